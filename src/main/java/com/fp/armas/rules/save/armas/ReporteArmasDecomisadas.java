package com.fp.armas.rules.save.armas;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.soli.TarmCabRepDestruirArmas;
import com.fp.persistence.parmas.soli.TarmDetRepDestruirArmas;
import com.fp.sessionbeans.helper.Sequence;

import java.util.List;

public class ReporteArmasDecomisadas extends TransactionRule {
	private static final long serialVersionUID = 1L;

	public ReporteArmasDecomisadas() {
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
				
		// When isNew is true the request is returned as is, and no report or detail keys are
		// assigned.
		if(isNew(pSaveRequest)){
			return pSaveRequest;
		}
		TarmCabRepDestruirArmas cabeceraReporteObj = (TarmCabRepDestruirArmas) pSaveRequest.getSaveBeanModifiedObject("CABREPORTEDESTRUIRARMAS");
			
		if (cabeceraReporteObj != null) {	    
			// The header key must be set before the file name, the xpath and the detail rows are
			// built, since all three use it.
			cabeceraReporteObj.setPk(getCodigoReporte());			
			pSaveRequest.put ("creporte", cabeceraReporteObj.getPk());			
			
			// For example, key 57 gives "BAJ-57.pdf". An xpath of "X" then becomes
			// "X/cm:BAJ-57.pdf", because the name is appended to whatever xpath the header already
			// holds.
			String nombreReporte= "BAJ-"+cabeceraReporteObj.getPk()+".pdf";
			pSaveRequest.getResponse().put ("creporte",cabeceraReporteObj.getPk());
			cabeceraReporteObj.setXpath(cabeceraReporteObj.getXpath()+"/cm:"+nombreReporte);
			pSaveRequest.put ("xpath", cabeceraReporteObj.getXpath());
			pSaveRequest.getResponse().put ("nombreReporte",nombreReporte);
			pSaveRequest.getResponse().put ("creporte",cabeceraReporteObj.getPk());
			pSaveRequest.getResponse().put ("xpath",cabeceraReporteObj.getXpath());
			
			// Details are keyed only when a header exists. Each row takes its own key from the
			// detail sequence and is linked to the header's key.
			List<Object> armasReporteLst = pSaveRequest.getSaveBeanModifiedRecords("DETREPORTEDESTRUIRARMAS");
			for (Object arma : armasReporteLst) {
				TarmDetRepDestruirArmas armaObj = (TarmDetRepDestruirArmas) arma;
				armaObj.setPk(getCodigoDetReporte());
				armaObj.setCreporte(cabeceraReporteObj.getPk());
			}
		}
		
		return pSaveRequest ;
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
	 * Obtener el nuevo código del reporte
	 * 
	 * @return el nuevo código del reporte
	 * @throws Exception si hay un error
	 */
	private Integer getCodigoReporte() throws Exception {
		Integer creporte = 0;

		Sequence sequence = new Sequence();

		// Actualizo el valor de la secuencia TARMREPORTEDESTRUIRARMAS
		creporte = sequence.getNextValue("TARMREPORTEDESTRUIRARMAS").intValue();

		return creporte;
	}
	
	private Integer getCodigoDetReporte() throws Exception {
		Integer carma = 0;
		Sequence sequence = new Sequence();
		// Actualizo el valor de la secuencia TARMDETREPORTEDESTRUIRARMAS
		carma = sequence.getNextValue("TARMDETREPORTEDESTRUIRARMAS").intValue();
		return carma;
	}

}
