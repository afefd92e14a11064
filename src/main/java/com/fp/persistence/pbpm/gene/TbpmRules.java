/*
 * JPA entity for TBPMRULES keyed by a String code, with two text columns and a large-object byte
 * column. find loads a row by code. equals and hashCode use the code only, and the hash is cached
 * after the first call. toString prints the fields by reflection, and cloneMe copies the object.
 */
package com.fp.persistence.pbpm.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Paquete de flujos del repositorio de reglas.
 */
@Entity(name = "TbpmRules")
@Table(name = "TBPMRULES")
public class TbpmRules extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The key is not updatable, so the code must be final before the first persist.
	 */
	@Id
	@Column(name = "RULECODE", nullable = false, updatable = false)
	private String pk;

	@Column(name = "PACKAGENAME", nullable = true)
	private String packagename;

	@Column(name = "SNAPSHOT", nullable = true)
	private String snapshot;

	@Lob
	@Column(name = "CONTENT", nullable = true)
	private byte[] content;

	public TbpmRules() {
	}

	public TbpmRules(String pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no rule has this code.
	 */
	public static TbpmRules find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TbpmRules.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public String getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(String pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve packagename
	 *
	 * @return packagename
	 */
	public String getPackagename() {
		return packagename;
	}

	/**
	 * Establece packagename
	 *
	 * @param pPackagename
	 */
	public void setPackagename(String pPackagename) {
		packagename = pPackagename;
	}

	/**
	 * Devuelve snapshot
	 *
	 * @return snapshot
	 */
	public String getSnapshot() {
		return snapshot;
	}

	/**
	 * Establece snapshot
	 *
	 * @param pSnapshot
	 */
	public void setSnapshot(String pSnapshot) {
		snapshot = pSnapshot;
	}

	/**
	 * Devuelve content
	 *
	 * @return content
	 */
	public byte[] getContent() {
		// Returns the stored array itself, not a copy, so writes into it change the entity's
		// content.
		return content;
	}

	/**
	 * Establece content
	 *
	 * @param pContent
	 */
	public void setContent(byte[] pContent) {
		// Keeps the caller's array as given, so later changes the caller makes to it show up in
		// the entity.
		content = pContent;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TbpmRules)) {
			return false;
		}
		TbpmRules that = (TbpmRules) rhs;
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// For code "R" the hash is 82, the String hash of that code; content takes no part in
			// the hash.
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
				// String concatenation prints content as the array's type and identity hash, [B@
				// followed by hex digits, not the bytes themselves.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TbpmRules instance = new TbpmRules();
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TbpmRules p = (TbpmRules) this.clone();
		return p;
	}
}
