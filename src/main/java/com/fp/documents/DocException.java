/*
 * Document-module application exception: throwing it from an EJB marks the transaction for
 * rollback, and its constructors just delegate code, message, optional cause and parameters to
 * APPException.
 */
package com.fp.documents;

import com.fp.common.exception.APPException;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true)
public class DocException extends APPException {

	private static final long serialVersionUID = 1L;
	
	public DocException (String code, String message,
    		Exception pCause, Object... pParameters) {		
    	super(code, message, pCause, pParameters);    	
    }
    
    public DocException (String code, String message, Object... pParameters) {		
    	super(code, message, pParameters);    	
    }
}
