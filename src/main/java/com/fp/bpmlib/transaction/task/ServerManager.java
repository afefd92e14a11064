/*
 * Starts or stops the service named by the request's code through ServiceManager. It then writes
 * whether that service is running into the response's TSStatus entry.
 */
package com.fp.bpmlib.transaction.task;

import com.fp.base.persistence.util.job.ServiceManager;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;

public class ServerManager extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		String status = (String)pSaveRequest.get("status");
		String code = (String)pSaveRequest.get("code");
		ServiceManager sm = new ServiceManager();
		// Only status "I" starts the service. Any other value, null included, stops it, so status
		// "X" also stops it.
		if("I".equals(status)){
			sm.startService(code);
		}else{
			sm.stopService(code);	
		}
		
		// isRunning is asked after the start or stop, so TSStatus shows the state that resulted.
		pSaveRequest.getResponse().put("TSStatus", sm.isRunning(code));
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}

}
