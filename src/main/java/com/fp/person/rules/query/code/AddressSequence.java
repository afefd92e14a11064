/*
 * Looks up the highest address number recorded for a person and returns it under "result". The
 * coalesce in the query turns "no addresses" into 0.
 */
package com.fp.person.rules.query.code;

import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;

import java.math.BigDecimal;

import javax.persistence.Query;

public class AddressSequence extends QueryRule {
	@Override
	public QueryRequest process(QueryRequest qr) throws Exception {
		Integer personcode = null;

		// personcode may arrive as Integer or String; any other type leaves it null, which matches
		// no rows and so yields 0.
		Object personcodeObj = qr.get("personcode");
		if (personcodeObj instanceof Integer) {
			personcode = qr.getInteger("personcode");
		} else if (personcodeObj instanceof String) {
			personcode = Integer.valueOf(qr.getString("personcode"));
		}

		Query qry = PersistenceHelper.getEntityManager().createQuery(JPQL);
		qry.setParameter("personcode", personcode);

		Object value = qry.getSingleResult();

		Integer result = null;
		if (value instanceof Integer) {
			result = (Integer) value;
		} else if (value instanceof BigDecimal) {
			result = ((BigDecimal) value).intValueExact();
		}

		qr.getResponse().put("result", value);
		return qr;

	}

	/**
	 * Example: a person with addresses 1 and 3 yields 3; a person with none yields 0.
	 */
	private static final String JPQL = "select coalesce(max(tcpa.pk.addressnumber), 0) "
			+ "from TcustPersonAddress tcpa " + "where tcpa.pk.personcode = :personcode";

}
