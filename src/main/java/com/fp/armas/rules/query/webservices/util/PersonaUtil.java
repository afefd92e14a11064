/*
 * Reads person data with JPQL queries on the shared entity manager and packs it into web-service
 * DTOs. obtenerPersonaPorId loads the person detail row whose dateto equals the default expiry
 * timestamp. It then takes the principal address, resolves the province, canton and parroquia
 * descriptions and the phone number through single-row lookups, and maps the military grade
 * through CatalogoUtil. Each lookup keeps the first row of its result list and gives null when the
 * list is empty. obtenerLocacionPersona builds a code and description path from the same lookups,
 * and obtenerImagen returns a company logo or, failing that, a person's photo.
 */
package com.fp.armas.rules.query.webservices.util;

import com.fp.common.logger.APPLogger;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.exception.CommondbException;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.dto.ws.ImagenDto;
import com.fp.persistence.parmas.dto.ws.PersonaDto;
import com.fp.persistence.pcustomer.company.TcustCompany;
import com.fp.persistence.pcustomer.company.TcustCompanyKey;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.people.TcustPeople;
import com.fp.persistence.pcustomer.people.TcustPeopleKey;
import com.fp.persistence.pgeneral.image.TgeneFilesDetail;
import com.fp.persistence.pgeneral.image.TgeneFilesDetailKey;

import java.util.List;

import javax.persistence.Query;

public class PersonaUtil {
	
	
	/**
	 * The person and address queries also filter on dateto, which callers set to
	 * FormatDates.getDefaultExpiryTimestamp(), so only rows carrying exactly that timestamp are
	 * read.
	 */
	private static final String QUERY_PERSONA = "SELECT o FROM TcustPersonDetail o WHERE o.pk.personcode=:personcode AND o.pk.dateto=:dateto";
	private static final String QUERY_DIRECCION_PRINCIPAL = "SELECT o FROM TcustPersonAddress o WHERE o.pk.personcode=:personcode AND o.pk.dateto=:dateto AND o.principal=:principal";
	/**
	 * The place queries select only the description column, so their result lists hold Strings;
	 * each level is keyed by the country code plus the codes of every level above it.
	 */
	private static final String QUERY_PROVINCIA = "SELECT o.description FROM TgeneProvince o WHERE o.pk.countrycode=:countrycode AND o.pk.provincecode=:provincecode";
	private static final String QUERY_CANTON = "SELECT o.description FROM TgeneCanton o WHERE o.pk.countrycode=:countrycode AND o.pk.provincecode=:provincecode AND o.pk.cantoncode=:cantoncode";
	private static final String QUERY_PARROQUIA = "SELECT o.description FROM TgeneParroquia o WHERE o.pk.countrycode=:countrycode AND o.pk.provincecode=:provincecode AND o.pk.cantoncode=:cantoncode AND o.pk.parroquiacode=:parroquiacode";
	/**
	 * The phone is matched by person and address number, so the number returned belongs to the
	 * address passed in, not to any principal flag.
	 */
	private static final String QUERY_TELEFONO = "SELECT o.phonenumber FROM TcustPersonPhone o WHERE o.pk.personcode=:personcode AND o.addressnumber=:addressnumber";
	
	/**
	 * Built eagerly at class load; the class keeps no per-call state, so all callers share this
	 * one instance.
	 */
	private static PersonaUtil INSTANCIA = new PersonaUtil();
	
	/**
	 * Private so that getInstancia is the only way to reach the object.
	 */
	private PersonaUtil() {
		
	}
	
	/**
	 * Metodo para obtener una instancia de esta clase
	 * @return una instancia de esta clase
	 */
	public static PersonaUtil getInstancia() {
		return INSTANCIA;
	}

	
	/**
	 * Obtiene una dto de la persona
	 * @param personcode codigo de la persona
	 * @param usercode usuario
	 * @return dto de la persona
	 * @throws Exception
	 * 
	 */
	public PersonaDto obtenerPersonaPorId(Integer personcode, String usercode) throws Exception {
		
		PersonaDto persona =  null;
		
		// A null code returns null at once without a query, the same result as a person with no
		// matching row.
		if(personcode == null ) {
			return persona;
		}
		
		TcustPersonDetail tcustPersonDetail = null;
		
		Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_PERSONA);
		query.setParameter("personcode", personcode);
		query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
		
		@SuppressWarnings("unchecked")
		List<TcustPersonDetail> lpersonDetail = (List<TcustPersonDetail>) query.getResultList();
		
