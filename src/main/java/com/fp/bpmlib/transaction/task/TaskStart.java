/*
 * Starts the task whose id is in TID through TaskUtil.
 */
package com.fp.bpmlib.transaction.task;

import com.fp.bpmlib.task.client.TaskUtil;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;

public class TaskStart extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pReq) throws Exception {
		Long tid =pReq.getLong("TID");
		TaskUtil t = new TaskUtil(tid);
		try{
			t.start();
		}finally{
			t.close();
		}
		
		return pReq;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pReq) throws Exception {
		return pReq;
	}

}
