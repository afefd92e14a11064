/*
 * Delegates the whole query to QueryJsf.execute on the same request and returns that request, with
 * whatever that call placed in its response.
 */
package com.fp.armas.rules.query.solicitud;

import com.fp.bpm.query.QueryJsf;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;

import java.util.List;

public class VerificarInfoCertificado extends QueryRule {

	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		QueryJsf qry = new QueryJsf();
		qry.execute(pQueryRequest);
		List<Object> datos = (List<Object>) pQueryRequest.getResponse().get("VERIFICARINFORMACIONCERTIFICADO");
		return pQueryRequest;
	}
}
