/*
 * Answers login checks with a RESPUESTA code. With a password, a matching current user record
 * yields the person's location from PersonaUtil, and no match leaves RESPUESTA unset. Without a
 * password it only tests whether the user code exists, giving 0 if it does and 1 if not. Any error
 * is logged and turned into 2 rather than thrown.
 */
package com.fp.armas.rules.query.webservices;

import com.fp.armas.rules.query.webservices.util.PersonaUtil;
import com.fp.common.logger.APPLogger;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.pgeneral.safe.TsafeUserDetail;

import java.util.List;

import javax.persistence.Query;

public class ConsultaLogin extends QueryRule {

	private static final long serialVersionUID = -1758582166779180497L;

	private static final String QUERY_USER = "SELECT o FROM TsafeUserDetail "
			+ "o WHERE o.pk.usercode=:usercode AND o.pk.dateto=:dateto";

	@Override
	public QueryRequest process(QueryRequest pRequest) throws Exception {
		try {
			String usercode = (String) pRequest.get("USERCODE");
			String password = (String) pRequest.get("PASSWORD");
			// Only a null password selects the existence check; an empty string still goes through
			// the password comparison.
			if (password != null) {
				StringBuilder sb = new StringBuilder(QUERY_USER);
				sb.append(" AND o.password=:password");
				Query query = PersistenceHelper.getEntityManager().createQuery(sb.toString());
				query.setParameter("usercode", usercode);
				query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
				query.setParameter("password", password);
				List<TsafeUserDetail> ltsafeUserDetails = (List<TsafeUserDetail>) query.getResultList();
				if (ltsafeUserDetails != null && !ltsafeUserDetails.isEmpty()) {
					TsafeUserDetail tsafeUserDetail = ltsafeUserDetails.iterator().next();
					
					String localidad = PersonaUtil.getInstancia().obtenerLocacionPersona(tsafeUserDetail.getPk().getPersoncode()) ;
					// A null location makes the toString call throw, and the catch then sets
					// RESPUESTA to 2.
					pRequest.getResponse().put("RESPUESTA", localidad.toString());
				}
			} else {
				Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_USER);
				query.setParameter("usercode", usercode);
				query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
				List<TsafeUserDetail> ltsafeUserDetails = (List<TsafeUserDetail>) query.getResultList();
				if (ltsafeUserDetails != null && !ltsafeUserDetails.isEmpty()) {
					pRequest.getResponse().put("RESPUESTA", "0");
				} else {
					pRequest.getResponse().put("RESPUESTA", "1");
				}
			}
		} catch (Throwable e) {
			APPLogger.getLogger().error(e.getMessage(), e);
			// Failures are reported through the response instead of propagating, so callers must
			// check for the value 2.
			pRequest.getResponse().put("RESPUESTA", "2");
		}
		return pRequest;
	}
}
