/*
 * Application exception carrying a code, message and parameters; rollback = true makes an EJB
 * container roll back the current transaction when it is thrown.
 */
package com.fp.bpmlib;

import com.fp.common.exception.APPException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class BPMException extends APPException {

	private static final long serialVersionUID = 1L;

	public BPMException (String code, String message,
    		Exception pCause, Object... pParameters) {
    	super(code, message, pCause, pParameters);
    }

    public BPMException (String code, String message, Object... pParameters) {
    	super(code, message, pParameters);
    }
}
