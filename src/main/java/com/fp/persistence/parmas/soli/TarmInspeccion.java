package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Mapped to TARMINSPECCION. The Long key is assigned by the caller because no generator is
 * declared, and every other column allows null.
 */
@Entity(name = "TarmInspeccion")
@Table(name = "TARMINSPECCION")
public class TarmInspeccion extends AbstractDataTransport implements Serializable,
		HibernateBean, Cloneable, Log
{

	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * With the annotations on fields, JPA uses field access and fills the fields directly without
	 * calling the setters. updatable = false keeps the key out of UPDATE statements, so it cannot
	 * change once stored.
	 */
	@Id
 @Column(name = "CINSPECCION", nullable = false, updatable = false)
	private Long pk;

 @Column(name = "APLICADECOMISO", nullable = true)
	private String aplicadecomiso;

 /**
  * The request code is text, while ctramite below is a Long, the same as in
  * TarmDocumentoHabilitante.
  */
 @Column(name = "CSOLICITUD", nullable = true)
	private String csolicitud;

 @Column(name = "PERSONCODE", nullable = true)
	private Integer personcode;

 @Column(name = "CTRAMITE", nullable = true)
	private Long ctramite;

 @Column(name = "TRAMITEPROCESO", nullable = true)
	private String tramiteproceso;

 @Column(name = "OBSERVACION", nullable = true)
	private String observacion;

 /**
  * java.sql.Date maps to a SQL DATE, so no time of day is stored.
  */
 @Column(name = "FECHAREGISTRO", nullable = true)
	private Date fecharegistro;

 @Column(name = "NUMORDENTRABAJO", nullable = true)
	private String numordentrabajo;

 @Column(name = "CSITIOALMACENAMIENTO", nullable = true)
	private String csitioalmacenamiento;

 @Column(name = "CPLANIFICACIONTRAMITE", nullable = true)
	private Long cplanificaciontramite;

 @Column(name = "PLANIFICADO", nullable = true)
	private String planificado;

	@Column(name = "CENTROCONTROL", nullable = true)
	private String centrocontrol;

	@Column(name = "ANNO", nullable = true)
	private Long anno;

	/**
	 * Constructor
	 */
	public TarmInspeccion() {}

	/**
	 * Constructor de la clase con parametros
	 * 
	 * @param pPk
	 *            - Identificador por el Id de persistencia para el objeto
	 */
	public TarmInspeccion(Long pPk)
	{
		// Sets only the key; every other column stays null.
		this();
		pk = pPk;
	}

	/**
	 * Metodo que obtiene un objeto
	 * 
	 * @param pEntityManager
	 *            - Administrador de persistencia
	 * @param pKey
	 *            - Identificador por el cual se buscar el objeto
	 * @return - Objeto encontrado
	 * @throws Exception
	 */
	public static TarmInspeccion find(EntityManager pEntityManager, Object pKey) throws Exception
	{

		// Returns null when no row has this key. Under JPA, a null or non-Long key raises
		// IllegalArgumentException.
		TarmInspeccion obj = pEntityManager
				.find(TarmInspeccion.class, pKey);
		return obj;
	}

	/**
	 * Metodo que obtiene el identificador por el cual se persiste el objeto
	 * 
	 * @return - Identificador por Id de persistencia para el objeto
	 */
	public Long getPk()
	{
		return pk;
	}

	/**
	 * Metodo que establece el identificador por el cual se persiste el objeto
	 * 
	 * @param pPk
	 *            - Identificador por Id de persistencia para el objeto
	 */
	public void setPk(Long pPk)
	{
		this.pk = pPk;
	}

	/**
	 * Metodo que obtiene APLICADECOMISO
	 * 
	 * @return APLICADECOMISO
	 */
	public String getAplicadecomiso()
	{
		return aplicadecomiso;
	}

	/**
	 * Metodo que establece APLICADECOMISO
	 * 
	 * @param pAplicadecomiso
	 *            - Nombre de aplicadecomiso
	 */
	public void setAplicadecomiso(String pAplicadecomiso)
	{
		this.aplicadecomiso = pAplicadecomiso;
	}

	/**
	 * Metodo que obtiene CSOLICITUD
	 * 
	 * @return CSOLICITUD
	 */
	public String getCsolicitud()
	{
		return csolicitud;
	}

	/**
	 * Metodo que establece CSOLICITUD
	 * 
	 * @param pCsolicitud
	 *            - Nombre de csolicitud
	 */
	public void setCsolicitud(String pCsolicitud)
	{
		this.csolicitud = pCsolicitud;
	}

	/**
	 * Metodo que obtiene PERSONCODE
	 * 
	 * @return PERSONCODE
	 */
	public Integer getPersoncode()
	{
		return personcode;
	}

	/**
	 * Metodo que establece PERSONCODE
	 * 
	 * @param pPersoncode
	 *            - Nombre de personcode
	 */
	public void setPersoncode(Integer pPersoncode)
	{
		this.personcode = pPersoncode;
	}

	/**
	 * Metodo que obtiene CTRAMITE
	 * 
	 * @return CTRAMITE
	 */
	public Long getCtramite()
	{
		return ctramite;
	}

	/**
	 * Metodo que establece CTRAMITE
	 * 
	 * @param pCtramite
	 *            - Nombre de ctramite
	 */
	public void setCtramite(Long pCtramite)
	{
		this.ctramite = pCtramite;
	}

	/**
	 * Metodo que obtiene TRAMITEPROCESO
	 * 
	 * @return TRAMITEPROCESO
	 */
	public String getTramiteproceso()
	{
		return tramiteproceso;
	}

	/**
	 * Metodo que establece TRAMITEPROCESO
	 * 
	 * @param pTramiteproceso
	 *            - Nombre de tramiteproceso
	 */
	public void setTramiteproceso(String pTramiteproceso)
	{
		this.tramiteproceso = pTramiteproceso;
	}

	/**
	 * Metodo que obtiene OBSERVACION
	 * 
	 * @return OBSERVACION
	 */
	public String getObservacion()
	{
		return observacion;
	}

	/**
	 * Metodo que establece OBSERVACION
	 * 
	 * @param pObservacion
	 *            - Nombre de observacion
	 */
	public void setObservacion(String pObservacion)
	{
		this.observacion = pObservacion;
	}

	/**
	 * Metodo que obtiene FECHAREGISTRO
	 * 
	 * @return FECHAREGISTRO
	 */
	public Date getFecharegistro()
	{
		return fecharegistro;
	}

	/**
	 * Metodo que establece FECHAREGISTRO
	 * 
	 * @param pFecharegistro
	 *            - Nombre de fecharegistro
	 */
	public void setFecharegistro(Date pFecharegistro)
	{
		this.fecharegistro = pFecharegistro;
	}

	/**
	 * Metodo que obtiene NUMORDENTRABAJO
	 * 
	 * @return NUMORDENTRABAJO
	 */
	public String getNumordentrabajo()
	{
		return numordentrabajo;
	}

	/**
	 * Metodo que establece NUMORDENTRABAJO
	 * 
	 * @param pNumordentrabajo
	 *            - Nombre de numordentrabajo
	 */
	public void setNumordentrabajo(String pNumordentrabajo)
	{
		this.numordentrabajo = pNumordentrabajo;
	}

	/**
	 * Metodo que obtiene CSITIOALMACENAMIENTO
	 * 
	 * @return CSITIOALMACENAMIENTO
	 */
	public String getCsitioalmacenamiento()
	{
		return csitioalmacenamiento;
	}

	/**
	 * Metodo que establece CSITIOALMACENAMIENTO
	 * 
	 * @param pCsitioalmacenamiento
	 *            - Nombre de csitioalmacenamiento
	 */
	public void setCsitioalmacenamiento(String pCsitioalmacenamiento)
	{
		this.csitioalmacenamiento = pCsitioalmacenamiento;
	}

	/**
	 * Metodo que obtiene CPLANIFICACIONTRAMITE
	 * 
	 * @return CPLANIFICACIONTRAMITE
	 */
	public Long getCplanificaciontramite()
	{
		return cplanificaciontramite;
	}

	/**
	 * Metodo que establece CPLANIFICACIONTRAMITE
	 * 
	 * @param pCplanificaciontramite
	 *            - Nombre de cplanificaciontramite
	 */
	public void setCplanificaciontramite(Long pCplanificaciontramite)
	{
		this.cplanificaciontramite = pCplanificaciontramite;
	}

	/**
	 * Metodo que obtiene PLANIFICADO
	 * 
	 * @return PLANIFICADO
	 */
	public String getPlanificado()
	{
		return planificado;
	}

	/**
	 * Metodo que establece PLANIFICADO
	 * 
	 * @param pPlanificado
	 *            - Nombre de planificado
	 */
	public void setPlanificado(String pPlanificado)
	{
		this.planificado = pPlanificado;
	}

	/**
	 * @return the centrocontrol
	 */
	public String getCentrocontrol()
	{
		return centrocontrol;
	}

	/**
	 * @param centrocontrol
	 *            the centrocontrol to set
	 */
	public void setCentrocontrol(String centrocontrol)
	{
		this.centrocontrol = centrocontrol;
	}

	/**
	 * Metodo que obtiene ANNO
	 * 
	 * @return ANNO
	 */
	public Long getAnno()
	{
		return anno;
	}

	/**
	 * Metodo que establece ANNO
	 * 
	 * @param anno
	 *            - Nombre de anno
	 */
	public void setAnno(Long anno)
	{
		this.anno = anno;
	}

	/**
	 * Equal only when both keys are non-null and match. An instance with a null key is not equal
	 * even to itself, and instanceof lets subclass instances with the same key compare equal.
	 */
	@Override
	public boolean equals(Object rhs)
	{
		if (rhs == null)
			return false;
		if (!(rhs instanceof TarmInspeccion))
			return false;
		TarmInspeccion that = (TarmInspeccion) rhs;
		if (this.getPk() != null && that.getPk() != null)
			return this.getPk().equals(that.getPk());
		return false;
	}

	/**
	 * Long.hashCode XORs the two halves. Key 5000000000 gives 705032704 XOR 1 = 705032705, and
	 * keys below 2^31 hash to themselves.
	 */
	@Override
	public int hashCode()
	{
		if (this.hashValue == 0)
		{
			int result = 17;
			if (this.getPk() == null)
				result = super.hashCode();
			else
				result = this.getPk().hashCode();
			// The first hash is kept for good. One taken while the key is null stays the inherited
			// hash after setPk, and a hash of 0 is recomputed on every call.
			this.hashValue = result;
		}
		return this.hashValue;
	}

	@Override
	public String toString() {
		// Only this class's own fields are listed, in no guaranteed order. If getClass() is a
		// subclass, its private fields fail the reflective access check and are dropped without
		// notice.
		Field[] fs = this.getClass().getDeclaredFields();			
		String data="";
		for (Field f : fs) {		
	    	try {			
				String name = f.getName();			      	
				// The Set test compares the exact type name, so HashSet or List fields are still
				// printed; the cached hash and the serial UID are skipped by name.
				if (f.getType().getName().compareTo("java.util.Set")==0 || name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0){
					continue;          
				}			
				data += name + "=" + f.get(this) + ";";  					
	        
	    	} catch (Exception e) {}						        
	    } 
		
		// The string is empty only when every field was skipped or failed, and the inherited
		// toString is used then.
		if (data.compareTo("")==0)
			data = super.toString();
		
		return data;
	}

	public Object createInstance()
	{
		// Returns a blank instance; no field is copied, not even the key.
		TarmInspeccion instance = new TarmInspeccion();
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException
	{
		TarmInspeccion p = (TarmInspeccion) this.clone();
		return p;
	}

}
