/*
 * Reports demand deposit errors to the EJB container as an application exception that forces
 * rollback of the current transaction; the constructors only forward code, message, optional cause
 * and parameters to APPException.
 */
package com.fp.demandeposit.exception;

import com.fp.common.exception.APPException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class DemandDepositException extends APPException {

	private static final long serialVersionUID = 1L;
	
	public DemandDepositException (String code, String message,
    		Exception pCause, Object... pParameters) {		
    	super(code, message, pCause, pParameters);    	
    }
    
    public DemandDepositException (String code, String message, Object... pParameters) {		
    	super(code, message, pParameters);    	
    }
}
