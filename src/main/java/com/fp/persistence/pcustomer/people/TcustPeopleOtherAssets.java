/*
 * Maps one row of TCUSTPEOPLEOTHERASSETS, keyed by TcustPeopleOtherAssetsKey (person code, asset
 * sequence and dateto), with one nullable mortgage person code. equals and hashCode use only the
 * key, and the hash is stored after the first call. toString reflects over declared fields.
 * cloneMe copies the object and then replaces the shared key with a clone of it.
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
 * Otro bien de una persona con historia.
 */
@Entity(name = "TcustPeopleOtherAssets")
@Table(name = "TCUSTPEOPLEOTHERASSETS")
public class TcustPeopleOtherAssets extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cached hash, zero until computed. It is not persisted, but clone() copies it.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TcustPeopleOtherAssetsKey pk;

	@Column(name = "MORTGAGEPERSONCODE", nullable = true)
	private Integer mortgagepersoncode;

	public TcustPeopleOtherAssets() {
	}

	public TcustPeopleOtherAssets(TcustPeopleOtherAssetsKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null for a key with no row.
	 */
	public static TcustPeopleOtherAssets find(EntityManager pEntityManager, TcustPeopleOtherAssetsKey pKey) throws Exception {
		return pEntityManager.find(TcustPeopleOtherAssets.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPeopleOtherAssetsKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPeopleOtherAssetsKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve mortgagepersoncode
	 *
	 * @return mortgagepersoncode
	 */
	public Integer getMortgagepersoncode() {
		return mortgagepersoncode;
	}

	/**
	 * Establece mortgagepersoncode
	 *
	 * @param pMortgagepersoncode
	 */
	public void setMortgagepersoncode(Integer pMortgagepersoncode) {
		mortgagepersoncode = pMortgagepersoncode;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPeopleOtherAssets)) {
			return false;
		}
		TcustPeopleOtherAssets that = (TcustPeopleOtherAssets) rhs;
		// A null key on either side gives false. The key's equals then needs person code, sequence
		// and dateto all non-null and equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Set once from the key. A key with person code 1, sequence 2 and null dateto gives
			// 862544, which is the key's own hash.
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
				// The key prints as pk=pk.personcode=...;pk.otherassetsequence=...;pk.dateto=...;
				// followed by mortgagepersoncode=...;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustPeopleOtherAssets instance = new TcustPeopleOtherAssets();
		// An empty key lets callers fill in the parts without creating one first.
		instance.setPk(new TcustPeopleOtherAssetsKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustPeopleOtherAssets p = (TcustPeopleOtherAssets) this.clone();
		// Needs a non-null pk. The key clone keeps the copy's key parts independent of the
		// original's.
		p.setPk((TcustPeopleOtherAssetsKey) pk.cloneMe());
		return p;
	}
}
