/*
 * Stores a file path on the seizure transaction named by numerotransaccion and flushes; without
 * that number it does nothing.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmDecomisoArmaTransaccion;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.Map;

public class ActualizarRutaArchivo extends TaskAction{

	public void assignOwner(Object pParam) throws Exception {
		HashMap<String,Object> m = (HashMap) pParam;
		Map<String, Object> mrequest = (Map) m.get("request");
		if(mrequest.get("numerotransaccion")==null){
			return;
		}
		Long numeroTransacion = Long.parseLong(mrequest.get("numerotransaccion").toString());
		TarmDecomisoArmaTransaccion tarmDecomisoArmaTransaccion = TarmDecomisoArmaTransaccion.find(PersistenceHelper.getEntityManager(), numeroTransacion);
		// The path and the flow state "ENV" are set together only when xpath is present; otherwise
		// the entity is merged unchanged.
		if (mrequest.get("xpath")!=null) {
			tarmDecomisoArmaTransaccion.setXpath(mrequest.get("xpath").toString());
			tarmDecomisoArmaTransaccion.setEstadoflujo("ENV");
		}		
		PersistenceHelper.getEntityManager().merge(tarmDecomisoArmaTransaccion);
		PersistenceHelper.getEntityManager().flush();
	}

}
