/*
 * JPA entity for one TGENEPARAMETERS row: an embedded TgeneParametersKey (CODE plus COMPANYCODE)
 * with an optional text value and an optional decimal value. Identity rests wholly on the key.
 * equals compares keys, and hashCode caches the key's hash in a transient field the first time it
 * is asked. find loads a row by key through an EntityManager. createInstance gives a blank entity
 * that already holds an empty key, and cloneMe copies the entity together with its own copy of the
 * key.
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
 * Parametro de una compania.
 */
@Entity(name = "TgeneParameters")
@Table(name = "TGENEPARAMETERS")
public class TgeneParameters extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key whose columns are declared on TgeneParametersKey; equals, hashCode and cloneMe
	 * all go through it.
	 */
	@EmbeddedId
	private TgeneParametersKey pk;

	@Column(name = "TEXTVALUE", nullable = true)
	private String textvalue;

	@Column(name = "NUMBERVALUE", nullable = true)
	private java.math.BigDecimal numbervalue;

	public TgeneParameters() {
	}

	public TgeneParameters(TgeneParametersKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches the key, as EntityManager.find does.
	 */
	public static TgeneParameters find(EntityManager pEntityManager, TgeneParametersKey pKey) throws Exception {
		return pEntityManager.find(TgeneParameters.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneParametersKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneParametersKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve textvalue
	 *
	 * @return textvalue
	 */
	public String getTextvalue() {
		return textvalue;
	}

	/**
	 * Establece textvalue
	 *
	 * @param pTextvalue
	 */
	public void setTextvalue(String pTextvalue) {
		textvalue = pTextvalue;
	}

	/**
	 * Devuelve numbervalue
	 *
	 * @return numbervalue
	 */
	public java.math.BigDecimal getNumbervalue() {
		return numbervalue;
	}

	/**
	 * Establece numbervalue
	 *
	 * @param pNumbervalue
	 */
	public void setNumbervalue(java.math.BigDecimal pNumbervalue) {
		numbervalue = pNumbervalue;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneParameters)) {
			return false;
		}
		TgeneParameters that = (TgeneParameters) rhs;
		// A missing key on either side gives false, so two entities that have no key yet never
		// compare equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Without a key the superclass hash is used, and that value stays cached even if a key
			// is set afterwards.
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
				// Null fields print as null, and pk prints through the key's own toString, giving
				// for example pk=pk.code=X;pk.companycode=1;; followed by the value fields.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		// Reached only when every field was skipped or failed to read.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneParameters instance = new TgeneParameters();
		// Key is an empty object rather than null, so callers can fill its codes through getPk()
		// straight away.
		instance.setPk(new TgeneParametersKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneParameters p = (TgeneParameters) this.clone();
		// Needs a non-null pk, or a NullPointerException is thrown. Replacing the key gives the
		// copy a key object of its own instead of the original's.
		p.setPk((TgeneParametersKey) pk.cloneMe());
		return p;
	}
}
