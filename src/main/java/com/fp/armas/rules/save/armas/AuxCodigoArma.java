package com.fp.armas.rules.save.armas;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.sessionbeans.helper.Sequence;

import java.util.List;

/**
 * Asigna el codigo de arma a los registros de AUXARMAS
 */
public class AuxCodigoArma extends TransactionRule{

	
	private static final long serialVersionUID = -7465655492847129136L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		
		// Every new AUXARMAS record gets a fresh CARMA key; stored ones keep theirs.
		List<Object> listArmas = pSaveRequest.getSaveBeanModifiedRecords("AUXARMAS");
		
		for (Object object : listArmas) {
			TarmArmas arma = (TarmArmas) object;
			if (arma.isnew) {
				arma.setPk(getCodigoArma());
			}
		}
		
		
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {
		return pRequest;
	}
	
	/**
	 * Obtiene el codigo del arma
	 * @return el codigo del arma
	 * @throws Exception 
	 */
	private String getCodigoArma() throws Exception{
		Sequence sequence = new Sequence();
		String carma = sequence.getNextValue("CARMA").toString();
		return carma;
	}

}
