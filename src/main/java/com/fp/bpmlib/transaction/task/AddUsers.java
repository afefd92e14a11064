/*
 * Looks up the modified user detail in the save request, first under TSAFEUSERDETAIL and then
 * under USERDETAIL, and reads its BPM-user flag. Both reverseProcess and normalProcess return the
 * request they were given.
 */
package com.fp.bpmlib.transaction.task;

import com.fp.common.helper.Constant;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.pgeneral.safe.TsafeUserDetail;

public class AddUsers extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		TsafeUserDetail tsafeUserDetail = (TsafeUserDetail)pSaveRequest.getSaveBeanModifiedObject("TSAFEUSERDETAIL");
		if(tsafeUserDetail == null){
			// USERDETAIL is tried only when the TSAFEUSERDETAIL lookup returns nothing.
			tsafeUserDetail = (TsafeUserDetail)pSaveRequest.getSaveBeanModifiedObject("USERDETAIL");
		}
		if(tsafeUserDetail == null){
			// Finding neither bean means there is no user detail to check, so the rule ends before
			// reading the flag.
			return pSaveRequest;
		}
		String isuserbpm = tsafeUserDetail.getIsuserbpm();
		if(Constant.ifYes(isuserbpm)){
			
		}else{
			
		}
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}

}
