/*
 * Composite primary key for a row identified by three values together: a Long ctramite and two
 * Strings, origencatalogcode and origencatalog. Each part maps to a non-null column that updates
 * never write. As an @Embeddable it is held inside an owning entity, which uses it for lookups and
 * identity. Equality needs all three parts to be set and equal. The hash is built from the same
 * three parts and cached on first use, so the parts must be fixed before the key goes into a
 * hash-based collection.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable()
public class TarmOrigenTramiteKey extends AbstractDataTransport implements java.io.Serializable, java.lang.Cloneable,HibernateId {

	@Transient
	private int					hashValue = 0;		

	private static final long	serialVersionUID	= 1L;
	@Column(name = "CTRAMITE", nullable = false, updatable = false)
	private Long	ctramite;

	@Column(name = "ORIGENCATALOGCODE", nullable = false, updatable = false)
	private String	origencatalogcode;

	@Column(name = "ORIGENCATALOG", nullable = false, updatable = false)
	private String	origencatalog;


	/** Default constructor. */
	public TarmOrigenTramiteKey() {
		super();
	}

	/** Constructor with all elements. */
	public TarmOrigenTramiteKey( Long pCtramite , String pOrigencatalogcode , String pOrigencatalog ) {
		super();
		this.ctramite = pCtramite;
		this.origencatalogcode = pOrigencatalogcode;
		this.origencatalog = pOrigencatalog;
	}

	public Long getCtramite() {
		return this.ctramite;
	}

	public void setCtramite( Long pCtramite ) {
		this.ctramite = pCtramite;
	}

	public String getOrigencatalogcode() {
		return this.origencatalogcode;
	}

	public void setOrigencatalogcode( String pOrigencatalogcode ) {
		this.origencatalogcode = pOrigencatalogcode;
	}

	public String getOrigencatalog() {
		return this.origencatalog;
	}

	public void setOrigencatalog( String pOrigencatalog ) {
		this.origencatalog = pOrigencatalog;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TarmOrigenTramiteKey)) {
			return false;
		}
		TarmOrigenTramiteKey that = (TarmOrigenTramiteKey) o;
		// A null part on either side makes the keys unequal, even when an object is compared with
		// itself, so a key matches only once all three parts are set.
		if (this.getCtramite() == null || that.getCtramite() == null) {
			return false;
		}
		if (!this.getCtramite().equals(that.getCtramite())) {
			return false;
		}
		if (this.getOrigencatalogcode() == null || that.getOrigencatalogcode() == null) {
			return false;
		}
		if (!this.getOrigencatalogcode().equals(that.getOrigencatalogcode())) {
			return false;
		}
		if (this.getOrigencatalog() == null || that.getOrigencatalog() == null) {
			return false;
		}
		if (!this.getOrigencatalog().equals(that.getOrigencatalog())) {
			return false;
		}
		return true;
	}

	public int hashCode() {
		// Computed once, so later setter calls do not change the cached value; if the result is
		// zero it is recomputed on every call. Example with ctramite 5 and both strings null:
		// 17*37+5 = 634, then 634*37 = 23458, then 23458*37 = 867946.
		if (hashValue == 0) {
			int result = 17;
			result = result * 37 + ( this.getCtramite() == null ? 0 : this.getCtramite().hashCode() );
			result = result * 37 + ( this.getOrigencatalogcode() == null ? 0 : this.getOrigencatalogcode().hashCode() );
			result = result * 37 + ( this.getOrigencatalog() == null ? 0 : this.getOrigencatalog().hashCode() );
			this.hashValue = result;
	    }
		return this.hashValue;
	}

	/**
	 * Long and String are immutable, so the copy returned by clone() shares no mutable state with
	 * this key.
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		return this.clone();
	}

	public java.lang.String toString() {
		// Builds "pk.name=value;" pairs by reflection over the runtime class's declared fields,
		// skipping Set-typed fields, the hash cache and serialVersionUID. For ctramite 5 with null
		// strings this gives pk.ctramite=5;pk.origencatalogcode=null;pk.origencatalog=null;
		// although getDeclaredFields does not guarantee that order.
		java.lang.reflect.Field fs[] = this.getClass().getDeclaredFields();
		java.lang.String data = "";
		for (java.lang.reflect.Field f : fs) {

			// A field whose value cannot be read is skipped silently rather than failing the whole
			// string.
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0 && (
						name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0)) {
					data += "pk." + name + "=" + f.get(this) + ";";
				}

			} catch (Exception e) {

			}
		}

		// Falls back to the inherited toString when no field was written.
		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}

}
