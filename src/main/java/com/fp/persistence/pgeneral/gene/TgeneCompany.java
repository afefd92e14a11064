/*
 * Maps one row of the TGENECOMPANY table, identified by a single Integer company code in pk and
 * carrying an optional personcode. find loads by that code through a caller-supplied
 * EntityManager. equals and hashCode use only pk, and because the key is an immutable Integer,
 * createInstance and cloneMe need no separate key object.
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
 * Compania.
 */
@Entity(name = "TgeneCompany")
@Table(name = "TGENECOMPANY")
public class TgeneCompany extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The field is named pk but maps to COMPANYCODE; it is fixed once inserted because the column
	 * is not updatable.
	 */
	@Id
	@Column(name = "COMPANYCODE", nullable = false, updatable = false)
	private Integer pk;

	@Column(name = "PERSONCODE", nullable = true)
	private Integer personcode;

	public TgeneCompany() {
	}

	public TgeneCompany(Integer pPk) {
		this();
		this.pk = pPk;
	}

	public static TgeneCompany find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TgeneCompany.class, pKey);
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

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneCompany)) {
			return false;
		}
		TgeneCompany that = (TgeneCompany) rhs;
		// Instances without a company code never compare equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Computed once from pk, falling back to the superclass hash while pk is null; set pk
			// before hashing, since the stored value is kept.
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
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		// No key object to prepare, since pk is a simple Integer that stays null until set.
		TgeneCompany instance = new TgeneCompany();
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		// A shallow copy suffices: both fields are immutable Integer values, and the cached hash
		// is copied along with them.
		TgeneCompany p = (TgeneCompany) this.clone();
		return p;
	}
}
