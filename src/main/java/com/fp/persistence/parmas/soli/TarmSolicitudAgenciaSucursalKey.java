/*
 * Holds the composite key cagencia plus csolicitud of TARMSOLICITUDAGENCIASUCURSAL, embedded in
 * TarmSolicitudAgenciaSucursal as pk. Both columns are non-null and non-updatable. equals needs
 * both fields present to match, while hashCode tolerates nulls and caches its result.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TarmSolicitudAgenciaSucursalKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	/**
	 * updatable=false keeps the key columns out of UPDATE statements.
	 */
	@Column(name="CAGENCIA",nullable=false, updatable=false )
	private Long cagencia;
	@Column(name="CSOLICITUD",nullable=false, updatable=false )
	private String csolicitud;
	
	public TarmSolicitudAgenciaSucursalKey() {
	}

	public TarmSolicitudAgenciaSucursalKey(Long pCagencia,String pCsolicitud) {
		this.cagencia = pCagencia;
		this.csolicitud = pCsolicitud;
	}

	public Long getCagencia() {
		return this.cagencia;
	}

	public void setCagencia(Long pCagencia) {
		this.cagencia = pCagencia;
	}
	public String getCsolicitud() {
		return this.csolicitud;
	}

	public void setCsolicitud(String pCsolicitud) {
		this.csolicitud = pCsolicitud;
	}

    public boolean equals(Object o) {
        if (o == null)return false;
        if (!(o instanceof TarmSolicitudAgenciaSucursalKey))return false;

        TarmSolicitudAgenciaSucursalKey that = (TarmSolicitudAgenciaSucursalKey) o;

        // cagencia is checked first and a mismatch returns false at once; a null field on either
        // side also gives false.
        if (this.getCagencia()!=null && that.getCagencia()!=null)
        {
            if (!(this.getCagencia().equals(that.getCagencia()))) return false;
            if (this.getCsolicitud()!=null && that.getCsolicitud()!=null) {
            	if (!(this.getCsolicitud().equals(that.getCsolicitud()))) return false;
            	else return true;
            } else return false;
        }
        else return false;
    }

    public int hashCode() {
        int result = 17;
        if (this.hashValue == 0) {
            // Nulls count as 0: cagencia 3 with csolicitud null gives 37*(37*17+3) = 23384. The
            // result is cached after the first call.
            result = (37 * result) + ((getCagencia() == null ? 0 : getCagencia().hashCode()));
            result = (37 * result) + ((getCsolicitud() == null ? 0 : getCsolicitud().hashCode()));
            this.hashValue = result;
        }
        return this.hashValue;
    }

	public Object cloneMe() throws CloneNotSupportedException {
		// A shallow clone is enough, since Long and String are immutable.
		return this.clone();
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
	    		// The pk. prefix marks each entry as a key part when the entity prints this key.
	    		if(f.getType().getName().compareTo("java.util.Set")!=0 && name.compareTo("hashValue")!=0 && name.compareTo("serialVersionUID")!=0)
	    			data = data +  "pk." + name + "=" + f.get(this) + ";";
    		}
    		catch (Exception e){}
    	}
    	if(data.compareTo("")==0) data = super.toString();
    	return data;
    }
}
