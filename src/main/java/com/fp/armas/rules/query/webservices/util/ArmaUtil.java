/*
 * Builds the web-service view of a weapon. obtenerArmaId loads the TarmArmas row and fills a
 * DatosArmaDto with catalog descriptions from CatalogoUtil, the newest test's image paths, and the
 * permit type of the newest habilitating document, then wraps it in an ArmaDto.
 * obtenerArmaIdPorTag first resolves a tag to its weapon code and then delegates to obtenerArmaId.
 * All reads use PersistenceHelper's entity manager, and the class keeps no mutable state, so the
 * single instance is shared.
 */
package com.fp.armas.rules.query.webservices.util;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.dto.ws.ArmaDto;
import com.fp.persistence.parmas.dto.ws.DatosArmaDto;
import com.fp.persistence.parmas.inte.TarmTagArma;
import com.fp.persistence.parmas.param.TarmTipoArmaExplosivo;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmArmaPruebas;
import com.fp.persistence.parmas.soli.TarmArmas;

import java.util.List;

import javax.persistence.Query;

/**
 * Singleton helper que lee un arma para los servicios web.
 */
public class ArmaUtil {

	private static final String QUERY_TAG = "SELECT o FROM TarmTagArma o WHERE o.pk.ctag=:ctag";

	/**
	 * Descending key order puts the most recent test first, and that is the only row read below.
	 */
	private static final String QUERY_PRUEBAS = "SELECT o FROM TarmArmaPruebas o WHERE o.carma=:carma ORDER BY o.pk DESC";

	/**
	 * The procedure is reached through TarmDocumentoHabilitante, and descending document key order
	 * makes index 0 the procedure of the latest document for this weapon.
	 */
	private static final String QUERY_TRAMITE = "SELECT t FROM TarmTramite t, TarmDocumentoHabilitante d WHERE t.pk=d.ctramite AND d.carma=:carma"
			+ " ORDER BY d.pk DESC";

	private static ArmaUtil INSTANCIA = new ArmaUtil();

	private ArmaUtil() {

	}

	/**
	 * Metodo para obtener una instancia de esta clase
	 * @return una instancia de esta clase
	 */
	public static ArmaUtil getInstancia() {
		return INSTANCIA;
	}

	/**
	 * Obtiene el dto del arma
	 * @param carma codigo del arma
	 * @return dto del arma, null si no existe
	 * @throws Exception
	 */
	public ArmaDto obtenerArmaId(String carma) throws Exception {
		TarmArmas arma = TarmArmas.find(PersistenceHelper.getEntityManager(), carma);
		// An unknown code yields null rather than an empty DTO, and obtenerArmaIdPorTag passes
		// that null through unchanged.
		if (arma == null) {
			return null;
		}
		DatosArmaDto datos = new DatosArmaDto();
		datos.setLote(arma.getLote());
		// getDescription returns null when either code is null or no catalog row matches, so any
		// of these fields may end up null.
		datos.setTipoFabricacion(CatalogoUtil.getInstancia().getDescription(arma.getTipofabricacion(), arma.getTipofabricacioncodigo()));
		datos.setMarca(CatalogoUtil.getInstancia().getDescription(arma.getMarca(), arma.getMarcacodigo()));
		datos.setModelo(arma.getModelo());
		datos.setEstadoArma(CatalogoUtil.getInstancia().getDescription(arma.getEstado(), arma.getEstadocodigo()));
		// The weapon type is optional; without it, class, type and calibre stay unset.
		TarmTipoArmaExplosivo tipo = arma.getCtipoarmaexplosivo() == null ? null
				: TarmTipoArmaExplosivo.find(PersistenceHelper.getEntityManager(), arma.getCtipoarmaexplosivo());
		if (tipo != null) {
			datos.setDescripcionClase(CatalogoUtil.getInstancia().getDescription(tipo.getClase(), tipo.getClasecodigo()));
			datos.setDescripcionTipo(CatalogoUtil.getInstancia().getDescription(tipo.getTipoarmaexplosivo(), tipo.getTipoarmaexplosivocodigo()));
			datos.setCalibre(CatalogoUtil.getInstancia().getDescription(tipo.getCalibre(), tipo.getCalibrecodigo()));
		}
		List<?> pruebas = PersistenceHelper.getEntityManager().createQuery(QUERY_PRUEBAS).setParameter("carma", carma).getResultList();
		// With no test rows, the image and technical-sheet fields stay unset.
		if (!pruebas.isEmpty()) {
			TarmArmaPruebas prueba = (TarmArmaPruebas) pruebas.get(0);
			datos.setImagenImpronta(prueba.getXpathimpronta());
			datos.setImagenArma(prueba.getXpathfotografia());
			datos.setFichaTecnicaArma(prueba.getXpathfichatecarmas());
		}
		List<?> tramites = PersistenceHelper.getEntityManager().createQuery(QUERY_TRAMITE).setParameter("carma", carma).getResultList();
		// With no linked document, tipoPermiso stays unset.
		if (!tramites.isEmpty()) {
			TarmTramite tramite = (TarmTramite) tramites.get(0);
			datos.setTipoPermiso(CatalogoUtil.getInstancia().getDescription(tramite.getTipoautorizacion(), tramite.getTipoautorizacioncodigo()));
		}
		ArmaDto armaDto = new ArmaDto();
		armaDto.setCodigoArma(arma.getPk());
		armaDto.setDatosArma(datos);
		return armaDto;
	}

	/**
	 * Obtiene el dto del arma vinculada a un tag
	 * @param ctag codigo del tag
	 * @return dto del arma, null si el tag no esta vinculado
	 * @throws Exception
	 */
	public ArmaDto obtenerArmaIdPorTag(String ctag) throws Exception {
		Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_TAG);
		query.setParameter("ctag", ctag);
		@SuppressWarnings("unchecked")
		List<TarmTagArma> ltags = (List<TarmTagArma>) query.getResultList();
		// Only the first matching tag row is used, and with none the weapon tables are not queried
		// at all.
		return ltags.isEmpty() ? null : obtenerArmaId(ltags.get(0).getPk().getCarma());
	}
}
