package com.fp.bpmlib;

import com.fp.bpmlib.ejb.JbpmBean;
import com.fp.dto.save.SaveRequest;

import java.util.HashMap;
import java.util.Map;

import org.kie.api.runtime.process.ProcessInstance;

/**
 * Inicia un flujo de jBPM con los valores de la peticion.
 */
public class Flujo {

	private ProcessInstance processInstance;

	public Flujo() {
	}

	/**
	 * Inicia el flujo; sus pasos reciben los valores de la peticion en la variable request. El flujo
	 * avanza hasta su primera espera (una tarea) o hasta su fin antes de volver.
	 *
	 * @param pFlow Identificador del proceso
	 * @param pRequest Peticion que inicia el flujo
	 * @throws Exception
	 */
	public void iniciar(String pFlow, SaveRequest pRequest) throws Exception {
		Map<String, Object> variables = new HashMap<>();
		// A copy of the map, so later changes to the request's additional info do not reach the
		// flow variables.
		variables.put("request", new HashMap<>(pRequest.getAddtionalInfo()));
		// The instance is kept for RegisterFlow, which reads its id and process id.
		processInstance = JbpmBean.getInstance().getKieSession(pFlow).startProcess(pFlow, variables);
	}

	public ProcessInstance getProcessInstance() {
		return processInstance;
	}
}
