/*
 * Query rule that builds the next certificate number from the "CERTIFICADOFISCALIA" sequence and
 * returns it under "SECUENCIALCERTIFICADOFISCAL".
 */
package com.fp.armas.rules.query.solicitud;

import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.sessionbeans.helper.Sequence;

import org.apache.commons.lang.StringUtils;

public class CertificadoFiscaliaSecuencial extends QueryRule{

	private static final String PRESOL_BASE = "FIS";

	private static final long serialVersionUID = 5722213865460295851L;

	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		System.out.println("Ingresa al secuencial armas");
		Sequence sequence = new Sequence();
		Integer nextValue = Integer.valueOf(sequence.getNextValue("CERTIFICADOFISCALIA").toString());
		// The result is the "FIS" prefix, a hyphen and the value zero-padded to ten digits; for
		// example, 123 gives "FIS-0000000123", and longer values are not cut.
		pQueryRequest.getResponse().put("SECUENCIALCERTIFICADOFISCAL", PRESOL_BASE+"-"+StringUtils.leftPad(String.valueOf(nextValue),10,'0'));
		
		return pQueryRequest;
	}
}
