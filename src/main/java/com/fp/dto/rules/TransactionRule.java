package com.fp.dto.rules;

import com.fp.common.helper.Constant;
import com.fp.dto.save.SaveRequest;

import java.io.Serializable;

/**
 * Regla de una transaccion de grabacion, se ejecuta antes de grabar los save beans.
 */
public abstract class TransactionRule implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Flujo que inicia la regla. */
	protected String flow;

	public TransactionRule() {
	}

	public abstract SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception;

	public abstract SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception;

	/**
	 * Indica si la peticion es nueva (valor isnew igual a Y).
	 */
	protected boolean isNew(SaveRequest pSaveRequest) throws Exception {
		// The cast throws ClassCastException if isnew holds something other than a String.
		return Constant.ifYes((String) pSaveRequest.get("isnew"));
	}

	public void setFlow(String pFlow) {
		flow = pFlow;
	}
}
