/*
 * Starts the process named by the inherited flow field for the save request. If the started
 * instance has not reached STATE_COMPLETED, it registers the instance through RegisterFlow. If it
 * has, it only sets completed. Subclasses read flujo and completed after calling normalProcess,
 * and reverseProcess leaves the request as it is.
 */
package com.fp.bpmlib.transaction.flow;

import com.fp.bpmlib.Flujo;
import com.fp.bpmlib.RegisterFlow;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;

import org.kie.api.runtime.process.ProcessInstance;

public class StartFlow extends TransactionRule {

	private static final long serialVersionUID = 1L;

	/**
	 * Guarda el flujo que se inicio
	 * */
	protected Flujo flujo;
	
	/*
	 * Indica si el flujo se completo sin tareas pendientes
	 * */
	protected boolean completed = false;
	
	@Override
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		try {
			flujo = new Flujo();
			flujo.iniciar(flow, pRequest);
			// A flow that completes during iniciar has nothing left to track, so it is not
			// registered.
			if (flujo.getProcessInstance().getState() != ProcessInstance.STATE_COMPLETED) {
				RegisterFlow rf = new RegisterFlow(flujo, pRequest);
				rf.registerFlow();
			}else{
				/*
				 *Flujo completo
				 */
				completed = true;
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
