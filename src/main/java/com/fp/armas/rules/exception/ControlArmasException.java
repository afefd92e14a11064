/*
 * Checked application exception for the arms-control rules: each constructor passes an error code,
 * a message, optional format parameters and, in the second form, a causing exception straight to
 * APPException.
 */
package com.fp.armas.rules.exception;

import com.fp.common.exception.APPException;

public class ControlArmasException extends APPException {

	private static final long serialVersionUID = 1L;


	public ControlArmasException (final String code, final String message,
			Object... pParameters) {
		super(code, message, pParameters);
	}

	public ControlArmasException (final String code, final String message,
			final Exception pCause, Object... pParameters) {
		super(code, message, pCause, pParameters);
	}
	

	
}
