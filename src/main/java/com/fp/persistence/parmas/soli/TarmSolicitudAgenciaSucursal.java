/*
 * Maps TARMSOLICITUDAGENCIASUCURSAL to a JPA entity identified by the composite
 * TarmSolicitudAgenciaSucursalKey (cagencia plus csolicitud), with estado and estadocodigo as
 * nullable strings. Equality and hashing defer to the key, so the key's rules decide when two
 * instances are the same row. createInstance hands out an entity with an empty key ready to fill
 * in, and cloneMe copies the key so the clone can be re-keyed on its own.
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

@Entity(name="TarmSolicitudAgenciaSucursal")
@Table(name="TARMSOLICITUDAGENCIASUCURSAL")
public class TarmSolicitudAgenciaSucursal extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	/**
	 * The key's two columns sit in this table and together form its primary key.
	 */
	@EmbeddedId private TarmSolicitudAgenciaSucursalKey pk;
	@Column(name="ESTADO",nullable=true)
	private String estado;
	@Column(name="ESTADOCODIGO",nullable=true)
	private String estadocodigo;

	public TarmSolicitudAgenciaSucursal() {}

	public TarmSolicitudAgenciaSucursal(TarmSolicitudAgenciaSucursalKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row has this key.
	 */
	public static TarmSolicitudAgenciaSucursal find(EntityManager pEntityManager, TarmSolicitudAgenciaSucursalKey pKey)  throws Exception {
		TarmSolicitudAgenciaSucursal obj = pEntityManager.find(TarmSolicitudAgenciaSucursal.class, pKey);
		return obj;
	}

	public TarmSolicitudAgenciaSucursalKey getPk() {
		return pk;
	}

	public void setPk(TarmSolicitudAgenciaSucursalKey pPk) {
		this.pk=pPk;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String pEstado) {
		this.estado=pEstado;
	}
	
	public String getEstadocodigo(){
		return estadocodigo;
	}
	
	public void setEstadocodigo(String pEstadocodigo){
		this.estadocodigo = pEstadocodigo;
	}

	/**
	 * Only the keys are compared, and a null pk on either side gives false.
	 */
	public boolean equals(Object rhs) {
        if (rhs == null) return false;
        if (! (rhs instanceof TarmSolicitudAgenciaSucursal) ) return false;

        TarmSolicitudAgenciaSucursal that = (TarmSolicitudAgenciaSucursal) rhs;

        if (this.getPk()!=null && that.getPk()!=null) return (this.getPk().equals(that.getPk()));
        return false;
    }

    public int hashCode() {
        int result = 17;
        // The hash is fixed at first use, so setting pk later does not change it; without a key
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
		// Reflective dump in getDeclaredFields order, which is not guaranteed; for cagencia 3 the
		// pk entry holds pk.cagencia=3; from the key's text and ends in a doubled semicolon.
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
		TarmSolicitudAgenciaSucursal instance=new TarmSolicitudAgenciaSucursal();
		// The pre-made empty key lets callers set cagencia and csolicitud through getPk() at once.
		instance.setPk(new TarmSolicitudAgenciaSucursalKey());
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		TarmSolicitudAgenciaSucursal p = (TarmSolicitudAgenciaSucursal)this.clone();
		// This replaces the key reference that Object.clone shares with a separate copy; pk must
		// be non-null.
		p.setPk((TarmSolicitudAgenciaSucursalKey)this.pk.cloneMe());
		return p;
	}

}
