package com.fp.armas.rules.save.armas;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.sessionbeans.helper.Sequence;

import java.sql.Date;
import java.util.List;

public class ImporteArmaExcel extends TransactionRule {
	private static final long serialVersionUID = -7465655492847129136L;

	public ImporteArmaExcel() {
		super();
	}

	/**
	 * El proceso normal
	 * 
	 * @param pSaveRequest el pedido almacenar
	 * @return el pedido almacenar
	 * @throws Exception si hay un error en el proceso 
	 */
	@Override 
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		// Obtener la entidad grabada en la pestaña principal
		
		List<Object> listArmas = pSaveRequest.getSaveBeanModifiedRecords("ARMASIMPORTEEXCEL");
		// Both TREGISTROARMAS and the ARMASIMPORTEEXCEL list must be present, since neither is
		// checked for null.
		TarmRegistroArmas registroArmas = (TarmRegistroArmas) pSaveRequest.getSaveBeanModifiedObject("TREGISTROARMAS");
		// The registro key has to be assigned before the loop, because every imported arma copies
		// it into cregistro.
		registroArmas.setPk(getCodigoRegistro());
		registroArmas.setFcreacion(new Date(System.currentTimeMillis()));

		
		for (Object object : listArmas) {
			TarmArmas armaNueva = (TarmArmas) object;
			// Each arma draws its own value from the CARMA sequence. Codigoarma repeats that key,
			// so for imported rows pk and codigoarma always match.
			armaNueva.setPk(getCodigoArma());
			armaNueva.setFecharegistro(new Date(new java.util.Date().getTime()));
			armaNueva.setCregistro(registroArmas.getPk());
			armaNueva.setCodigoarma(armaNueva.getPk());
		}
		
		return pSaveRequest;
	}

	/**
	 * El reverseProcess
	 * 
	 * @param pRequest el SaveRequest
	 * @return el SaveRequest
	 * @throws Exception si hay un error en el proceso 
	 */
	@Override public SaveRequest
		reverseProcess(SaveRequest pRequest) throws Exception {
		return pRequest;	
	}
	
	/**
	 * Obtener el nuevo código de registro de armas
	 * 
	 * @return el nuevo código de registro de armas
	 * @throws Exception si hay un error
	 */
	private Long getCodigoRegistro() throws Exception {
		Long cregistro = 0L;

		Sequence sequence = new Sequence();

		// Actualizo el valor de la secuencia CREGISTRO
		cregistro = sequence.getNextValue("CREGISTRO").longValue();

		return cregistro;
	}
	
	/**
	 * Obtener el nuevo código del arma
	 * 
	 * @return el nuevo código del arma
	 * @throws Exception si hay un error
	 */
	private String getCodigoArma() throws Exception {
		String carma = "0";

		Sequence sequence = new Sequence();

		// Actualizo el valor de la secuencia CARMA
		carma = sequence.getNextValue("CARMA").toString();

		return carma;
	}

}
