/*
 * Stores the approval answer on the inspection plan found by cplanificacion, then flushes; it
 * returns at once when cplanificacion is absent.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.ins.TarmPlanificacionInspeccion;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.Map;

public class ActualizarPlanificacion extends TaskAction{

	public void assignOwner(Object pParam) throws Exception {
		System.out.println("ingresa a actualizar a la clase");
		HashMap<String,Object> m = (HashMap) pParam;
		Map<String, Object> mrequest = (Map) m.get("request");
		if(mrequest.get("cplanificacion")==null){
			return;
		}
		Long numeroTransacion = Long.parseLong(mrequest.get("cplanificacion").toString());
		TarmPlanificacionInspeccion planificacionInspeccion = TarmPlanificacionInspeccion.find(PersistenceHelper.getEntityManager(),numeroTransacion);
		// The answer is read from the outer parameter map, not the nested request map, and
		// toString throws when it is missing.
		planificacionInspeccion.setAprobada(m.get("respuesta").toString());
		PersistenceHelper.getEntityManager().merge(planificacionInspeccion);
		PersistenceHelper.getEntityManager().flush();
	}


}
