/*
 * Decides the workflow status for a weapon-confiscation transaction. It loads the transaction
 * named by the request's "numerotransaccion", then that transaction's control centre, then the
 * centre's catalog entry. When the centre has institucion "1" and a catalog description containing
 * "CENTRO CONTROL DE ARMAS", it scans the arms received under the transaction for one in state
 * "RECL". BPMStatus is then put into the shared parameter map as "A" if such an arm is found, and
 * as "D" in every other case, including a missing transaction or centre.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.param.TarmCentroControl;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDecomisoArmaTransaccion;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

public class AplicarSancion extends TaskAction {
	public AplicarSancion() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		System.out.println("Rutina que determina si es un CENTRO DE CONTROL y hay al menos un arma en estado RECLAMADO");
		
		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");
		// Without a transaction number nothing is looked up and BPMStatus is not written to the
		// map.
		if(mrequest.get("numerotransaccion") == null)
			return;
		
		Boolean aplicarSancionBLN = false;
		EntityManager em = PersistenceHelper.getEntityManager();
		TarmDecomisoArmaTransaccion decomisoArmaTransaccionObj = TarmDecomisoArmaTransaccion.find(PersistenceHelper.getEntityManager(), Long.parseLong((mrequest.get("numerotransaccion").toString())));
		
		if (decomisoArmaTransaccionObj != null){
			TarmCentroControl centroControlObj = TarmCentroControl.find(em, decomisoArmaTransaccionObj.getCcentrocontrol());
			
			if(centroControlObj!=null){
				TgeneCatalogDetailKey pk = new TgeneCatalogDetailKey(centroControlObj.getNombreinstitucion(), centroControlObj.getNombreinstitucioncodigo());
				// A centre whose catalog key has no row leaves unidadCD null, and the condition
				// below then throws NullPointerException.
				TgeneCatalogDetail unidadCD = TgeneCatalogDetail.find(em, pk);
				if(centroControlObj.getInstitucion().equals("1")  && unidadCD.getDescription().contains("CENTRO CONTROL DE ARMAS" )){
					Long numeroTransacion=Long.parseLong(mrequest.get("numerotransaccion").toString());
					
					// Arms are matched through the reception transaction field
					// cdecarmtranrecepcion.
					List<TarmDecomisoArma> lArmasRecibidas = em.createQuery("select o from TarmDecomisoArma o where o.cdecarmtranrecepcion=:cdecarmtranrecepcion").setParameter("cdecarmtranrecepcion", numeroTransacion).getResultList();
					//Lista de armas recibidas
					for (TarmDecomisoArma decomisoArma : lArmasRecibidas ){
						// One "RECL" arm is enough, so the loop stops at the first match.
						if("RECL".equals(decomisoArma.getEstado())){
							aplicarSancionBLN = true;
							break;
						}
					}
					
				}
			}
			
		}
		if(aplicarSancionBLN)
			m.put("BPMStatus", "A");
		else
			m.put("BPMStatus", "D");
	}
}
