/*
 * Maps one row of TARMPLANIFICACIONINSPECCION to a JPA entity keyed by the Long CPLANIFICACION,
 * with nullable text, date, year, approval and budget columns read and written through plain
 * getters and setters. No generator is declared, so the key must come from the constructor or
 * setPk before the entity is persisted. equals and hashCode both rest on the key alone, and
 * hashCode caches its result in hashValue. toString, createInstance and cloneMe give a reflective
 * dump, an empty instance and a shallow copy.
 */
package com.fp.persistence.parmas.ins;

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

@Entity(name="TarmPlanificacionInspeccion")
@Table(name="TARMPLANIFICACIONINSPECCION")
public class TarmPlanificacionInspeccion extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log
{
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	
	/**
	 * updatable=false keeps the key out of UPDATE statements, so changing it on a loaded entity is
	 * not written back.
	 */
	@Id
	@Column(name="CPLANIFICACION",nullable=false,updatable=false)
	private java.lang.Long pk;
	
	@Column(name="CODIGO", nullable=true)
	private java.lang.String  codigo;
	@Column(name="DESCRIPCION", nullable=true)
	private java.lang.String  descripcion;
	@Column(name="FECHAGENERACION", nullable=true)
	private Date fechageneracion;
	@Column(name="FECHAINICIO", nullable=true)
	private Date fechainicio;
	@Column(name="FECHAFIN", nullable=true)
	private Date fechafin;
	@Column(name="CCENTROCONTROL", nullable=true)
	private java.lang.String  ccentrocontrol;
	@Column(name="ANNO", nullable=true)
	private Long  anno;
	@Column(name="APROBADA", nullable=true)
	private String  aprobada;
	@Column(name="XPATH", nullable=true)
	private String  xpath;
	/**
	 * The field names differ from the columns: idPlanificacion holds TIPOPLANIFICACIONCODE and
	 * Planificacion holds TIPOPLANIFICACION, and toString prints the field names.
	 */
	@Column(name="TIPOPLANIFICACIONCODE", nullable=true)
	private String  idPlanificacion;
	@Column(name="TIPOPLANIFICACION", nullable=true)
	private String  Planificacion;
	@Column(name="PRESUPESTO", nullable=true)
	private Float  presupuesto;
		
   
	/** default constructor */
	public TarmPlanificacionInspeccion() 
	{
	}
	
	public TarmPlanificacionInspeccion(java.lang.Long pPk) {
		this();
		this.pk = pPk;
		
	}
	
	
	
	/**
	 * EntityManager.find returns null when no row has the key; pKey must be a Long to match the
	 * identifier type.
	 */
	public static TarmPlanificacionInspeccion find(EntityManager pEntityManager, Object pKey) throws Exception{
	    	TarmPlanificacionInspeccion obj = pEntityManager.find(TarmPlanificacionInspeccion.class, pKey);
			return obj;
	 }
	
	public java.lang.Long getPk() {
		return this.pk;
	}
	
	public void setPk(java.lang.Long pPk) {
		this.pk = pPk;
	}
	
	public java.lang.String  getCodigo() {
		return this.codigo;
	}
	
	public void setCodigo(java.lang.String  pCodigo) {
		this.codigo = pCodigo;
	}
	
	public java.lang.String  getDescripcion() {
		return this.descripcion;
	}
	
	public void setDescripcion(java.lang.String  pDescripcion) {
		this.descripcion = pDescripcion;
	}
	
	public Date getFechageneracion() {
		return this.fechageneracion;
	}
	
	public void setFechageneracion(Date pFechageneracion) {
		this.fechageneracion = pFechageneracion;
	}
	
	public Date getFechainicio() {
		return this.fechainicio;
	}
	
	public void setFechainicio(Date pFechainicio) {
		this.fechainicio = pFechainicio;
	}
	
	public Date getFechafin() {
		return this.fechafin;
	}
	
	public void setFechafin(Date pFechafin) {
		this.fechafin = pFechafin;
	}
	
	public java.lang.String  getCcentrocontrol() {
		return this.ccentrocontrol;
	}
	
	public void setCcentrocontrol(java.lang.String  pCcentrocontrol) {
		this.ccentrocontrol = pCcentrocontrol;
	}
	
	public Long getAnno() {
		return this.anno;
	}
	
	public void setAnno(Long anno) {
		this.anno = anno;
	}
	
	public String getAprobada() {
		return this.aprobada;
	}
	
	public void setAprobada(String aprobada) {
		this.aprobada = aprobada;
	}
	
	public String getXpath() {
		return this.xpath;
	}
	
	public void setXpath(String xpath) {
		this.xpath = xpath;
	}
	
	public String getIdPlanificacion() {
		return this.idPlanificacion;
	}
	
	public void setIdPlanificacion(String pidPlanificacion) {
		this.idPlanificacion = pidPlanificacion;
	}
	
	public String getPlanificacion() {
		return this.Planificacion;
	}
	
	public void setPlanificacion(String pPlanificacion) {
		this.Planificacion = pPlanificacion;
	}

	public Float getPresupuesto() {
		return this.presupuesto;
	}
	
	public void setPresupuesto(Float ppresupuesto) {
		this.presupuesto = ppresupuesto;
	}
	
	
		
	
	/**
	 * Equal only when both keys are set and equal, so pk 5 against pk 5 is true, while any
	 * comparison where either side has a null key is false.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null) return false;
		if (!(rhs instanceof TarmPlanificacionInspeccion)) return false;
		TarmPlanificacionInspeccion that = (TarmPlanificacionInspeccion)rhs;
		if (this.getPk()!=null && that.getPk()!=null)
			return this.getPk().equals(that.getPk());
		return false;
			
	}

	public int hashCode() {
		
		// Computed once: a key of 42 gives Long.hashCode 42, and a null key gives the superclass
		// hash. Later calls return the cached value even if setPk changes the key, and a computed
		// 0 cannot be told apart from an empty cache, so it is recomputed on each call.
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
		// Collects name=value; pairs from the runtime class's declared fields, skipping Set-typed
		// fields and the two bookkeeping fields, so pk 7 and codigo A yield pieces like pk=7; and
		// codigo=A;, with unset fields shown as null.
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
		// Falls back to the superclass text when no field was printed.
		if(data.compareTo("") == 0)
			data = super.toString();
		return data; 
	}
    public Object createInstance()
	{
		TarmPlanificacionInspeccion instance = new TarmPlanificacionInspeccion();
		
		
		return instance;
	}
	/**
	 * Object.clone copies every field by reference, so the copy shares the Date objects and
	 * carries over the cached hashValue.
	 */
	public Object cloneMe() throws CloneNotSupportedException 
	{
		TarmPlanificacionInspeccion p = (TarmPlanificacionInspeccion)this.clone();
	
		return p;
	}

	
}
