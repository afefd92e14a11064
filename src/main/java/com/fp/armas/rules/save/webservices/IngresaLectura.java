/*
 * Records one reading event: normalProcess pulls the tag list, date, location, portal and
 * operation type from the request and hands them to guardaLectura. guardaLectura persists one
 * TarmLectura header keyed by the CLECTURA sequence. It then persists one TarmLecturaDetalle per
 * tag under that header's key and flushes once at the end. Nothing is caught here, so a missing
 * field or a database error propagates to the caller.
 */
package com.fp.armas.rules.save.webservices;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.inte.TarmLectura;
import com.fp.persistence.parmas.inte.TarmLecturaDetalle;
import com.fp.persistence.parmas.inte.TarmLecturaDetalleKey;
import com.fp.persistence.parmas.inte.TarmTagArma;
import com.fp.sessionbeans.helper.Sequence;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.persistence.Query;

public class IngresaLectura extends TransactionRule {

	private static final long serialVersionUID = 8760785038997324400L;

	private static final String QUERY_TAG_ARMA = "SELECT o FROM TarmTagArma o WHERE o.ctag=:codigotag";

	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		System.out.println("INGRESA A GUARDAR EL TAG........................"+pRequest);
		String tagsleidos = (String)pRequest.get("TAGSLECTURA");
		Date fechalectura =(Date)pRequest.get("FECHALECTURA");
		String locacionlectura =(String)pRequest.get("LOCACIONLECTURA");
		String idportal =(String)pRequest.get("IDPORTAL");
		String tipooperacion = (String)pRequest.get("TIPOOPERACION");
		String[] tagleidosArray = null;
		
		// Tags are split on commas if any comma is present, otherwise on slashes: "T1,T2" and
		// "T1/T2" both give [T1, T2], and a single "T1" gives [T1]. A mixed "T1,T2/T3" gives [T1,
		// T2/T3].
		if(tagsleidos.contains(",")){
		 tagleidosArray =	tagsleidos.split(",");
		}else{
		 tagleidosArray =	tagsleidos.split("/");
		}
			
		String direccion= locacionlectura;
		guardaLectura(tagleidosArray,fechalectura,direccion,idportal,tipooperacion);
		return pRequest;
	}

    private void guardaLectura(String[] tagleidos,Date fechaLectura,String direccion,String idportal,String tipooperacion) throws Exception{
    	TarmLectura tarmLectura=new TarmLectura();
    	// The header key must be set before persisting, because each detail key below reuses it.
    	tarmLectura.setPk(getCodigoLectura());
    	tarmLectura.setFecha(new Timestamp(fechaLectura.getTime()));
    	System.out.println("direccion  ......................."+direccion);
    	System.out.println(direccion.contains(","));
    	// Only an address containing a comma yields a province: "P1,Street" stores "P1", while the
    	// full text is still kept as direccion.
    	if(direccion.contains(",")){
    		String[] direccionArray = direccion.split(",");
    		String provincecode = direccionArray[0];
    		tarmLectura.setProvincecode(provincecode);
    	}
    	tarmLectura.setIdportal(idportal);
    	tarmLectura.setTipolectura(tipooperacion);
    	tarmLectura.setTipolecturacode("TIPOLECTURA");
    	tarmLectura.setDireccion(direccion);    	
    	PersistenceHelper.getEntityManager().persist(tarmLectura);
    	
    	for(String tag:tagleidos){
    	   TarmLecturaDetalle tarmLecturaDetalle = new TarmLecturaDetalle(new TarmLecturaDetalleKey(tarmLectura.getPk(), tag));
    	   PersistenceHelper.getEntityManager().persist(tarmLecturaDetalle);
    	}
    	PersistenceHelper.getEntityManager().flush();	
    }
    
    /**
     * Returns the weapon code of the first TarmTagArma with the given tag code, or null when none
     * matches.
     */
    private String getCodigoArmadeTag(String codigotag) throws Exception{
    	String codigoarma=null;
    	Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_TAG_ARMA);
		query.setParameter("codigotag", codigotag);
		List<TarmTagArma> ltarmTagArmas = (List<TarmTagArma>) query.getResultList();
		if(ltarmTagArmas!=null && !ltarmTagArmas.isEmpty()){
			codigoarma=ltarmTagArmas.iterator().next().getPk().getCarma();
		}
		return codigoarma;
    }

	public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {
		return pRequest;
	}
	
	public Long getCodigoLectura() throws Exception {
		Sequence sequence = new Sequence();
		return sequence.getNextValue("CLECTURA").longValue();
	}

}
