/*
 * Starts a flow the way StartFlow does. It then fails the save with BPMException BPM-0006 unless
 * the flow completed during the start, so any flow left pending stops the transaction.
 */
package com.fp.bpmlib.transaction.flow;

import com.fp.bpmlib.BPMException;
import com.fp.dto.save.SaveRequest;

public class StartFlowEnd extends StartFlow {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		SaveRequest sr = super.normalProcess(pRequest); 
		if(!completed){
			/**
			 * lanza una excepcion de autorizacion
			 * */
			throw new BPMException("BPM-0006","SE HA INICIADO UN FLUJO DE AUTORIZACION" );
		}
		return sr;
	}

}
