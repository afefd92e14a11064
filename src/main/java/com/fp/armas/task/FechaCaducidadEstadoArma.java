/*
 * Handles requests whose trámite has tipoautorizacion "6". The print-queue entries of every
 * enabling document of the solicitud get estadoimpresion "PIMPR". Each arm linked to the solicitud
 * is then stored as a new TarmArmas row under a fresh CARMA sequence key, with the first
 * document's expiry date and the current time as registration date. Both csolicitud and
 * numerotransaccion must be present, otherwise nothing is read or written.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.inte.TarmColadeImpresion;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitudTramite;
import com.fp.persistence.parmas.soli.TarmSolicitudTramiteKey;
import com.fp.sessionbeans.helper.Sequence;
import com.fp.simple.action.TaskAction;

import java.sql.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

public class FechaCaducidadEstadoArma extends TaskAction {
	public FechaCaducidadEstadoArma() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");
		System.out.println("SOLICITUD : "
				+ mrequest.get("csolicitud"));
		System.out.println("NUMERO DE TRANSACCION: "
				+ mrequest.get("numerotransaccion"));
		if (mrequest.get("csolicitud") == null
				|| mrequest.get("numerotransaccion") == null) {
			return;
		}
		EntityManager em = PersistenceHelper.getEntityManager();
		TarmSolicitudTramiteKey codigoSolicitudKey = new TarmSolicitudTramiteKey();
		codigoSolicitudKey.setCsolicitud(mrequest.get("csolicitud")
				.toString());
		codigoSolicitudKey.setCtramite(Long.valueOf(mrequest.get(
				"numerotransaccion").toString()));
		// The composite key pairs csolicitud with numerotransaccion used as ctramite. If no row
		// matches, getPk on the next statement throws NullPointerException.
		TarmSolicitudTramite solicitudTramite = TarmSolicitudTramite.find(
				em, codigoSolicitudKey);
		// Se debe validar este parámetro
		TarmTramite tramite = TarmTramite.find(em,
				solicitudTramite.getPk().getCtramite());
		// Any tipoautorizacion other than "6" leaves the data untouched.
		if (!tramite.getTipoautorizacion().equals("6")) {
			return;
		}
		// Debe ser con codigodocumento
		System.out
				.println("select o from TarmDocumentoHabilitante o where o.csolicitud=:csolicitud"
						+ mrequest.get("csolicitud").toString());
		List<TarmDocumentoHabilitante> documentoHab = em
				.createQuery(
						"select o from TarmDocumentoHabilitante o where o.csolicitud=:csolicitud",
						TarmDocumentoHabilitante.class)
				.setParameter("csolicitud",
						mrequest.get("csolicitud").toString())
				.getResultList();
		System.out.println("............................" + documentoHab.size());
		// Arms are selected through TarmSolicitudArmas, which links solicitud keys to arma keys.
		List<TarmArmas> tarmArmas = em
				.createQuery(
						"select o from TarmArmas o where o.pk in (select p.pk.carma from TarmSolicitudArmas p where p.pk.csolicitud=:csolicitud)",
						TarmArmas.class)
				.setParameter("csolicitud",
						mrequest.get("csolicitud").toString())
				.getResultList();
		System.out.println("............................" + tarmArmas.size());
		for (TarmDocumentoHabilitante itemDocHab : documentoHab) {
			StringBuilder sqlColaImpresion = new StringBuilder();
			// The document key is concatenated into the JPQL text, so its toString must form a
			// valid literal for the comparison.
			sqlColaImpresion
					.append("select c from TarmColadeImpresion c where c.cdocumento =")
					.append(itemDocHab.getPk());
			List<TarmColadeImpresion> listaColaImpresion = em
					.createQuery(sqlColaImpresion.toString(),
							TarmColadeImpresion.class).getResultList();
			// Each queue entry is merged and flushed on its own, so every update is sent to the
			// database before the next one starts.
			if (listaColaImpresion != null && listaColaImpresion.size() > 0) {
				for (TarmColadeImpresion itemColaImp : listaColaImpresion) {
					itemColaImp.setEstadoimpresion("PIMPR");
					itemColaImp.setEstadoimpresioncode("ESTADOIMPRESION");
					em.merge(itemColaImp);
					em.flush();
				}
			}
		}
		for (TarmArmas arma : tarmArmas) {
			// The loaded arm gets a new key and is persisted below, so it is inserted as a new row
			// with a new code.
			arma.setPk(getCodigoArma());
			/* Debe ser con codigodocumento 0 */
			arma.setFechacaducidad(documentoHab.get(0).getFechaexpiracion());
			arma.setFecharegistro(new Date(System.currentTimeMillis()));
			// Clearing detaches every managed entity, including the remaining arms, so persist
			// inserts instead of updating the loaded row.
			em.clear();
			em.persist(arma);
			em.flush();
		}
	}

	/**
	 * Takes the next value of the "CARMA" sequence and returns it as text for use as an arm key.
	 */
	private String getCodigoArma() throws Exception {
		Sequence sequence = new Sequence();
		String carma = sequence.getNextValue("CARMA").toString();
		return carma;
	}
}
