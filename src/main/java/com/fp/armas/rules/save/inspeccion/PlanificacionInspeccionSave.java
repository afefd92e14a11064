/*
 * Creates a new inspection plan together with its procedures. The plan draws a CPLANIFICACION key,
 * is persisted, and its key is returned in the response. Each procedure from INSPECCIONES then
 * gets the plan key and its own CPLANIFICACIONTRAMITE key before being persisted. A final flush
 * writes everything within this rule.
 */
package com.fp.armas.rules.save.inspeccion;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.ins.TarmPlanificacionInspeccion;
import com.fp.persistence.parmas.ins.TarmPlanificacionTramite;
import com.fp.sessionbeans.helper.Sequence;

import java.util.ArrayList;
import java.util.List;

public class PlanificacionInspeccionSave extends TransactionRule{
	
	
	private static final long serialVersionUID = 1L;

	
	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		
		try{
			TarmPlanificacionInspeccion planificacion = (TarmPlanificacionInspeccion) pSaveRequest.get("PLANIFICACION");
			List<TarmPlanificacionTramite> inspecciones = (ArrayList<TarmPlanificacionTramite>) pSaveRequest.get("INSPECCIONES");
			
			String cplanificacion = null;
			Sequence sequence = new Sequence();
			// The sequence value passes through Integer, so a value beyond the int range throws
			// NumberFormatException.
			Integer valor = Integer.valueOf(sequence.getNextValue("CPLANIFICACION").toString());
			
			if(valor != null ){
				cplanificacion = valor.toString();
				planificacion.setPk(Long.parseLong(cplanificacion));
				PersistenceHelper.getEntityManager().persist(planificacion);
			}
			
			// The caller reads the new plan key from the response under "CPLANIFICACION".
			pSaveRequest.getResponse().put("CPLANIFICACION", planificacion.getPk());
			
			for(TarmPlanificacionTramite inspeccion : inspecciones){
				// The plan key is set before persisting so each procedure row points at the plan
				// created above.
				inspeccion.setCplanificacion(planificacion.getPk());
				
				String cplanificaciontramite = null;
				sequence = new Sequence();
				valor = Integer.valueOf(sequence.getNextValue("CPLANIFICACIONTRAMITE").toString());
				
				
				if(valor != null  ){
					cplanificaciontramite= valor.toString();
					inspeccion.setPk(Long.parseLong(cplanificaciontramite));
					PersistenceHelper.getEntityManager().persist(inspeccion);
				}
			}
			
			// Flushing makes insert errors for the plan or its procedures surface here.
			PersistenceHelper.getEntityManager().flush();
			
			return pSaveRequest;
		}catch (Exception e){
			throw e;
		}
		
		
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}

	
}
