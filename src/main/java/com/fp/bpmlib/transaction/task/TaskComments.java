/*
 * Adds the BPMObs text as a comment by the requesting user to the task in TID. Requests without
 * TID are returned untouched.
 */
package com.fp.bpmlib.transaction.task;

import com.fp.bpmlib.task.client.TaskUtil;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;

public class TaskComments extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pReq) throws Exception {
		if(pReq.get("TID") == null){
			return pReq;
		}
		long tid=pReq.getLong("TID");
		TaskUtil util = new TaskUtil(tid);
		try{
			util.comment(pReq.getUser(), pReq.getString("BPMObs"));
		}finally{
			util.close();
		}

		return pReq;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pReq) throws Exception {
		return pReq;
	}

}
