/*
 * Lists seized weapons that are still in storage and old enough at a cutoff date to be reported
 * for destruction, and returns them under RPRTEDESTRUCCIONDEARMAS. Status codes and the minimum
 * number of days come from general parameters through codigos, with hard-coded fallbacks in
 * codigosTemp. A shared filter is built first and then specialised into two native queries:
 * weapons with no transfer recorded whose seizure belongs to the requested control centre, and
 * weapons received by that centre through a signed transfer. asignarParametros binds the same
 * values to both queries, and the two result lists are concatenated.
 */
package com.fp.armas.rules.query.solicitud;

import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.Query;

public class VerificarArmaQuery extends QueryRule {

	private static final String CODIGO_DIAS_DECOMISO = "DIASDECOMISO";
	private static final String CODIGO_RECL = "CODIGO.RECL";
	private static final String CODIGO_ABAN = "CODIGO.ABAN";
	private static final String CODIGO_ENTV = "CODIGO.ENTV";
	private static final String CODIGO_INCAUTADA = "CODIGO.INCAUTADA";
	private static final String CODIGO_DECOMISADA = "CODIGO.DECOMISADA";
	private static final long serialVersionUID = 8055423288586131089L;

	@Override
	public QueryRequest process(QueryRequest pRequest) throws Exception {
		String centroControl = (String) pRequest.get("centroControl");
		String numeroDecomiso = (String) pRequest.get("numeroDecomiso");
		String numeroserie = (String) pRequest.get("numeroserie");
		// fechacorte may arrive as any object and its toString is used as is, so it must already
		// be in yyyy-mm-dd form to match the TO_DATE calls below.
		String fechacorte = pRequest.get("fechacorte") == null ? null : pRequest.get("fechacorte").toString();
		
		// Each lookup reads the parameter table separately; a missing value or a failure falls
		// back to the defaults in codigosTemp.
		String codigoDecomiso = codigos(CODIGO_DECOMISADA);
		String codigoIncautacion = codigos(CODIGO_INCAUTADA);
		String codigoEntVol = codigos(CODIGO_ENTV);
		String codigoAbandono = codigos(CODIGO_ABAN);
		String codigoReclamo = codigos(CODIGO_RECL);
		String codigoDiasDecomiso = codigos(CODIGO_DIAS_DECOMISO);
		
		// Defaults the cutoff to today, formatted with the same pattern the SQL passes to TO_DATE.
		if(fechacorte == null || fechacorte.isEmpty()) {
			fechacorte = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		}
		
		
		StringBuffer bufferFiltro = new StringBuffer();
		
		// Keeps rows seized on or before the cutoff and at least codigoDiasDecomiso whole days
		// before it. With a value of 30, a weapon seized 30 days before the cutoff qualifies and
		// one seized 29 days before does not. The seizure date is cut to the day through to_char,
		// so the time of day does not shorten the gap. The day count is concatenated into the SQL
		// text rather than bound.
		bufferFiltro.append("select t.* from tarmdecomisoarma t join tarmdecomiso td on t.cdecomiso = td.cdecomiso join tarmarmas ta on t.carma = ta.carma "
				+ "where t.fdecomiso <= TO_DATE(:fechacorte,'yyyy-mm-dd') and abs(TO_DATE(:fechacorte,'yyyy-mm-dd') "
						+ "- to_date(to_char(t.fdecomiso,'yyyy-mm-dd'),'yyyy-mm-dd'))>= "+codigoDiasDecomiso);
		
		// Only weapons flagged as in storage and in one of the five seizure-related states pass.
		bufferFiltro.append(
		" and (t.estado='" + codigoDecomiso + "'" 
		+ " or t.estado='" + codigoIncautacion + "'"
		+ " or t.estado='" + codigoEntVol + "'"
		+ " or t.estado='" + codigoAbandono + "'"
		+ " or t.estado='" + codigoReclamo + "') and t.enbodega= 'Y'");
		
		// An empty string is treated like null and skips the filter. asignarParametros repeats the
		// same test, so the parameter is bound only when its placeholder exists in the text.
		if (numeroDecomiso != null && !numeroDecomiso.isEmpty()) {
			bufferFiltro.append(" and td.numerotransaccion =:numeroDecomiso");
		}
		
		if (numeroserie != null && !numeroserie.isEmpty()) {
			bufferFiltro.append(" and ta.lote =:numeroserie");
		}
		
		// bufferFiltro is copied rather than extended, so the second query can start again from
		// the same shared filter.
		StringBuffer bufferDecomiso = new StringBuffer();
		bufferDecomiso.append(bufferFiltro);
		// First set: weapons with no transfer or reception recorded, filtered by the centre that
		// made the seizure.
		bufferDecomiso.append(
		" and t.cdecomisoarmatransaccion is null and t.cdecarmtranrecepcion is null "
		+ "and t.coperaciontransaccion is null"
		+ " and td.ccentrocontrol = :centroControl");
				
		Query queryDecomiso = PersistenceHelper
				.getEntityManager().createNativeQuery(bufferDecomiso.toString(), TarmDecomisoArma.class);
		asignarParametros(queryDecomiso, fechacorte, numeroDecomiso, numeroserie, centroControl);
		List<TarmDecomisoArma> cdecomisos = (List<TarmDecomisoArma>) queryDecomiso.getResultList();

		
		StringBuffer bufferOperacion = new StringBuffer();
		bufferOperacion.append(bufferFiltro);
		
		// The joins must go before the first "where", which opens the where clause, because no
		// table name or alias earlier in the text contains that word. The inserted text ends with
		// a space to keep the SQL tokens apart.
		int intWhere = bufferOperacion.indexOf("where");
		bufferOperacion.insert(intWhere, "join tarmdecomisoarmatransaccion tt on t.cdecomisoarmatransaccion = tt.cdecomisoarmatransaccion "
				+ "join tarmtransaccionarmabodega tb on t.carma = tb.carma and t.cdecomisoarmatransaccion = tb.cdecomisoarmatransaccion ");
		
		// Second set: weapons received through a transfer whose signature flag is Y, filtered by
		// the destination centre of the storage movement instead of the seizing centre.
		bufferOperacion.append(" and tt.estadofirma = 'Y' and t.coperaciontransaccion = 'RECEPCION' "
				+ "and tb.ccentrocontroldestino = :centroControl");
		
	
		Query queryOperacion = PersistenceHelper
				.getEntityManager().createNativeQuery(bufferOperacion.toString(), TarmDecomisoArma.class);
		asignarParametros(queryOperacion, fechacorte, numeroDecomiso, numeroserie, centroControl);
		List<TarmDecomisoArma> operaciontransacciones = (List<TarmDecomisoArma>) queryOperacion.getResultList();
		
		// The two sets cannot overlap, because the first requires cdecomisoarmatransaccion to be
		// null and the second joins on it. Untransferred weapons come first in the list.
		List<TarmDecomisoArma> tarmdecomisoarmas = new ArrayList<>();
		
		tarmdecomisoarmas.addAll(cdecomisos);
		tarmdecomisoarmas.addAll(operaciontransacciones);
		
		pRequest.getResponse().put("RPRTEDESTRUCCIONDEARMAS", tarmdecomisoarmas);
		
		
		return pRequest;
		
	}
	
