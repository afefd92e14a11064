/*
 * Sums the participation of every manager row found for the person code in PERSONCODE and returns
 * the total under PERCENTAGE. Rows with null participation are skipped, and no rows give 0.
 */
package com.fp.person.rules.query.code;

import com.fp.dto.Response;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.pcustomer.company.TcustCompanyManagers;

import java.math.BigDecimal;
import java.util.List;

public class PercentageStockholder extends QueryRule {

	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {

		Response response = pQueryRequest.getResponse();

		// The cast requires an Integer here; other types throw ClassCastException.
		Integer codPerson = (Integer) pQueryRequest.get("PERSONCODE");

		List<TcustCompanyManagers> tcustCompanyManagers = TcustCompanyManagers
				.find(PersistenceHelper.getEntityManager(), codPerson);

		BigDecimal perc = new BigDecimal(0);

		// Example: participations 40, null and 25.5 total 65.5.
		for (TcustCompanyManagers obj : tcustCompanyManagers) {
			if (obj.getParticipation() != null) {
				perc = perc.add(obj.getParticipation());
			}
		}

		response.put("PERCENTAGE", perc);

		return pQueryRequest;

	}

}
