/*
 * Turns the file type of a solicitud's trámite into a workflow branch. The catalog description
 * "REPORTE" gives "D", "CARNET" gives "A", and any other description gives an empty string. The
 * result is stored as both BPMStatus and tipoarchivo.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmSolicitudTramite;
import com.fp.persistence.parmas.soli.TarmSolicitudTramiteKey;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.Map;

public class TipoArchivoControl extends TaskAction {
	public TipoArchivoControl() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {

		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");

		if (mrequest.get("csolicitud") == null
				|| mrequest.get("numerotransaccion") == null)
			return;

		// The key combines csolicitud with numerotransaccion as ctramite. The trámite is then read
		// from the found row's key, so a missing row throws NullPointerException.
		TarmSolicitudTramiteKey codigoSolicitudKey = new TarmSolicitudTramiteKey();
		codigoSolicitudKey.setCsolicitud(mrequest.get("csolicitud")
				.toString());
		codigoSolicitudKey.setCtramite(Long.valueOf(mrequest.get(
				"numerotransaccion").toString()));
		TarmSolicitudTramite solicitudTramite = TarmSolicitudTramite
				.find(PersistenceHelper.getEntityManager(),
						codigoSolicitudKey);
		TarmTramite tramite = TarmTramite.find(
				PersistenceHelper.getEntityManager(), solicitudTramite.getPk()
						.getCtramite());

		// getSingleResult requires exactly one catalog row for tipoarchivo and tipoarchivocodigo.
		TgeneCatalogDetail tgeneCatalogDetail = PersistenceHelper
				.getEntityManager()
				.createQuery(
						"select o from TgeneCatalogDetail o where o.pk.catalog=:catalog and o.pk.catalogcode=:catalogcode",
						TgeneCatalogDetail.class)
				.setParameter("catalog", tramite.getTipoarchivo())
				.setParameter("catalogcode", tramite.getTipoarchivocodigo())
				.getSingleResult();

		// The comparison ignores case, so "Carnet" also gives "A".
		String resultado = "REPORTE".equalsIgnoreCase(tgeneCatalogDetail
				.getDescription()) ? "D"
				: "CARNET".equalsIgnoreCase(tgeneCatalogDetail.getDescription()) ? "A"
						: "";
		m.put("BPMStatus", resultado);
		m.put("tipoarchivo", resultado);
	}
}
