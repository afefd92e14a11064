/*
 * Composite primary key embedded in TgeneParroquia, made of four string codes mapped to
 * COUNTRYCODE, PROVINCECODE, CANTONCODE and PARROQUIACODE. The columns are declared non-null and
 * not updatable, so a key is meant to be complete before its row is written and is never changed
 * by an update. equals requires all four codes to be non-null and equal. hashCode combines them
 * with the 17 and 37 scheme and caches the result. cloneMe and toString serve the owning entity's
 * cloneMe and toString.
 */
package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TgeneParroquia.
 */
@Embeddable
public class TgeneParroquiaKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	/**
	 * Cached hashCode result. The setters do not clear it, so codes should be set before the key
	 * is hashed or put into a hash-based collection.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * updatable=false keeps this column out of the UPDATE statements JPA issues, which holds for
	 * all four key columns.
	 */
	@Column(name = "COUNTRYCODE", nullable=false, updatable=false)
	private String countrycode;
	@Column(name = "PROVINCECODE", nullable=false, updatable=false)
	private String provincecode;
	@Column(name = "CANTONCODE", nullable=false, updatable=false)
	private String cantoncode;
	@Column(name = "PARROQUIACODE", nullable=false, updatable=false)
	private String parroquiacode;

	public TgeneParroquiaKey() {
	}

	public TgeneParroquiaKey(String pCountrycode, String pProvincecode, String pCantoncode, String pParroquiacode) {
		this.countrycode = pCountrycode;
		this.provincecode = pProvincecode;
		this.cantoncode = pCantoncode;
		this.parroquiacode = pParroquiacode;
	}

	/**
	 * Devuelve countrycode
	 *
	 * @return countrycode
	 */
	public String getCountrycode() {
		return countrycode;
	}

	/**
	 * Establece countrycode
	 *
	 * @param pCountrycode
	 */
	public void setCountrycode(String pCountrycode) {
		countrycode = pCountrycode;
	}

	/**
	 * Devuelve provincecode
	 *
	 * @return provincecode
	 */
	public String getProvincecode() {
		return provincecode;
	}

	/**
	 * Establece provincecode
	 *
	 * @param pProvincecode
	 */
	public void setProvincecode(String pProvincecode) {
		provincecode = pProvincecode;
	}

	/**
	 * Devuelve cantoncode
	 *
	 * @return cantoncode
	 */
	public String getCantoncode() {
		return cantoncode;
	}

	/**
	 * Establece cantoncode
	 *
	 * @param pCantoncode
	 */
	public void setCantoncode(String pCantoncode) {
		cantoncode = pCantoncode;
	}

	/**
	 * Devuelve parroquiacode
	 *
	 * @return parroquiacode
	 */
	public String getParroquiacode() {
		return parroquiacode;
	}

	/**
	 * Establece parroquiacode
	 *
	 * @param pParroquiacode
	 */
	public void setParroquiacode(String pParroquiacode) {
		parroquiacode = pParroquiacode;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TgeneParroquiaKey)) {
			return false;
		}
		TgeneParroquiaKey that = (TgeneParroquiaKey) o;

		// Codes are checked in column order, and the first null or mismatch returns false. A key
		// with any null code is therefore equal to no other key.
		if ((getCountrycode() == null) || (that.getCountrycode() == null)) {
			return false;
		} else if (!(getCountrycode().equals(that.getCountrycode()))) {
			return false;
		}

		if ((getProvincecode() == null) || (that.getProvincecode() == null)) {
			return false;
		} else if (!(getProvincecode().equals(that.getProvincecode()))) {
			return false;
		}

		if ((getCantoncode() == null) || (that.getCantoncode() == null)) {
			return false;
		} else if (!(getCantoncode().equals(that.getCantoncode()))) {
			return false;
		}

		if ((getParroquiacode() == null) || (that.getParroquiacode() == null)) {
			return false;
		} else if (!(getParroquiacode().equals(that.getParroquiacode()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// A result that happens to be exactly 0 is recomputed on every call, because 0 marks the
		// cache as empty.
		if (hashValue == 0) {
			int result = 17;
			// Worked example: country "A" (hash 65) with the other codes null gives 17*37+65=694,
			// then 694*37=25678, 25678*37=950086 and 950086*37=35153182. int overflow wraps
			// silently for long codes.
			result = (37 * result) + ((getCountrycode() == null) ? 0 : getCountrycode().hashCode());
			result = (37 * result) + ((getProvincecode() == null) ? 0 : getProvincecode().hashCode());
			result = (37 * result) + ((getCantoncode() == null) ? 0 : getCantoncode().hashCode());
			result = (37 * result) + ((getParroquiacode() == null) ? 0 : getParroquiacode().hashCode());
			hashValue = result;
		}
		return hashValue;
	}

	/**
	 * Permite que el objeto se clone a si mismo.
	 * @return Object son los atributos basicos del objeto.
	 * @exception CloneNotSupportedException si el objeto no soporta el clonado de si mismo.
	 */
	public Object cloneMe () throws CloneNotSupportedException {
		// Called by TgeneParroquia.cloneMe. All four fields are immutable Strings.
		return this.clone();
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString () {
		String data = "";
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				// The pk. prefix marks these entries inside the entity's toString, for example
				// pk.countrycode=X;pk.provincecode=null;
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
