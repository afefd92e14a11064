/*
 * Returns, under COLAIMPRESION, the print queue entries in a given print state for the control
 * centre linked to the requesting user. It first finds the user's current detail record, then
 * resolves the centre from the province of that person's principal address. It then reads the
 * queue with a native query and maps each row by column position into TarmColadeImpresion before
 * handing the list to ColaImpresionUtil. If the user or the centre is not found, the request is
 * returned without COLAIMPRESION. Errors are logged and rethrown.
 */
package com.fp.armas.rules.query.webservices;

import com.fp.armas.rules.query.webservices.util.ColaImpresionUtil;
import com.fp.common.logger.APPLogger;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.dto.ws.ColaImpresionDto;
import com.fp.persistence.parmas.inte.TarmColadeImpresion;
import com.fp.persistence.parmas.param.TarmCentroControl;
import com.fp.persistence.pgeneral.safe.TsafeUserDetail;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Query;

public class ColaImpresion extends QueryRule{

	private static final long serialVersionUID = -3993166768741911054L;

	/**
	 * dateto is matched against the default expiry timestamp, which selects the currently valid
	 * version of the user record.
	 */
	private static final String QUERY_USUARIO_ID = "SELECT o FROM TsafeUserDetail "
			+ "o WHERE o.pk.usercode=:usercode AND o.pk.dateto=:dateto";

	/**
	 * A queue row passes only when its document belongs to the requested centre. The coalesce
	 * treats a document without a request as APB, so such rows pass together with documents whose
	 * request is APB or FIN.
	 */
	private static final String QUERY_COLA_IMPRESION = "SELECT o.* FROM TarmColadeImpresion "
			+ "o left join tarmdocumentohabilitante i on o.cdocumento = i.cdocumento "
			+ "left join tarmsolicitud k on i.csolicitud = k.csolicitud "
			+ "WHERE o.estadoimpresion=:estado  and i.ccentrocontrol = :ccentrocontrol "
			+ "and coalesce(k.estado,'APB') IN ('APB','FIN')";


	@Override
	public QueryRequest process(QueryRequest pRequest) throws Exception {
		List<ColaImpresionDto> lcolaImpresion = null;
		try {
			String estado= (String)pRequest.get("estado");
			String usercode= (String)pRequest.get("usercode");

			System.out.println("estado..."+estado);
			System.out.println("usercode..."+usercode);

			Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_USUARIO_ID);
			query.setParameter("usercode", usercode);
			query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
			List<TsafeUserDetail> ltsafeUserDetails = (List<TsafeUserDetail>) query.getResultList();


			if (ltsafeUserDetails == null || ltsafeUserDetails.isEmpty()) {
				return pRequest;
			}

			// When several details match, the first one returned is used.
			TsafeUserDetail tsafeUserDetail = ltsafeUserDetails.iterator().next();

			// Among the person's principal addresses, the one with the highest address number
			// supplies the province, and the centre whose jurisdiction covers that province is
			// chosen. Each nested subquery is compared with =, so it has to yield a single value.
			query = PersistenceHelper.getEntityManager().createQuery("select o from TarmCentroControl o "
					+ "where o.pk=(select p.ccentrocontrol from TarmCentroControlJur p "
					+ " where p.provincecode=(select pr.provincecode from TcustPersonAddress pr "
					+ " where pr.pk.personcode=:personcode and pr.pk.dateto=:dateto and pr.principal='Y' "
					+ "and pr.pk.addressnumber=(select max(q.pk.addressnumber) from TcustPersonAddress q "
					+ " where q.pk.personcode=:personcode and q.pk.dateto=:dateto and q.principal='Y')))");

			query.setParameter("personcode", tsafeUserDetail.getPk().getPersoncode());
			query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
			List<TarmCentroControl> tarmCentroControls = (List<TarmCentroControl>)query.getResultList();

			if (tarmCentroControls == null || tarmCentroControls.isEmpty()) {
				return pRequest;
			}

			TarmCentroControl tarmCentroControl = tarmCentroControls.iterator().next();

			System.out.println("QUERY COLA IMPRESION: "+QUERY_COLA_IMPRESION);


			query = PersistenceHelper.getEntityManager().createNativeQuery(QUERY_COLA_IMPRESION);
			query.setParameter("estado", estado);
			query.setParameter("ccentrocontrol", tarmCentroControl.getPk());
			List<TarmColadeImpresion> coladeImpresionList =  new ArrayList<TarmColadeImpresion>();
			List<Object[]> ltarmColadeImpresionsTMP = query.getResultList();
			// Positions follow the column order of TarmColadeImpresion returned by o.*: 0 document
			// code, 1 print state, 2 state code, 3 primary key, 4 print date, 5 registration
			// timestamp, 6 optional card code. Reordering the table columns would break this
			// mapping.
			for (Object[] tmp: ltarmColadeImpresionsTMP) {
				TarmColadeImpresion colaImpresionObj = new TarmColadeImpresion();
				colaImpresionObj.setPk(tmp[3].toString());
				colaImpresionObj.setEstadoimpresion(tmp[1].toString());
				colaImpresionObj.setFechaimpresion((Timestamp)tmp[4]);
				colaImpresionObj.setEstadoimpresioncode(tmp[2].toString());
				// Parsing through toString accepts whatever numeric type the driver returns for
				// the document code.
				colaImpresionObj.setCdocumento(new BigDecimal(tmp[0].toString()).longValue());
				colaImpresionObj.setFecharegistro(new Date(((Timestamp)tmp[5]).getTime()));
				if(tmp[6]!=null){
					colaImpresionObj.setCodigotarjeta(tmp[6].toString());
				}
				coladeImpresionList.add(colaImpresionObj);
			}

			// The person and user codes of the logged-in user are passed to the helper along with
			// the list.
			lcolaImpresion = ColaImpresionUtil.getInstancia().completaColaImpresion(coladeImpresionList, tsafeUserDetail.getPk().getPersoncode(), tsafeUserDetail.getPk().getUsercode());

			pRequest.getResponse().put("COLAIMPRESION", lcolaImpresion);
		} catch (Throwable e) {
			APPLogger.getLogger().error(e.getMessage(), e);
			throw e;
		}
		return pRequest;
	}

}
