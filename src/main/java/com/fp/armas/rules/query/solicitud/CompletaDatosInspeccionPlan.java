/*
 * Runs the request's generic JSF query, then adds contact data for two people. The person detail
 * returned under "REGINSPECPLANINO" gets landline, mobile and mail values in its modifiedData. The
 * owner named by the request's "personcodepropietario" is gathered into the persona map (identity,
 * address fields, mail, first phone), which is returned under "PERSONAPROPIETARIO". The helpers
 * share the entity manager and the persona map held in fields. Every lookup reads only rows whose
 * dateto equals the default expiry timestamp.
 */
package com.fp.armas.rules.query.solicitud;

import com.fp.bpm.query.QueryJsf;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.param.TarmCentroControl;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonPhone;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class CompletaDatosInspeccionPlan extends QueryRule {
	/**
	 * Set at the start of process and read by every helper, so no helper can run before process
	 * has assigned it.
	 */
	private EntityManager em = null;
	/**
	 * Column order matters: dataPerson copies results by position, with index 1 holding the
	 * identification type description taken from the catalog.
	 */
	private String jpqlPersona ="select p.pk.personcode, (select c.description from TgeneCatalogDetail c where c.pk.catalog = p.identificationcatalog and c.pk.catalogcode = p.identificationcatalogcode) as tipodoc,  p.identification, p.name, p.legalrepresentidentification, p.legalrepresent from TcustPersonDetail p  where p.pk.personcode = :personcode and p.pk.dateto = :dateto";
	/**
	 * Each row gives, by position, the address type code, the address text, the remark, and the
	 * province, canton, city and parish descriptions for country code 'EC'; direccion reads
	 * indexes 0 to 6 in that order.
	 */
	private String jpqlPersonaDireccion ="select p.addresstypecatalog,  p.address,  p.remark,  " +
			"(select o.description from TgeneProvince  o where o.pk.countrycode='EC'   and  o.pk.provincecode=p.provincecode)  as provincia, " +
			"(select o.description from TgeneCanton    o where o.pk.countrycode='EC'   and  o.pk.provincecode=p.provincecode and o.pk.cantoncode=p.cantoncode) as canton, " +
			"(select o.description from TgeneCity      o where o.pk.countrycode='EC'   and  o.pk.provincecode=p.provincecode and o.pk.cantoncode=p.cantoncode and o.pk.citycode=p.citycode) as ciudad, " +
			"(select o.description from TgeneParroquia o where o.pk.countrycode='EC'   and  o.pk.provincecode=p.provincecode and o.pk.cantoncode=p.cantoncode and o.pk.parroquiacode=p.parroquiacode) as parroquia " +
			"from TcustPersonAddress p  where p.pk.personcode = :personcode and p.pk.dateto = :dateto";
	
	/**
	 * Created once per instance and not cleared in this class; dataPerson, direccion and
	 * telefonoPropietario all write into it.
	 */
	Map<String, Object> persona = new HashMap<String, Object>();
	private String codigoPhoneFijo;
	private String codigoPhoneCelular;
	private String codigoMail;
	private String codigoOficina;
	
	
	public QueryRequest process(QueryRequest pQueyRequest) throws Exception {
		QueryJsf query = new QueryJsf();
		query.execute(pQueyRequest);
		em = PersistenceHelper.getEntityManager();

		
		// The JSF query must put a TcustPersonDetail here, because completarResponsable reads its
		// primary key without a null check.
		TcustPersonDetail personDetailResp = (TcustPersonDetail) pQueyRequest.getResponse().get("REGINSPECPLANINO");
		
		completarResponsable(personDetailResp);
		
		
		// The request must carry "personcodepropietario" as numeric text; a missing entry fails on
		// toString, and a non-numeric one fails in parseInt.
		Integer personCodePropietario = Integer.parseInt(pQueyRequest.get("personcodepropietario").toString());
		String ccentrocontrol = pQueyRequest.get("ccentrocontrol").toString();
		
		// logica para obtener los datos del propietario del predio
		
		this.dataPerson(personCodePropietario);
		this.direccion(personCodePropietario);
		this.telefonoPropietario(personCodePropietario);
		pQueyRequest.getResponse().put("PERSONAPROPIETARIO", persona);
		
		
		return pQueyRequest;
	}
	
	
	/**
	 * getSingleResult expects exactly one current row; under JPA, no row or several rows raise an
	 * exception instead of returning null.
	 */
	private void dataPerson(Integer personcode) throws Exception {
		Query qry = em.createQuery(jpqlPersona);
		qry.setParameter("personcode", personcode);
		qry.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
		Object[] objeto = (Object[])qry.getSingleResult() ;
			
			if(objeto != null)
			{
	        	persona.put("personcode", objeto[0]);
		        persona.put("tipoidentificacion", objeto[1]);
		        persona.put("identification", objeto[2]);
		        persona.put("name", objeto[3]);
		        persona.put("legalrepresentidentification", objeto[4]);
		        persona.put("legalrepresent", objeto[5]);
			}
	}
	
	
	/**
	 * Reloads the mail type code, then walks every current address. A row of that type supplies
	 * "mail"; any other row supplies the address, remark and four location descriptions. With
	 * several non-mail rows, later rows overwrite earlier values, while a null column keeps the
	 * earlier value.
	 */
	public void direccion(Integer personcode) throws Exception {
		codigoMail =  codigoParameter("CODIGO.MAIL");
		Query qry = em.createQuery(jpqlPersonaDireccion);
		qry.setParameter("personcode", personcode);
		qry.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
		List<Object>  ldirecciones = qry.getResultList();
		
		for (Object direc :  ldirecciones)
		{
			Object[] objeto = (Object[])direc ;
			
			if((objeto[0] !=null) && (objeto[0].equals(codigoMail)) ){
					if(objeto[1] !=null){
						persona.put("mail", objeto[1]);
					}
			}
			else{
					if(objeto[1] !=null){
		        		persona.put("address", objeto[1]);
					}
					if(objeto[2] !=null){
		        		persona.put("remark", objeto[2]);
					}
					if(objeto[3] !=null){
						persona.put("provincia", objeto[3]);
					}
					if(objeto[4] !=null){
						persona.put("canton", objeto[4]);
					}
					if(objeto[5] !=null){
						persona.put("ciudad", objeto[5]);
					}
					if(objeto[6] !=null){
						persona.put("parroquia", objeto[6]);
					}
										
			}
		}
		
	}
	
	
	/**
	 * Phones are sorted by type code and only the first one is stored under "telefono"; if there
	 * are no phones, the key is not written.
	 */
	private void telefonoPropietario(Integer personcode)  throws Exception {
		Iterator iterator;
	       List<TcustPersonPhone>  phones = em.createQuery("select o from TcustPersonPhone o where o.pk.personcode=:personcode and o.pk.dateto=:dateto order by o.phonetypecatalog asc" )
	    		                               .setParameter("personcode",personcode)
	    		                               .setParameter("dateto", FormatDates.getDefaultExpiryTimestamp())                   
	    		                               .getResultList();
	        // solo se toma el primer telefono
	        for (iterator = phones.iterator(); iterator.hasNext();) {
	        	TcustPersonPhone tel = (TcustPersonPhone) (iterator.next());
	        	persona.put("telefono", tel.getPhonenumber());
	        	break;
	        }
	}
	
	  
	/**
	 * Looks up the landline, mobile and mail type codes, then copies a matching phone's number to
	 * "fijo" or "celular". A later phone of the same type overwrites an earlier one. The phone
	 * type is compared by calling equals on it, so each phone must have a non-null type.
	 */
	private void completarResponsable(TcustPersonDetail tcustPersonDetail) throws Exception{
		codigoPhoneFijo =  codigoParameter( "CODIGO.PHONE.FIJO");
		codigoPhoneCelular =  codigoParameter( "CODIGO.PHONE.CELULAR");
		codigoMail =  codigoParameter("CODIGO.MAIL");
		   
		
        List<TcustPersonPhone>  phones = em.createQuery("select o from TcustPersonPhone o where o.pk.personcode=:personcode and o.pk.dateto=:dateto" )
        		              .setParameter("personcode",tcustPersonDetail.getPk().getPersoncode())
        		              .setParameter("dateto", FormatDates.getDefaultExpiryTimestamp())
        		              .getResultList();
        
        //---TELEFONOS--------------------------------------
        for (TcustPersonPhone telefono : phones) {
        		if (telefono.getPhonetypecatalog().equals(codigoPhoneFijo)) {
        			tcustPersonDetail.getModifiedData().put("fijo", telefono.getPhonenumber());
        		} else if (telefono.getPhonetypecatalog().equals(codigoPhoneCelular)) {
        			tcustPersonDetail.getModifiedData().put("celular", telefono.getPhonenumber());
        		}
        }
        
        
       //---MAIL--------------------------------------
        List<TcustPersonAddress> maill = em.createQuery("select o from TcustPersonAddress o where o.pk.personcode=:personcode and o.pk.dateto=:dateto and o.addresstypecatalog=:addresstypecatalog")
        								.setParameter("personcode",tcustPersonDetail.getPk().getPersoncode())
        								.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp())
        								.setParameter("addresstypecatalog", codigoMail)
        								.getResultList();
        // Only the first mail address with non-null text is kept.
        for (TcustPersonAddress mail : maill) {
        		if (mail.getAddress() != null ) {
        			tcustPersonDetail.getModifiedData().put("mail", mail.getAddress());
        			break;
        		} 
        }
	}
	
	
	private void centroControl (String ccentrocontrol, QueryRequest sr, String tipo) throws Exception {
		
		TarmCentroControl centroControl = TarmCentroControl.find(em, ccentrocontrol);
		sr.getResponse().put("CENTROCONTROL", centroControl);		
		
	}
	
	/**
	 * Reads the text value of a parameter for company 1; the parameter must exist, because
	 * getTextvalue is called on the find result without a null check.
	 */
	private String codigoParameter (String codigo) throws Exception {
		TgeneParameters parameter = TgeneParameters.find(em, new TgeneParametersKey(codigo, Integer.valueOf(1)));
		return parameter.getTextvalue();
	}
}
