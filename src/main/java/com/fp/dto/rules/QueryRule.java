/*
 * Defines a query step that takes a query request and returns the request to continue with.
 */
package com.fp.dto.rules;

import com.fp.dto.query.QueryRequest;

import java.io.Serializable;

/**
 * Regla de una consulta.
 */
public abstract class QueryRule implements Serializable {

	private static final long serialVersionUID = 1L;

	public QueryRule() {
	}

	public abstract QueryRequest process(QueryRequest pRequest) throws Exception;
}
