package com.fp.armas.rules.save.armas;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmDecomiso;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.sessionbeans.helper.Sequence;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Rule that registers imported weapons under one new registration and one seizure, and adds one
 * seizure link per weapon.
 */
public class ImporteArma extends TransactionRule {
	private static final long serialVersionUID = -7465655492847129136L;

	public ImporteArma() {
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
		List<Object> listArmas = pSaveRequest.getSaveBeanModifiedRecords("ARMASIMPORTE");
		// TREGISTROARMAS and IMPORTEDECOMISO must be present, or keying them throws.
		TarmRegistroArmas registroArmas = (TarmRegistroArmas) pSaveRequest.getSaveBeanModifiedObject("TREGISTROARMAS");
		
		List<Object> tarmDecomisoArma = pSaveRequest.getSaveBeanModifiedRecords("TARMDECOMISOARMA");
		// When the client sent no links, an empty list is stored under TARMDECOMISOARMA so the
		// links built below are saved with the request.
		if (tarmDecomisoArma==null) {
			tarmDecomisoArma = new ArrayList<>();
			pSaveRequest.putSaveBean("TARMDECOMISOARMA", tarmDecomisoArma);
		}
		
		// The registration is keyed before the loop because every weapon points to its key.
		registroArmas.setPk(getCodigoRegistro());
		registroArmas.setFcreacion(new Date(System.currentTimeMillis()));

		TarmDecomiso decomiso = (TarmDecomiso) pSaveRequest.getSaveBeanModifiedObject("IMPORTEDECOMISO");
		decomiso.setPk(Long.parseLong(getCodigo("CDECOMISO")));
		// The seizure number is its process type, a dash and the key padded to nine digits, e.g.
		// type "IM" and key 42 give "IM-000000042".
		decomiso.setNumerotransaccion(getNumeroTransaccion(decomiso.getTipoproceso(), decomiso.getPk().toString()));
		
		for (Object object : listArmas) {
			TarmArmas armaNueva = (TarmArmas) object;
			armaNueva.setPk(getCodigoArma());
			armaNueva.setFecharegistro(new Date(new java.util.Date().getTime()));
			armaNueva.setCregistro(registroArmas.getPk());
			// codigoarma repeats the freshly assigned key.
			armaNueva.setCodigoarma(armaNueva.getPk());
		
			TarmDecomisoArma decomisoArma = new TarmDecomisoArma();
			decomisoArma.setCarma(armaNueva.getPk());			
			decomisoArma.setEstado(armaNueva.getEstado());
			decomisoArma.setEstadocode(armaNueva.getEstadocodigo());
			// Each weapon's modified data must hold motivocatalogo, motivocatalogocode,
			// observaciondecomiso, cantidad and fechaRecepcion; a missing entry throws.
			decomisoArma.setMotivodecomiso(armaNueva.getModifiedData().get("motivocatalogo").toString());
			decomisoArma.setMotivodecomisocodigo(armaNueva.getModifiedData().get("motivocatalogocode").toString());																																						
			decomisoArma.setObservacion(armaNueva.getModifiedData().get("observaciondecomiso").toString());
			// cantidad is parsed from text, so a non-numeric value throws NumberFormatException.
			decomisoArma.setCantidad(new BigDecimal(armaNueva.getModifiedData().get("cantidad").toString()));
			decomisoArma.setUnidadmedida(armaNueva.getUnidadmedidacantidad());
			decomisoArma.setUnidadmedidacode(armaNueva.getUnidadmedidacantidadcodigo());
			java.util.Date fechaRecepcion = (java.util.Date) armaNueva.getModifiedData().get("fechaRecepcion");
			decomisoArma.setFdecomiso(new Timestamp(fechaRecepcion.getTime()));
			decomisoArma.setPk(getCodigo("CDECOMISOARMA"));
			decomisoArma.setCdecomiso(decomiso.getPk());
			// Every imported weapon's link is marked as in the warehouse.
			decomisoArma.setEnbodega("Y");
			tarmDecomisoArma.add(decomisoArma);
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
	
	private String getCodigo(String codigoSec) throws Exception {
		String solcitud = "0";

		Sequence sequence = new Sequence();

		// Actualizo el valor de la secuencia indicada
		solcitud = sequence.getNextValue(codigoSec).toString();

		return solcitud;
	}
	
	private String getNumeroTransaccion(String prefijo, String secuencia)  {	
		System.out.println("Ingresa al secuencial armas");
		return prefijo + "-" + StringUtils.leftPad(secuencia, 9, '0');
	}

}
