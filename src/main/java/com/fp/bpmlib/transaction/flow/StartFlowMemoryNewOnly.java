/*
 * Runs StartFlowMemory's start-and-require-completion step only for requests that isNew reports as
 * new. Other requests pass through unchanged.
 */
package com.fp.bpmlib.transaction.flow;

import com.fp.dto.save.SaveRequest;

public class StartFlowMemoryNewOnly extends StartFlowMemory {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		if(!isNew(pRequest)){
			return pRequest;
		}else{
			return super.normalProcess(pRequest);
		}
	}

}
