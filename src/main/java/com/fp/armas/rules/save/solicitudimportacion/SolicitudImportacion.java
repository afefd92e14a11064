/*
 * Takes an import registration, its weapon rows and its per-person totals from the save request,
 * gives each one its key, and adds them to the request's modified-record lists "TREGISTROARMAS",
 * "ARMAS" and "TOTALCONTROLLER". The registration key comes first because every weapon is stamped
 * with it. New weapons and totals get keys from the "CARMA" and "TARMTOTALPERSONA" sequences.
 * Weapons and totals that already exist are loaded by key, and the incoming values are copied onto
 * the loaded instance. Static finders run the JPQL constants below against a caller-supplied
 * EntityManager, and the cargarDatos builders assemble unsaved TarmTotalPersona rows from a weapon
 * or explosive type.
 */
package com.fp.armas.rules.save.solicitudimportacion;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.fun.TarmTotalPersona;
import com.fp.persistence.parmas.param.TarmComercianteCupo;
import com.fp.persistence.parmas.param.TarmTipoArmaExplosivo;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.sessionbeans.helper.Sequence;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Registro de importaciones
 */
public class SolicitudImportacion extends TransactionRule {

    private static final long serialVersionUID = 1L;
    
    /**
     * Used by findByClase, and matches on the whole primary key, so at most one row is expected.
     */
    private static final String JPQL_TIPOARMAEXPLOSIVO = "from TarmTipoArmaExplosivo tae where tae.pk = :pk";
    /**
     * Used by findCupo, and requires all four parameters to match, person, class, weapon or
     * explosive type and registration type, in the same query.
     */
    private static final String JPQL_COMERCIANTECUPO   = "from TarmComercianteCupo tcc" +
    		" where tcc.personcodigo = :personcodigo and tcc.clase = :clasecodigo and " +
    		"tcc.tipoarmaexplosivo=:tipoarmaexplosivo and tcc.tiporegistro=:tiporegistro";
    /**
     * Used by find, and matches both parts of the catalog detail's composite key.
     */
    private static final String JPQL_CATALOG           = "from TgeneCatalogDetail tgd where tgd.pk.catalog= :catalog and tgd.pk.catalogcode= :catalogcode";

