/*
 * Workflow task step that only prints a banner and leaves the parameter map as it is.
 */
package com.fp.armas.task;

import com.fp.simple.action.TaskAction;

public class EmitirComprobanteCaja extends TaskAction {
	public EmitirComprobanteCaja() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		System.out.println("**** Emitir Comprobante De Caja ****");
	}
	
	
}
