/*
 * Composite key of a String crequisito and a Long ctramite, embedded as the id of
 * TarmRequisitoPorTipoTramite. Both parts map to non-null columns that updates never write. equals
 * needs both parts set and equal, and hashCode combines them and caches the result. toString
 * prints each part with a pk. prefix.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable()
public class TarmRequisitoPorTipoTramiteKey extends AbstractDataTransport implements java.io.Serializable, java.lang.Cloneable,HibernateId {

	@Transient
	private int						hashValue = 0;		

	private static final long	serialVersionUID	= 1L;
	
	@Column(name = "CREQUISITO", nullable = false, updatable = false)
	private String						crequisito;
	
	@Column(name = "CTRAMITE", nullable = false, updatable = false)
	private Long						ctramite;
	
	
	/** Default constructor. */
	public TarmRequisitoPorTipoTramiteKey() {
		super();
	}
	
	/** Constructor with all elements. */
	public TarmRequisitoPorTipoTramiteKey(String pCrequisito, Long pCtramite) {
		super();
		this.crequisito = pCrequisito;
		this.ctramite = pCtramite;
	}
	
	public String getCrequisito() {
		return this.crequisito;
	}
	
	public void setCrequisito(String pCrequisito) {
		this.crequisito = pCrequisito;
	}
	
	public Long getCtramite() {
		return this.ctramite;
	}
	
	public void setCtramite(Long pCtramite) {
		this.ctramite = pCtramite;
	}
	
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TarmRequisitoPorTipoTramiteKey)) {
			return false;
		}
		TarmRequisitoPorTipoTramiteKey that = ( TarmRequisitoPorTipoTramiteKey ) o;
		// A null part on either side makes the keys unequal, even for identical objects, so both
		// parts must be set before comparing.
		if (this.getCrequisito() == null || that.getCrequisito() == null) {
			return false;
		}
		if (!this.getCrequisito().equals(that.getCrequisito())) {
			return false;
		}
		if (this.getCtramite() == null || that.getCtramite() == null) {
			return false;
		}
		if (!this.getCtramite().equals(that.getCtramite())) {
			return false;
		}
		return true; 
	}

	public int hashCode() {
		// Example: crequisito null and ctramite 5 gives (17*37+0)*37+5 = 23278. The value is fixed
		// after the first call, so set both parts before the key is hashed.
		if (hashValue == 0) {
			int result = 17;
			result = result * 37 + ( this.getCrequisito() == null ? 0 : this.getCrequisito().hashCode() );
			result = result * 37 + ( this.getCtramite() == null ? 0 : this.getCtramite().hashCode() );
			this.hashValue = result;
	    }
		return this.hashValue;
	}

	/**
	 * Both parts are immutable, so the clone shares no mutable state with this key.
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		return this.clone();
	}

	public java.lang.String toString() {
		// Skips the hash cache, serialVersionUID and any Set-typed field. An unreadable field is
		// left out silently, and an empty result falls back to the inherited toString.
		java.lang.reflect.Field fs[] = this.getClass().getDeclaredFields();
		java.lang.String data = "";
		for (java.lang.reflect.Field f : fs) {

			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0 && (
						name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0)) {
					data += "pk." + name + "=" + f.get(this) + ";";
				}

			} catch (Exception e) {

			}
		}

		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}

}
