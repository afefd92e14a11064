/*
 * Holds the two-column composite key of TARMSANCIONDECOMISO, which TarmSancionDecomiso embeds as
 * its pk. Both columns are non-null and non-updatable, so a row's key is written on insert and
 * left out of updates. The entity's equals, hashCode and toString all rely on the matching methods
 * here.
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
public class TarmSancionDecomisoKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	/**
	 * updatable=false keeps this column out of UPDATE statements, so changing it on a managed
	 * entity does not reach the table.
	 */
	@Column(name="CSANCIONDECOMISO",nullable=false, updatable=false )
	private String csanciondecomiso;
	@Column(name="CDECOMISO",nullable=false, updatable=false )
	private Long cdecomiso;
	
	public TarmSancionDecomisoKey() {}

	public TarmSancionDecomisoKey(String pCsanciondecomiso,Long pCdecomiso) {
		this.csanciondecomiso = pCsanciondecomiso;
		this.cdecomiso = pCdecomiso;
	}

	public String getCsanciondecomiso() {
		return this.csanciondecomiso;
	}

	public void setCsanciondecomiso(String pCsanciondecomiso) {
		this.csanciondecomiso = pCsanciondecomiso;
	}
	public Long getCdecomiso() {
		return this.cdecomiso;
	}

	public void setCdecomiso(Long pCdecomiso) {
		this.cdecomiso = pCdecomiso;
	}
    
    public boolean equals(Object o) {
        if (o == null)return false;
        if (!(o instanceof TarmSancionDecomisoKey))return false;

        TarmSancionDecomisoKey that = (TarmSancionDecomisoKey) o;

        // A match needs both fields non-null on both sides; any null gives false, even when the
        // other key's field is null too.
        if (this.getCsanciondecomiso()!=null && that.getCsanciondecomiso()!=null)
        {
            if (!(this.getCsanciondecomiso().equals(that.getCsanciondecomiso()))) return false;
            if (this.getCdecomiso()!=null && that.getCdecomiso()!=null)
            {
	            if (!(this.getCdecomiso().equals(that.getCdecomiso()))) return false;
                return true;
            }
            else  return false;
        }
        else return false;
    }
    
    public int hashCode() {
        int result = 17;
        if (this.hashValue == 0) {
            // Nulls count as 0: with both fields null the hash is 37*(37*17) = 23273, and with
            // cdecomiso 5 it becomes 23278. It is computed once and then cached.
            result = (37 * result) + ((getCsanciondecomiso() == null ? 0 : getCsanciondecomiso().hashCode()));
            result = (37 * result) + ((getCdecomiso() == null ? 0 : getCdecomiso().hashCode()));
            this.hashValue = result;
        }
        return this.hashValue;
    }    
    
	/**
	 * A shallow copy is enough because String and Long are immutable.
	 */
	public Object cloneMe() throws CloneNotSupportedException {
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
	    		// The pk. prefix marks these entries as key parts when they appear inside the
	    		// entity's text.
	    		if(f.getType().getName().compareTo("java.util.Set")!=0 && name.compareTo("hashValue")!=0 && name.compareTo("serialVersionUID")!=0)
	    			data = data +  "pk." + name + "=" + f.get(this) + ";";
    		}
    		catch (Exception e){}
    	}
    	if(data.compareTo("")==0) data = super.toString();
    	return data;
    }
}
