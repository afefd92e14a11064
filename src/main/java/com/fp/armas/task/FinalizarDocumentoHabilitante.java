/*
 * Finds, for the trámite in the request's numerotransaccion, the newest enabling document of that
 * trámite's parent whose estado is not "FIN". The query helper returns that document, or null when
 * none matches.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class FinalizarDocumentoHabilitante extends TaskAction {
	/**
	 * Assigned on every assignOwner call; the helper method gets its own entity manager from
	 * PersistenceHelper.
	 */
	private EntityManager em;

	public FinalizarDocumentoHabilitante() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");

		// Returns only when both keys are missing. numerotransaccion is parsed unconditionally
		// below, so it must be present whenever csolicitud is.
		if (mrequest.get("csolicitud") == null
				&& mrequest.get("numerotransaccion") == null) {
			return;
		}
		em = PersistenceHelper.getEntityManager();
		Long ctramite = Long.parseLong(mrequest.get("numerotransaccion").toString());

		getCodigoDocumentoHabilitanteFinalizar(ctramite);

	}

	/**
	 * Selects documents whose ctramite equals ctramitepadre of the given trámite, excludes estado
	 * "FIN", and sorts by fechaemision, newest first.
	 */
	private static final String QUERY_DOCUMENTOS_ACTUALIZAR = "SELECT p from TarmDocumentoHabilitante p "
			+ " where p.ctramite in (SELECT o.ctramitepadre FROM TarmTramite o WHERE o.pk=:codigotramite)"
			+ " and p.estado <> 'FIN' order by p.fechaemision desc";

	private TarmDocumentoHabilitante getCodigoDocumentoHabilitanteFinalizar(
			Long codigotramite) throws Exception {
		TarmDocumentoHabilitante codigoDocumentohabilitanteActualizar = null;

		Query query = PersistenceHelper.getEntityManager().createQuery(
				QUERY_DOCUMENTOS_ACTUALIZAR);
		query.setParameter("codigotramite", codigotramite);

		List<TarmDocumentoHabilitante> ltDocumentosHabilitantesSeleccionados = query
				.getResultList();

		// An empty result gives null; otherwise the descending order makes row 0 the latest issued
		// document.
		if (ltDocumentosHabilitantesSeleccionados != null
				&& !ltDocumentosHabilitantesSeleccionados.isEmpty()) {
			codigoDocumentohabilitanteActualizar = ltDocumentosHabilitantesSeleccionados
					.get(0);
		}
		return codigoDocumentohabilitanteActualizar;
	}
}
