/*
 * Given numerotransaccion in the request map, loads that reception transaction and copies its
 * control centre into the destination control centre of each seizure. The seizures affected are
 * those with a weapon row pointing to the transaction through cdecarmtranrecepcion. The task then
 * flushes once, and without the number it does nothing.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmDecomiso;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDecomisoArmaTransaccion;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActualizarInventario extends TaskAction{

	public void assignOwner(Object pParam) throws Exception {
		System.out.println("ingresa a actualizar a la clase");
		HashMap<String,Object> m = (HashMap) pParam;
		Map<String, Object> mrequest = (Map) m.get("request");
		if(mrequest.get("numerotransaccion")==null){
			return;
		}
		Long numeroTransacion = Long.parseLong(mrequest.get("numerotransaccion").toString());
		TarmDecomisoArmaTransaccion tarmDecomisoArmaTransaccion = TarmDecomisoArmaTransaccion.find(PersistenceHelper.getEntityManager(), numeroTransacion);
		List<TarmDecomisoArma> tarmDecomisoArmaList = 
				PersistenceHelper.getEntityManager().createQuery("select o from TarmDecomisoArma o where o.cdecarmtranrecepcion=:cdecarmtranrecepcion").setParameter("cdecarmtranrecepcion", numeroTransacion).getResultList();
		// Several weapons of one seizure lead to the same parent being set and merged repeatedly
		// with the same value.
		for (TarmDecomisoArma decomisoArma : tarmDecomisoArmaList) {
			TarmDecomiso decomiso= TarmDecomiso.find(PersistenceHelper.getEntityManager(), decomisoArma.getCdecomiso());
			decomiso.setCcentrocontroldestino(tarmDecomisoArmaTransaccion.getCcentrocontrol());
			PersistenceHelper.getEntityManager().merge(decomiso);
		}
		

		
		PersistenceHelper.getEntityManager().flush();
	}


}
