package com.fp.armas.rules.save.calificacion;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.eval.TarmDetallePreguntas;
import com.fp.persistence.parmas.eval.TarmEvaluacion;
import com.fp.sessionbeans.helper.Sequence;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Calificacion extends TransactionRule {
	
	private static final long serialVersionUID = 1L;

	public Calificacion() {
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
		
		// Obtener la entidad grabada en la pestaña principal
		TarmEvaluacion registroArma = (TarmEvaluacion) pSaveRequest.getSaveBeanModifiedObject("EVALUACION");
		List<Object> levaluacionDetalle = pSaveRequest.getSaveBeanModifiedRecords("DETALLEPREGUNTAS");
		float respuestas = 0;
		float preguntas = 0;
		float porcentaje = 0;
		// When no detail list is sent, a single DETALLEPREGUNTAS object is scored instead, if
		// there is one.
		if(levaluacionDetalle==null||levaluacionDetalle.isEmpty()){
			if(levaluacionDetalle==null)
				levaluacionDetalle = new ArrayList<>();
			TarmDetallePreguntas detalle = (TarmDetallePreguntas) pSaveRequest.getSaveBeanModifiedObject("DETALLEPREGUNTAS");
			if(detalle!=null)
				levaluacionDetalle.add(detalle);
		}
		
		// Without an evaluation nothing is scored or saved, not even the details.
		if(registroArma==null)
			return pSaveRequest;
		// An existing key is kept; only a new evaluation draws one from CEVALUACION.
		if (registroArma.getPk() == null) {
			registroArma.setPk(getCodigoEvaluacion().toString());
		}
		// aprobacion is the pass mark in percent and must be a number; if it is missing, this line
		// throws.
		porcentaje = ((Number) registroArma.getModifiedData().get("aprobacion")).floatValue();
		
		
		for (Object deta : levaluacionDetalle) {
			TarmDetallePreguntas detalle = (TarmDetallePreguntas) deta;
			// Each detail needs a "valor"; only "Y" counts as correct, and any other value counts
			// as a wrong answer.
			String valor = detalle.getModifiedData().get("valor").toString();
			if(valor.equals("Y"))
				respuestas += 1;
			preguntas+=1;
		}
		// With no questions, no result is set and the evaluation is not persisted here.
		if(preguntas!=0){
			// The percentage of correct answers is compared with the mark, e.g. 7 of 10 gives 70,
			// which passes a mark of 70.
			if(((respuestas*100)/preguntas)>=porcentaje){
				registroArma.setResultado("APROBADO");
				registroArma.setResultadocodigo("RESULTADO");
				Date fechaexpiracion = new Date();
				// The expiry date is two years from today.
				fechaexpiracion.setYear(fechaexpiracion.getYear()+2);
				registroArma.setFechaexpiracion(new java.sql.Date(fechaexpiracion.getTime()));
				pSaveRequest.getResponse().put("result", "APR");
			}else{
				registroArma.setResultado("REPROBADO");
				registroArma.setResultadocodigo("RESULTADO");
				registroArma.setFechapreox(null);
				registroArma.setFechaexpiracion(null);
				pSaveRequest.getResponse().put("result", "REP");
			}
			PersistenceHelper.getEntityManager().persist(registroArma);
		}
		
		System.out.println("Respuestas Correctas "+respuestas+ "de "+preguntas+" preguntas");
		// Details are saved even when no result was set; each one gets its own key and the
		// evaluation key.
		for (Object deta : levaluacionDetalle) {
			TarmDetallePreguntas detalle = (TarmDetallePreguntas) deta;
			detalle.setPk(getCodigoDetallePreguntas());
			detalle.setCevaluacion(registroArma.getPk());
			PersistenceHelper.getEntityManager().persist(detalle);
		}
	
		PersistenceHelper.getEntityManager().flush();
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
	 * Obtener el nuevo código
	 * 
	 * @return el nuevo código
	 * @throws Exception si hay un error
	 */
	private Long getCodigoEvaluacion() throws Exception {
		Long codigo = 0L;

		Sequence sequence = new Sequence();

		// Actualizo el valor de la secuencia CEVALUACION
		codigo = sequence.getNextValue("CEVALUACION").longValue();

		return codigo;
	}
	
	/**
	 * Obtener el nuevo código del detalle de preguntas
	 * 
	 * @return el nuevo código del detalle de preguntas
	 * @throws Exception si hay un error
	 */
	private String getCodigoDetallePreguntas() throws Exception {
		String codigo = "0";

		Sequence sequence = new Sequence();

		// Actualizo el valor de la secuencia CDETALLEPREGUNTAS
		codigo = sequence.getNextValue("CDETALLEPREGUNTAS").toString();

		return codigo;
	}
	

}
