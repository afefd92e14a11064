/*
 * Maps one row of TCUSTLEGALLINK, identified only by its composite key of person code, linked
 * person code and dateto, with no other columns. find loads a row by that key. equals and hashCode
 * work through the key, and cloneMe duplicates the key so the copy can be changed on its own.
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
 * Vinculo legal de una persona con historia.
 */
@Entity(name = "TcustLegalLink")
@Table(name = "TCUSTLEGALLINK")
public class TcustLegalLink extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Hash cache kept out of the table. 0 means not yet computed.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TcustLegalLinkKey pk;



	public TcustLegalLink() {
	}

	public TcustLegalLink(TcustLegalLinkKey pPk) {
		this();
		// Keeps the passed key object itself, not a copy.
		this.pk = pPk;
	}

	public static TcustLegalLink find(EntityManager pEntityManager, TcustLegalLinkKey pKey) throws Exception {
		// The result is null when no matching row exists.
		return pEntityManager.find(TcustLegalLink.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustLegalLinkKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustLegalLinkKey pPk) {
		pk = pPk;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustLegalLink)) {
			return false;
		}
		TcustLegalLink that = (TcustLegalLink) rhs;
		// A row without a key never equals another row, not even itself.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// The value is fixed by the first call, so a key set later does not change it. With no
			// key, the superclass hashCode is used.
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
				// Unreadable fields are skipped silently.
				continue;
			}
		}
		// The superclass string appears only when no field produced any text.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustLegalLink instance = new TcustLegalLink();
		instance.setPk(new TcustLegalLinkKey());
		// The returned row carries an empty key, ready for its setters.
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustLegalLink p = (TcustLegalLink) this.clone();
		// The shallow clone would share pk with the original, so the key is cloned as well. A null
		// pk fails at this point.
		p.setPk((TcustLegalLinkKey) pk.cloneMe());
		return p;
	}
}
