package com.fp.bpm.query;

import com.fp.dto.query.QueryRequest;

/**
 * La consulta generica, con el nombre que usan las pantallas.
 */
public class QueryJsf extends Query {

	public QueryJsf() {
	}

	/**
	 * Same work as process; only the name differs.
	 */
	public void execute(QueryRequest pQueryRequest) throws Exception {
		process(pQueryRequest);
	}
}
