/*
 * Assigns a new request code to the SOLICITUD bean being saved when the request is not flagged
 * isnew and has no csolicitud yet, and sets its default state and dates before it is persisted.
 * The code comes from the SOLICTUDCONTROLARMAS sequence and is written back to both the response
 * and the request map.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.common.helper.Constant;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.sessionbeans.helper.Sequence;

public class Solicitud extends TransactionRule{

	private static final long serialVersionUID = 1L;

	public Solicitud() {
	}

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		// Both checks must pass, so a request that already carries csolicitud, or that
		// Constant.ifYes reports as new, is returned unchanged.
		if(!Constant.ifYes((String)pSaveRequest.get("isnew")) && pSaveRequest.get("csolicitud") == null){
			String codSolicitud = null;

			// bean Solicitud
			TarmSolicitud tarmsolicitud = (TarmSolicitud) pSaveRequest.getSaveBeanModifiedObject("SOLICITUD");
			
			
			if(tarmsolicitud == null)
				return pSaveRequest;
			
			
			codSolicitud = tarmsolicitud.getPk();
			
			
			// Only a bean without a pk gets a code and defaults, so running the rule again on a
			// bean that already has a key changes nothing.
			if(codSolicitud == null){
				
				codSolicitud = getCodigoSolicitud();
				
				tarmsolicitud.setPk(codSolicitud);
				
				// fecha para el despliegue
				tarmsolicitud.setFreal(FormatDates.getInstance().getDataBaseTimestamp());
				
				// valores por defecto
				tarmsolicitud.setEstado("REG");
				tarmsolicitud.setEstadocodigo("ESTADOSOLICITUD");
				tarmsolicitud.setOrigenadquisicioncodigo("ORIGENADQUISICION");
				
				
				//formatear fecha
				String freal = FormatDates.getInstance().getTransportDateFormat().format(tarmsolicitud.getFreal());

				// Formatting freal and parsing it back with the transport format drops whatever
				// that format does not print, so fregistro gets that reduced date rather than the
				// full timestamp.
				java.sql.Date f=new java.sql.Date(FormatDates.getInstance().getTransportDateFormat().parse(freal).getTime());
				
				tarmsolicitud.setFregistro(f);
				
				// enviar respuesta
				pSaveRequest.getResponse().put("csolicitud", codSolicitud);
				// Putting csolicitud into the request also makes the guard above skip this block
				// on any later pass over the same request.
				pSaveRequest.put("csolicitud", codSolicitud);
				
			}
			
		}
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}
	
	/**
	 * Obtiene el siguiente codigo de solicitud de la secuencia.
	 */
	private String getCodigoSolicitud() throws Exception{
		Sequence sequence = new Sequence();
		// Integer.valueOf throws NumberFormatException when the sequence value is not an int, for
		// example anything above 2147483647, and the save fails.
		Integer   solcitud=Integer.valueOf(sequence.getNextValue("SOLICTUDCONTROLARMAS").toString());
		return solcitud.toString();
	}
	
	

}
