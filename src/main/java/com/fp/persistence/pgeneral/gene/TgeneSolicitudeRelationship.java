/*
 * JPA entity for a TGENESOLICITUDERELATIONSHIP row whose only mapped state is its
 * TgeneSolicitudeRelationshipKey (SOLICITUDNUMBER plus PERSONCODE), so a row exists purely to
 * record that pairing. equals and hashCode defer to the key, with the hash cached after first use.
 * toString uses reflection, which here yields just the pk entry. createInstance builds an instance
 * with an empty key, and cloneMe copies the entity with a fresh key copy.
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
 * Persona relacionada con una solicitud.
 */
@Entity(name = "TgeneSolicitudeRelationship")
@Table(name = "TGENESOLICITUDERELATIONSHIP")
public class TgeneSolicitudeRelationship extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cache for hashCode; 0 means it has not been computed yet.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TgeneSolicitudeRelationshipKey pk;



	public TgeneSolicitudeRelationship() {
	}

	public TgeneSolicitudeRelationship(TgeneSolicitudeRelationshipKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Looks the pairing up by its key; null if it is not stored.
	 */
	public static TgeneSolicitudeRelationship find(EntityManager pEntityManager, TgeneSolicitudeRelationshipKey pKey) throws Exception {
		return pEntityManager.find(TgeneSolicitudeRelationship.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneSolicitudeRelationshipKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneSolicitudeRelationshipKey pPk) {
		pk = pPk;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneSolicitudeRelationship)) {
			return false;
		}
		TgeneSolicitudeRelationship that = (TgeneSolicitudeRelationship) rhs;
		// Without a key on both sides the result is false; otherwise both key parts must match.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Cached on the first call, so a key changed afterwards does not change the hash.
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
				// Only pk passes the filter, so the output reads like
				// pk=pk.solicitudnumber=X;pk.personcode=1;;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneSolicitudeRelationship instance = new TgeneSolicitudeRelationship();
		// Empty key so both key fields can be filled through getPk().
		instance.setPk(new TgeneSolicitudeRelationshipKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneSolicitudeRelationship p = (TgeneSolicitudeRelationship) this.clone();
		// A null pk causes NullPointerException. Otherwise the copy gets its own key object.
		p.setPk((TgeneSolicitudeRelationshipKey) pk.cloneMe());
		return p;
	}
}
