/*
 * Maps TARMSANCIONRECOMENDACION to a JPA entity keyed by the single string column CRECOMENDACION,
 * held in pk. It also stores cdecomiso and csanciondecomiso, the same two values that form a
 * TarmSancionDecomisoKey, as ordinary nullable columns with no JPA association declared, so any
 * link to a sanction row is kept by value only. Equality and hashing go through pk alone, and with
 * no key object to copy, createInstance and cloneMe stay simpler than in the composite-key
 * entities.
 */
package com.fp.persistence.parmas.soli;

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

@Entity(name="TarmSancionRecomendacion")
@Table(name="TARMSANCIONRECOMENDACION")
public class TarmSancionRecomendacion extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	/**
	 * The single-column primary key, kept out of UPDATE statements by updatable=false.
	 */
	@Id
	@Column(name="CRECOMENDACION",nullable=false, updatable=false )
	private String pk;
	@Column(name="CDECOMISO",nullable=true)
	private Long cdecomiso;
	@Column(name="CSANCIONDECOMISO",nullable=true)
	private String csanciondecomiso;
	@Column(name="PERSONCODE",nullable=true)
	private Integer personcode;
	@Column(name="RECOMENDACION",nullable=true)
	private String recomendacion;
	
	public TarmSancionRecomendacion() {}

	public TarmSancionRecomendacion(String pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Accepts any key object, but EntityManager.find needs a String here and throws
	 * IllegalArgumentException for another type; it returns null when no row matches.
	 */
	public static TarmSancionRecomendacion find(EntityManager pEntityManager, Object pKey)  throws Exception {
		TarmSancionRecomendacion obj=pEntityManager.find(TarmSancionRecomendacion.class, pKey);
		return obj;
	}

	public String getPk() {
		return pk;
	}

	public void setPk(String pPk) {
		this.pk=pPk;
	}

	public Long getCdecomiso() {
		return cdecomiso;
	}

	public void setCdecomiso(Long pCdecomiso) {
		this.cdecomiso=pCdecomiso;
	}
	
	public String getCsanciondecomiso() {
		return csanciondecomiso;
	}

	public void setCsanciondecomiso(String pCsanciondecomiso) {
		this.csanciondecomiso=pCsanciondecomiso;
	}

	public Integer getPersoncode() {
		return personcode;
	}

	public void setPersoncode(Integer pPersoncode) {
		this.personcode=pPersoncode;
	}

	public String getRecomendacion() {
		return recomendacion;
	}

	public void setRecomendacion(String pRecomendacion) {
		this.recomendacion=pRecomendacion;
	}

	/**
	 * Matching rests on String.equals of the two pk values; a null pk on either side gives false.
	 */
	public boolean equals(Object rhs) {
        if (rhs == null) return false;
        if (! (rhs instanceof TarmSancionRecomendacion) ) return false;

        TarmSancionRecomendacion that = (TarmSancionRecomendacion) rhs;

        if (this.getPk()!=null && that.getPk()!=null) return (this.getPk().equals(that.getPk()));
        return false;
    }
    
    public int hashCode() {
        int result = 17;
        // The hash is cached on the first call, so a pk assigned later does not change it.
        if (this.hashValue == 0) {
        	if (this.getPk()==null) result = super.hashCode();
        	else result = this.getPk().hashCode();
        	this.hashValue = result;
        }
        return hashValue;
    }

    public String toString()
    {
		Field[] fs = getClass().getDeclaredFields();
    	String data = "";
    	for(Field f : fs)
    	{
    		try
    		{
	    		String name = f.getName();
	    		if(f.getType().getName().compareTo("java.util.Set")!=0 && name.compareTo("hashValue")!=0 && name.compareTo("serialVersionUID")!=0)
	    			data = data +  name + "=" + f.get(this) + ";";
    		}
    		catch (Exception e){}
    	}
    	if(data.compareTo("")==0) data = super.toString();
    	return data;
    }

	public Object createInstance() {
		TarmSancionRecomendacion instance=new TarmSancionRecomendacion();
		// pk starts null, since there is no key object to create in advance.
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		// A shallow clone is enough because every field is a String, Long or Integer, all
		// immutable.
		TarmSancionRecomendacion p=(TarmSancionRecomendacion)this.clone();
		return p;
	}
	
}
