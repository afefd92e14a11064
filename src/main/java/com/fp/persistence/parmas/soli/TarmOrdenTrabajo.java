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
 * Row of TARMORDENTRABAJO. No generator is declared on pk, so the caller must set it before
 * persisting.
 */
@Entity(name = "TarmOrdenTrabajo")
@Table(name = "TARMORDENTRABAJO")
public class TarmOrdenTrabajo extends AbstractDataTransport implements Serializable,
		HibernateBean, Cloneable, Log
{

	/**
	 * Cached hash, not persisted. Zero means "not computed yet", so a key whose hash is zero is
	 * recomputed on every call with the same result.
	 */
	@Transient
	private int hashValue = 0;
	/**
	 * Fixed serial id. Adding or removing fields does not change it.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Because updatable = false, changing pk on a loaded object does not rewrite the row.
	 */
	@Id
 @Column(name = "CORDENTRABAJO", nullable = false, updatable = false)
	private Long pk;

 /**
  * This is plain text with no mapped association, so nothing here checks that a matching solicitud
  * exists.
  */
 @Column(name = "CSOLICITUD", nullable = true)
	private String csolicitud;

 @Column(name = "CTRAMITE", nullable = true)
	private Long ctramite;

 /**
  * fsolicitud, finicio and ffinalizacion are java.sql.Date. A java.util.Date has to be converted
  * before it reaches the setters.
  */
 @Column(name = "FSOLICITUD", nullable = true)
	private Date fsolicitud;

 @Column(name = "DOCUMENTOREFERENCIA", nullable = true)
	private String documentoreferencia;

 @Column(name = "EMPRESASOLICITA", nullable = true)
	private String empresasolicita;

 @Column(name = "DIRECCIONCOMISION", nullable = true)
	private String direccioncomision;

 @Column(name = "RUTA", nullable = true)
	private String ruta;

 /**
  * Stored as free text, so no numeric or duration check applies.
  */
 @Column(name = "TIEMPOESTIMADO", nullable = true)
	private String tiempoestimado;

 @Column(name = "FINICIO", nullable = true)
	private Date finicio;

 @Column(name = "FFINALIZACION", nullable = true)
	private Date ffinalizacion;

 @Column(name = "OBSERVACIONES", nullable = true)
	private String observaciones;

	/**
	 * Constructor
	 */
	public TarmOrdenTrabajo() {}

	/**
	 * Constructor de la clase con parametros
	 * 
	 * @param pPk
	 *            - Identificador por el Id de persistencia para el objeto
	 */
	public TarmOrdenTrabajo(Long pPk)
	{
		// JPA needs the empty constructor this delegates to.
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
	public static TarmOrdenTrabajo find(EntityManager pEntityManager, Object pKey) throws Exception
	{

		// Returns null when no row matches. A null key, or a key that is not a Long, makes JPA
		// throw IllegalArgumentException.
		TarmOrdenTrabajo obj = pEntityManager
				.find(TarmOrdenTrabajo.class, pKey);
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
	 * Metodo que obtiene FSOLICITUD
	 * 
	 * @return FSOLICITUD
	 */
	public Date getFsolicitud()
	{
		return fsolicitud;
	}

	/**
	 * Metodo que establece FSOLICITUD
	 * 
	 * @param pFsolicitud
	 *            - Nombre de fsolicitud
	 */
	public void setFsolicitud(Date pFsolicitud)
	{
		this.fsolicitud = pFsolicitud;
	}

	/**
	 * Metodo que obtiene DOCUMENTOREFERENCIA
	 * 
	 * @return DOCUMENTOREFERENCIA
	 */
	public String getDocumentoreferencia()
	{
		return documentoreferencia;
	}

	/**
	 * Metodo que establece DOCUMENTOREFERENCIA
	 * 
	 * @param pDocumentoreferencia
	 *            - Nombre de documentoreferencia
	 */
	public void setDocumentoreferencia(String pDocumentoreferencia)
	{
		this.documentoreferencia = pDocumentoreferencia;
	}

	/**
	 * Metodo que obtiene EMPRESASOLICITA
	 * 
	 * @return EMPRESASOLICITA
	 */
	public String getEmpresasolicita()
	{
		return empresasolicita;
	}

	/**
	 * Metodo que establece EMPRESASOLICITA
	 * 
	 * @param pEmpresasolicita
	 *            - Nombre de empresasolicita
	 */
	public void setEmpresasolicita(String pEmpresasolicita)
	{
		this.empresasolicita = pEmpresasolicita;
	}

	/**
	 * Metodo que obtiene DIRECCIONCOMISION
	 * 
	 * @return DIRECCIONCOMISION
	 */
	public String getDireccioncomision()
	{
		return direccioncomision;
	}

	/**
	 * Metodo que establece DIRECCIONCOMISION
	 * 
	 * @param pDireccioncomision
	 *            - Nombre de direccioncomision
	 */
	public void setDireccioncomision(String pDireccioncomision)
	{
		this.direccioncomision = pDireccioncomision;
	}

	/**
	 * Metodo que obtiene RUTA
	 * 
	 * @return RUTA
	 */
	public String getRuta()
	{
		return ruta;
	}

	/**
	 * Metodo que establece RUTA
	 * 
	 * @param pRuta
	 *            - Nombre de ruta
	 */
	public void setRuta(String pRuta)
	{
		this.ruta = pRuta;
	}

	/**
	 * Metodo que obtiene TIEMPOESTIMADO
	 * 
	 * @return TIEMPOESTIMADO
	 */
	public String getTiempoestimado()
	{
		return tiempoestimado;
	}

	/**
	 * Metodo que establece TIEMPOESTIMADO
	 * 
	 * @param pTiempoestimado
	 *            - Nombre de tiempoestimado
	 */
	public void setTiempoestimado(String pTiempoestimado)
	{
		this.tiempoestimado = pTiempoestimado;
	}

	/**
	 * Metodo que obtiene FINICIO
	 * 
	 * @return FINICIO
	 */
	public Date getFinicio()
	{
		return finicio;
	}

	/**
	 * Metodo que establece FINICIO
	 * 
	 * @param pFinicio
	 *            - Nombre de finicio
	 */
	public void setFinicio(Date pFinicio)
	{
		this.finicio = pFinicio;
	}

	/**
	 * Metodo que obtiene FFINALIZACION
	 * 
	 * @return FFINALIZACION
	 */
	public Date getFfinalizacion()
	{
		return ffinalizacion;
	}

	/**
	 * Metodo que establece FFINALIZACION
	 * 
	 * @param pFfinalizacion
	 *            - Nombre de ffinalizacion
	 */
	public void setFfinalizacion(Date pFfinalizacion)
	{
		this.ffinalizacion = pFfinalizacion;
	}

	/**
	 * Metodo que obtiene OBSERVACIONES
	 * 
	 * @return OBSERVACIONES
	 */
	public String getObservaciones()
	{
		return observaciones;
	}

	/**
	 * Metodo que establece OBSERVACIONES
	 * 
	 * @param pObservaciones
	 *            - Nombre de observaciones
	 */
	public void setObservaciones(String pObservaciones)
	{
		this.observaciones = pObservaciones;
	}

	@Override
	public boolean equals(Object rhs)
	{
		if (rhs == null)
			return false;
		if (!(rhs instanceof TarmOrdenTrabajo))
			return false;
		TarmOrdenTrabajo that = (TarmOrdenTrabajo) rhs;
		// Only pk is compared. If either side has no key, the result is false.
		if (this.getPk() != null && that.getPk() != null)
			return this.getPk().equals(that.getPk());
		return false;
	}

	@Override
	public int hashCode()
	{
		// The first value computed is kept, so a pk assigned later does not change it. Until a key
		// exists, the inherited hash is used.
		if (this.hashValue == 0)
		{
			int result = 17;
			if (this.getPk() == null)
				result = super.hashCode();
			else
				result = this.getPk().hashCode();
			this.hashValue = result;
		}
		return this.hashValue;
	}

	@Override
	public String toString() {
		// getDeclaredFields returns the fields in no guaranteed order. A sample result is
		// "pk=3;csolicitud=null;ctramite=8;".
		Field[] fs = this.getClass().getDeclaredFields();			
		String data="";
		for (Field f : fs) {		
	    	try {			
				String name = f.getName();			      	
				// Set fields, the cached hash and the serial id are skipped. A field that cannot
				// be read is also skipped, and the rest of the string is still built.
				if (f.getType().getName().compareTo("java.util.Set")==0 || name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0){
					continue;          
				}			
				data += name + "=" + f.get(this) + ";";  					
	        
	    	} catch (Exception e) {}						        
	    } 
		
		// The inherited form is used only when nothing was printed.
		if (data.compareTo("")==0)
			data = super.toString();
		
		return data;
	}

	public Object createInstance()
	{
		// Returns a new, empty object; it does not copy this one.
		TarmOrdenTrabajo instance = new TarmOrdenTrabajo();
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException
	{
		// The cast assumes clone() returns this same class.
		TarmOrdenTrabajo p = (TarmOrdenTrabajo) this.clone();
		return p;
	}

}
