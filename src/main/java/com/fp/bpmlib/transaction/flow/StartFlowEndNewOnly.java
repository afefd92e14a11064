/*
 * Applies StartFlowEnd's start-or-reject behaviour only when isNew reports the request as new.
 * Every other request is returned untouched.
 */
package com.fp.bpmlib.transaction.flow;

import com.fp.dto.save.SaveRequest;

public class StartFlowEndNewOnly extends StartFlowEnd {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		if (!isNew(pRequest)) {
			return pRequest;
		} else {
			return super.normalProcess(pRequest);
		}

	}

}
