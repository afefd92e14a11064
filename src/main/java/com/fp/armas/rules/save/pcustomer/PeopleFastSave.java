/*
 * Both normalProcess and reverseProcess return the request unchanged, so running this rule leaves
 * the save as it was.
 */
package com.fp.armas.rules.save.pcustomer;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;

public class PeopleFastSave extends TransactionRule{
	
	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}

}