    /* (non-Javadoc)
     * @see com.fp.dto.rules.TransactionRule#normalProcess(com.fp.dto.save.SaveRequest)
     */
    @SuppressWarnings( { "unchecked", "unused" })
	@Override
    public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
        // The catch rethrows the same exception unchanged, so any failure below reaches the caller
        // as is.
        try {
            System.out.println("INGRESA A SOLICITUD IMPORTACION");

            // Both lists must be present in the request, because the loops below iterate them
            // without a null check and a null list would throw NullPointerException there.
            List<TarmArmas> listaArmas = (ArrayList) pSaveRequest.get("LISTAARMAS");
            List<TarmTotalPersona> listaTotales = (ArrayList) pSaveRequest.get("LISTATOTALES");
            TarmRegistroArmas registro = (TarmRegistroArmas) pSaveRequest.get("REGISTRO");
            
            // When the request has no modified records for a bean name, an empty local list is
            // used, so the add calls below never hit null.
            List<Object> registroarmasL = pSaveRequest.getSaveBeanModifiedRecords("TREGISTROARMAS");
            List<Object> tarmArmasL = pSaveRequest.getSaveBeanModifiedRecords("ARMAS");
            List<Object> tarmTotalPersonaL = pSaveRequest.getSaveBeanModifiedRecords("TOTALCONTROLLER");
            

            if (registroarmasL == null) {
                registroarmasL = new ArrayList<Object>();
            }

            if (tarmArmasL == null) {
                tarmArmasL = new ArrayList<Object>();
            }
            
            if(tarmTotalPersonaL == null)
            {
            	tarmTotalPersonaL =  new ArrayList<Object>();
            }
            

            String cregistro = null;
            Sequence sequence = new Sequence();
            // The "CREGISTRO" value becomes the registration key, and its string form is reused
            // for every weapon. For example, a sequence value of 57 gives registro the key 57L and
            // sets cregistro 57 on each weapon.
            Integer valorRegistro = Integer.valueOf(sequence.getNextValue("CREGISTRO").toString());
            if (valorRegistro != null) {
                cregistro = valorRegistro.toString();
                registro.setPk(Long.parseLong(cregistro));
                registroarmasL.add(registro);
            }
            
            String carma = null;
            for (TarmArmas arma : listaArmas) {
            	// Every weapon, new or existing, is linked to this registration before the branch,
            	// so the existing-row copy below also carries the new registration code.
            	arma.setCregistro(Long.parseLong(cregistro));
            	if ( arma.isnew ) {

                    sequence = new Sequence();
                    // A single "CARMA" value serves as both the weapon's key and its weapon code.
                    String valor = sequence.getNextValue("CARMA").toString();
                    if (valor != null) {
                        carma = valor.toString();
                        arma.setPk(carma);
                        arma.setCodigoarma(arma.getPk());
                        tarmArmasL.add(arma);
                    }
                    
                } else {
                	
                	TarmArmas armaBD = new TarmArmas();
            		// The weapon must already exist under this key, because the setters below are
            		// called on the result with no null check.
            		armaBD = (TarmArmas) PersistenceHelper.getEntityManager().find(TarmArmas.class, arma.getPk());
                
            		//Actualiza
            		armaBD.setCantidad(arma.getCantidad());
            		armaBD.setCantoncode(arma.getCantoncode());
            		armaBD.setCitycode(arma.getCitycode());
            		armaBD.setCodigoarma(arma.getCodigoarma());
            		armaBD.setColor(arma.getColor());
            		armaBD.setColorcodigo(arma.getColorcodigo());
            		armaBD.setCountrycode(arma.getCountrycode());
            		armaBD.setCpaisorigen(arma.getCpaisorigen());
            		// The value copied here is the one assigned before the branch, so the stored
            		// row moves to the current registration.
            		armaBD.setCregistro(arma.getCregistro());
            		armaBD.setCtipoarmaexplosivo(arma.getCtipoarmaexplosivo());
            		armaBD.setDireccion(arma.getDireccion());
            		armaBD.setEstado(arma.getEstado());
            		armaBD.setEstadocodigo(arma.getEstadocodigo());
            		armaBD.setFecharegistro(arma.getFecharegistro());
            		armaBD.setFemisionpermiso(arma.getFemisionpermiso());
            		armaBD.setLote(arma.getLote());
            		armaBD.setMarca(arma.getMarca());
            		armaBD.setMarcacodigo(arma.getMarcacodigo());
            		armaBD.setModelo(arma.getModelo());
            		armaBD.setNemonicoarma(arma.getNemonicoarma());
            		armaBD.setParroquiacode(arma.getParroquiacode());
            		armaBD.setPeso(arma.getPeso());
            		armaBD.setPesoAux(arma.getPesoAux());
            		armaBD.setPk(arma.getPk());
            		armaBD.setProvincecode(arma.getProvincecode());
            		armaBD.setRecordversion(arma.getRecordversion());
            		armaBD.setSeriecanon(arma.getSeriecanon());
            		armaBD.setTipofabricacion(arma.getTipofabricacion());
            		armaBD.setUnidadmedidacantidad(arma.getUnidadmedidacantidad());
            		armaBD.setUnidadmedidacantidadcodigo(arma.getUnidadmedidacantidadcodigo());
            		armaBD.setValorAux(arma.getValorAux());
            		// This overwrites the code copied a few lines above, so the stored weapon code
            		// always ends up equal to its key.
            		armaBD.setCodigoarma(arma.getPk());
            		
            		// The entity loaded from the database, not the incoming one, is queued with
            		// the new values on it.
            		tarmArmasL.add(armaBD);
                	

                }
            }
            
            
            for (TarmTotalPersona total : listaTotales) {
            	if(total.isnew)
            	{
            		String ctotal = null;
    	            sequence = new Sequence();
    	            // Totals take their key from the "TARMTOTALPERSONA" sequence, stored in string
    	            // form.
    	            Integer  valor = Integer.valueOf(sequence.getNextValue("TARMTOTALPERSONA").toString());
    	            if (valor != null) {
    	                ctotal = valor.toString();
    	                total.setPk(ctotal);
    	                System.out.println(total);
    	                tarmTotalPersonaL.add(total);
    	            }
            	}
            	else
            	{
            		TarmTotalPersona totalBD = new TarmTotalPersona();
            		// The total must already exist under this key, because the incoming fields are
            		// copied onto the loaded instance with no null check.
            		totalBD = (TarmTotalPersona) PersistenceHelper.getEntityManager().find(TarmTotalPersona.class, total.getPk());
            		
                    
            		//Actualiza
            		
            		totalBD.setClase(total.getClase());
            		totalBD.setClasecodigo(total.getClasecodigo());
            		totalBD.setCarma(total.getCarma());
            		totalBD.setFecha(total.getFecha());
            		totalBD.setPersoncodigo(total.getPersoncodigo());
            		totalBD.setPk(total.getPk());
            		totalBD.setRecordversion(total.getRecordversion());
            		totalBD.setSaldoanterior(total.getSaldoanterior());
            		totalBD.setTipoarmaexplosivo(total.getTipoarmaexplosivo());
            		totalBD.setTipoarmaexplosivocodigo(total.getTipoarmaexplosivocodigo());
            		totalBD.setTotal(total.getTotal());
            		totalBD.setUnidadmedidapeso(total.getUnidadmedidapeso());
            		totalBD.setUnidadmedidapesocodigo(total.getUnidadmedidapesocodigo());
            		tarmTotalPersonaL.add(total);
            	}
            	
            }
            
  
        } catch (Exception e) {
            throw e;
        }

