/*
 * Stores the trámite's flujotramite in the map as "tipodocumento". When it is null, throws
 * ControlArmasException "ARM-0001" with the solicitud's trámite number as message argument.
 */
package com.fp.armas.task;

import com.fp.armas.rules.exception.ControlArmasException;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmSolicitudTramite;
import com.fp.persistence.parmas.soli.TarmSolicitudTramiteKey;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.Map;

public class TipoDocumento extends TaskAction {
	public TipoDocumento() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");

		// Returns only when both keys are missing; numerotransaccion must be present for
		// parseLong.
		if (mrequest.get("csolicitud") == null
				&& mrequest.get("numerotransaccion") == null) {
			return;
		}
		String csolicitud = (String) mrequest.get("csolicitud");
		Long ctramite = Long.parseLong(mrequest.get("numerotransaccion").toString());
		TarmSolicitudTramiteKey codigoSolicitudKey = new TarmSolicitudTramiteKey(
				csolicitud, ctramite);
		// This row supplies only the message argument on failure. If it is missing, building that
		// error throws NullPointerException instead.
		TarmSolicitudTramite solicitudTramite = TarmSolicitudTramite.find(
				PersistenceHelper.getEntityManager(), codigoSolicitudKey);

		TarmTramite tramite = TarmTramite.find(
				PersistenceHelper.getEntityManager(), ctramite);
		if (tramite.getFlujotramite() == null) {
			throw new ControlArmasException("ARM-0001",
					"TIPO DE TRAMITE {0} NO ENCONTRADO",
					solicitudTramite.getNumerotramite());
		}
		m.put("tipodocumento", tramite.getFlujotramite());
	}

}
