/*
 * Registers a confiscation with its seized items, creating any missing person and numbering
 * everything from sequences. normalProcess leaves the request untouched when isNew holds, and
 * otherwise acts only while the first DECOMISO record still has no key. It persists a new person
 * for each detail without a person code and keys the phones, keys each confiscation and numbers it
 * by its process type. Then, for each item in ARMAS, it keys the item, may build a registration
 * record, and adds a confiscated-item row pointing at the last confiscation. The confiscation's
 * number and key go back in the response.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.dto.data.SaveData;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmDecomiso;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.pcustomer.gene.TcustPerson;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.persistence.pcustomer.gene.TcustPersonPhone;
import com.fp.persistence.pcustomer.gene.TcustPersonPhoneKey;
import com.fp.sessionbeans.helper.Sequence;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DecomisoMaterial extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {

        if(isNew(pSaveRequest))
        {
            return pSaveRequest;
        }
        
        // Runs only while the first confiscation record has no key yet, so repeating the save does
        // not regenerate codes; an empty list has nothing to key.
        if(pSaveRequest.getSaveBeanModifiedRecords("DECOMISO") != null && !pSaveRequest.getSaveBeanModifiedRecords("DECOMISO").isEmpty() && ((TarmDecomiso)pSaveRequest.getSaveBeanModifiedRecords("DECOMISO").get(0)).getPk() == null){
	        List<Object> personDetailList = pSaveRequest.getSaveBeanModifiedRecords("TCUSTPERSONDETAIL"); 
	        List<Object> registroArmaList = pSaveRequest.getSaveBeanModifiedRecords("TREGISTROARMAS");
	        List<Object> armaList = pSaveRequest.getSaveBeanModifiedRecords("ARMAS");
	        List<Object> ArmaDecomisoList = pSaveRequest.getSaveBeanModifiedRecords("TARMDECOMISOARMA");
	        List<Object> personPhoneList = pSaveRequest.getSaveBeanModifiedRecords("TCUSTPERSONPHONE");
	        
	        TcustPersonDetail personaDetail = null;
	        TcustPersonDetail personDetailPortador = null;
	        // For a detail without a person code, a new person is persisted under a fresh
	        // PERSONCODE key, and the detail takes that code and the default expiry date before
	        // being persisted. The last detail in the list becomes the carrier used further down.
	        for (final Object obj : personDetailList) {
	            personaDetail = (TcustPersonDetail) obj;
	            if (personaDetail.getPk() == null || personaDetail.getPk().getPersoncode() == null) {
	                final TcustPerson persona = new TcustPerson();
	                persona.setPk(getPersonCode());
	                PersistenceHelper.getEntityManager().persist(persona);
	                completePersonDetail(personaDetail, persona.getPk());
	                personaDetail.getPk().setDateto(FormatDates.getDefaultExpiryTimestamp());
	                PersistenceHelper.getEntityManager().persist(personaDetail);
	            }
	            personDetailPortador = personaDetail;
	            // The whole phone list is rekeyed on every pass, numbered from 1, so with two
	            // details the phones end up keyed to the second detail's person code.
	            if(personPhoneList != null){
	            	int secuencia = 1;
	            	for (Object objPhone : personPhoneList) {
	        			TcustPersonPhone telefono = (TcustPersonPhone)objPhone; 
	        			telefono.setPk(new TcustPersonPhoneKey());
	        			telefono.getPk().setPhonesequence(secuencia++);
	        			telefono.getPk().setDateto(FormatDates.getDefaultExpiryTimestamp());
	        			telefono.getPk().setPersoncode(personDetailPortador.getPk().getPersoncode());
	        		}
	            }
	            
	        }
	        
	        TarmDecomiso decomiso = null;
	        for (final Object obj : pSaveRequest.getSaveBeanModifiedRecords("DECOMISO")) {
	        	decomiso = (TarmDecomiso)obj;
	        	// The person code is copied only when a carrier with a code exists; otherwise the
	        	// confiscation keeps its own value.
	        	if(personDetailPortador != null &&  personDetailPortador.getPk() != null && personDetailPortador.getPk().getPersoncode() != null){
	        		decomiso.setPersoncode(personDetailPortador.getPk().getPersoncode());
	        	}
	        	decomiso.setPk(Long.parseLong(getCodigo("CDECOMISO")));
	        	// Example: process type "T" and key 7 give "T-000000007".
	        	decomiso.setNumerotransaccion(getNumeroTransaccion(decomiso.getTipoproceso(), decomiso.getPk().toString()));
	        }
	        for(Object obj :armaList)
	        {
	        	TarmArmas arma = (TarmArmas)obj;
	        	TarmRegistroArmas registroArma = null;
	        	
	        	// A blank unit of measure is filled from the "unidadmedidadesc" description in
	        	// modified data; toString fails if that entry is absent.
	        	if(arma.getUnidadmedidacantidad() == null || arma.getUnidadmedidacantidad().trim().length() == 0)
	        	{
	        		arma.setUnidadmedidacantidad(arma.getModifiedData().get("unidadmedidadesc").toString());
	        	}
	        	
	        	
	        	// The CARMA key is kept as text, and an item with a blank code takes that key as
	        	// its code.
	        	arma.setPk(getCodigo("CARMA"));
	            
	        	if(arma.getCodigoarma() == null || arma.getCodigoarma().trim().length() == 0)
	        	{
	        		arma.setCodigoarma(arma.getPk());
	        	}
	        	
	        	// A registration record is built only when both personcode and tiporegistro are
	        	// present; tiporegistrocode and paisorigen are then read as well. It joins
	        	// registroArmaList so it is saved with the request.
	        	if(arma.getModifiedData().get("personcode") != null && arma.getModifiedData().get("tiporegistro") != null)
	            {
	            	registroArma = new TarmRegistroArmas();
	            	registroArma.setPk(Long.parseLong(getCodigo("CREGISTRO")));
	            	registroArma.setPersoncode(Integer.parseInt(arma.getModifiedData().get("personcode").toString()));
	            	registroArma.setTiporegistro(arma.getModifiedData().get("tiporegistro").toString());
	            	registroArma.setTiporegistrocodigo(arma.getModifiedData().get("tiporegistrocode").toString());
	            	registroArma.setPaisorigen(arma.getModifiedData().get("paisorigen").toString());
	            	registroArma.setFcreacion((new Date(new java.util.Date().getTime())));
	            	registroArmaList.add(registroArma);

	            }
	        	
	        	// registroArma is reset for every item, so only items that got their own
	        	// registration receive cregistro.
	        	if(registroArma != null && registroArma.getPk() != null)
	        	{
	        		arma.setCregistro(registroArma.getPk());
	        	}
	        	
	        	// Each item yields exactly one confiscated-item row carrying its state, reason,
	        	// note, quantity, unit and the current time, marked as held in the warehouse with
	        	// "Y".
	        	TarmDecomisoArma decomisoArma = new TarmDecomisoArma();
	        	
	        	decomisoArma.setCarma(arma.getPk());
	        	decomisoArma.setEstado(arma.getEstado());
	        	decomisoArma.setEstadocode(arma.getEstadocodigo());
	        	decomisoArma.setMotivodecomiso(arma.getModifiedData().get("motivocatalogo").toString());
	        	decomisoArma.setMotivodecomisocodigo(arma.getModifiedData().get("motivocatalogocode").toString());
	        	decomisoArma.setObservacion(arma.getModifiedData().get("observaciondecomiso").toString());
	        	decomisoArma.setCantidad(new BigDecimal(arma.getModifiedData().get("cantidad").toString()));
	        	decomisoArma.setUnidadmedida(arma.getUnidadmedidacantidad());
	        	decomisoArma.setUnidadmedidacode(arma.getUnidadmedidacantidadcodigo());
	        	decomisoArma.setFdecomiso(new Timestamp(new java.util.Date().getTime()));	  
	        	decomisoArma.setPk(getCodigo("CDECOMISOARMA"));
	        	// decomiso is the record left by the earlier loop, so with several confiscations
	        	// every item links to the last one.
	        	decomisoArma.setCdecomiso(decomiso.getPk());
	        	decomisoArma.setEnbodega("Y");
	        	
	        	ArmaDecomisoList.add(decomisoArma);
	        }
	        
	        // The response carries the number and key of that same last confiscation.
	        pSaveRequest.getResponse().put("numerotransaccion", decomiso.getNumerotransaccion());
	        pSaveRequest.getResponse().put("cdecomiso", decomiso.getPk());
        }
        
        return pSaveRequest;
    }

    /**
     * Besides returning the new PERSONCODE value, it stores it as text in the SaveData map under
     * the same name so later steps of the save can read it.
     */
    protected Integer getPersonCode() throws Exception {
        final Sequence sequence = new Sequence();
        final Integer personcode = Integer.valueOf(sequence.getNextValue("PERSONCODE").toString());
        SaveData.getMap().put("PERSONCODE", personcode.toString());

        return personcode;
    }

	/**
	 * Replaces any key the detail had with a new one holding only the person code; the expiry date
	 * is set by the caller afterwards.
	 */
	protected void completePersonDetail(final TcustPersonDetail tcustPersonDetail, final Integer personcode)
            throws Exception {
        final TcustPersonDetailKey tcustPersonDetailKey = new TcustPersonDetailKey();
        tcustPersonDetailKey.setPersoncode(personcode);
        tcustPersonDetail.setPk(tcustPersonDetailKey);
    }

    public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
        return pSaveRequest;
    }
    
    /**
     * Unlike the sibling rules, the sequence value is returned as text without an Integer round
     * trip.
     */
    private String getCodigo(String codigoSec) throws Exception{
    	Sequence sequence = new Sequence();
    	String solcitud= sequence.getNextValue(codigoSec).toString();
    	
    	return solcitud;
    }
    
    private String getNumeroTransaccion(String prefijo, String secuencia) {
        System.out.println("Ingresa al secuencial armas");
        return prefijo + '-' + StringUtils.leftPad(secuencia, 9, '0');
    }
}