        // Returns the same request, now holding the added records, for the rest of the save chain.
        return pSaveRequest;
    }
    
    
	/**
	 * Builds an unsaved total for a first movement: the class, type and weight unit come from the
	 * type record, the previous balance is zero, the total equals valor, and the date is the
	 * current time.
	 */
	public TarmTotalPersona cargarDatos ( TarmTipoArmaExplosivo tipoarmaexplosivo , 
    		BigDecimal valor , 
    		Integer personcode )
    {
    	    	
    	TarmTotalPersona totalArma = new TarmTotalPersona();
    	
    	totalArma.setClase(tipoarmaexplosivo.getClase());
    	totalArma.setClasecodigo(tipoarmaexplosivo.getClasecodigo());
    	totalArma.setFecha(new Timestamp(new Date().getTime()));
    	totalArma.setTipoarmaexplosivo(tipoarmaexplosivo.getTipoarmaexplosivo());
    	totalArma.setTipoarmaexplosivocodigo(tipoarmaexplosivo.getTipoarmaexplosivocodigo());
    	totalArma.setPersoncodigo(personcode);
    	totalArma.setSaldoanterior(BigDecimal.ZERO);
    	totalArma.setTotal(valor);
    	totalArma.setUnidadmedidapeso(tipoarmaexplosivo.getUnidadmedidapeso());
    	totalArma.setUnidadmedidapesocodigo(tipoarmaexplosivo.getUnidadmedidapesocodigo());
    	
    	
    	
    	return totalArma;
    }
    
    /**
     * Builds an unsaved total that adds the new amount to the previous balance. For example, valor
     * 5 and saldo 12 give total 17 with saldoanterior 12. A null valor or saldo makes
     * BigDecimal.add throw.
     */
    public TarmTotalPersona cargarDatosAnterior ( TarmTipoArmaExplosivo tipoarmaexplosivo , 
    		BigDecimal valor ,
    		Integer personcode ,
    		BigDecimal saldo)
    {
    	    	
    	BigDecimal total = new BigDecimal(0);
    	total = total.add(valor);
    	total = total.add(saldo);
    	TarmTotalPersona totalArma = new TarmTotalPersona();
    	
    	totalArma.setClase(tipoarmaexplosivo.getClase());
    	totalArma.setClasecodigo(tipoarmaexplosivo.getClasecodigo());
    	totalArma.setFecha(new Timestamp(new Date().getTime()));
    	totalArma.setTipoarmaexplosivo(tipoarmaexplosivo.getTipoarmaexplosivo());
    	totalArma.setTipoarmaexplosivocodigo(tipoarmaexplosivo.getTipoarmaexplosivocodigo());
    	totalArma.setPersoncodigo(personcode);
    	totalArma.setSaldoanterior(saldo);
    	totalArma.setTotal(total);
    	totalArma.setUnidadmedidapeso(tipoarmaexplosivo.getUnidadmedidapeso());
    	totalArma.setUnidadmedidapesocodigo(tipoarmaexplosivo.getUnidadmedidapesocodigo());
    	
    	
    	
    	return totalArma;
    }

    /* (non-Javadoc)
     * @see com.fp.dto.rules.TransactionRule#reverseProcess(com.fp.dto.save.SaveRequest)
     */
    @Override
    public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
        // No compensation is performed; the request is returned untouched.
        return pSaveRequest;
    }

    /**
     * Returns every quota row matching the four filters, which can be an empty list.
     */
    public static List<TarmComercianteCupo> findCupo(EntityManager pEntityManager,Integer personcodigo, String clasecodigo , String tipoarmaexplosivo , String tiporegistro) throws Exception {
        Query qry = pEntityManager.createQuery(JPQL_COMERCIANTECUPO);
        qry.setParameter("personcodigo", personcodigo);
        qry.setParameter("clasecodigo", clasecodigo);
        qry.setParameter("tipoarmaexplosivo", tipoarmaexplosivo);
        qry.setParameter("tiporegistro", tiporegistro);        
        return qry.getResultList();
    }
    
    /**
     * Filters on the primary key passed as pk, so the list holds one element or none.
     */
    public static List<TarmTipoArmaExplosivo> findByClase(EntityManager pEntityManager,String pk) throws Exception {
        Query qry = pEntityManager.createQuery(JPQL_TIPOARMAEXPLOSIVO);
        qry.setParameter("pk", pk);
        return qry.getResultList();
    }
    
    
    
    /**
     * Returns the catalog detail rows for the given catalog and code, an empty list when none
     * match.
     */
    public static List<TgeneCatalogDetail> find(EntityManager pEntityManager,String catalog, String catalogcode) throws Exception {
        Query qry = pEntityManager.createQuery(JPQL_CATALOG);
        qry.setParameter("catalog", catalog);
        qry.setParameter("catalogcode", catalogcode);

        return qry.getResultList();
    }
    
    /**
     * Each call uses up one "CREGISTRO" value, returned as a Long.
     */
    private Long getCodigoSolicitud() throws Exception {
        Sequence sequence = new Sequence();
        Long codigo = sequence.getNextValue("CREGISTRO").longValue();

        return codigo;
    }

    /**
     * Each call uses up one "CARMA" value, returned as a string.
     */
    private String getCodigoArmas() throws Exception {
        Sequence sequence = new Sequence();
        String codigoArma = sequence.getNextValue("CARMA").toString();
        return codigoArma;
    }
    
    
    
}
