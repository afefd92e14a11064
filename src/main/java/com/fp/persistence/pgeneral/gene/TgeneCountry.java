/*
 * Maps one row of the TGENECOUNTRY table, identified by the country code held in pk, with
 * description and citizenship as optional columns. find loads a row by that code through a
 * caller-supplied EntityManager. equals and hashCode depend only on pk, toString lists the
 * declared fields by reflection, and cloning is a plain shallow copy since every field is
 * immutable.
 */
package com.fp.persistence.pgeneral.gene;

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
 * Pais.
 */
@Entity(name = "TgeneCountry")
@Table(name = "TGENECOUNTRY")
public class TgeneCountry extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The country code column is the primary key and cannot be changed by an update once the row
	 * exists.
	 */
	@Id
	@Column(name = "COUNTRYCODE", nullable = false, updatable = false)
	private String pk;

	@Column(name = "DESCRIPTION", nullable = true)
	private String description;

	@Column(name = "CITIZENSHIP", nullable = true)
	private String citizenship;

	public TgeneCountry() {
	}

	public TgeneCountry(String pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * pKey must be a String country code; the JPA lookup returns null when no country has that
	 * code.
	 */
	public static TgeneCountry find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TgeneCountry.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public String getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(String pPk) {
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

	/**
	 * Devuelve citizenship
	 *
	 * @return citizenship
	 */
	public String getCitizenship() {
		return citizenship;
	}

	/**
	 * Establece citizenship
	 *
	 * @param pCitizenship
	 */
	public void setCitizenship(String pCitizenship) {
		citizenship = pCitizenship;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneCountry)) {
			return false;
		}
		TgeneCountry that = (TgeneCountry) rhs;
		// A null code on either side gives false, so keyless instances are never equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// The first result is cached; a pk assigned after this call will not change the hash.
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
		// Lists pk, description and citizenship as name=value pairs, for example
		// "pk=X;description=null;citizenship=null;", skipping the cache and the serial version
		// field.
		for (Field f : fs) {
			try {
				String name = f.getName();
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

	public Object createInstance() {
		// pk is left null; the caller assigns the country code.
		TgeneCountry instance = new TgeneCountry();
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		// Strings are immutable, so sharing them between original and copy is harmless.
		TgeneCountry p = (TgeneCountry) this.clone();
		return p;
	}
}
