/*
 * Maps one row of TCUSTFAMILIARLLINK whose only persisted content is its composite key of person
 * code, linked person code and dateto. Rows are read by full key through find. Equality and
 * hashing defer to the key, and cloneMe gives the copy a separate key object.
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
 * Vinculo familiar de una persona con historia.
 */
@Entity(name = "TcustFamiliarlLink")
@Table(name = "TCUSTFAMILIARLLINK")
public class TcustFamiliarlLink extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Transient hash cache. 0 means not computed yet.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TcustFamiliarlLinkKey pk;



	public TcustFamiliarlLink() {
	}

	/**
	 * Stores the given key reference as is, so later changes to that key object show through this
	 * row.
	 */
	public TcustFamiliarlLink(TcustFamiliarlLinkKey pPk) {
		this();
		this.pk = pPk;
	}

	public static TcustFamiliarlLink find(EntityManager pEntityManager, TcustFamiliarlLinkKey pKey) throws Exception {
		// Returns null when no row has this key.
		return pEntityManager.find(TcustFamiliarlLink.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustFamiliarlLinkKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustFamiliarlLinkKey pPk) {
		pk = pPk;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustFamiliarlLink)) {
			return false;
		}
		TcustFamiliarlLink that = (TcustFamiliarlLink) rhs;
		// If either key is null, the rows are unequal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// Filled on the first call and reused afterwards, so the key must be set before the row
		// goes into a hashed collection.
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
				// With the key's pk.-prefixed text nested inside, a row prints as
				// pk=pk.personcode=...;pk.linkpersoncode=...;pk.dateto=...;;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	/**
	 * Hands back an empty row that already holds an empty key.
	 */
	public Object createInstance() {
		TcustFamiliarlLink instance = new TcustFamiliarlLink();
		instance.setPk(new TcustFamiliarlLinkKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustFamiliarlLink p = (TcustFamiliarlLink) this.clone();
		// Replaces the key that the shallow clone shares with the original. This needs a non-null
		// pk.
		p.setPk((TcustFamiliarlLinkKey) pk.cloneMe());
		return p;
	}
}
