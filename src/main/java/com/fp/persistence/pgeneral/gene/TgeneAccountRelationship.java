/*
 * Maps a link between an account and a person, where the embedded key of account and person code
 * is the whole record and no other column is mapped. Rows come from find, or from createInstance
 * with a blank key to fill. Two links are equal when their keys are. The hash is taken from the
 * key once and cached, so the key should be set before the object is hashed.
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
 * Persona relacionada con una cuenta.
 */
@Entity(name = "TgeneAccountRelationship")
@Table(name = "TGENEACCOUNTRELATIONSHIP")
public class TgeneAccountRelationship extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The key is the only mapped state; setting the account and person code fully defines the
	 * object.
	 */
	@EmbeddedId
	private TgeneAccountRelationshipKey pk;



	public TgeneAccountRelationship() {
	}

	public TgeneAccountRelationship(TgeneAccountRelationshipKey pPk) {
		this();
		this.pk = pPk;
	}

	public static TgeneAccountRelationship find(EntityManager pEntityManager, TgeneAccountRelationshipKey pKey) throws Exception {
		// EntityManager.find returns null when the account has no such person linked.
		return pEntityManager.find(TgeneAccountRelationship.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneAccountRelationshipKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneAccountRelationshipKey pPk) {
		pk = pPk;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneAccountRelationship)) {
			return false;
		}
		TgeneAccountRelationship that = (TgeneAccountRelationship) rhs;
		// Missing keys make the comparison false rather than throwing.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Cached on first call; a key assigned or changed afterwards leaves the old value.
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
				// With only the key as a printable field, the output is just "pk=" followed by the
				// key's text and ";".
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneAccountRelationship instance = new TgeneAccountRelationship();
		// The empty key is ready for its account and person code to be set.
		instance.setPk(new TgeneAccountRelationshipKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneAccountRelationship p = (TgeneAccountRelationship) this.clone();
		// Copies the key too, so editing the copy's account or person code leaves the original
		// unchanged; a null key throws NullPointerException.
		p.setPk((TgeneAccountRelationshipKey) pk.cloneMe());
		return p;
	}
}
