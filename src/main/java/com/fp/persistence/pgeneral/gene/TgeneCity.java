/*
 * Maps one row of the TGENECITY table, whose identity is the four-part TgeneCityKey and whose only
 * other column is description. find loads a row by key through a caller-supplied EntityManager;
 * equals and hashCode defer to the key, and createInstance and cloneMe keep each instance with a
 * separate key object.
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
 * Ciudad de un canton.
 */
@Entity(name = "TgeneCity")
@Table(name = "TGENECITY")
public class TgeneCity extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Keeps the first computed hash so later calls skip the work.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TgeneCityKey pk;

	@Column(name = "DESCRIPTION", nullable = true)
	private String description;

	public TgeneCity() {
	}

	public TgeneCity(TgeneCityKey pPk) {
		this();
		this.pk = pPk;
	}

	public static TgeneCity find(EntityManager pEntityManager, TgeneCityKey pKey) throws Exception {
		return pEntityManager.find(TgeneCity.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneCityKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneCityKey pPk) {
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
		if (!(rhs instanceof TgeneCity)) {
			return false;
		}
		TgeneCity that = (TgeneCity) rhs;
		// Without a key on both sides the objects are never equal, even to an identical keyless
		// instance.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// Cached on first call: assign the pk before the entity is put in a set or map, or its
		// hash will not follow the key.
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
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				// Private fields are readable here because reflection runs inside their own class;
				// any field that still fails is skipped silently.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneCity instance = new TgeneCity();
		// New instances start with an empty key rather than null.
		instance.setPk(new TgeneCityKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneCity p = (TgeneCity) this.clone();
		// Object.clone copies fields shallowly, so the key is cloned separately; a null pk fails
		// at this call.
		p.setPk((TgeneCityKey) pk.cloneMe());
		return p;
	}
}
