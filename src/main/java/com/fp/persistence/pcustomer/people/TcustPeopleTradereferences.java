/*
 * Maps one row of the trade references table, identified by an embedded composite key and carrying
 * a nullable trade person code. Rows are loaded through find, or built with createInstance, which
 * attaches an empty key for the caller to fill. Equality and hashing rest only on the key, so the
 * key must be complete before the object is hashed. cloneMe copies the key too, so the copy and
 * the original do not share one.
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
 * Referencia comercial de una persona con historia.
 */
@Entity(name = "TcustPeopleTradereferences")
@Table(name = "TCUSTPEOPLETRADEREFERENCES")
public class TcustPeopleTradereferences extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TcustPeopleTradereferencesKey pk;

	/**
	 * Not part of the identity: two objects with equal keys are equal whatever their trade person
	 * codes.
	 */
	@Column(name = "TRADEPERSONCODE", nullable = true)
	private Integer tradepersoncode;

	public TcustPeopleTradereferences() {
	}

	public TcustPeopleTradereferences(TcustPeopleTradereferencesKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Delegates to EntityManager.find, which returns null when no row has this key.
	 */
	public static TcustPeopleTradereferences find(EntityManager pEntityManager, TcustPeopleTradereferencesKey pKey) throws Exception {
		return pEntityManager.find(TcustPeopleTradereferences.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPeopleTradereferencesKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPeopleTradereferencesKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve tradepersoncode
	 *
	 * @return tradepersoncode
	 */
	public Integer getTradepersoncode() {
		return tradepersoncode;
	}

	/**
	 * Establece tradepersoncode
	 *
	 * @param pTradepersoncode
	 */
	public void setTradepersoncode(Integer pTradepersoncode) {
		tradepersoncode = pTradepersoncode;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPeopleTradereferences)) {
			return false;
		}
		TcustPeopleTradereferences that = (TcustPeopleTradereferences) rhs;
		// A missing key on either side means not equal, even when both objects are the same
		// instance.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Uses the key's hash once a key is present, otherwise the parent's hash; the value is
			// cached, so assigning a key after the first call does not change it.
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
				// No "pk." prefix at this level; the key field prints through the key's own
				// toString, giving for example "pk=pk.personcode=5;...;tradepersoncode=7;".
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustPeopleTradereferences instance = new TcustPeopleTradereferences();
		// The empty key lets callers set person code, sequence and date directly through getPk()
		// without a null check.
		instance.setPk(new TcustPeopleTradereferencesKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustPeopleTradereferences p = (TcustPeopleTradereferences) this.clone();
		// Throws NullPointerException when the key is null, since the key's cloneMe is called on
		// it directly.
		p.setPk((TcustPeopleTradereferencesKey) pk.cloneMe());
		return p;
	}
}
