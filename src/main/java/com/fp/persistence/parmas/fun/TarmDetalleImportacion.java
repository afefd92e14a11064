/*
 * Maps TARMDETALLEIMPORTACION rows to a JPA entity keyed by a caller-assigned Long. It also holds
 * an import code, a request code, a carma code and a version number used for optimistic locking.
 * Equality and the cached hash rest on the key alone. toString reports the fields by reflection,
 * and createInstance and cloneMe return a blank object or a shallow copy.
 */
package com.fp.persistence.parmas.fun;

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
import javax.persistence.Version;

@Entity(name = "TarmDetalleImportacion")
@Table(name = "TARMDETALLEIMPORTACION")
public class TarmDetalleImportacion extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log { 



	@Transient
	private int hashValue = 0;

	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "CDETALLEIMPORTACION", nullable = false, updatable = false)
	private Long pk;
	@Column(name = "CIMPORTACION", nullable = true)
	private Long cimportacion;
	@Column(name = "CSOLICITUD", nullable = true)
	private String csolicitud;
	@Column(name = "CARMA", nullable = true)
	private String carma;
	@Version
	@Column(name = "RECORDVERSION", nullable = true)
	private Integer recordversion;

	public TarmDetalleImportacion() {
		super();
	}
	/**
	 * Sets only the key. The other columns are nullable, and recordversion is left null.
	 */
	public TarmDetalleImportacion(Long pPk) {
		this();
		this.pk = pPk;
	}

	public static TarmDetalleImportacion find(EntityManager pEntityManager, Object pKey)throws Exception {
		// Returns null when no row matches. The key must be a Long, so an Integer key makes find
		// throw IllegalArgumentException.
		TarmDetalleImportacion obj = pEntityManager.find(TarmDetalleImportacion.class, pKey);
		return obj;
	}
	public Long getPk() {
		return pk;
	}

	public void setPk(Long pPk) {
		this.pk = pPk;
	}
	public Long getCimportacion() {
		return cimportacion;
	}

	public void setCimportacion(Long pCimportacion) {
		this.cimportacion = pCimportacion;
	}
	public String getCsolicitud() {
		return csolicitud;
	}

	public void setCsolicitud(String pCsolicitud) {
		this.csolicitud = pCsolicitud;
	}
	public String getCarma() {
		return carma;
	}

	public void setCarma(String pCarma) {
		this.carma = pCarma;
	}
	public Integer getRecordversion() {
		return recordversion;
	}

	public void setRecordversion(Integer pRecordversion) {
		this.recordversion = pRecordversion;
	}

	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;

		if (!(rhs instanceof TarmDetalleImportacion))
			return false;

		TarmDetalleImportacion that = (TarmDetalleImportacion) rhs;

		if (this.getPk() == null || that.getPk() == null)
			return false;

		return (this.getPk().equals(that.getPk()));
	}

	public int hashCode() {

		// Example: pk 5L hashes to 5, since Long.hashCode folds the high and low 32 bits together.
		// That value is then kept for the life of the object.
		if (this.hashValue == 0) {
			int result = 17;

			if (this.getPk() == null) {
				result = super.hashCode();
			} else {
				result = this.getPk().hashCode();
			}

			this.hashValue = result;
		}

		return this.hashValue;
	}

	public String toString(){
		Field[] fs=getClass().getDeclaredFields();
		String data="";
		for(Field f:fs){
			try{
				String name=f.getName();
				if(f.getType().getName().compareTo("java.util.Set")!=0 && (name.compareTo("hashValue")!=0 && name.compareTo("serialVersionUID")!=0)){
					data+=name+"="+f.get(this)+";";
				}
			}catch(Exception e){
			}
		}
		if(data.compareTo("")==0)
			data=super.toString();
		return data;
	}

	public Object createInstance() {
		TarmDetalleImportacion instance=new TarmDetalleImportacion();
		return  instance;
	}
	public Object cloneMe() throws CloneNotSupportedException {
		// The copy carries the same key and recordversion, so with a key set it equals the
		// original and has the same hash.
		TarmDetalleImportacion p=(TarmDetalleImportacion)this.clone();
		return p;
	}
}
