/*
 * Maps TCUSTPERSONPHONE rows, each identified by person code, phone sequence and dateto. Each row
 * holds a phone number, its type catalog values and an address number that lies outside the key.
 * Rows are read only by exact key through find. Equality and hashing follow the embedded key, and
 * cloneMe duplicates that key so copies do not share it.
 */
package com.fp.persistence.pcustomer.gene;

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
 * Telefono de una persona con historia.
 */
@Entity(name = "TcustPersonPhone")
@Table(name = "TCUSTPERSONPHONE")
public class TcustPersonPhone extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * PERSONCODE, PHONESEQUENCE and DATETO are all non-updatable. A different sequence or dateto
	 * therefore means a different row, not an update of this one.
	 */
	@EmbeddedId
	private TcustPersonPhoneKey pk;

	/**
	 * A plain nullable Integer column outside the key, so it plays no part in equals or hashCode.
	 */
	@Column(name = "ADDRESSNUMBER", nullable = true)
	private Integer addressnumber;

	@Column(name = "PHONENUMBER", nullable = true)
	private String phonenumber;

	@Column(name = "PHONETYPECATALOG", nullable = true)
	private String phonetypecatalog;

	@Column(name = "PHONETYPECATALOGCODE", nullable = true)
	private String phonetypecatalogcode;

	public TcustPersonPhone() {
	}

	public TcustPersonPhone(TcustPersonPhoneKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * EntityManager.find returns null for a missing row. All three key parts must match, including
	 * the exact dateto.
	 */
	public static TcustPersonPhone find(EntityManager pEntityManager, TcustPersonPhoneKey pKey) throws Exception {
		return pEntityManager.find(TcustPersonPhone.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPersonPhoneKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPersonPhoneKey pPk) {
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

	/**
	 * Devuelve phonenumber
	 *
	 * @return phonenumber
	 */
	public String getPhonenumber() {
		return phonenumber;
	}

	/**
	 * Establece phonenumber
	 *
	 * @param pPhonenumber
	 */
	public void setPhonenumber(String pPhonenumber) {
		phonenumber = pPhonenumber;
	}

	/**
	 * Devuelve phonetypecatalog
	 *
	 * @return phonetypecatalog
	 */
	public String getPhonetypecatalog() {
		return phonetypecatalog;
	}

	/**
	 * Establece phonetypecatalog
	 *
	 * @param pPhonetypecatalog
	 */
	public void setPhonetypecatalog(String pPhonetypecatalog) {
		phonetypecatalog = pPhonetypecatalog;
	}

	/**
	 * Devuelve phonetypecatalogcode
	 *
	 * @return phonetypecatalogcode
	 */
	public String getPhonetypecatalogcode() {
		return phonetypecatalogcode;
	}

	/**
	 * Establece phonetypecatalogcode
	 *
	 * @param pPhonetypecatalogcode
	 */
	public void setPhonetypecatalogcode(String pPhonetypecatalogcode) {
		phonetypecatalogcode = pPhonetypecatalogcode;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPersonPhone)) {
			return false;
		}
		TcustPersonPhone that = (TcustPersonPhone) rhs;
		// A missing key on either side gives false. Otherwise two phones are equal when person
		// code, sequence and dateto all match, whatever their numbers.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// The hash is cached on the first call, with 0 as the not-yet-computed marker. A pk
			// assigned later is not reflected in it.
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
				// A key holding person code 7, sequence 1 and no dateto prints its own prefixed
				// fields inside this entry, for example
				// pk=pk.personcode=7;pk.phonesequence=1;pk.dateto=null;;.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustPersonPhone instance = new TcustPersonPhone();
		// Gives callers an empty key whose three fields they fill in before persisting.
		instance.setPk(new TcustPersonPhoneKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustPersonPhone p = (TcustPersonPhone) this.clone();
		// Without this copy, the clone would share the original's key object, and setting a key
		// field on one would change both. A null pk throws NullPointerException here.
		p.setPk((TcustPersonPhoneKey) pk.cloneMe());
		return p;
	}
}
