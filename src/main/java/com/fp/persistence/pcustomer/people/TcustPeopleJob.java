/*
 * Maps one row of TCUSTPEOPLEJOB, identified by TcustPeopleJobKey's person code, job sequence and
 * dateto, with one integer address column. Equality and hashing come from the key alone, and the
 * hash is cached on first use. createInstance returns a blank object with an empty key. cloneMe
 * returns a copy that holds its own clone of the key.
 */
package com.fp.persistence.pcustomer.people;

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
 * Empleo de una persona con historia.
 */
@Entity(name = "TcustPeopleJob")
@Table(name = "TCUSTPEOPLEJOB")
public class TcustPeopleJob extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TcustPeopleJobKey pk;

	@Column(name = "ADDRESS", nullable = true)
	private Integer address;

	public TcustPeopleJob() {
	}

	public TcustPeopleJob(TcustPeopleJobKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Null comes back when no row has this key.
	 */
	public static TcustPeopleJob find(EntityManager pEntityManager, TcustPeopleJobKey pKey) throws Exception {
		return pEntityManager.find(TcustPeopleJob.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPeopleJobKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPeopleJobKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve address
	 *
	 * @return address
	 */
	public Integer getAddress() {
		return address;
	}

	/**
	 * Establece address
	 *
	 * @param pAddress
	 */
	public void setAddress(Integer pAddress) {
		address = pAddress;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPeopleJob)) {
			return false;
		}
		TcustPeopleJob that = (TcustPeopleJob) rhs;
		// Unequal when either key is missing. Otherwise TcustPeopleJobKey.equals requires all
		// three parts to be non-null and equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Computed once from the key, so later key changes keep the cached value. With no key
			// the inherited hash is used.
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
				// The key part reads pk=pk.personcode=...;pk.jobsequence=...;pk.dateto=...; from
				// the key's own toString, followed by address=...;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustPeopleJob instance = new TcustPeopleJob();
		// An empty key is attached so its parts can be set right away.
		instance.setPk(new TcustPeopleJobKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustPeopleJob p = (TcustPeopleJob) this.clone();
		// pk must be set. The key is cloned so the copy owns a separate key object.
		p.setPk((TcustPeopleJobKey) pk.cloneMe());
		return p;
	}
}
