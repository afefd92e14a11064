/*
 * JPA entity for one dated version of a user, keyed by TsafeUserDetailKey (usercode, personcode,
 * dateto), so each version is its own row. One finder loads a row by its full key; the other finds
 * a user's row whose dateto equals FormatDates.getDefaultExpiryTimestamp(). equals and a cached
 * hashCode both depend only on the key. cloneMe copies the key as well, so a clone's key can be
 * changed without touching the original.
 */
package com.fp.persistence.pgeneral.safe;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;
import com.fp.persistence.commondb.helper.FormatDates;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Usuario con historia.
 */
@Entity(name = "TsafeUserDetail")
@Table(name = "TSAFEUSERDETAIL")
public class TsafeUserDetail extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cached hash; zero means not yet computed. Once set, it stays fixed even if setPk later
	 * replaces the key, so the key should be set before the object goes into a hash-based
	 * collection.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * dateto is part of this composite key, which is what lets several versions of the same user
	 * coexist.
	 */
	@EmbeddedId
	private TsafeUserDetailKey pk;

	@Column(name = "PASSWORD", nullable = true)
	private String password;

	@Column(name = "ISUSERBPM", nullable = true)
	private String isuserbpm;

	public TsafeUserDetail() {
	}

	public TsafeUserDetail(TsafeUserDetailKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * EntityManager.find returns null when no row has this exact key, including its dateto.
	 */
	public static TsafeUserDetail find(EntityManager pEntityManager, TsafeUserDetailKey pKey) throws Exception {
		return pEntityManager.find(TsafeUserDetail.class, pKey);
	}

	/**
	 * Devuelve la version vigente de un usuario, null si no existe.
	 */
	public static TsafeUserDetail find(EntityManager pEntityManager, String pUsercode) throws Exception {
		// Only the version whose dateto equals the default expiry timestamp matches; versions
		// closed with any other dateto are skipped.
		List<TsafeUserDetail> ldata = pEntityManager.createQuery("select t from TsafeUserDetail t where t.pk.usercode = :usercode and t.pk.dateto = :dateto",
				TsafeUserDetail.class).setParameter("usercode", pUsercode).setParameter("dateto", FormatDates.getDefaultExpiryTimestamp()).getResultList();
		// If several rows matched, the first in the unordered result list wins.
		return ldata.isEmpty() ? null : ldata.get(0);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TsafeUserDetailKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TsafeUserDetailKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve password
	 *
	 * @return password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * Establece password
	 *
	 * @param pPassword
	 */
	public void setPassword(String pPassword) {
		password = pPassword;
	}

	/**
	 * Devuelve isuserbpm
	 *
	 * @return isuserbpm
	 */
	public String getIsuserbpm() {
		return isuserbpm;
	}

	/**
	 * Establece isuserbpm
	 *
	 * @param pIsuserbpm
	 */
	public void setIsuserbpm(String pIsuserbpm) {
		isuserbpm = pIsuserbpm;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TsafeUserDetail)) {
			return false;
		}
		TsafeUserDetail that = (TsafeUserDetail) rhs;
		// A missing key on either side makes the objects unequal, even when an object is compared
		// with itself.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Without a key the superclass hash is used; a computed hash of exactly 0 is
			// recomputed on every call.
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
		// getDeclaredFields lists only this class's own fields, so inherited state is not printed;
		// the output looks like "pk=...;password=...;isuserbpm=...;".
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				// A field that cannot be read is left out rather than failing the whole string.
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	/**
	 * The new instance gets an empty key, so callers can fill the key fields without checking for
	 * null first.
	 */
	public Object createInstance() {
		TsafeUserDetail instance = new TsafeUserDetail();
		instance.setPk(new TsafeUserDetailKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		// clone copies the fields shallowly, so the key is then replaced with its own copy. A null
		// pk throws NullPointerException here.
		TsafeUserDetail p = (TsafeUserDetail) this.clone();
		p.setPk((TsafeUserDetailKey) pk.cloneMe());
		return p;
	}
}
