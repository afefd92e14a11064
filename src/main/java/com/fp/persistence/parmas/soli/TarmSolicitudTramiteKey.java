/*
 * Two-column composite key (CSOLICITUD, CTRAMITE) embedded into TarmSolicitudTramite, whose
 * equality and hash depend entirely on it. Neither column can be updated, and the hash is cached
 * on first use. Both parts should therefore be set before the key is hashed or persisted.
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
public class TarmSolicitudTramiteKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId  {

	@Transient
	private int hashValue=0;
	private static final long serialVersionUID = 1L;

	@Column(name = "CSOLICITUD", nullable = false, updatable = false)
	private String csolicitud;

	@Column(name = "CTRAMITE", nullable = false, updatable = false)
	private Long ctramite;

	public TarmSolicitudTramiteKey(String pCsolicitud, 
			 Long pCtramite)
	{
		this.csolicitud = pCsolicitud;
		this.ctramite = pCtramite;
	}

	public TarmSolicitudTramiteKey(){
		super();
	}

	public String getCsolicitud() {
		return this.csolicitud;
	}

	public void setCsolicitud(String pCsolicitud)  {
		this.csolicitud=pCsolicitud;
	}

	public Long getCtramite() {
		return this.ctramite;
	}

	public void setCtramite(Long pCtramite)  {
		this.ctramite=pCtramite;
	}

	public boolean equals(Object o) {
		if( o == null ) return false;
		if( !(o instanceof TarmSolicitudTramiteKey) ) return false;
		TarmSolicitudTramiteKey that = (TarmSolicitudTramiteKey) o;
		// Keys are equal only when both parts are non-null and equal. A null csolicitud or
		// ctramite on either side returns false.
		if( this.getCsolicitud()!=null && that.getCsolicitud()!=null ) {
			if( !this.getCsolicitud().equals( that.getCsolicitud() ) ) return false;
			if( this.getCtramite()!=null && that.getCtramite()!=null ) {
				if( !this.getCtramite().equals( that.getCtramite() ) ) return false;
				return true;
			} else return false;
		} else return false;
	}

	public int hashCode() {
		if ( hashValue == 0 )
		{
			// With both parts null the cached value is 37*(37*17) = 23273. A non-null part adds
			// its own hash at its step.
			int result = 17;
			result=37*result+(getCsolicitud()==null?0:getCsolicitud().hashCode());
			result=37*result+(getCtramite()==null?0:getCtramite().hashCode());
			hashValue = result;
		}
		return hashValue;        
	}

	/**
	 * Makes a field-by-field copy. Both parts are String and Long, which are immutable, so the
	 * copy shares nothing that can change, and it inherits the cached hash.
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		return super.clone();
	}
	
	public String toString() {
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0) {
					if(name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0){
						// The "pk." prefix marks these entries as key parts when the owning entity
						// prints its pk field.
						data = data + "pk." + name + "=" + f.get(this) + ";";
					}
				}
			} catch (Exception e) {}
		}
		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}
}
