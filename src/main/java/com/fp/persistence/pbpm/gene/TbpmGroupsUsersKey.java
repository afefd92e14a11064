package com.fp.persistence.pbpm.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TbpmGroupsUsers.
 */
@Embeddable
public class TbpmGroupsUsersKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Both key columns are non-null and not updatable. A changed part on a managed entity is not
	 * written back.
	 */
	@Column(name = "GROUPCODE", nullable=false, updatable=false)
	private String groupcode;
	@Column(name = "USERCODE", nullable=false, updatable=false)
	private String usercode;

	public TbpmGroupsUsersKey() {
	}

	public TbpmGroupsUsersKey(String pGroupcode, String pUsercode) {
		this.groupcode = pGroupcode;
		this.usercode = pUsercode;
	}

	/**
	 * Devuelve groupcode
	 *
	 * @return groupcode
	 */
	public String getGroupcode() {
		return groupcode;
	}

	/**
	 * Establece groupcode
	 *
	 * @param pGroupcode
	 */
	public void setGroupcode(String pGroupcode) {
		groupcode = pGroupcode;
	}

	/**
	 * Devuelve usercode
	 *
	 * @return usercode
	 */
	public String getUsercode() {
		return usercode;
	}

	/**
	 * Establece usercode
	 *
	 * @param pUsercode
	 */
	public void setUsercode(String pUsercode) {
		usercode = pUsercode;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TbpmGroupsUsersKey)) {
			return false;
		}
		TbpmGroupsUsersKey that = (TbpmGroupsUsersKey) o;

		// A null part on either side makes the keys unequal, so a key with a null part never
		// equals even itself.
		if ((getGroupcode() == null) || (that.getGroupcode() == null)) {
			return false;
		} else if (!(getGroupcode().equals(that.getGroupcode()))) {
			return false;
		}

		if ((getUsercode() == null) || (that.getUsercode() == null)) {
			return false;
		} else if (!(getUsercode().equals(that.getUsercode()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		if (hashValue == 0) {
			int result = 17;
			// Worked example: with both parts null, (17*37+0)*37+0 = 23273. Larger string hashes
			// wrap silently in int arithmetic.
			result = (37 * result) + ((getGroupcode() == null) ? 0 : getGroupcode().hashCode());
			result = (37 * result) + ((getUsercode() == null) ? 0 : getUsercode().hashCode());
			// Cached on the first call. Changing groupcode or usercode afterwards leaves the old
			// hash in place.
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
		// Shallow copy. Both parts are Strings, and the cached hashValue is carried over.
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
				// Each part is prefixed with "pk.", for example "pk.groupcode=G1;", so the owning
				// entity prints "pk=" followed by these parts.
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
