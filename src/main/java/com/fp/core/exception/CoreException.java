/*
 * Core-module exception whose annotation makes the EJB container roll back the transaction when it
 * is thrown; both constructors pass code, message, optional cause and parameters to APPException.
 */
package com.fp.core.exception;

import com.fp.common.exception.APPException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class CoreException extends APPException {

	private static final long serialVersionUID = 1L;
	
	public CoreException (String code, String message,
    		Exception pCause, Object... pParameters) {		
    	super(code, message, pCause, pParameters);    	
    }
    
    public CoreException (String code, String message, Object... pParameters) {		
    	super(code, message, pParameters);    	
    }
}
