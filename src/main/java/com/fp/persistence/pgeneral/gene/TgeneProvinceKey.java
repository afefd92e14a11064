package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TgeneProvince.
 */
@Embeddable
public class TgeneProvinceKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Both key columns are updatable=false, so a changed code is never written back to an existing
	 * row.
	 */
	@Column(name = "COUNTRYCODE", nullable=false, updatable=false)
	private String countrycode;
	@Column(name = "PROVINCECODE", nullable=false, updatable=false)
	private String provincecode;

	public TgeneProvinceKey() {
	}

	public TgeneProvinceKey(String pCountrycode, String pProvincecode) {
		this.countrycode = pCountrycode;
		this.provincecode = pProvincecode;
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

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TgeneProvinceKey)) {
			return false;
		}
		TgeneProvinceKey that = (TgeneProvinceKey) o;

		// A null code on either side makes the keys unequal, even a key compared with itself.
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

		return true;
	}

	public int hashCode() {
		// Computed once. Setters do not reset it, so set both codes before hashing. A result of 0
		// is recomputed each call.
		if (hashValue == 0) {
			// With both codes null: 17*37=629, then 629*37=23273.
			int result = 17;
			result = (37 * result) + ((getCountrycode() == null) ? 0 : getCountrycode().hashCode());
			result = (37 * result) + ((getProvincecode() == null) ? 0 : getProvincecode().hashCode());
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
		return this.clone();
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString () {
		String data = "";
		// Only this class's own fields are listed, in no fixed order. Each entry reads as
		// "pk.name=value;", and unreadable fields are skipped.
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
