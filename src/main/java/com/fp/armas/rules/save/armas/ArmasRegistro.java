/*
 * Save rule that fills keys and catalog codes before a weapons registration and its weapons are
 * stored. Unless the request flag "eseliminacion" is yes, it reads the modified TREGISTROARMAS
 * bean. A new registration gets the person code found by the identification in NUMDOC, a CREGISTRO
 * sequence key, a catalog code and a creation date. Each modified ARMAS record then gets the
 * registration key, catalog codes for the attributes it has set and, when new, a CARMA sequence
 * key. Without a registration bean the weapons get the same treatment except the registration key,
 * and reverseProcess does nothing.
 */
package com.fp.armas.rules.save.armas;

import com.fp.armas.rules.exception.ControlArmasException;
import com.fp.common.helper.Constant;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.sessionbeans.helper.Sequence;

import java.sql.Date;
import java.util.List;

import javax.persistence.Query;

public class ArmasRegistro extends TransactionRule {

	private static final long serialVersionUID = 1L;

	/**
	 * The identification is matched together with the default expiry dateto, so only rows carrying
	 * that timestamp are found.
	 */
	private static final String QUERY_PERSONA_ID = "SELECT o FROM TcustPersonDetail o WHERE o.identification=:identification AND o.pk.dateto=:dateto"; 
	
	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		
		// A missing flag or any value that Constant.ifYes rejects means a normal save; a delete
		// request passes through unchanged.
		if (pSaveRequest.get("eseliminacion")==null || !Constant.ifYes(pSaveRequest.get("eseliminacion").toString())) {
				
			TarmRegistroArmas registro = (TarmRegistroArmas) pSaveRequest.getSaveBeanModifiedObject("TREGISTROARMAS");
		
			if (registro!= null) {
				if (registro.isIsnew()) {
		
					//Obtenemos el codigo de la persona
					
					Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_PERSONA_ID);
					// NUMDOC must be in the request for a new registration, since toString() is
					// called on it directly.
					query.setParameter("identification", pSaveRequest.get("NUMDOC").toString());
					query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
					
					@SuppressWarnings("unchecked")
					List<TcustPersonDetail> ltcustPersonDetail = (List<TcustPersonDetail>) query.getResultList();
					
					// With no matching person the save stops with ARM-001, so a new registration
					// is never stored without a person code.
					if(ltcustPersonDetail == null || ltcustPersonDetail.isEmpty()){ 
						throw new ControlArmasException("ARM-001", "La datos de la persona ingresada no existen, por favor crear primero la persona ");
					}
					
					// If several people share the identification, the first row returned is used.
					TcustPersonDetail tcustPersonDetail = ltcustPersonDetail.iterator().next();
					registro.setPersoncode(tcustPersonDetail.getPk().getPersoncode());
					
					//El numero de registro
					registro.setPk(getCodigoRegistro());
					//Codigo del tipo de registro
					registro.setTiporegistrocodigo("TIPOREGISTRO");
					registro.setFcreacion(new Date(System.currentTimeMillis()));
				}
				
				List<Object> armasList = pSaveRequest.getSaveBeanModifiedRecords("ARMAS");
				for (Object object : armasList) {
					TarmArmas arma = (TarmArmas) object;
					// Every modified weapon, new or not, takes this registration's key; for a new
					// registration that key was drawn just above, so that step must come first.
					arma.setCregistro(registro.getPk());

					// Each catalog code is set only when its attribute has a value; otherwise the
					// code is left as it was.
					if (arma.getColor() != null) {
						arma.setColorcodigo("COLOR");
					}
					
					if (arma.getTipofabricacion() != null) {
						arma.setTipofabricacioncodigo("TIPOFABRICACION");
					}
					
					if (arma.getUnidadmedidacantidad() != null) {
						arma.setUnidadmedidacantidadcodigo("UNIDADMEDIDA");
					}
					
					// Only new weapons draw a key, and codigoarma mirrors it, e.g. a sequence
					// value of 42 gives a key of "42" and a codigoarma of "42".
					if (arma.isIsnew()) {
						//Generacion de la secuencia de la arma
						arma.setPk(getCodigoArma());
						arma.setFecharegistro(new Date(System.currentTimeMillis()));
						arma.setCodigoarma(arma.getPk());
					}
					
				}
			}
			else {
					
					// Without a registration bean, each weapon keeps whatever registration key it
					// already holds.
					List<Object> armasList = pSaveRequest.getSaveBeanModifiedRecords("ARMAS");
					for (Object object : armasList) {
						TarmArmas arma = (TarmArmas) object;
						
						if (arma.getColor() != null) {
							arma.setColorcodigo("COLOR");
						}
						
						if (arma.getTipofabricacion() != null) {
							arma.setTipofabricacioncodigo("TIPOFABRICACION");
						}
						
						if (arma.getUnidadmedidacantidad() != null) {
							arma.setUnidadmedidacantidadcodigo("UNIDADMEDIDA");
						}
						
						if (arma.isIsnew()) {
							arma.setIsnew(Boolean.TRUE);
							arma.setPk(getCodigoArma());
							arma.setFecharegistro(new Date(System.currentTimeMillis()));
							arma.setCodigoarma(arma.getPk());
						}
						
					}
			}
			
		}
			
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}
	
	
	/**
	 * Obtiene el codigo del registro
	 * 
	 * @return el codigo del registro
	 * @throws Exception
	 */
	private Long getCodigoRegistro() throws Exception {
		// Each call draws a new CREGISTRO value, so it runs once per new registration.
		Sequence sequence = new Sequence();
		Long cregistro = sequence.getNextValue("CREGISTRO").longValue();
		return cregistro;
	}

	
	/**
	 * Obtiene el codigo del arma
	 * 
	 * @return el codigo del arma
	 * @throws Exception
	 */
	private String getCodigoArma() throws Exception {
		Sequence sequence = new Sequence();
		// The sequence value is turned into text because the weapon key is a String.
		String carma = sequence.getNextValue("CARMA").toString();
		return carma;
	}

}
