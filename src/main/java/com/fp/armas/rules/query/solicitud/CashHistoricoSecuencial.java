/*
 * Query rule that draws the next "CCASHHISTORY" sequence value and returns it as text under
 * "CASHHISTORICOSEQUENCE", zero-padded on the left to six characters.
 */
package com.fp.armas.rules.query.solicitud;

import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.sessionbeans.helper.Sequence;

import org.apache.commons.lang.StringUtils;

public class CashHistoricoSecuencial extends QueryRule {

	private static final long serialVersionUID = 1L;

	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		System.out.println("Ingresa al secuencial de historico cash management");
		Sequence sequence = new Sequence();
		Integer nextValue = Integer.valueOf(sequence.getNextValue("CCASHHISTORY").toString());
		// For example, 42 becomes "000042"; leftPad never truncates, so a value with more than six
		// digits is returned whole.
		pQueryRequest.getResponse().put("CASHHISTORICOSEQUENCE", StringUtils.leftPad(String.valueOf(nextValue),6,'0'));
		
		return pQueryRequest;
	}
}
