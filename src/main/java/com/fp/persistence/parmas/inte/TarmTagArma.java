/*
 * Maps one row of TARMTAGARMA, identified by the composite TarmTagArmaKey plus an optional FECHA
 * timestamp, and loads it through the static find. Identity rests on the key alone: equals and the
 * cached hashCode both delegate to pk, and cloneMe copies the key as well, so a clone does not
 * share it with its source.
 */
package com.fp.persistence.parmas.inte;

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

@Entity(name = "TarmTagArma")
@Table(name="TARMTAGARMA")
public class TarmTagArma extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId()
	private TarmTagArmaKey pk;

	@Column(name = "FECHA", nullable=true)
	private java.sql.Timestamp fecha;

	public TarmTagArma() {
	}

	public TarmTagArma(TarmTagArmaKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches pKey, as EntityManager.find does.
	 */
	public static TarmTagArma find(EntityManager pEntityManager, TarmTagArmaKey pKey) throws Exception {
		TarmTagArma obj = pEntityManager.find(TarmTagArma.class, pKey);
		return obj;
	}

	/**
	 * Devuelve Pk
	 *
	 * @return Pk
	 */
	public TarmTagArmaKey getPk() {
		return pk;
	}

	/**
	 * Establece Pk
	 *
	 * @param pPk 
	 */
	public void setPk(TarmTagArmaKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve Fecha
	 *
	 * @return Fecha
	 */
	public java.sql.Timestamp getFecha() {
		return fecha;
	}

	/**
	 * Establece Fecha
	 *
	 * @param pFecha 
	 */
	public void setFecha(java.sql.Timestamp pFecha) {
		fecha = pFecha;
	}

	public boolean equals(Object rhs) {

		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmTagArma)) {
			return false;
		}

		TarmTagArma that =
			(TarmTagArma) rhs;

		// A missing key on either side makes the objects unequal, so an entity whose pk is null is
		// not even equal to itself.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		} else if (!(getPk().equals(that.getPk()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {

		// The hash is worked out once and kept in hashValue, so changing pk afterwards does not
		// change it; a result of exactly 0 is recomputed on every call.
		if (hashValue == 0) {
			int result = 17;

			if (getPk() == null) {
				result = super.hashCode();
			} else {
				result = getPk().hashCode();
			}
			hashValue = result;
		}
		return hashValue;
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString ()
	{
		String data = "";
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {

			try {

				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set")==0)
					continue;
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;

				Object obj = f.get(this);
				// For a key with carma "A" and ctag "T1" this adds "pk=pk.carma=A;pk.ctag=T1;;",
				// because the key's own toString prefixes its fields with "pk.".
				data += name + "=" + obj + ";";

			} catch (Exception e) {
				continue;
			}

		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TarmTagArma instance = new TarmTagArma();
		// An empty key is attached so callers can set key columns through getPk without a null
		// check.
		instance.setPk(new TarmTagArmaKey());
		return instance;
	}

	public Object cloneMe ()
			throws
				CloneNotSupportedException {
		TarmTagArma p =
			(TarmTagArma) this
				.clone();
			// Object.clone copies only the reference to pk, so the key is cloned separately; pk
			// must not be null here.
			p.setPk((TarmTagArmaKey) pk.cloneMe());
			return p;
	}
}
