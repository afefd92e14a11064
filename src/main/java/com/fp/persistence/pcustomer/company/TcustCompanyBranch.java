/*
 * JPA entity for TCUSTCOMPANYBRANCH whose identity is an embedded TcustCompanyBranchKey, plus one
 * nullable integer column. find loads a row by key. equals and hashCode defer to that key, with
 * the hash cached on first use, and toString prints the fields by reflection. createInstance and
 * cloneMe each give their result its own key object.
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
 * Sucursal de una compania con historia.
 */
@Entity(name = "TcustCompanyBranch")
@Table(name = "TCUSTCOMPANYBRANCH")
public class TcustCompanyBranch extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The key's columns are declared in TcustCompanyBranchKey and are stored in this table's row.
	 */
	@EmbeddedId
	private TcustCompanyBranchKey pk;

	@Column(name = "ADDRESSNUMBER", nullable = true)
	private Integer addressnumber;

	public TcustCompanyBranch() {
	}

	public TcustCompanyBranch(TcustCompanyBranchKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when the key matches no row.
	 */
	public static TcustCompanyBranch find(EntityManager pEntityManager, TcustCompanyBranchKey pKey) throws Exception {
		return pEntityManager.find(TcustCompanyBranch.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustCompanyBranchKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustCompanyBranchKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve addressnumber
	 *
	 * @return addressnumber
	 */
	public Integer getAddressnumber() {
		return addressnumber;
	}

	/**
	 * Establece addressnumber
	 *
	 * @param pAddressnumber
	 */
	public void setAddressnumber(Integer pAddressnumber) {
		addressnumber = pAddressnumber;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustCompanyBranch)) {
			return false;
		}
		TcustCompanyBranch that = (TcustCompanyBranch) rhs;
		// Without a key on either side the answer is false, so two blank branches are never equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Caches the key's hash, or the superclass hash while pk is null; a branch hashed
			// before its key is set keeps that first value.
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
				// The key shows through its own toString after pk=, and addressnumber prints null
				// when unset.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustCompanyBranch instance = new TcustCompanyBranch();
		// The new branch holds an empty key rather than null, so cloneMe, which calls
		// pk.cloneMe(), works on it.
		instance.setPk(new TcustCompanyBranchKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustCompanyBranch p = (TcustCompanyBranch) this.clone();
		// The copy takes the key's own cloneMe result instead of sharing this branch's key object.
		p.setPk((TcustCompanyBranchKey) pk.cloneMe());
		return p;
	}
}
