package com.fp.persistence.pgeneral.date;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TgeneAccountingDateBranch.
 */
@Embeddable
public class TgeneAccountingDateBranchKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	/**
	 * Caches hashCode. It is not mapped, but it is serialized.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Both parts are fixed once saved (updatable=false). Moving to another company or branch means
	 * a different row.
	 */
	@Column(name = "COMPANYCODE", nullable=false, updatable=false)
	private Integer companycode;
	@Column(name = "BRANCHCODE", nullable=false, updatable=false)
	private Integer branchcode;

	public TgeneAccountingDateBranchKey() {
	}

	public TgeneAccountingDateBranchKey(Integer pCompanycode, Integer pBranchcode) {
		this.companycode = pCompanycode;
		this.branchcode = pBranchcode;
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

	/**
	 * Devuelve branchcode
	 *
	 * @return branchcode
	 */
	public Integer getBranchcode() {
		return branchcode;
	}

	/**
	 * Establece branchcode
	 *
	 * @param pBranchcode
	 */
	public void setBranchcode(Integer pBranchcode) {
		branchcode = pBranchcode;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TgeneAccountingDateBranchKey)) {
			return false;
		}
		TgeneAccountingDateBranchKey that = (TgeneAccountingDateBranchKey) o;

		// A null companycode on either side yields false, even for the same instance.
		if ((getCompanycode() == null) || (that.getCompanycode() == null)) {
			return false;
		} else if (!(getCompanycode().equals(that.getCompanycode()))) {
			return false;
		}

		// The same rule applies to branchcode. Both parts must be set for any match.
		if ((getBranchcode() == null) || (that.getBranchcode() == null)) {
			return false;
		} else if (!(getBranchcode().equals(that.getBranchcode()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// Zero acts as "unset". Setters do not reset it, so set both codes before the first call.
		// A true zero result is recomputed every time.
		if (hashValue == 0) {
			// Example: companycode 1 and branchcode 3 give (17*37+1)*37+3 = 23313. Large codes
			// overflow and wrap silently.
			int result = 17;
			result = (37 * result) + ((getCompanycode() == null) ? 0 : getCompanycode().hashCode());
			result = (37 * result) + ((getBranchcode() == null) ? 0 : getBranchcode().hashCode());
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
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				// Each part is prefixed "pk.". For example, branchcode 3 prints
				// "pk.branchcode=3;". Order is not guaranteed.
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		// Used only if every field was skipped.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
