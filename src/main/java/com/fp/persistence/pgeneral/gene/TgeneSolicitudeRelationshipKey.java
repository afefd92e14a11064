package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TgeneSolicitudeRelationship.
 */
@Embeddable
public class TgeneSolicitudeRelationshipKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Both key columns are updatable=false, so a changed solicitud number or person code is never
	 * written back to an existing row.
	 */
	@Column(name = "SOLICITUDNUMBER", nullable=false, updatable=false)
	private String solicitudnumber;
	@Column(name = "PERSONCODE", nullable=false, updatable=false)
	private Integer personcode;

	public TgeneSolicitudeRelationshipKey() {
	}

	public TgeneSolicitudeRelationshipKey(String pSolicitudnumber, Integer pPersoncode) {
		this.solicitudnumber = pSolicitudnumber;
		this.personcode = pPersoncode;
	}

	/**
	 * Devuelve solicitudnumber
	 *
	 * @return solicitudnumber
	 */
	public String getSolicitudnumber() {
		return solicitudnumber;
	}

	/**
	 * Establece solicitudnumber
	 *
	 * @param pSolicitudnumber
	 */
	public void setSolicitudnumber(String pSolicitudnumber) {
		solicitudnumber = pSolicitudnumber;
	}

	/**
	 * Devuelve personcode
	 *
	 * @return personcode
	 */
	public Integer getPersoncode() {
		return personcode;
	}

	/**
	 * Establece personcode
	 *
	 * @param pPersoncode
	 */
	public void setPersoncode(Integer pPersoncode) {
		personcode = pPersoncode;
	}

	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TgeneSolicitudeRelationshipKey)) {
			return false;
		}
		TgeneSolicitudeRelationshipKey that = (TgeneSolicitudeRelationshipKey) o;

		// A null part on either side makes the keys unequal, even a key compared with itself.
		if ((getSolicitudnumber() == null) || (that.getSolicitudnumber() == null)) {
			return false;
		} else if (!(getSolicitudnumber().equals(that.getSolicitudnumber()))) {
			return false;
		}

		if ((getPersoncode() == null) || (that.getPersoncode() == null)) {
			return false;
		} else if (!(getPersoncode().equals(that.getPersoncode()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// Computed once and reused. Setters do not clear it, so set both parts before the key is
		// hashed. A result of 0 is recomputed each call.
		if (hashValue == 0) {
			// Example: solicitudnumber null and personcode 3 give 17*37=629, then 629*37+3=23276.
			int result = 17;
			result = (37 * result) + ((getSolicitudnumber() == null) ? 0 : getSolicitudnumber().hashCode());
			result = (37 * result) + ((getPersoncode() == null) ? 0 : getPersoncode().hashCode());
			hashValue = result;
		}
		return hashValue;
	}

	/**
	 * Permite que el objeto se clone a si mismo.
	 * @return Object son los atributos basicos del objeto.
	 * @exception CloneNotSupportedException si el objeto no soporta el clonado de si mismo.
	 */
	public Object cloneMe () throws CloneNotSupportedException {
		return this.clone();
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString () {
		String data = "";
		// Only this class's own fields are listed, in an order the language does not fix. Each
		// entry reads as "pk.name=value;", and unreadable fields are skipped.
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
