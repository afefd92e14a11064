/*
 * Composite key embedded in TcustPeopleOtherAssets, made of person code, other-asset sequence and
 * dateto, all mapped as non-null columns that updates leave untouched. equals compares the three
 * parts in turn and treats any null part as a mismatch. hashCode folds the parts with 17 and 37
 * and caches the result. cloneMe gives a shallow copy, and toString prefixes each field with pk.
 * so the text nests inside the owning entity's output.
 */
package com.fp.persistence.pcustomer.people;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TcustPeopleOtherAssets.
 */
@Embeddable
public class TcustPeopleOtherAssetsKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	/**
	 * Cached hash where 0 means not computed, so a key whose hash really is 0 is recomputed on
	 * every call.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * updatable=false makes JPA omit these columns from UPDATE statements, so changing a key part
	 * means a different row.
	 */
	@Column(name = "PERSONCODE", nullable=false, updatable=false)
	private Integer personcode;
	@Column(name = "OTHERASSETSEQUENCE", nullable=false, updatable=false)
	private Integer otherassetsequence;
	@Column(name = "DATETO", nullable=false, updatable=false)
	private java.sql.Timestamp dateto;

	public TcustPeopleOtherAssetsKey() {
	}

	public TcustPeopleOtherAssetsKey(Integer pPersoncode, Integer pOtherassetsequence, java.sql.Timestamp pDateto) {
		this.personcode = pPersoncode;
		this.otherassetsequence = pOtherassetsequence;
		this.dateto = pDateto;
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
	 * Devuelve otherassetsequence
	 *
	 * @return otherassetsequence
	 */
	public Integer getOtherassetsequence() {
		return otherassetsequence;
	}

	/**
	 * Establece otherassetsequence
	 *
	 * @param pOtherassetsequence
	 */
	public void setOtherassetsequence(Integer pOtherassetsequence) {
		otherassetsequence = pOtherassetsequence;
	}

	/**
	 * Devuelve dateto
	 *
	 * @return dateto
	 */
	public java.sql.Timestamp getDateto() {
		return dateto;
	}

	/**
	 * Establece dateto
	 *
	 * @param pDateto
	 */
	public void setDateto(java.sql.Timestamp pDateto) {
		dateto = pDateto;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TcustPeopleOtherAssetsKey)) {
			return false;
		}
		TcustPeopleOtherAssetsKey that = (TcustPeopleOtherAssetsKey) o;

		// Any null part on either side makes the keys unequal, even when both are null, so a
		// partly filled key never matches another key.
		if ((getPersoncode() == null) || (that.getPersoncode() == null)) {
			return false;
		} else if (!(getPersoncode().equals(that.getPersoncode()))) {
			return false;
		}

		if ((getOtherassetsequence() == null) || (that.getOtherassetsequence() == null)) {
			return false;
		} else if (!(getOtherassetsequence().equals(that.getOtherassetsequence()))) {
			return false;
		}

		// Timestamp.equals with another Timestamp also compares nanoseconds, so values that differ
		// only in nanoseconds are different keys.
		if ((getDateto() == null) || (that.getDateto() == null)) {
			return false;
		} else if (!(getDateto().equals(that.getDateto()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Example with person code 1, sequence 2 and dateto null: 37*17+1=630, then
			// 37*630+2=23312, then 37*23312+0=862544. Larger values wrap around in int arithmetic.
			int result = 17;
			result = (37 * result) + ((getPersoncode() == null) ? 0 : getPersoncode().hashCode());
			result = (37 * result) + ((getOtherassetsequence() == null) ? 0 : getOtherassetsequence().hashCode());
			result = (37 * result) + ((getDateto() == null) ? 0 : getDateto().hashCode());
			// Stored only once, so setting a part afterwards leaves the hash unchanged. A key held
			// in a hash-based collection must not have its parts changed.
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
		// Shallow copy: the Integer fields and the Timestamp object are shared with the original,
		// and the cached hash is copied.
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
				// Each field prints as pk.name=value;, for instance
				// pk.personcode=1;pk.otherassetsequence=2;pk.dateto=null; in getDeclaredFields
				// order.
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
