/*
 * Maps one row of TARMPLANIFICACIONTRAMITE to a JPA entity keyed by the Long
 * CPLANIFICACIONTRAMITE, with nullable number and text columns and a Float budget behind plain
 * accessors. The key has no generator, so callers supply it before persisting. Identity follows
 * the key: equals compares keys, and hashCode caches a key-based hash in hashValue. toString lists
 * fields by reflection, while createInstance and cloneMe yield an empty entity and a shallow copy.
 */
package com.fp.persistence.parmas.ins;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="TarmPlanificacionTramite")
@Table(name="TARMPLANIFICACIONTRAMITE")
public class TarmPlanificacionTramite extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log
{
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	
	/**
	 * Supplied by the caller and, with updatable=false, never included in an UPDATE once the row
	 * exists.
	 */
	@Id
	@Column(name="CPLANIFICACIONTRAMITE",nullable=false,updatable=false)
	private Long pk;
	
	@Column(name="CTRAMITE", nullable=true)
	private Long  ctramite;
	@Column(name="MESNUMERO", nullable=true)
	private Long  mesnumero;
	/**
	 * A plain Long with the same column name and type as the key of TarmPlanificacionInspeccion,
	 * not a mapped relationship, so no TarmPlanificacionInspeccion is loaded along with it.
	 */
	@Column(name="CPLANIFICACION", nullable=true)
	private Long  cplanificacion;
	@Column(name="INSPECCION", nullable=true)
	private String  inspeccion;
	@Column(name="CSOLICITUD", nullable=true)
	private String  csolicitud;
	@Column(name="CDOCUMENTO", nullable=true)
	private Long  cdocumento;
	@Column(name="MES", nullable=true)
	private String  mes;
	@Column(name="PERIODO", nullable=true)
	private String  periodo;
	@Column(name="INSPECTORES", nullable=true)
	private Long  inspectores;
	@Column(name="VEHICULOS", nullable=true)
	private Long  vehiculos;
	/**
	 * Mapped to the column spelled PRESUPESTO, the same spelling used by
	 * TarmPlanificacionInspeccion.
	 */
	@Column(name="PRESUPESTO", nullable=true)
	private Float  presupuesto;
	
   

	
	/** default constructor */
	public TarmPlanificacionTramite() 
	{
	}
	
	public TarmPlanificacionTramite(Long pPk) {
		this();
		this.pk = pPk;
		
	}
	
	
	
	/**
	 * Returns null when no row matches; pKey has to be a Long like the pk field.
	 */
	public static TarmPlanificacionTramite find(EntityManager pEntityManager, Object pKey) throws Exception{
	    	TarmPlanificacionTramite obj = pEntityManager.find(TarmPlanificacionTramite.class, pKey);
			return obj;
	 }
	
	public Long getPk() {
		return this.pk;
	}
	
	public void setPk(Long pPk) {
		this.pk = pPk;
	}
	
	public Long getCtramite() {
		return this.ctramite;
	}
	
	public void setCtramite(Long pCtramite) {
		this.ctramite = pCtramite;
	}
	
	public Long getMesnumero() {
		return this.mesnumero;
	}
	
	public void setMesnumero(Long pMesnumero) {
		this.mesnumero = pMesnumero;
	}
	
	public Long getCplanificacion() {
		return this.cplanificacion;
	}
	
	public void setCplanificacion(Long pCplanificacion) {
		this.cplanificacion = pCplanificacion;
	}
	
	
	public String getInspeccion() {
		return this.inspeccion;
	}
	
	public void setInspeccion(String pInspeccion) {
		this.inspeccion = pInspeccion;
	}
	
	public String getCsolicitud() {
		return this.csolicitud;
	}
	
	public void setCsolicitud(String pCsolicitud) {
		this.csolicitud = pCsolicitud;
	}
	
	public Long getCdocumento() {
		return this.cdocumento;
	}
	
	public void setCdocumento(Long pCdocumento) {
		this.cdocumento = pCdocumento;
	}
	
	public String getMes() {
		return this.mes;
	}
	
	public void setMes(String pMes) {
		this.mes = pMes;
	}
	
	public void setPeriodo(String pPeridodo) {
		this.periodo = pPeridodo;
	}
	
	public String getPeriodo() {
		return this.periodo;
	}
	
	public Long getInspectores() {
		return this.inspectores;
	}
	
	public void setInspectores(Long pinspectores) {
		this.inspectores = pinspectores;
	}
	
	public Long getVehiculos() {
		return this.vehiculos;
	}
	
	public void setVehiculos(Long pvehiculos) {
		this.vehiculos = pvehiculos;
	}
	
	public Float getPresupuesto() {
		return this.presupuesto;
	}
	
	public void setPresupuesto(Float ppresupuesto) {
		this.presupuesto = ppresupuesto;
	}
	
	
	
	
	
	
	/**
	 * Two entities match only if both keys are non-null and equal; an entity whose key is still
	 * null is equal to nothing.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null) return false;
		if (!(rhs instanceof TarmPlanificacionTramite)) return false;
		TarmPlanificacionTramite that = (TarmPlanificacionTramite)rhs;
		if (this.getPk()!=null && that.getPk()!=null)
			return this.getPk().equals(that.getPk());
		return false;
			
	}

	public int hashCode() {
		
		// The first call fixes the hash, taking the key's hash or, with no key, the superclass
		// hash; setting the key afterwards leaves the cached value unchanged.
		if (this.hashValue == 0){
			int result = 17;
			if (this.getPk()==null)
				result = super.hashCode();
			else
				result = this.getPk().hashCode();
			this.hashValue	= result;
		}
		return this.hashValue;
	}
    
	public String toString()
	{
		// Each readable declared field except Set-typed ones, hashValue and serialVersionUID
		// becomes name=value;, for example mesnumero=3;, and a field that throws on read is
		// dropped silently.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
		  try {
			String name = f.getName();			
			if(f.getType().getName().compareTo("java.util.Set") != 0)
				if(name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0)
					data = data + name + "=" + f.get(this) + ";";
		  } catch (Exception e) {
		  }
		}
		if(data.compareTo("") == 0)
			data = super.toString();
		return data; 
	}
    public Object createInstance()
	{
		TarmPlanificacionTramite instance = new TarmPlanificacionTramite();
		
		
		return instance;
	}
	/**
	 * Shallow copy via Object.clone, allowed because the class implements Cloneable; referenced
	 * objects are shared with the original.
	 */
	public Object cloneMe() throws CloneNotSupportedException 
	{
		TarmPlanificacionTramite p = (TarmPlanificacionTramite)this.clone();
	
		return p;
	}
	
}
