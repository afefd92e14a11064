/*
 * Sets BPMStatus from the cost carried in the map's "datosmail" entry. A nonzero costoTramite
 * gives "A"; zero, a missing cost, or a datosmail that is not a Map gives "D". The request must
 * contain csolicitud.
 */
package com.fp.armas.task;

import com.fp.simple.action.TaskAction;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class GenerarValorACancelar extends TaskAction {
	public GenerarValorACancelar() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		System.out.println("Rutina que genera el valor de deposito");
		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");
		
		if (mrequest.get("csolicitud") == null)
			return;
					
		Map<String, Object> datosmail = m.get("datosmail") instanceof Map ? (Map<String, Object>)m.get("datosmail") : null;
			
		BigDecimal costoTramite = new BigDecimal("0");
		if(datosmail!=null && datosmail.get("costoTramite")!=null)
			costoTramite = new BigDecimal(datosmail.get("costoTramite").toString());
		
		// compareTo ignores scale, so "0.00" counts as zero, while "15.50" gives "A".
		if (costoTramite.compareTo(new BigDecimal("0"))!=0)
			m.put("BPMStatus", "A");
		else
			m.put("BPMStatus", "D");
	}

}
