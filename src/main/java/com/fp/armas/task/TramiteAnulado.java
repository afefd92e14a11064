/*
 * Marks a solicitud-trámite as annulled. The row keyed by csolicitud and numerotransaccion gets
 * estadotramite set to the text value of parameter CODIGO.ANULADO for company 1, with code
 * "ESTADOSOLICITUD". It also takes any observations from the map, then is merged and flushed.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmSolicitudTramite;
import com.fp.persistence.parmas.soli.TarmSolicitudTramiteKey;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;

public class TramiteAnulado extends TaskAction {
	private EntityManager em;
	
	public TramiteAnulado(){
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
		
		TarmSolicitudTramiteKey codigoSolicitudKey = new TarmSolicitudTramiteKey(csolicitud, ctramite);
		TarmSolicitudTramite solicitudTramite = TarmSolicitudTramite.find(em, codigoSolicitudKey);
		
		// Anulado
		// <code>CODIGO.ANULADO</code>
		TgeneParameters parametro = TgeneParameters.find(em, new TgeneParametersKey("CODIGO.ANULADO", 1) );
		
		solicitudTramite.setEstadotramite(parametro.getTextvalue());
		solicitudTramite.setEstadotramitecodigo("ESTADOSOLICITUD");
		
		// Observations come from the outer map, not from the request. When they are absent, the
		// stored observacionnovedad is kept.
		if(m.get("observaciones")!=null){
			solicitudTramite.setObservacionnovedad(m.get("observaciones").toString());
		}
		em.merge(solicitudTramite);
		// Flushing writes the update at once instead of waiting for the commit.
		em.flush();
	}

}
