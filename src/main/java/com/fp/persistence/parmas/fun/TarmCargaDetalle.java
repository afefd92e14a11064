/*
 * Maps TARMCARGADETALLE rows to a JPA entity holding a caller-assigned String key plus two
 * required String codes, ccarga and carma. Both codes are plain columns rather than JPA
 * relationships, so loading a row fetches no other entity. Equality and the cached hash use only
 * the key. toString, createInstance and cloneMe follow the same reflective and copy-based pattern
 * as the other entities here.
 */
package com.fp.persistence.parmas.fun;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "TarmCargaDetalle")
@Table(name = "TARMCARGADETALLE")
public class TarmCargaDetalle extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable { 



	@Transient
	private int hashValue = 0;

	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "CCARGADETALLE", nullable = false, updatable = false)
	private String pk;
	@Column(name = "CCARGA", nullable = false)
	private String ccarga;
	@Column(name = "CARMA", nullable = false)
	private String carma;

	public TarmCargaDetalle() {
		super();
	}
	/**
	 * Fills the key and both non-null columns in one call. Passing null for any of them leaves
	 * empty a column that is declared nullable = false.
	 */
	public TarmCargaDetalle(String pPk, String pCcarga, String pCarma) {
		this();
		this.pk = pPk;
		this.ccarga = pCcarga;
		this.carma = pCarma;
	}

	public static TarmCargaDetalle find(EntityManager pEntityManager, Object pKey)throws Exception {
		TarmCargaDetalle obj = pEntityManager.find(TarmCargaDetalle.class, pKey);
		return obj;
	}
	public String getPk() {
		return pk;
	}

	public void setPk(String pPk) {
		this.pk = pPk;
	}
	public String getCcarga() {
		return ccarga;
	}

	public void setCcarga(String pCcarga) {
		this.ccarga = pCcarga;
	}
	public String getCarma() {
		return carma;
	}

	public void setCarma(String pCarma) {
		this.carma = pCarma;
	}

	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;

		if (!(rhs instanceof TarmCargaDetalle))
			return false;

		TarmCargaDetalle that = (TarmCargaDetalle) rhs;

		if (this.getPk() == null || that.getPk() == null)
			return false;

		// Example: keys "10" and "10" compare equal whatever ccarga and carma hold.
		return (this.getPk().equals(that.getPk()));
	}

	public int hashCode() {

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
		TarmCargaDetalle instance=new TarmCargaDetalle();
		return  instance;
	}
	public Object cloneMe() throws CloneNotSupportedException {
		// The fields declared in this class are immutable Strings or primitives, so the shallow
		// copy shares none of them in a mutable form.
		TarmCargaDetalle p=(TarmCargaDetalle)this.clone();
		return p;
	}
}
