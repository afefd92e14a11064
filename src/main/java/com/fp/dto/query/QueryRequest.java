package com.fp.dto.query;

import com.fp.dto.Request;

/**
 * Peticion de consulta: valores, datos de sesion y los query beans por alias.
 */
public class QueryRequest extends Request {

	/**
	 * Adds no fields of its own beyond those of Request.
	 */
	private static final long serialVersionUID = 1L;
}
