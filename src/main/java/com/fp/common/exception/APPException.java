package com.fp.common.exception;

import java.text.MessageFormat;
import java.util.Arrays;

/**
 * Excepcion de la aplicacion: codigo, mensaje con parametros {0} y causa opcional.
 */
public class APPException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String code;
	private final Object[] parameters;

	public APPException(String pCode, String pMessage, Exception pCause, Object... pParameters) {
		super(pMessage, pCause);
		code = pCode;
		parameters = pParameters;
	}

	public APPException(String pCode, String pMessage, Object... pParameters) {
		this(pCode, pMessage, null, pParameters);
	}

	public String getCode() {
		return code;
	}

	/**
	 * Devuelve el mensaje con sus parametros, cada uno como su texto.
	 */
	@Override
	public String getMessage() {
		// Parameters become text before formatting, so MessageFormat applies no number or date
		// format: 1234 prints as "1234", not "1,234".
		return MessageFormat.format(super.getMessage(), parameters == null ? null : Arrays.stream(parameters).map(String::valueOf).toArray());
	}
}
