/*
 * Breaks an import load into single-unit weapon rows when a save is flagged REQUIEREDESGLOCE, and
 * records the owner's running balances. normalProcess finds the load by the aucp of the request's
 * SOLICITUD and marks it with esdesaduanizado "S". It then loads each weapon linked to that load
 * through TarmCargaDetalle. For every weapon it looks up the weapon type and appends a
 * TarmTotalPersona balance row. For the two listed class codes it also turns a row of quantity n
 * into n-1 new weapons plus the original row cut to 1. Every write goes through one EntityManager
 * from PersistenceHelper and is flushed once at the end, and new keys come from named sequences.
 */
package com.fp.armas.rules.save.solicitudimportacion;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.fun.TarmCarga;
import com.fp.persistence.parmas.fun.TarmCargaDetalle;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.fun.TarmTotalPersona;
import com.fp.persistence.parmas.param.TarmTipoArmaExplosivo;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.parmas.soli.TarmSolicitudArmas;
import com.fp.persistence.parmas.soli.TarmSolicitudArmasKey;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.sessionbeans.helper.Sequence;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class PreviaImportacionDesgloce extends TransactionRule {

	private static final long serialVersionUID = 1L;
	private static final String JPQL_TIPOARMAEXPLOSIVO = "from TarmTipoArmaExplosivo tae where tae.pk = :pk";
	private static final String JPQL_DIRECCION_PRINCIPAL = "from TcustPersonAddress o WHERE o.pk.personcode=:personcode AND o.pk.dateto=:dateto AND o.principal=:principal";
	/**
	 * Matches only the person's rows whose fecha equals the latest fecha for the same class, type
	 * and weight unit, so the result is the current balance row for that combination.
	 */
	private static final String JPQL_ULTIMO_TOTAL_PERSONA = "from TarmTotalPersona o where o.personcodigo=:personcode AND o.clase=:clase AND o.tipoarmaexplosivo=:tipoarmaexplosivo AND o.unidadmedidapeso=:unidadmedidapeso AND o.fecha = (Select max(tp.fecha) from TarmTotalPersona tp where tp.personcodigo=:personcode AND tp.clase=:clase AND tp.tipoarmaexplosivo=:tipoarmaexplosivo AND tp.unidadmedidapeso=:unidadmedidapeso)";
	/**
	 * Selects the weapons whose pk appears in the detail rows of the load with this aucp; the =
	 * before the innermost subquery expects one load per aucp.
	 */
	private static final String JPQL_ARMAS_CARGA_IMPORTACION = "from TarmArmas arm WHERE arm.pk in (Select cd.carma from TarmCargaDetalle cd where cd.ccarga = (Select c.pk from TarmCarga c where c.aucp=:aucp))";
	private static final String JPQL_CARGA = "from TarmCarga c WHERE c.aucp=:aucp";

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		try {
			System.out.println("INGRESA A DESGLOCE DESADUANIZACION");
			// The cast throws ClassCastException if the request holds something other than a
			// Boolean under this key.
			Boolean requiereDesgloce = (Boolean) pSaveRequest.get("REQUIEREDESGLOCE");
			// Unboxing throws if REQUIEREDESGLOCE is absent, and the save fails.
			if (requiereDesgloce) {
				EntityManager pEntityManager = PersistenceHelper.getEntityManager();

				String aucp = null;
				String personcode = null;

				// The bean is read with a plain get, not as a modified save bean, and getAucp
				// throws if SOLICITUD is absent.
				TarmSolicitud solicitud = (TarmSolicitud) pSaveRequest.get("SOLICITUD");

				aucp = solicitud.getAucp();

				// Returns null rather than an empty list when the load has no weapons, so the loop
				// below throws and the save fails.
				List<TarmArmas> listaArmas = consultarArmasPorAucp(pEntityManager, aucp);
				// Kept as a string here and parsed back to Integer in actualizarTotalPersona, so a
				// null personcode throws at this line.
				personcode = solicitud.getPersoncode().toString();

				// actualiza el registro carga con S
				TarmCarga carga = actualizarEstadoCarga(pEntityManager, aucp);

				for (TarmArmas armasObj : listaArmas) {
					// A weapon whose type code has no match gives null, and getClase then throws.
					TarmTipoArmaExplosivo tipoArmaExplosivoObj = findTipoArmaExpByCTipoArmaExp(pEntityManager, armasObj.getCtipoarmaexplosivo());

					Integer cantidadArmas = armasObj.getCantidad();

					// Actualiza el saldo consolidado para la persona 
					actualizarTotalPersona(pEntityManager, tipoArmaExplosivoObj, personcode, new BigDecimal(cantidadArmas));

					// Genera Armas
					if ((tipoArmaExplosivoObj.getClase().equals("0010000001")
							|| tipoArmaExplosivoObj.getClase().equals("0010000008"))) {

						// Rows with cantidad 1 or less are left as they are.
						if (armasObj.getCantidad() > 1) {// Verifica si la cantidad es mayor a uno.

							// cantidadArmas holds the count read before setCantidad(1), so the
							// loop runs on the original count. With cantidad 4 it creates 3 new
							// rows of 1, and the original becomes the 4th.
							for (int i = 0; i < cantidadArmas - 1; i++) {
								generarArma(pEntityManager, armasObj, carga, solicitud);
							}

							armasObj.setCantidad(1);
							// The original row is updated in place so its pk, detail row and
							// solicitud link stay valid as one of the single units.
							pEntityManager.merge(armasObj);

						}

					}
				}

				// Flushing here sends all persists and merges to the database, so key or
				// constraint errors surface inside this rule.
				pEntityManager.flush();
			}

			return pSaveRequest;
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}

	/**
	 * Copies the listed fields of an existing registro into a new one keyed from the CREGISTRO
	 * sequence. Any exception is printed and null is returned instead of being thrown, and the pk
	 * is null if the sequence call failed.
	 */
	public TarmRegistroArmas generarRegistroArmas(EntityManager pEntityManager, TarmRegistroArmas registroArmas) {
		try {
			TarmRegistroArmas registroArmasNew = new TarmRegistroArmas();

			registroArmasNew.setPk(generarCRegistroArmas(pEntityManager));
			registroArmasNew.setAeropuertopuerto(registroArmas.getAeropuertopuerto());
			registroArmasNew.setDui(registroArmas.getDui());
			registroArmasNew.setFabricante(registroArmas.getFabricante());
			registroArmasNew.setFcreacion(registroArmas.getFcreacion());
			registroArmasNew.setFechasolicitud(registroArmas.getFechasolicitud());
			registroArmasNew.setPaisorigen(registroArmas.getPaisorigen());
			registroArmasNew.setPersoncode(registroArmas.getPersoncode());
			registroArmasNew.setSolicitudnum(registroArmas.getSolicitudnum());
			registroArmasNew.setTiporegistro(registroArmas.getTiporegistro());
			registroArmasNew.setTiporegistrocodigo(registroArmas.getTiporegistrocodigo());
			registroArmasNew.setTotalfob(registroArmas.getTotalfob());
			registroArmasNew.setTramite(registroArmas.getTramite());
			pEntityManager.persist(registroArmasNew);

			return registroArmasNew;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public Long generarCRegistroArmas(EntityManager pEntityManager) {
		try {
			Sequence sequence = new Sequence();
			String cRegistro = sequence.getNextValue("CREGISTRO").toString();
			// Long.parseLong throws on a non-numeric value; the catch below turns that into a null
			// return.
			return Long.parseLong(cRegistro);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds one weapon of cantidad 1 from armaParam, using a fresh CARMA sequence value as both
	 * pk and codigoarma. It then persists a detail row tying it to the load and a
	 * TarmSolicitudArmas link tying it to the solicitud. Unlike the two generators above,
	 * exceptions are printed and rethrown, so a failure aborts the whole split.
	 */
	public void generarArma(EntityManager pEntityManager, TarmArmas armaParam, TarmCarga carga, TarmSolicitud solicitud) throws Exception {
		try {
			TarmArmas armaNew = new TarmArmas();
			String carma = getCodigoArmas();

			armaNew.setCantidad(1);
			armaNew.setCantoncode(armaParam.getCantoncode());
			armaNew.setCitycode(armaParam.getCitycode());
			armaNew.setCodigoarma(carma);
			armaNew.setColor(armaParam.getColor());
			armaNew.setColorcodigo(armaParam.getColorcodigo());
			armaNew.setCountrycode(armaParam.getCountrycode());
			armaNew.setCpaisorigen(armaParam.getCpaisorigen());
			armaNew.setCregistro(armaParam.getCregistro());
			armaNew.setCtipoarmaexplosivo(armaParam.getCtipoarmaexplosivo());
			armaNew.setDireccion(armaParam.getDireccion());
			armaNew.setEstado(armaParam.getEstado());
			armaNew.setEstadocodigo(armaParam.getEstadocodigo());
			armaNew.setFdesaduanizacion(armaParam.getFdesaduanizacion());
			armaNew.setFechacaducidad(armaParam.getFechacaducidad());
			armaNew.setFecharegistro(armaParam.getFecharegistro());
			armaNew.setFemisionpermiso(armaParam.getFemisionpermiso());
			armaNew.setLote(armaParam.getLote());
			armaNew.setMarca(armaParam.getMarca());
			armaNew.setMarcacodigo(armaParam.getMarcacodigo());
			armaNew.setModelo(armaParam.getModelo());
			armaNew.setParroquiacode(armaParam.getParroquiacode());
			armaNew.setPeso(armaParam.getPeso());
			armaNew.setPk(carma);
			armaNew.setProvincecode(armaParam.getProvincecode());
			armaNew.setSeriecanon(armaParam.getSeriecanon());
			armaNew.setTipofabricacion(armaParam.getTipofabricacion());
			armaNew.setTipofabricacioncodigo(armaParam.getTipofabricacioncodigo());
			armaNew.setUnidadmedidacantidad(armaParam.getUnidadmedidacantidad());
			armaNew.setUnidadmedidacantidadcodigo(armaParam.getUnidadmedidacantidadcodigo());
			armaNew.setValorAux(armaParam.getValorAux());
			pEntityManager.persist(armaNew);
			
			//Crear una entrada por carga de detalle por cada arma generada
			TarmCargaDetalle cargaDetalle = new TarmCargaDetalle();
			// The detail row needs its own CARGADETALLE key; without it the new weapon would not
			// be returned by the aucp query.
			cargaDetalle.setPk(getCodigoCargaDetalle());
			cargaDetalle.setCarma(armaNew.getPk());
			cargaDetalle.setCcarga(carga.getPk());

			pEntityManager.persist(cargaDetalle);
			
			//Crear solicitud_armas cuando se desglocen las armas se crean nuevas. 
			TarmSolicitudArmas solicitudArmas = new TarmSolicitudArmas();
			TarmSolicitudArmasKey solicitudArmasKey = new TarmSolicitudArmasKey();
			// The link key takes personcode from the load rather than from the solicitud.
			solicitudArmasKey.setPersoncode(carga.getPersoncode());
			solicitudArmasKey.setCarma(carma);
			solicitudArmasKey.setCsolicitud(solicitud.getPk());
			
			solicitudArmas.setPk(solicitudArmasKey);
			pEntityManager.persist(solicitudArmas);

		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
	}

	public static List<TarmArmas> consultarArmasPorAucp(EntityManager pEntityManager, String aucp) throws Exception {
		Query qry = pEntityManager.createQuery(JPQL_ARMAS_CARGA_IMPORTACION);
		qry.setParameter("aucp", aucp);

		List<TarmArmas> resultList = qry.getResultList();
		if (resultList != null && resultList.size() > 0) {
			return qry.getResultList();
		}

		return null;
	}

	/**
	 * Takes the first load for this aucp, sets esdesaduanizado to "S" and merges it. Returns null
	 * and writes nothing when no load matches.
	 */
	public static TarmCarga actualizarEstadoCarga(EntityManager pEntityManager, String aucp) throws Exception {
		Query qry = pEntityManager.createQuery(JPQL_CARGA);
		qry.setParameter("aucp", aucp);

		List<TarmCarga> resultList = qry.getResultList();
		TarmCarga carga = null;
		if (resultList != null && resultList.size() > 0) {
			carga = resultList.get(0);
			carga.setEsdesaduanizado("S");
			pEntityManager.merge(carga);
		}
		
		return carga;
	}

	/**
	 * Returns the first type whose pk matches, or null when none does.
	 */
	public static TarmTipoArmaExplosivo findTipoArmaExpByCTipoArmaExp(EntityManager pEntityManager, String pk) throws Exception {
		Query qry = pEntityManager.createQuery(JPQL_TIPOARMAEXPLOSIVO);
		qry.setParameter("pk", pk);

		List<TarmTipoArmaExplosivo> resultList = qry.getResultList();
		if (resultList != null && resultList.size() > 0) {
			return (TarmTipoArmaExplosivo) qry.getResultList().get(0);
		}

		return null;
	}

	/**
	 * Método que permite actualizar el total de armas, explosivos, y municiones para una persona natural o jurídica
	 * 
	 * @param tipoArmaExplosivo
	 * @param personcode
	 * @param cantidadPeso
	 * @throws Exception
	 */
	public void actualizarTotalPersona(EntityManager pEntityManager, TarmTipoArmaExplosivo tipoArmaExplosivo, String personcode, BigDecimal cantidadPeso) throws Exception {
		Query qry = null;
		qry = pEntityManager.createQuery(JPQL_ULTIMO_TOTAL_PERSONA);
		qry.setParameter("personcode", Integer.valueOf(personcode));
		qry.setParameter("clase", tipoArmaExplosivo.getClase());
		qry.setParameter("tipoarmaexplosivo", tipoArmaExplosivo.getTipoarmaexplosivo());
		qry.setParameter("unidadmedidapeso", tipoArmaExplosivo.getUnidadmedidapeso());

		// Each call appends a new balance row; earlier rows are never changed, so the table keeps
		// the history and the row with the latest fecha is the current total.
		List<TarmTotalPersona> resultList = qry.getResultList();
		// A TARMTOTALPERSONA code is drawn on both branches, since either one persists exactly one
		// new row.
		String cTotalPersona = getCodigoTotalPersona();

		/**
		 * Si existe ingresos anteriores solo acumula y genera el nuevo registro en la tabla TARM_TOTAL_PERSONA
		 */
		if (resultList != null && resultList.size() > 0) {
			// With an earlier total of 10 and cantidadPeso 3, the new row gets saldoanterior 10,
			// cantidadmovimiento 3 and total 13.
			TarmTotalPersona totalPersonaAnterior = resultList.get(0);

			TarmTotalPersona totalPersona = new TarmTotalPersona();
			totalPersona.setClase(tipoArmaExplosivo.getClase());
			totalPersona.setClasecodigo("CLASE");
			totalPersona.setTipoarmaexplosivo(tipoArmaExplosivo.getTipoarmaexplosivo());
			totalPersona.setTipoarmaexplosivocodigo("TIPOARMAEXPLOSIVO");
			totalPersona.setUnidadmedidapeso(tipoArmaExplosivo.getUnidadmedidapeso());
			totalPersona.setUnidadmedidapesocodigo("UNIDADMEDIDA");

			totalPersona.setPersoncodigo(Integer.valueOf(personcode));
			totalPersona.setSaldoanterior(totalPersonaAnterior.getTotal());
			totalPersona.setCantidadmovimiento(cantidadPeso);
			totalPersona.setTotal(totalPersonaAnterior.getTotal().add(cantidadPeso));
			// This timestamp is what the max(fecha) query compares on the next call, which makes
			// this row the latest balance.
			totalPersona.setFecha(new Timestamp(new Date().getTime()));
			totalPersona.setIngresoegreso("ING");
			totalPersona.setIngresoegresocodigo("ESINGRESOEGRESO");

			// Genera el pk
			totalPersona.setPk(cTotalPersona);

			pEntityManager.detach(totalPersona);
			pEntityManager.persist(totalPersona);

			System.out.println("Saldoanterior," + totalPersona.getSaldoanterior() + ",Cantidadmovimiento," + totalPersona.getCantidadmovimiento() + ",Total," + totalPersona.getTotal() + ",fecha," + totalPersona.getFecha());
		}

		/**
		 * Si no existe ingresos anteriores genera el primer registro en la tabla TARM_TOTAL_PERSONA
		 */
		else {
			// With no earlier balance, the first row starts from zero. For cantidadPeso 3 it has
			// saldoanterior 0, movimiento 3 and total 3.
			TarmTotalPersona totalPersona = new TarmTotalPersona();
			totalPersona.setClase(tipoArmaExplosivo.getClase());
			totalPersona.setClasecodigo("CLASE");
			totalPersona.setTipoarmaexplosivo(tipoArmaExplosivo.getTipoarmaexplosivo());
			totalPersona.setTipoarmaexplosivocodigo("TIPOARMAEXPLOSIVO");
			totalPersona.setUnidadmedidapeso(tipoArmaExplosivo.getUnidadmedidapeso());
			totalPersona.setUnidadmedidapesocodigo("UNIDADMEDIDA");

			totalPersona.setPersoncodigo(Integer.valueOf(personcode));
			totalPersona.setSaldoanterior(BigDecimal.ZERO);
			totalPersona.setCantidadmovimiento(cantidadPeso);
			totalPersona.setTotal(cantidadPeso);
			totalPersona.setFecha(new Timestamp(new Date().getTime()));
			totalPersona.setIngresoegreso("ING");
			totalPersona.setIngresoegresocodigo("ESINGRESOEGRESO");

			totalPersona.setPk(cTotalPersona);
			pEntityManager.persist(totalPersona);

			System.out.println("Saldoanterior," + totalPersona.getSaldoanterior() + ",Cantidadmovimiento," + totalPersona.getCantidadmovimiento() + ",Total," + totalPersona.getTotal() + ",fecha," + totalPersona.getFecha());
		}
	}

	/**
	 * Obtiene la direccion principal vigente de la persona.
	 */
	public TcustPersonAddress obtenerDireccionPrincipal(Integer personcode) throws Exception {
		// Looks up the person's principal address using its own EntityManager from
		// PersistenceHelper. It keeps only rows whose dateto equals the default expiry timestamp
		// and whose principal flag is "Y".
		TcustPersonAddress tcustPersonAddress = null;
		Query query = PersistenceHelper.getEntityManager().createQuery(JPQL_DIRECCION_PRINCIPAL);
		query.setParameter("personcode", personcode);
		query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
		query.setParameter("principal", "Y");

		List<TcustPersonAddress> ltcustPersonAddresses = query.getResultList();

		if (ltcustPersonAddresses != null && !ltcustPersonAddresses.isEmpty()) {
			// When several rows match, the first one the query returns is used; null is returned
			// when none match.
			tcustPersonAddress = ltcustPersonAddresses.iterator().next();
		}
		return tcustPersonAddress;
	}

	private String getCodigoArmas() throws Exception {
		Sequence sequence = new Sequence();
		// The CARMA value is used as a string, directly as the weapon pk and code.
		String codigoArma = sequence.getNextValue("CARMA").toString();

		return codigoArma;
	}

	private String getCodigoTotalPersona() throws Exception {
		Sequence sequence = new Sequence();
		// Each call draws a new TARMTOTALPERSONA value, so every balance row gets a distinct key.
		String cTotalPersona = sequence.getNextValue("TARMTOTALPERSONA").toString();

		return cTotalPersona;
	}
	
	private String getCodigoCargaDetalle() throws Exception {
		Sequence sequence = new Sequence();
		// Each generated weapon takes one CARGADETALLE value for its detail row.
		String cCarga = sequence.getNextValue("CARGADETALLE").toString();

		return cCarga;
	}
}
