/*
 * Copies the trámite's requiereinspeccion flag into the map as "inspeccion", using "N" when the
 * flag is null.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;

public class RequiereInspeccion extends TaskAction {
	private EntityManager em;
	
	public RequiereInspeccion(){
		super();
	}
	
	@Override
	public void assignOwner(Object pParam) throws Exception {
		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");
		
		// Returns only when both keys are missing, so numerotransaccion must be present for the
		// parse below.
		if (mrequest.get("csolicitud") == null && mrequest.get("numerotransaccion") == null){
			return;
		}
		
		em = PersistenceHelper.getEntityManager();
		String csolicitud = (String) mrequest.get("csolicitud");
		Long ctramite = Long.parseLong(mrequest.get("numerotransaccion").toString());
		
		// numerotransaccion serves directly as the TarmTramite key. A trámite that is not found
		// gives a NullPointerException on the next line.
		TarmTramite tramite = TarmTramite.find(em, ctramite);
		System.out.println("Requiere Inspeccion :"+tramite.getRequiereinspeccion());
		if (tramite.getRequiereinspeccion() != null){
			m.put("inspeccion", tramite.getRequiereinspeccion());
		}
		else{
			m.put("inspeccion", "N");
		}
	}
	

}
