/*
 * A transaction rule that returns the save request unchanged in both normal and reverse
 * processing, so adding it changes neither data nor response.
 */
package com.fp.bpmlib.transaction;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;

public class RuleTrigger extends TransactionRule {

	
	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		
		return pRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {
		
		return pRequest;
	}

}
