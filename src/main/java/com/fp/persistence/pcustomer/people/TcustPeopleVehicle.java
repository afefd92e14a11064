/*
 * Maps one row of the people vehicle table, identified by an embedded three-part key, with a
 * nullable pledged person code as its only data column. find loads a row by key, and
 * createInstance yields an object with a blank key ready to be filled. Identity comes from the key
 * alone, and the hash is cached on first use, so the key should be complete first. cloneMe
 * duplicates the key so the copy can be changed independently.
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
 * Vehiculo de una persona con historia.
 */
@Entity(name = "TcustPeopleVehicle")
@Table(name = "TCUSTPEOPLEVEHICLE")
public class TcustPeopleVehicle extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TcustPeopleVehicleKey pk;

	/**
	 * Data column only; it plays no part in equals or hashCode.
	 */
	@Column(name = "PLEDGEDPERSONCODE", nullable = true)
	private Integer pledgedpersoncode;

	public TcustPeopleVehicle() {
	}

	/**
	 * Keeps the given key reference itself, not a copy.
	 */
	public TcustPeopleVehicle(TcustPeopleVehicleKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row exists for the key; JPA rejects a null key with an
	 * IllegalArgumentException.
	 */
	public static TcustPeopleVehicle find(EntityManager pEntityManager, TcustPeopleVehicleKey pKey) throws Exception {
		return pEntityManager.find(TcustPeopleVehicle.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPeopleVehicleKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPeopleVehicleKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve pledgedpersoncode
	 *
	 * @return pledgedpersoncode
	 */
	public Integer getPledgedpersoncode() {
		return pledgedpersoncode;
	}

	/**
	 * Establece pledgedpersoncode
	 *
	 * @param pPledgedpersoncode
	 */
	public void setPledgedpersoncode(Integer pPledgedpersoncode) {
		pledgedpersoncode = pPledgedpersoncode;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPeopleVehicle)) {
			return false;
		}
		TcustPeopleVehicle that = (TcustPeopleVehicle) rhs;
		// With no key on either side the objects are never equal, not even an object compared with
		// itself.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// When a key is present the result equals the key's own hash; the cached value is kept
			// even if the key is replaced later.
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
				// The key prints through its own toString, so the output nests, e.g.
				// "pk=pk.personcode=5;pk.vehiclesequence=1;pk.dateto=null;;pledgedpersoncode=null;".
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustPeopleVehicle instance = new TcustPeopleVehicle();
		// A blank key avoids a null pk for callers that go on to set key fields.
		instance.setPk(new TcustPeopleVehicleKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustPeopleVehicle p = (TcustPeopleVehicle) this.clone();
		// Throws NullPointerException when the key is null.
		p.setPk((TcustPeopleVehicleKey) pk.cloneMe());
		return p;
	}
}
