/*
 * Maps the TCUSTPERSON table to a JPA entity whose only mapped column is the PERSONCODE key.
 * Instances are loaded through find. Both equals and hashCode depend only on pk, so pk needs to be
 * set before the object is compared or placed in a hash-based collection.
 */
package com.fp.persistence.pcustomer.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Persona: su codigo.
 */
@Entity(name = "TcustPerson")
@Table(name = "TCUSTPERSON")
public class TcustPerson extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "PERSONCODE", nullable = false, updatable = false)
	private Integer pk;



	public TcustPerson() {
	}

	public TcustPerson(Integer pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Delegates to EntityManager.find, which returns null when no row has that key. JPA throws
	 * IllegalArgumentException if pKey is null or not of the Integer id type.
	 */
	public static TcustPerson find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TcustPerson.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public Integer getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(Integer pPk) {
		pk = pPk;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPerson)) {
			return false;
		}
		TcustPerson that = (TcustPerson) rhs;
		// An object without a pk never equals anything, not even another object without a pk.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// Zero means the hash has not been computed yet. The first call caches pk's hash, or the
		// inherited hash when pk is null. Later changes to pk do not alter the cached value.
		if (hashValue == 0) {
			hashValue = (getPk() == null) ? super.hashCode() : getPk().hashCode();
		}
		return hashValue;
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
				// Skips the two bookkeeping fields so only data is listed; for example, pk 5 gives
				// pk=5;.
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	/**
	 * Unlike the keyed entities, this leaves pk null, because the key is a plain Integer rather
	 * than an object to fill in.
	 */
	public Object createInstance() {
		TcustPerson instance = new TcustPerson();
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustPerson p = (TcustPerson) this.clone();
		return p;
	}
}
