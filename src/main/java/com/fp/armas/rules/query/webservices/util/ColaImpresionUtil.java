package com.fp.armas.rules.query.webservices.util;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.dto.ws.ColaImpresionDto;
import com.fp.persistence.parmas.dto.ws.DocumentoDto;
import com.fp.persistence.parmas.inte.TarmColadeImpresion;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * Singleton helper que completa las filas de la cola de impresion con su documento, persona y
 * arma.
 */
public class ColaImpresionUtil {

	private static ColaImpresionUtil INSTANCIA = new ColaImpresionUtil();

	private ColaImpresionUtil() {

	}

	/**
	 * Metodo para obtener una instancia de esta clase
	 * @return una instancia de esta clase
	 */
	public static ColaImpresionUtil getInstancia() {
		return INSTANCIA;
	}

	/**
	 * Completa la cola de impresion
	 * @param cola filas de la cola
	 * @return dtos de la cola
	 * @throws Exception
	 */
	public List<ColaImpresionDto> completaColaImpresion(List<TarmColadeImpresion> cola) throws Exception {
		// Without a user, each person DTO carries a null user code.
		return completaColaImpresion(cola, null, null);
	}

	/**
	 * Completa la cola de impresion de la estacion de impresion de un usuario
	 * @param cola filas de la cola
	 * @param personcode codigo de persona del usuario de la estacion, ya usado por quien llama para
	 *        elegir su centro de control
	 * @param usercode usuario de la estacion, queda como usuario de cada persona
	 * @return dtos de la cola
	 * @throws Exception
	 */
	public List<ColaImpresionDto> completaColaImpresion(List<TarmColadeImpresion> cola, Integer personcode, String usercode) throws Exception {
		List<ColaImpresionDto> lcola = new ArrayList<ColaImpresionDto>();
		// One DTO is built per row, in input order. A row whose document is not found keeps only
		// its id and dates, with no document, person, weapon or authorization flag.
		for (TarmColadeImpresion fila : cola) {
			ColaImpresionDto colaDto = new ColaImpresionDto();
			colaDto.setIdImpresion(fila.getPk());
			// The registration date is widened back to a Timestamp from its millisecond value, and
			// null stays null.
			colaDto.setFechaRegistro(fila.getFecharegistro() != null ? new Timestamp(fila.getFecharegistro().getTime()) : null);
			colaDto.setFechaImpresion(fila.getFechaimpresion());
			TarmDocumentoHabilitante documento = TarmDocumentoHabilitante.find(PersistenceHelper.getEntityManager(), fila.getCdocumento());
			if (documento != null) {
				DocumentoDto documentoDto = new DocumentoDto();
				documentoDto.setCodigoDocumento(documento.getPk().toString());
				documentoDto.setNumeroDocumento(documento.getNumerodocumento());
				documentoDto.setFechaEmision(documento.getFechaemision());
				documentoDto.setFechaExpiracion(documento.getFechaexpiracion());
				colaDto.setDocumento(documentoDto);
				// Null when the document has no person code or the person has no current detail
				// row.
				colaDto.setPersona(PersonaUtil.getInstancia().obtenerPersonaPorId(documento.getPersoncode(), usercode));
				if (documento.getCarma() != null) {
					// May still be null when the weapon code does not resolve to a weapon.
					colaDto.setArma(ArmaUtil.getInstancia().obtenerArmaId(documento.getCarma()));
				}
				// Las autorizaciones son los tramites de tipo de autorizacion 6, cuyas tarjetas se
				// encolan al emitirse.
				TarmTramite tramite = documento.getCtramite() == null ? null : TarmTramite.find(PersistenceHelper.getEntityManager(), documento.getCtramite());
				colaDto.setEsAutorizacion(tramite != null && "6".equals(tramite.getTipoautorizacion()) ? "S" : "N");
			}
			lcola.add(colaDto);
		}
		return lcola;
	}
}
