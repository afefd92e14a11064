package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TgeneAccountRelationship.
 */
@Embeddable
public class TgeneAccountRelationshipKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	/**
	 * Cached hash, transient so it is never mapped to a column. Zero means not yet computed, so a
	 * key whose hash really is zero recomputes it on every call.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Key columns are updatable=false, so changes to them are never written by an UPDATE.
	 */
	@Column(name = "ACCOUNT", nullable=false, updatable=false)
	private String account;
	@Column(name = "PERSONCODE", nullable=false, updatable=false)
	private Integer personcode;

	public TgeneAccountRelationshipKey() {
	}

	public TgeneAccountRelationshipKey(String pAccount, Integer pPersoncode) {
		this.account = pAccount;
		this.personcode = pPersoncode;
	}

	/**
	 * Devuelve account
	 *
	 * @return account
	 */
	public String getAccount() {
		return account;
	}

	/**
	 * Establece account
	 *
	 * @param pAccount
	 */
	public void setAccount(String pAccount) {
		account = pAccount;
	}

	/**
	 * Devuelve personcode
	 *
	 * @return personcode
	 */
	public Integer getPersoncode() {
		return personcode;
	}

	/**
	 * Establece personcode
	 *
	 * @param pPersoncode
	 */
	public void setPersoncode(Integer pPersoncode) {
		personcode = pPersoncode;
	}

	/**
	 * Equal only when both keys have every field set and matching. A key with a null field equals
	 * no key, not even itself.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TgeneAccountRelationshipKey)) {
			return false;
		}
		TgeneAccountRelationshipKey that = (TgeneAccountRelationshipKey) o;

		if ((getAccount() == null) || (that.getAccount() == null)) {
			return false;
		} else if (!(getAccount().equals(that.getAccount()))) {
			return false;
		}

		if ((getPersoncode() == null) || (that.getPersoncode() == null)) {
			return false;
		} else if (!(getPersoncode().equals(that.getPersoncode()))) {
			return false;
		}

		return true;
	}

	/**
	 * Computed once and kept, so set both fields before the key goes into a hash-based collection.
	 * Example: account null and personcode 5 give 37*(37*17+0)+5 = 23278.
	 */
	public int hashCode() {
		if (hashValue == 0) {
			int result = 17;
			result = (37 * result) + ((getAccount() == null) ? 0 : getAccount().hashCode());
			result = (37 * result) + ((getPersoncode() == null) ? 0 : getPersoncode().hashCode());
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
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