		// Only the first detail row is used; with no row the method returns null rather than an
		// empty DTO.
		if(lpersonDetail != null && !lpersonDetail.isEmpty()) {
			
			persona = new PersonaDto();
			tcustPersonDetail = lpersonDetail.get(0);
			
			persona.setCodigoPersona(tcustPersonDetail.getPk().getPersoncode());
			// The user code is not read from the database; it is copied from the argument as
			// given.
			persona.setCodigoUsuario(usercode);
			persona.setTipoIdentificacion(tcustPersonDetail.getIdentificationcatalog());
			persona.setIdentificacion(tcustPersonDetail.getIdentification());
			persona.setNombre(tcustPersonDetail.getName());
			persona.setRepresentanteLegal(tcustPersonDetail.getLegalrepresent());
			
			// A person without a principal address is given without address, places or phone.
			TcustPersonAddress tcustPersonAddress = obtieneDireccionPrincipal(personcode);
			if (tcustPersonAddress != null) {
				persona.setDireccion(tcustPersonAddress.getAddress());
				
				// Each place lookup needs the codes of all levels above it, e.g. the canton needs
				// province and canton codes; a description that is not found leaves that field
				// null.
				persona.setProvincia(obtenerProvincia(tcustPersonAddress.getProvincecode()));
				persona.setCanton(obtenerCanton(tcustPersonAddress.getProvincecode(), tcustPersonAddress.getCantoncode()));
				persona.setParroquia(obtenerParroquia(tcustPersonAddress.getProvincecode(), tcustPersonAddress.getCantoncode(), tcustPersonAddress.getParroquiacode()));
				
				// The phone is looked up with the address's own key, so it is the phone tied to
				// the principal address.
				persona.setTelefono(obtenerNumeroTelefono(tcustPersonAddress.getPk().getPersoncode(),tcustPersonAddress.getPk().getAddressnumber()));
			}
			
			// The grade is mapped only when both the grade and its catalog code are present;
			// otherwise it stays unset.
			if(tcustPersonDetail.getMilitarygrade() != null && tcustPersonDetail.getMilitarygradecode() != null) {
				persona.setGrado(CatalogoUtil.getInstancia().getLegalCode(tcustPersonDetail.getMilitarygrade(), tcustPersonDetail.getMilitarygradecode()));
			}
		}
		
