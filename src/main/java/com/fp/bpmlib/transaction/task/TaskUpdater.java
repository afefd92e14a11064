/*
 * Moves the task in TID according to the first letter of STATUS. C completes it with empty
 * variables, response OK and observation text OBS, and S starts it. Any other letter raises an
 * exception that names the status.
 */
package com.fp.bpmlib.transaction.task;

import com.fp.bpmlib.task.client.TaskUtil;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.simple.dto.Responses;

import java.util.HashMap;
import java.util.Map;

public class TaskUpdater extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pReq) throws Exception {
		String status=pReq.getString("STATUS");
		Long tid=pReq.getLong("TID");
		TaskUtil t = new TaskUtil(tid);
		try{
			// Only the first character counts, so "COMPLETE" and "C" both complete the task and
			// "Start" starts it. Lowercase "c" falls to default.
			switch (status.charAt(0)) {
			case 'C':
				Map<String,Object> data=new HashMap<String,Object>();
				t.complete(pReq.getJournalId(),data,Responses.OK,"OBS");
				break;
			case 'S':
				t.start();
				break;
			default:
				throw new Exception("Error "+status);
			}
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
