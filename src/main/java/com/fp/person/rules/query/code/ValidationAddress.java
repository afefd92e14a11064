/*
 * Guards an address deletion. It throws CUST-0010 when the person's address number is still used
 * by a current job record or a current company branch record, and otherwise returns the request
 * unchanged. The two lookups are independent, and either match is enough to refuse.
 */
package com.fp.person.rules.query.code;

import com.fp.common.helper.Constant;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.general.exception.GeneralException;
import com.fp.persistence.commondb.PersistenceHelper;

import java.util.List;

import javax.persistence.Query;

public class ValidationAddress extends QueryRule {

	private static final long serialVersionUID = 1L;

	/**
	 * Both queries set dateto to the default expiry timestamp, so only current job and branch rows
	 * count.
	 */
	private static final String JPQLJOB = "select t.address from TcustPeopleJob t where t.pk.personcode=:personcode  and t.pk.dateto=:dateto and t.address=:addressnumber";
	
	private static final String JPQLBRANCH = "select t.addressnumber from TcustCompanyBranch t where t.pk.personcode=:personcode   and t.pk.dateto=:dateto and t.addressnumber=:addressnumber";


	@Override
	public QueryRequest process(QueryRequest qr) throws Exception {
		List<Object> result = null;
		List<Object> resultBranch = null;
		Integer personcode = null;
		Object objpersoncode = qr.get("personcode");
		// A String person code is parsed, and non-numeric text throws NumberFormatException; an
		// Integer is used as is.
		if (objpersoncode instanceof String) {
			personcode = Integer.parseInt(objpersoncode.toString());

		} else if (objpersoncode instanceof Integer) {
			personcode = (Integer) objpersoncode;
		}
		// addressnumber must already be an Integer; other types throw ClassCastException.
		Integer addressnumber = (Integer) qr.get("addressnumber");
		result = ValidateAddressJob(personcode, addressnumber);

		resultBranch = ValidateAddressBranch(personcode, addressnumber);

		// && binds tighter than ||, so this reads as (a job uses the address) or (a branch uses
		// it).
		if (result != null && !result.isEmpty()||(resultBranch != null && !resultBranch.isEmpty())) {
			throw new GeneralException("CUST-0010","NO SE PUEDE ELIMINAR LA DIRECCIÓN PORQUE SE ENCUENTRA ASOCIADA");
		}

		return qr;
	}

	private List<Object> ValidateAddressJob(Integer personcode, Integer addressnumber) throws Exception {
		Query qry = PersistenceHelper.getEntityManager().createQuery(JPQLJOB);
		qry.setParameter("personcode", personcode);
		qry.setParameter("dateto", Constant.getDefaultExpiryTimestamp());
		qry.setParameter("addressnumber", addressnumber);
		return qry.getResultList();
	}
	
	
private List<Object> ValidateAddressBranch(Integer personcode, Integer addressnumber) throws Exception {
		
	
		Query qry = PersistenceHelper.getEntityManager().createQuery(JPQLBRANCH);

		qry.setParameter("personcode", personcode);
		qry.setParameter("dateto", Constant.getDefaultExpiryTimestamp());
		qry.setParameter("addressnumber", addressnumber);
		return qry.getResultList();
	}

}
