/*
 * Builds an application exception from a code, a message pattern and its parameters, with no
 * cause.
 */
package com.fp.general.exception;

import com.fp.common.exception.APPException;

/**
 * Excepcion general de las reglas.
 */
public class GeneralException extends APPException {

	private static final long serialVersionUID = 1L;

	public GeneralException(String pCode, String pMessage, Object... pParameters) {
		super(pCode, pMessage, pParameters);
	}
}