	/**
	 * Binds the filter values; the optional filters are only bound when they were added to the query.
	 */
	private void asignarParametros(Query query, String fechacorte, String numeroDecomiso, String numeroserie,
			String centroControl) {
		query.setParameter("fechacorte", fechacorte);
		if (numeroDecomiso != null && !numeroDecomiso.isEmpty()) {
			query.setParameter("numeroDecomiso", numeroDecomiso);
		}
		if (numeroserie != null && !numeroserie.isEmpty()) {
			query.setParameter("numeroserie", numeroserie);
		}
		query.setParameter("centroControl", String.valueOf(centroControl));
	}
	
	/**
	 * Reads the text value stored under the key (parametro, 1). A missing row, a null text value
	 * or any exception yields the codigosTemp fallback instead.
	 */
	private String codigos(String parametro) {
		String codigo = null;
		try {
			TgeneParameters tgeneParameters = TgeneParameters.find(PersistenceHelper.getEntityManager(),
					new TgeneParametersKey(parametro, new Integer(1)));
			if (tgeneParameters != null && tgeneParameters.getTextvalue() != null) {
				codigo = tgeneParameters.getTextvalue();
			} else {
				codigo = codigosTemp(parametro);
			}
		} catch (Exception e) {
			return codigosTemp(parametro);
		}
		return codigo;
	}
	
	/**
	 * Fallbacks for the six parameter names used above; any other name returns null. A day count
	 * of "0" sets no minimum age.
	 */
	private String codigosTemp(String parametro) {
		String codigoTemp = null;
		if (CODIGO_DECOMISADA.equals(parametro)) {
			codigoTemp = "DEC";
		} else if (CODIGO_INCAUTADA.equals(parametro)) {
			codigoTemp = "INC";
		} else if (CODIGO_ENTV.equals(parametro)) {
			codigoTemp = "ENTR";
		} else if (CODIGO_ABAN.equals(parametro)) {
			codigoTemp = "ABA";
		} else if (CODIGO_RECL.equals(parametro)) {
			codigoTemp = "RECL";
		} else if (CODIGO_DIAS_DECOMISO.equals(parametro)) {
			codigoTemp = "0";
		}
		return codigoTemp;
	}

}
