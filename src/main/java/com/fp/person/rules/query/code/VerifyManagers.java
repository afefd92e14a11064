/*
 * Reports managers of a company whose expiration date falls before the current working date, then
 * runs the standard query. The company's person code is the value of the first criterion in the
 * TCUSTCOMPANYMANAGERS bean. If expired managers exist in current rows, the response gets a
 * numbered HTML list of their names under "mensaje". The list is headed by label msg056 in the
 * request's language and channel. The standard query runs last, after this check has filled the
 * response.
 */
package com.fp.person.rules.query.code;

import com.fp.common.helper.CalculationBase;
import com.fp.dto.Response;
import com.fp.dto.query.QueryBean;
import com.fp.dto.query.QueryCriteria;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.db.DataHelper;
import com.fp.persistence.commondb.helper.APPDates;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.pcustomer.company.TcustCompanyManagers;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.persistence.pgeneral.date.TgeneAccountingDateBranch;
import com.fp.persistence.pgeneral.gene.TgeneLabel;
import com.fp.persistence.pgeneral.gene.TgeneLabelKey;

import java.util.List;

import javax.persistence.Query;

import org.apache.commons.lang.StringEscapeUtils;

public class VerifyManagers extends QueryRule {

	private static final String JPQL = "from TcustCompanyManagers t where t.pk.personcode = :personcode and t.pk.dateto = :dateto and t.expirationdate < :expirationdate";

	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {

		Response response = pQueryRequest.getResponse();

		QueryBean queryBean = (QueryBean) pQueryRequest.get("TCUSTCOMPANYMANAGERS");
		List<QueryCriteria> lqueryCriteria = queryBean.getCriteria();
		// Only the first criterion is read, and its value is taken as the person code; an empty
		// criteria list throws.
		QueryCriteria queryCriteria = lqueryCriteria.get(0);

		// Converted through its string form, so an Integer value or numeric text both work.
		Integer personcode = new Integer(String.valueOf(queryCriteria.getValue()));

		// The working date is taken from branch 0 of the request's company.
		TgeneAccountingDateBranch tgadb = DataHelper.getInstance().getTgeneAccountingDateBranch(pQueryRequest.getCompany(), 0);
		APPDates workDate = new APPDates(tgadb.getWorkingdate(), CalculationBase.B365365);

		Query query = PersistenceHelper.getEntityManager().createQuery(JPQL);
		query.setParameter("personcode", personcode);
		query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
		// Strict less-than, so a manager expiring exactly on the working date is not listed.
		query.setParameter("expirationdate", workDate.getDate());
		List<TcustCompanyManagers> ldata = (List<TcustCompanyManagers>) query.getResultList();

		if (!ldata.isEmpty()) {
			TgeneLabelKey tgeneLabelKey = new TgeneLabelKey("msg056", pQueryRequest.getLanguage(), pQueryRequest.getChannelCode());
	    	TgeneLabel tgeneLabel = TgeneLabel.find(PersistenceHelper.getEntityManager(), tgeneLabelKey);

			// Example: two expired managers give the header, then "1.- first name" and "2.- second
			// name", each ending in <br/>.
			String mensaje = tgeneLabel.getDescription() + ":<br/>";

			int contador = 1;
			for (TcustCompanyManagers tcustCompanyManagers : ldata) {
				Integer personCodeManager = tcustCompanyManagers.getPk().getManagerpersoncode();

				// Each name comes from the manager's current detail row, which must exist because
				// its name is read directly.
				TcustPersonDetailKey tcustPersonDetailKey = new TcustPersonDetailKey(personCodeManager, FormatDates.getDefaultExpiryTimestamp());
				TcustPersonDetail tcustPersonDetail = TcustPersonDetail.find(PersistenceHelper.getEntityManager(), tcustPersonDetailKey);

				// The name is escaped, since the message is shown as HTML.
				String nombre = StringEscapeUtils.escapeHtml(tcustPersonDetail.getName());
				mensaje = mensaje + "<bold>" + contador + ".-</bold> " + nombre + "<br/>";
				contador++;
			}

			if (mensaje.compareTo(tgeneLabel.getDescription() + ":<br/>") != 0) {
				response.put("mensaje", mensaje);
			}
		}
		
		// Fully qualified because the imported javax.persistence.Query has the same simple name.
		com.fp.bpm.query.Query qry = new com.fp.bpm.query.Query();
		qry.process(pQueryRequest);

		return pQueryRequest;
	}

}
