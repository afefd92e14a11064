/*
 * Maps TARMSOLICITUDARMAS to a JPA entity identified by the composite TarmSolicitudArmasKey, with
 * entregada, aprobada and pordevolucion stored as nullable strings. Equality and hashing defer
 * entirely to that key's equals and hashCode. createInstance supplies an empty key to fill in, and
 * cloneMe copies the key so that the original and the copy never share one.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="TarmSolicitudArmas")
@Table(name="TARMSOLICITUDARMAS")
public class TarmSolicitudArmas extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable,Log {
	private static final long serialVersionUID = 1L;
	@Transient
	private int hashValue = 0;
	
	/**
	 * The embedded key's columns form this table's primary key.
	 */
	@EmbeddedId private TarmSolicitudArmasKey pk;
	
	@Column(name="ENTREGADA",nullable=true)
	private String entregada;

	@Column(name="APROBADA",nullable=true)
	private String aprobada;
	
	@Column(name="PORDEVOLUCION",nullable=true)
	private String pordevolucion;
	
	public TarmSolicitudArmas() {}

	public TarmSolicitudArmas(TarmSolicitudArmasKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row has this key.
	 */
	public static TarmSolicitudArmas find(EntityManager pEntityManager, TarmSolicitudArmasKey pKey)  throws Exception {
		TarmSolicitudArmas obj = pEntityManager.find(TarmSolicitudArmas.class, pKey);
		return obj;
	}

	public TarmSolicitudArmasKey getPk() {
		return pk;
	}

	public void setPk(TarmSolicitudArmasKey pPk) {
		this.pk=pPk;
	}

	public String getEntregada() {
		return entregada;
	}

	public void setEntregada(String pEntregada) {
		this.entregada=pEntregada;
	}
	
	public String getAprobada() {
		return aprobada;
	}

	public void setAprobada(String pAprobada) {
		this.aprobada=pAprobada;
	}

	public String getPordevolucion() {
		return pordevolucion;
	}

	public void setPordevolucion(String pordevolucion) {
		this.pordevolucion = pordevolucion;
	}
	
	/**
	 * The result depends only on TarmSolicitudArmasKey.equals; a null pk on either side gives
	 * false.
	 */
	public boolean equals(Object rhs) {
        if (rhs == null) return false;
        if (! (rhs instanceof TarmSolicitudArmas) ) return false;

        TarmSolicitudArmas that = (TarmSolicitudArmas) rhs;

        if (this.getPk()!=null && that.getPk()!=null) return (this.getPk().equals(that.getPk()));
        return false;
    }

    public int hashCode() {
        int result = 17;
        // The hash is cached at first use, so a key set later does not change it; without a key
        // the superclass hashCode is used.
        if (this.hashValue == 0) {
        	if (this.getPk()==null) result = super.hashCode();
        	else result = this.getPk().hashCode();
        	this.hashValue = result;
        }
        return hashValue;
    }
    
    public String toString()
    {
		// The reflective dump covers only this class's fields, in no guaranteed order, and prints
		// pk through the key's own toString.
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
		TarmSolicitudArmas instance=new TarmSolicitudArmas();
		// The empty key lets callers set key fields through getPk() without a null check.
		instance.setPk(new TarmSolicitudArmasKey());
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		// Replaces the key reference that Object.clone shares with a copy from the key's cloneMe;
		// pk must be non-null.
		TarmSolicitudArmas p = (TarmSolicitudArmas)this.clone();
		p.setPk((TarmSolicitudArmasKey)this.pk.cloneMe());
		return p;
	}
}
