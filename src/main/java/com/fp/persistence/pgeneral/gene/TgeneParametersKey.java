package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TgeneParameters.
 */
@Embeddable
public class TgeneParametersKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Both key columns are updatable=false, so a changed code or companycode is never written back
	 * to an existing row.
	 */
	@Column(name = "CODE", nullable=false, updatable=false)
	private String code;
	@Column(name = "COMPANYCODE", nullable=false, updatable=false)
	private Integer companycode;

	public TgeneParametersKey() {
	}

	public TgeneParametersKey(String pCode, Integer pCompanycode) {
		this.code = pCode;
		this.companycode = pCompanycode;
	}

	/**
	 * Devuelve code
	 *
	 * @return code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Establece code
	 *
	 * @param pCode
	 */
	public void setCode(String pCode) {
		code = pCode;
	}

	/**
	 * Devuelve companycode
	 *
	 * @return companycode
	 */
	public Integer getCompanycode() {
		return companycode;
	}

	/**
	 * Establece companycode
	 *
	 * @param pCompanycode
	 */
	public void setCompanycode(Integer pCompanycode) {
		companycode = pCompanycode;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TgeneParametersKey)) {
			return false;
		}
		TgeneParametersKey that = (TgeneParametersKey) o;

		// A null code or companycode on either side makes the keys unequal, even against itself.
		if ((getCode() == null) || (that.getCode() == null)) {
			return false;
		} else if (!(getCode().equals(that.getCode()))) {
			return false;
		}

		if ((getCompanycode() == null) || (that.getCompanycode() == null)) {
			return false;
		} else if (!(getCompanycode().equals(that.getCompanycode()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// Computed once. Setters do not reset it, so fill both parts before hashing. A result of 0
		// is recomputed each call.
		if (hashValue == 0) {
			// Example: code null and companycode 5 give 17*37=629, then 629*37+5=23278.
			int result = 17;
			result = (37 * result) + ((getCode() == null) ? 0 : getCode().hashCode());
			result = (37 * result) + ((getCompanycode() == null) ? 0 : getCompanycode().hashCode());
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
