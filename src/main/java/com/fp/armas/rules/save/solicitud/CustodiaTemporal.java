/*
 * Registers weapons placed in temporary custody. Each ARMAS record gets a new CARMA key. When the
 * client sent seizure links, each link is matched to a weapon by position; otherwise a link is
 * built from each weapon's data. Each CUSTODIATEM record then gets a CCUSTEMP key and a
 * transaction number, which is written to the response. Finally every link takes the last custody
 * key and its own CDECOMISOARMA key, so weapons and custody must be keyed before that last loop.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.dto.data.SaveData;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmCustodiaTemporal;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.sessionbeans.helper.Sequence;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CustodiaTemporal extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		List<Object> armaList = pSaveRequest.getSaveBeanModifiedRecords("ARMAS");
		List<Object> custodiaTemporalList = pSaveRequest.getSaveBeanModifiedRecords("CUSTODIATEM");
		List<Object> tarmDecomisoArma = pSaveRequest.getSaveBeanModifiedRecords("TARMDECOMISOARMA");

		// Computed before the list may be replaced, so a missing or empty list both mean the links
		// are built here.
		boolean enviados = tarmDecomisoArma != null && tarmDecomisoArma.size() > 0;
		if (tarmDecomisoArma == null) {
			tarmDecomisoArma = new ArrayList<>();
			// Registered in the request so the links built below are saved.
			pSaveRequest.putSaveBean("TARMDECOMISOARMA", tarmDecomisoArma);
		}
		int indice = 0;
		// The request must carry an ARMAS list; it is not null-checked.
		for (Object obj : armaList) {
			TarmArmas arma = (TarmArmas) obj;
			arma.setPk(getCodigo("CARMA"));
			// When the client sent seizure links, each weapon's key goes to the link in the same
			// position.
			if (enviados) {
				// Weapon 0 pairs with link 0, weapon 1 with link 1, and so on; fewer links than
				// weapons makes get throw.
				TarmDecomisoArma decomisoArma = (TarmDecomisoArma) tarmDecomisoArma.get(indice++);
				decomisoArma.setCarma(arma.getPk());
			} else {
				TarmDecomisoArma decomisoArma = new TarmDecomisoArma();
				decomisoArma.setCarma(arma.getPk());

				// The weapon's modified data must hold "observacion", as toString is called on it
				// directly.
				decomisoArma.setObservacion(arma.getModifiedData().get("observacion").toString());
				decomisoArma.setUnidadmedida(arma.getUnidadmedidacantidad());
				decomisoArma.setUnidadmedidacode(arma.getUnidadmedidacantidadcodigo());
				decomisoArma.setEstado(arma.getEstado());
				decomisoArma.setEstadocode(arma.getEstadocodigo());
				if (arma.getCantidad() != null) {
					// The quantity is copied through intValue into a BigDecimal.
					decomisoArma.setCantidad(new BigDecimal(arma.getCantidad().intValue()));
				}
				if (arma.getModifiedData().get("estadoanterior") != null) {
					decomisoArma.setEstadoanterior(arma.getModifiedData().get("estadoanterior").toString());
				}

				// The seizure date is the moment this rule runs.
				decomisoArma.setFdecomiso(new Timestamp(new java.util.Date().getTime()));
				decomisoArma.setCarma(arma.getPk());

				tarmDecomisoArma.add(decomisoArma);
			}

		}

		TarmCustodiaTemporal custodiaTem = null;
		if (custodiaTemporalList != null && custodiaTemporalList.size() > 0) {

			for (Object obj : custodiaTemporalList) {
				// Each custody record draws its own key, and the response entry is overwritten
				// each time, so only the last transaction number stays. custodiaTem ends up
				// holding the last record.
				custodiaTem = (TarmCustodiaTemporal) obj;
				custodiaTem.setPk(getCodigo("CCUSTEMP"));
				custodiaTem.setNotransaccion(getNumeroTransaccion(custodiaTem.getTiporegistro(), custodiaTem.getPk().toString()));
				pSaveRequest.getResponse().put("numerotransaccion", custodiaTem.getNotransaccion());

			}
		}

		for (Object obj : tarmDecomisoArma) {
			TarmDecomisoArma decomisoArma = (TarmDecomisoArma) obj;
			// Every link gets the key of the last custody record; with no custody records ccustemp
			// is left as it was.
			if (custodiaTem != null) {
				decomisoArma.setCcustemp(custodiaTem.getPk());
			}
			// Keys are assigned to every link, including those sent by the client.
			decomisoArma.setPk(getCodigo("CDECOMISOARMA"));
		}

		return pSaveRequest;
	}

	protected Integer getPersonCode() throws Exception{
		// Draws the next PERSONCODE value and also stores it as text in the shared SaveData map
		// under "PERSONCODE".
		Sequence sequence = new Sequence();
		Integer personcode = Integer.valueOf(sequence.getNextValue("PERSONCODE").toString());
		SaveData.getMap().put("PERSONCODE", personcode.toString());
		return personcode;
	}

	protected void completePersonDetail(TcustPersonDetail tcustPersonDetail, Integer personcode) throws Exception{
		// A fresh key carrying only the person code replaces any key already on the detail.
		TcustPersonDetailKey tcustPersonDetailKey = new TcustPersonDetailKey();
		tcustPersonDetailKey.setPersoncode(personcode);
		tcustPersonDetail.setPk(tcustPersonDetailKey);
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.fp.dto.rules.TransactionRule#reverseProcess(com.fp.dto.save.SaveRequest)
	 */
	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		// Nothing is undone on reversal; the request is returned as is.
		return pSaveRequest;
	}

	private String getCodigo(String codigoSec) throws Exception {
		Sequence sequence = new Sequence();
		// The value passes through Integer, so a sequence value beyond the int range throws
		// NumberFormatException.
		Integer solcitud = Integer.valueOf(sequence.getNextValue(codigoSec).toString());
		String codigo = solcitud.toString();
		return codigo;
	}

	private String getNumeroTransaccion(String prefijo, String secuencia) {
		// Pads to six digits, e.g. prefix P and key 57 give P-000057; longer keys are kept whole.
		return prefijo + "-" + StringUtils.leftPad(secuencia, 6, '0');
	}

}
