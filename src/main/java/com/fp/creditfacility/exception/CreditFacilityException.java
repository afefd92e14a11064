/*
 * Exception for credit facility operations. Its rollback-enabled EJB annotation undoes the active
 * transaction when it is thrown, and the constructors pass code, message, an optional cause and
 * parameters to APPException.
 */
package com.fp.creditfacility.exception;

import com.fp.common.exception.APPException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class CreditFacilityException extends APPException {

	private static final long serialVersionUID = 1L;
	
	public CreditFacilityException (String code, String message,
    		Exception pCause, Object... pParameters) {		
    	super(code, message, pCause, pParameters);    	
    }
    
    public CreditFacilityException (String code, String message, Object... pParameters) {		
    	super(code, message, pParameters);    	
    }
}
