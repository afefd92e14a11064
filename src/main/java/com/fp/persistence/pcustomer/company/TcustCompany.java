/*
 * JPA entity for TCUSTCOMPANY whose identity is an embedded TcustCompanyKey, plus one nullable
 * integer column. find loads a row by that key. equals and hashCode delegate to the key and cache
 * the hash, and toString lists the fields by reflection. createInstance and cloneMe each return an
 * object that holds its own key instance.
 */
package com.fp.persistence.pcustomer.company;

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
 * Datos de una persona juridica con historia.
 */
@Entity(name = "TcustCompany")
@Table(name = "TCUSTCOMPANY")
public class TcustCompany extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TcustCompanyKey pk;

	@Column(name = "LOGO", nullable = true)
	private Integer logo;

	public TcustCompany() {
	}

	public TcustCompany(TcustCompanyKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Takes a key object, not a bare value, and returns null when no row matches.
	 */
	public static TcustCompany find(EntityManager pEntityManager, TcustCompanyKey pKey) throws Exception {
		return pEntityManager.find(TcustCompany.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustCompanyKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustCompanyKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve logo
	 *
	 * @return logo
	 */
	public Integer getLogo() {
		return logo;
	}

	/**
	 * Establece logo
	 *
	 * @param pLogo
	 */
	public void setLogo(Integer pLogo) {
		logo = pLogo;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustCompany)) {
			return false;
		}
		TcustCompany that = (TcustCompany) rhs;
		// A company with no key object equals nothing. Once both keys exist, the result is
		// whatever TcustCompanyKey.equals decides.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// The key's hash is taken once, so changing fields inside the key object afterwards
			// leaves this cached value as it was.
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
		TcustCompany instance = new TcustCompany();
		// Starts from an empty key so its parts can be set straight away.
		instance.setPk(new TcustCompanyKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustCompany p = (TcustCompany) this.clone();
		// pk must not be null here, or pk.cloneMe() throws NullPointerException.
		p.setPk((TcustCompanyKey) pk.cloneMe());
		return p;
	}
}
