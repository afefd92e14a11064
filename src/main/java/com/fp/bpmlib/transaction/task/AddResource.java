/*
 * Reads TYPE and NAME from the save request and tests whether TYPE is "U". The request is returned
 * unchanged in every case.
 */
package com.fp.bpmlib.transaction.task;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;

public class AddResource extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pReq) throws Exception {
		String type =(String)pReq.get("TYPE");
		String name =(String)pReq.get("NAME");
		// Calling equals on the constant means a missing TYPE gives false rather than throwing.
		if("U".equals(type)){
			
		}
		
		
		return pReq;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pReq) throws Exception {
		return pReq;
	}

}
