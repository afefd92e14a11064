/*
 * Starts the rule's flow for the save request and requires it to finish within this call. A flow
 * in any other state raises BPMException BPM-0005 carrying the process instance id. Nothing is
 * registered for later, unlike StartFlow.
 */
package com.fp.bpmlib.transaction.flow;

import com.fp.bpmlib.BPMException;
import com.fp.bpmlib.Flujo;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;

import org.kie.api.runtime.process.ProcessInstance;

public class StartFlowMemory extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		Flujo flujo = new Flujo();
		try {
			flujo.iniciar(flow, pRequest);
			if (flujo.getProcessInstance().getState() != ProcessInstance.STATE_COMPLETED) {
				throw new BPMException("BPM-0005","EL FLUJO {0} NO ESTA FINALIZADO", flujo.getProcessInstance().getId() );
			}
			return pRequest;
		} catch (Throwable e) {
			throw e;
		}

	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {

		return pRequest;
	}

}
