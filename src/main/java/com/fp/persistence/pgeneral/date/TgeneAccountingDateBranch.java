/*
 * Maps the accounting working date kept per company and branch, identified by an embedded key of
 * company code and branch code. Rows come from find or are built through createInstance with a
 * blank key. Equality and the cached hash depend only on the key, so the working date can change
 * without affecting identity. cloneMe copies the key as well, but the date object is shared with
 * the copy.
 */
package com.fp.persistence.pgeneral.date;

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
 * Fecha contable de una sucursal.
 */
@Entity(name = "TgeneAccountingDateBranch")
@Table(name = "TGENEACCOUNTINGDATEBRANCH")
public class TgeneAccountingDateBranch extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TgeneAccountingDateBranchKey pk;

	/**
	 * Nullable and outside the identity, so two rows with the same company and branch are equal
	 * whatever their dates.
	 */
	@Column(name = "WORKINGDATE", nullable = true)
	private java.sql.Date workingdate;

	public TgeneAccountingDateBranch() {
	}

	/**
	 * Takes the key reference as given; changing it afterwards also changes this object's
	 * identity.
	 */
	public TgeneAccountingDateBranch(TgeneAccountingDateBranchKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * EntityManager.find returns null if the company and branch have no stored row.
	 */
	public static TgeneAccountingDateBranch find(EntityManager pEntityManager, TgeneAccountingDateBranchKey pKey) throws Exception {
		return pEntityManager.find(TgeneAccountingDateBranch.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneAccountingDateBranchKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneAccountingDateBranchKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve workingdate
	 *
	 * @return workingdate
	 */
	public java.sql.Date getWorkingdate() {
		return workingdate;
	}

	/**
	 * Establece workingdate
	 *
	 * @param pWorkingdate
	 */
	public void setWorkingdate(java.sql.Date pWorkingdate) {
		workingdate = pWorkingdate;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneAccountingDateBranch)) {
			return false;
		}
		TgeneAccountingDateBranch that = (TgeneAccountingDateBranch) rhs;
		// A null key on either side yields false before the key comparison is attempted.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// With a key present this equals the key's hash, e.g. company 1 and branch 2 give
			// 37*(37*17+1)+2=23312. The value stays cached if the key changes later.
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
				// Each readable field becomes "name=value;"; the key's part already carries its
				// own "pk." labels.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneAccountingDateBranch instance = new TgeneAccountingDateBranch();
		// The blank key lets callers set company and branch codes straight away.
		instance.setPk(new TgeneAccountingDateBranchKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneAccountingDateBranch p = (TgeneAccountingDateBranch) this.clone();
		// The key is cloned too, but the working date reference is shared; a null key throws
		// NullPointerException.
		p.setPk((TgeneAccountingDateBranchKey) pk.cloneMe());
		return p;
	}
}
