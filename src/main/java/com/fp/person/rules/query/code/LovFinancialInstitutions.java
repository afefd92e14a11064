package com.fp.person.rules.query.code;

import com.fp.common.helper.Constant;
import com.fp.dto.Response;
import com.fp.dto.query.QueryBean;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.GeneralQuery;
import com.fp.persistence.commondb.PersistenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Query;

/**
 * returns personcode and name from TcustPersonDetail table whose code has been added to table TcustFinancialInstitutions
 *
 */
public class LovFinancialInstitutions extends QueryRule {
		/**
		 * The data is sent under the same key as the incoming query bean, with columns renamed to
		 * "pk_personcode" and "name".
		 */
		public QueryRequest process(QueryRequest qr) throws Exception {
			Response response = qr.getResponse();
			QueryBean qb = (QueryBean) qr.get("TCUSTFINANCIALINSTITUTIONSLOV");

			//parameters of the query
			Map<String, Object> mcriteria = new HashMap<>();
			//main query
			StringBuilder jpql = new StringBuilder();
			// Only the current detail version, the one with the default expiry date, is listed, so
			// each institution appears once.
			jpql.append("select t.personcode,t.name from TcustPersonDetail t where t.personcode in (select f.personcode from TcustFinancialInstitutions f) and t.dateto = :dateto");
			//add parameters from the qb object
			GeneralQuery.addParameters(qb, jpql, mcriteria, true);

			// The statement runs as a native query, even though it is written against entity
			// names.
			Query qry = PersistenceHelper.getEntityManager().createNativeQuery(String.valueOf(jpql));
			qry.setParameter("dateto", Constant.getDefaultExpiryTimestamp());
			//configure parameters
			GeneralQuery.setParameters(qb, mcriteria, qry);
			//get results
			List<Object[]> ldata = qry.getResultList();
			//set result with correct parameter names
			List<Map<String, Object>> lresp = new ArrayList<>();
			//set result
			if (ldata != null && !ldata.isEmpty()) {
				for (Object[] obj : ldata) {
					Map<String, Object> m = new HashMap<>();
					m.put("pk_personcode", obj[0]);
					m.put("name", obj[1]);
					lresp.add(m);
				}
			} else {
				//if there is no data set null values
				if (qb.getPage() == 1) {
					Map<String, Object> m = new HashMap<>();
					m.put("pk_personcode", null);
					m.put("name", null);
					lresp.add(m);

				}
			}
			response.put("TCUSTFINANCIALINSTITUTIONSLOV", lresp);
			return qr;
		}

}
