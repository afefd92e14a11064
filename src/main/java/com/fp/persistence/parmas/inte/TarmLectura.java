/*
 * Maps a row of TARMLECTURA to a JPA entity keyed by the caller-assigned Long CLECTURA, holding
 * nullable text columns for an address, a portal id, a type and country, province, canton and
 * parish codes, plus a Timestamp. All columns are reached through plain getters and setters.
 * equals and hashCode rest on the key, with hashCode caching its result in hashValue. toString
 * dumps fields by reflection, and createInstance and cloneMe give an empty entity and a shallow
 * copy.
 */
package com.fp.persistence.parmas.inte;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="TarmLectura")
@Table(name="TARMLECTURA")
public class TarmLectura extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log
{
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	
	/**
	 * No generator: the key is set by the caller, and updatable=false excludes it from updates.
	 */
	@Id
	@Column(name="CLECTURA",nullable=false,updatable=false)
	private java.lang.Long pk;
	
	@Column(name="DIRECCION", nullable=true)
	private java.lang.String  direccion;
	@Column(name="IDPORTAL", nullable=true)
	private java.lang.String  idportal;
	/**
	 * Both tipolectura and tipolecturacode are stored, and nothing in this class keeps them
	 * consistent with each other.
	 */
	@Column(name="TIPOLECTURA", nullable=true)
	private java.lang.String  tipolectura;
	@Column(name="CANTONCODE", nullable=true)
	private java.lang.String  cantoncode;
	@Column(name="COUNTRYCODE", nullable=true)
	private java.lang.String  countrycode;
	/**
	 * Timestamp, so the time of day is kept as well as the date.
	 */
	@Column(name="FECHA", nullable=true)
	private Timestamp fecha;
	@Column(name="PARROQUIACODE", nullable=true)
	private java.lang.String  parroquiacode;
	@Column(name="TIPOLECTURACODE", nullable=true)
	private java.lang.String  tipolecturacode;
	@Column(name="PROVINCECODE", nullable=true)
	private java.lang.String  provincecode;
		
   
	/** default constructor */
	public TarmLectura() 
	{
	}
	
	public TarmLectura(java.lang.Long pPk) {
		this();
		this.pk = pPk;
		
	}
	
	
	
	/**
	 * Null when the key has no row; the key must be a Long.
	 */
	public static TarmLectura find(EntityManager pEntityManager, Object pKey) throws Exception{
	    	TarmLectura obj = pEntityManager.find(TarmLectura.class, pKey);
			return obj;
	 }
	
	public java.lang.Long getPk() {
		return this.pk;
	}
	
	public void setPk(java.lang.Long pPk) {
		this.pk = pPk;
	}
	
	public java.lang.String  getDireccion() {
		return this.direccion;
	}
	
	public void setDireccion(java.lang.String  pDireccion) {
		this.direccion = pDireccion;
	}
	
	public java.lang.String  getIdportal() {
		return this.idportal;
	}
	
	public void setIdportal(java.lang.String  pIdportal) {
		this.idportal = pIdportal;
	}
	
	public java.lang.String  getTipolectura() {
		return this.tipolectura;
	}
	
	public void setTipolectura(java.lang.String  pTipolectura) {
		this.tipolectura = pTipolectura;
	}
	
	public java.lang.String  getCantoncode() {
		return this.cantoncode;
	}
	
	public void setCantoncode(java.lang.String  pCantoncode) {
		this.cantoncode = pCantoncode;
	}
	
	public java.lang.String  getCountrycode() {
		return this.countrycode;
	}
	
	public void setCountrycode(java.lang.String  pCountrycode) {
		this.countrycode = pCountrycode;
	}
	
	public Timestamp getFecha() {
		return this.fecha;
	}
	
	public void setFecha(Timestamp pFecha) {
		this.fecha = pFecha;
	}
	
	public java.lang.String  getParroquiacode() {
		return this.parroquiacode;
	}
	
	public void setParroquiacode(java.lang.String  pParroquiacode) {
		this.parroquiacode = pParroquiacode;
	}
	
	public java.lang.String  getTipolecturacode() {
		return this.tipolecturacode;
	}
	
	public void setTipolecturacode(java.lang.String  pTipolecturacode) {
		this.tipolecturacode = pTipolecturacode;
	}
	
	public java.lang.String  getProvincecode() {
		return this.provincecode;
	}
	
	public void setProvincecode(java.lang.String  pProvincecode) {
		this.provincecode = pProvincecode;
	}
	
	
	
		
	
	/**
	 * True only for two entities with non-null, equal keys; a null key on either side gives false.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null) return false;
		if (!(rhs instanceof TarmLectura)) return false;
		TarmLectura that = (TarmLectura)rhs;
		if (this.getPk()!=null && that.getPk()!=null)
			return this.getPk().equals(that.getPk());
		return false;
			
	}

	public int hashCode() {
		
		// On the first call stores the key's hash, e.g. 1000 for key 1000, or the superclass hash
		// if the key is null; the stored value then stays even if the key changes.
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
		// Lists name=value; for each declared field that can be read, skipping Set types,
		// hashValue and serialVersionUID, giving pieces such as pk=1000; and direccion=null;.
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
		TarmLectura instance = new TarmLectura();
		
		
		return instance;
	}
	/**
	 * Shallow copy through Object.clone; the Timestamp is shared, not duplicated.
	 */
	public Object cloneMe() throws CloneNotSupportedException 
	{
		TarmLectura p = (TarmLectura)this.clone();
	
		return p;
	}
	
	
	
}