		return persona;
		
	}
	
	/**
	 * Obtiene la direccion principal de la persona
	 * @param personcode
	 * @return
	 * @throws Exception 
	 */
	public TcustPersonAddress obtieneDireccionPrincipal(Integer personcode) throws Exception {
		
		TcustPersonAddress tcustPersonAddress = null;
		
		Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_DIRECCION_PRINCIPAL);
		query.setParameter("personcode", personcode);
		query.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp());
		// Principal addresses carry the flag "Y"; if several match, the first row returned is
		// used.
		query.setParameter("principal", "Y");
		
		@SuppressWarnings("unchecked")
		List<TcustPersonAddress> ltcustPersonAddresses = (List<TcustPersonAddress>) query.getResultList();
		
		if(ltcustPersonAddresses != null && !ltcustPersonAddresses.isEmpty()) {
			tcustPersonAddress = ltcustPersonAddresses.iterator().next();
		}
		
		return tcustPersonAddress;
		
	}
	
	/**
	 * Obtiene la descricion de la provincia
	 * @param provincecode
	 * @return
	 */
	public String obtenerProvincia(String provincecode) {
		
		String provincia =  null;
		
		Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_PROVINCIA);
		// The country code is fixed to "EC" in all three place lookups, so only places stored
		// under that code are found.
		query.setParameter("countrycode", "EC");
		query.setParameter("provincecode", provincecode);
		
		@SuppressWarnings("unchecked")
		List<String> lprovincias = (List<String>) query.getResultList();
		
		if(lprovincias != null && !lprovincias.isEmpty() ) {
			provincia = lprovincias.iterator().next();
		}
		
		return provincia;
		
	}
	
	/**
	 * Obtiene la descripcion del canton
	 * @param provincecode
	 * @param cantoncode
	 * @return
	 */
	public String obtenerCanton(String provincecode, String cantoncode) {
		
		String canton =  null;
		
		Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_CANTON);
		query.setParameter("countrycode", "EC");
		query.setParameter("provincecode", provincecode);
		query.setParameter("cantoncode", cantoncode);
		
		@SuppressWarnings("unchecked")
		List<String> lcanton = (List<String>) query.getResultList();
		
		if(lcanton != null && !lcanton.isEmpty() ) {
			canton = lcanton.iterator().next();
		}
		
		return canton;
		
	}
	
	/**
	 * Obtiene la parroquia
	 * @param provincecode
	 * @param cantoncode
	 * @param parroquiacode
	 * @return
	 */
	public String obtenerParroquia(String provincecode, String cantoncode, String parroquiacode) {
		
		String parroquia =  null;
		
		Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_PARROQUIA);
		query.setParameter("countrycode", "EC");
		query.setParameter("provincecode", provincecode);
		query.setParameter("cantoncode", cantoncode);
		query.setParameter("parroquiacode", parroquiacode);
		
		@SuppressWarnings("unchecked")
		List<String> lparroquia = (List<String>) query.getResultList();
		
		if(lparroquia != null && !lparroquia.isEmpty() ) {
			parroquia = lparroquia.iterator().next();
		}
		
		return parroquia;
		
	}
	
	/**
	 * Obtnerte el numero de telefono
	 * @param personcode
	 * @param addressnumber
	 * @return
	 */
	public String obtenerNumeroTelefono(Integer personcode, Integer addressnumber) {
		
		String telefono =  null;
		
		Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_TELEFONO);
		query.setParameter("personcode", personcode);
		query.setParameter("addressnumber", addressnumber);
		
		@SuppressWarnings("unchecked")
		List<String> ltelefono = (List<String>) query.getResultList();
		
		if(ltelefono != null && !ltelefono.isEmpty() ) {
			// If the address has several phones, the first row returned is used; the query sets no
			// order.
			telefono = ltelefono.iterator().next();
		}
		
		return telefono;
		
	}
	
	/**
	 * Obtiene la locacion de la persona
	 * @param personcode
	 * @return
	 */
	public String obtenerLocacionPersona(Integer personcode) {
		
		// The result has the form "P,provincia/C,canton/R,parroquia", each part being a code, a
		// comma and its description.
		StringBuffer sb = new StringBuffer();
		// Any exception ends the build and the text appended so far is returned, so a person with
		// no principal address yields an empty string through the caught NullPointerException.
		try {
			TcustPersonAddress tcustPersonAddress = obtieneDireccionPrincipal(personcode);
			// A description that is not found is appended by StringBuffer as the text "null", e.g.
			// "P,null/...".
			sb.append(tcustPersonAddress.getProvincecode()).append(",").append(obtenerProvincia(tcustPersonAddress.getProvincecode())).append("/");
			sb.append(tcustPersonAddress.getCantoncode()).append(",").append(obtenerCanton(tcustPersonAddress.getProvincecode(), tcustPersonAddress.getCantoncode())).append("/");
			sb.append(tcustPersonAddress.getParroquiacode()).append(",").append(obtenerParroquia(tcustPersonAddress.getProvincecode(),tcustPersonAddress.getCantoncode(), tcustPersonAddress.getParroquiacode()));
		} catch (CommondbException e) {
		} catch (Exception e) {
		}

		return sb.toString();
	}
	
	/**
	 * Obtiene la imagen de la persona
	 * @param personcode codigo de la persona
	 * @return dto de la imagen
	 * 
	 *
	 */
	public ImagenDto obtenerImagen(Integer personcode) {
		System.out.println("ImagenDto obtenerImagen......-----------"+personcode);
		ImagenDto imagenDto = null;
		TgeneFilesDetail tgeneFilesDetail = null;
		
		try {
			//Busco la imagen de la persona
			TcustCompany tcustCompany = TcustCompany.find(PersistenceHelper.getEntityManager(), new TcustCompanyKey(personcode, FormatDates.getDefaultExpiryTimestamp()));
			
			if(tcustCompany != null) {
				tgeneFilesDetail = TgeneFilesDetail.find(PersistenceHelper.getEntityManager(), new TgeneFilesDetailKey(tcustCompany.getLogo(), FormatDates.getDefaultExpiryTimestamp()));
			}
			else {
				TcustPeople tcustPeople = TcustPeople.find(PersistenceHelper.getEntityManager(), new TcustPeopleKey(personcode, FormatDates.getDefaultExpiryTimestamp()));
				if(tcustPeople != null) {
					tgeneFilesDetail = TgeneFilesDetail.find(PersistenceHelper.getEntityManager(), new TgeneFilesDetailKey(tcustPeople.getPhotocode(), FormatDates.getDefaultExpiryTimestamp()));
				}
			}
			
			// With no company or person row, or no file row for the code, the method returns null.
			if(tgeneFilesDetail != null) {
				imagenDto = new ImagenDto();
				imagenDto.setCodigoImagen(tgeneFilesDetail.getPk().getCode());
				imagenDto.setExtension(tgeneFilesDetail.getExtension());
				imagenDto.setImagen(tgeneFilesDetail.getImage());
				imagenDto.setTamanioImagen(tgeneFilesDetail.getImagesize());
				imagenDto.setTipoContenido(tgeneFilesDetail.getContenttype());
			}
		}
		catch(Throwable e) {
			// Any Throwable is logged and not rethrown; the caller gets the DTO built so far,
			// normally null.
			APPLogger.getLogger().error(e.getMessage(),e);
		}
		
		return imagenDto;
	}

}
