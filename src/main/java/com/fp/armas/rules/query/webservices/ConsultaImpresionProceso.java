/*
 * Returns, under COLAIMPRESION, the print queue entries waiting to be printed for one request
 * number. The rows are mapped like the general print queue and completed by ColaImpresionUtil. A
 * document is taken when it is linked to a request in state APB or FIN with that number, either as
 * its enabling document or through the request-document table; the UNION merges both sources.
 * Errors are logged and rethrown.
 */
package com.fp.armas.rules.query.webservices;

import com.fp.armas.rules.query.webservices.util.ColaImpresionUtil;
import com.fp.common.logger.APPLogger;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.dto.ws.ColaImpresionDto;
import com.fp.persistence.parmas.inte.TarmColadeImpresion;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

public class ConsultaImpresionProceso extends QueryRule{

	private static final long serialVersionUID = -7675701723545274414L;

	/**
	 * Only entries in state PIMPR are returned. The same :numerosolicitud placeholder appears in
	 * both branches of the UNION and is bound once below.
	 */
	public static final String QUERY_COLA_SOLICITUD = "SELECT o.* FROM TarmColadeImpresion o "
			+ "WHERE o.estadoimpresion='PIMPR' and o.cdocumento IN "
			+ "((SELECT i.cdocumento FROM TarmDocumentoHabilitante i "
			+ "WHERE i.csolicitud IN "
			+ "(SELECT c.CSOLICITUD FROM TarmSolicitud c "
			+ "WHERE c.estado IN ('APB','FIN') and c.numerosolicitud=:numerosolicitud)) "
			+ "UNION "
			+ "(SELECT SD.cdocumento FROM tarmsolicituddocumento SD WHERE sd.csolicitud IN "
			+ "(SELECT c.CSOLICITUD FROM TarmSolicitud c "
			+ "WHERE c.estado IN ('APB','FIN') and c.numerosolicitud=:numerosolicitud))"
			+ ")";


	@Override
	public QueryRequest process(QueryRequest pRequest) throws Exception {
		List<ColaImpresionDto> lcolaImpresion = null;
		try {
			String codigosolicitud= (String)pRequest.get("CODIGOSOLICITUD");
			System.out.println("codigosolicitud.."+codigosolicitud);
			System.out.println(QUERY_COLA_SOLICITUD);
			Query query = PersistenceHelper.getEntityManager().createNativeQuery(QUERY_COLA_SOLICITUD);
			query.setParameter("numerosolicitud", codigosolicitud);

			List<TarmColadeImpresion> ltarmColadeImpresions = new ArrayList<TarmColadeImpresion>();
			List<Object[]> ltarmColadeImpresionsTMP = query.getResultList();
			// Positions match the o.* column order of TarmColadeImpresion: 0 document code, 1
			// print state, 2 state code, 3 key, 4 print date, 5 registration timestamp, 6 optional
			// card code.
			for (Object[] tmp: ltarmColadeImpresionsTMP) {
				TarmColadeImpresion colaImpresionObj = new TarmColadeImpresion();
				colaImpresionObj.setPk(tmp[3].toString());
				colaImpresionObj.setEstadoimpresion(tmp[1].toString());
				colaImpresionObj.setFechaimpresion((Timestamp)tmp[4]);
				colaImpresionObj.setEstadoimpresioncode(tmp[2].toString());
				// The direct cast requires the driver to return the document code as a BigDecimal;
				// any other numeric type fails here with a ClassCastException.
				colaImpresionObj.setCdocumento(((BigDecimal)tmp[0]).longValue());
				colaImpresionObj.setFecharegistro(new Date(((Timestamp)tmp[5]).getTime()));
				if(tmp[6]!=null){
					colaImpresionObj.setCodigotarjeta(tmp[6].toString());
				}
				ltarmColadeImpresions.add(colaImpresionObj);
			}

			// This overload receives only the list, without a person or user code.
			lcolaImpresion = ColaImpresionUtil.getInstancia().completaColaImpresion(ltarmColadeImpresions);

			pRequest.getResponse().put("COLAIMPRESION", lcolaImpresion);
		} catch (Throwable e) {
			APPLogger.getLogger().error(e.getMessage(), e);
			throw e;
		}
		return pRequest;
	}
}
