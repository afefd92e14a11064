/*
 * Maps one canton row with a nullable description, identified by an embedded TgeneCantonKey. find
 * loads a row by key, and createInstance returns one with an empty key. equals and hashCode
 * delegate to that key, and the hash is cached after the first call. The key should therefore be
 * set before the object goes into a hash-based collection. cloneMe copies the key so the copy has
 * its own.
 */
package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Canton de una provincia.
 */
@Entity(name = "TgeneCanton")
@Table(name = "TGENECANTON")
public class TgeneCanton extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TgeneCantonKey pk;

	/**
	 * Descriptive only; equals and hashCode ignore it.
	 */
	@Column(name = "DESCRIPTION", nullable = true)
	private String description;

	public TgeneCanton() {
	}

	/**
	 * Stores the key reference passed in without copying it.
	 */
	public TgeneCanton(TgeneCantonKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no canton matches the key.
	 */
	public static TgeneCanton find(EntityManager pEntityManager, TgeneCantonKey pKey) throws Exception {
		return pEntityManager.find(TgeneCanton.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneCantonKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneCantonKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve description
	 *
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Establece description
	 *
	 * @param pDescription
	 */
	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneCanton)) {
			return false;
		}
		TgeneCanton that = (TgeneCanton) rhs;
		// False when either key is null; otherwise the result is whatever TgeneCantonKey.equals
		// decides.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Takes the key's hash when a key exists, otherwise the parent's; later key changes do
			// not update the cached value.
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
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				// Prints "name=value;" for the key and description, in reflection order, skipping
				// the cache and serialVersionUID.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneCanton instance = new TgeneCanton();
		// The empty key lets the caller fill key fields without creating one.
		instance.setPk(new TgeneCantonKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneCanton p = (TgeneCanton) this.clone();
		// Replaces the shared key with its own copy; a null key throws NullPointerException.
		p.setPk((TgeneCantonKey) pk.cloneMe());
		return p;
	}
}
