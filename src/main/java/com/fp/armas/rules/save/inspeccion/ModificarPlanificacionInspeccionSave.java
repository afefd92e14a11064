/*
 * Writes back edits to planned inspection procedures. Each TarmPlanificacionTramite in the
 * request's INSPECCIONES list is merged into the persistence context, and a final flush sends the
 * changes to the database within this rule.
 */
package com.fp.armas.rules.save.inspeccion;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.ins.TarmPlanificacionTramite;

import java.util.ArrayList;
import java.util.List;

public class ModificarPlanificacionInspeccionSave extends TransactionRule{

	
	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {		
		try{
			
			// The request must carry an INSPECCIONES list; it is not null-checked here.
			List<TarmPlanificacionTramite> inspecciones = (ArrayList<TarmPlanificacionTramite>) pSaveRequest.get("INSPECCIONES");
			
			for(TarmPlanificacionTramite inspeccion : inspecciones){
				// merge returns the managed instance, which is the one handed to persist.
				inspeccion= (TarmPlanificacionTramite)PersistenceHelper.getEntityManager().merge(inspeccion);
				PersistenceHelper.getEntityManager().persist(inspeccion);
			}
			
			// Flushing here makes database errors surface inside this rule instead of at commit.
			PersistenceHelper.getEntityManager().flush();
			
			return pSaveRequest;
			
		}catch(Exception e ){
			throw e;
		}
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}

}
