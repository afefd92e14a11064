/*
 * Maps one row of the TGENELABEL table, keyed by an embedded TgeneLabelKey of label code, language
 * and channel code, with a description column. find loads a label by full key through a
 * caller-supplied EntityManager. equals and hashCode defer to the key, and createInstance and
 * cloneMe give each instance its own key object.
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
 * Etiqueta por idioma y canal.
 */
@Entity(name = "TgeneLabel")
@Table(name = "TGENELABEL")
public class TgeneLabel extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The three key parts live in this embedded object, so every label is distinct per language
	 * and channel.
	 */
	@EmbeddedId
	private TgeneLabelKey pk;

	@Column(name = "DESCRIPTION", nullable = true)
	private String description;

	public TgeneLabel() {
	}

	public TgeneLabel(TgeneLabelKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * All three key parts are needed; the JPA lookup returns null when the combination has no row.
	 */
	public static TgeneLabel find(EntityManager pEntityManager, TgeneLabelKey pKey) throws Exception {
		return pEntityManager.find(TgeneLabel.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneLabelKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneLabelKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve description
	 *
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Establece description
	 *
	 * @param pDescription
	 */
	public void setDescription(String pDescription) {
		description = pDescription;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneLabel)) {
			return false;
		}
		TgeneLabel that = (TgeneLabel) rhs;
		// If either label lacks a key the result is false, whatever their descriptions hold.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// Uses the key's hash once pk is set, or the superclass hash before that; the first value
		// is kept afterwards.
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
				// pk prints through the key's toString, giving
				// "pk=pk.labelcode=...;pk.language=...;pk.channelcode=...;;" followed by the
				// description.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneLabel instance = new TgeneLabel();
		// Starts with an empty key so the three parts can be set directly on it.
		instance.setPk(new TgeneLabelKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneLabel p = (TgeneLabel) this.clone();
		// The key is cloned apart from the entity so the copy can be rekeyed without touching the
		// original; this needs a non-null pk.
		p.setPk((TgeneLabelKey) pk.cloneMe());
		return p;
	}
}
