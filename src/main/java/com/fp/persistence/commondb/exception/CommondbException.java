package com.fp.persistence.commondb.exception;

import com.fp.common.exception.APPException;

/**
 * Excepcion del acceso a la base de datos.
 */
public class CommondbException extends APPException {

	private static final long serialVersionUID = 1L;

	/**
	 * Passes the code, message and message parameters unchanged to APPException.
	 */
	public CommondbException(String pCode, String pMessage, Object... pParameters) {
		super(pCode, pMessage, pParameters);
	}
}
