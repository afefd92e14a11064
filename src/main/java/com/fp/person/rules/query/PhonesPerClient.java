/*
 * Runs the standard query, then gives each phone in the TCUSTPERSONPHONELOV list the text of the
 * address it belongs to under "addressdesc". The value is null when the person code or address
 * number is missing.
 */
package com.fp.person.rules.query;

import com.fp.bpm.query.Query;
import com.fp.dto.Response;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonPhone;
import com.fp.person.db.DataHelper;

import java.util.List;

public class PhonesPerClient extends QueryRule {

	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		Response response = pQueryRequest.getResponse();

		Query qry = new Query();
		qry.process(pQueryRequest);

		@SuppressWarnings("unchecked")
		List<Object> lobjects = (List<Object>) response.get("TCUSTPERSONPHONELOV");

		// With no phone list in the response, the request comes back as the query left it.
		if (lobjects == null) {
			return pQueryRequest;
		}

		for (Object obj : lobjects) {
			TcustPersonPhone tcustPersonPhone = (TcustPersonPhone) obj;

			if (tcustPersonPhone.getPk().getPersoncode() != null && tcustPersonPhone.getAddressnumber() != null) {

				// The address for the pair is read directly, so it must exist whenever both codes
				// are set.
				TcustPersonAddress tcustPersonAddress = DataHelper.getInstance().getTcustPersonAddress(
						tcustPersonPhone.getPk().getPersoncode(), tcustPersonPhone.getAddressnumber());
				tcustPersonPhone.addAddtionalInfo("addressdesc", tcustPersonAddress.getAddress());

			} else {
				tcustPersonPhone.addAddtionalInfo("addressdesc", null);
			}

		}

		return pQueryRequest;
	}

}
