package com.fp.armas.rules.save.calificacion;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.eval.TarmEvaluacion;
import com.fp.persistence.parmas.soli.TarmGuardias;
import com.fp.sessionbeans.helper.Sequence;

import java.util.ArrayList;
import java.util.List;

public class EvaluacionPsicologica extends TransactionRule {
	
	private static final long serialVersionUID = 1L;

	public EvaluacionPsicologica() {
		super();
	}

	/**
	 * El proceso normal
	 * 
	 * @param pSaveRequest el pedido almacenar
	 * @return el pedido almacenar
	 * @throws Exception si hay un error en el proceso 
	 */
	@Override public SaveRequest
		normalProcess(SaveRequest pSaveRequest) throws Exception {
		List<Object> levaluacion = pSaveRequest.getSaveBeanModifiedRecords("EVALUACION");
		TarmGuardias guardia = (TarmGuardias) pSaveRequest.getSaveBeanModifiedObject("GUARDIAS");
		
		// EVALUACION may arrive as a list or as a single object. A null or empty list falls back
		// to the single object, and if there is neither the request is returned unchanged.
		if(levaluacion==null||levaluacion.isEmpty()){
			TarmEvaluacion evaluacion = (TarmEvaluacion) pSaveRequest.getSaveBeanModifiedObject("EVALUACION");
			if(evaluacion==null)
				return pSaveRequest;
			if(levaluacion==null)
				levaluacion = new ArrayList<>();
			levaluacion.add(evaluacion);
		}
		
		for (Object deta : levaluacion) {
			TarmEvaluacion detalle = (TarmEvaluacion) deta;
			// Resultado must not be null. A REPROBADO result clears both expiry dates.
			if(detalle.getResultado().equalsIgnoreCase("REPROBADO")){
				detalle.setFechaexpiracion(null);
				detalle.setFechapreox(null);
			}
			// Only rows without a key get one from CEVALUACION, so rows saved again keep their
			// existing key.
			if(detalle.getPk()==null)
				detalle.setPk(getCodigoPreguntas());
		}
	
		
		return pSaveRequest;
	}

	/**
	 * El reverseProcess
	 * 
	 * @param pSaveRequest el SaveRequest
	 * @return el SaveRequest
	 * @throws Exception si hay un error en el proceso 
	 */
	@Override public SaveRequest
		reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}
	
	/**
	 * Obtener el nuevo código de la evaluación
	 * 
	 * @return el nuevo código de la evaluación
	 * @throws Exception si hay un error
	 */
	private String getCodigoPreguntas() throws Exception {
		String codigo = "0";

		Sequence sequence = new Sequence();

		// Actualizo el valor de la secuencia CEVALUACION
		codigo = sequence.getNextValue("CEVALUACION").toString();

		return codigo;
	}
	

}
