package com.fp.persistence.parmas.inte;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key embedded by entities; equality and hashing cover both columns, and both are fixed
 * once stored since neither may be updated.
 */
@Embeddable
public class TarmLecturaDetalleKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@Column(name = "CLECTURA", nullable=false, updatable=false)
	private Long clectura;
	@Column(name = "CODIGOTAG", nullable=false, updatable=false)
	private String codigotag;

	public TarmLecturaDetalleKey() {
	}

	public TarmLecturaDetalleKey(Long pClectura, String pCodigotag) {
		this.clectura = pClectura;
		this.codigotag = pCodigotag;
	}

	/**
	 * Devuelve Clectura
	 *
	 * @return Clectura
	 */
	public Long getClectura() {
		return clectura;
	}

	/**
	 * Establece Clectura
	 *
	 * @param pClectura 
	 */
	public void setClectura(Long pClectura) {
		clectura = pClectura;
	}

	/**
	 * Devuelve Codigo Tag
	 *
	 * @return Codigo Tag
	 */
	public String getCodigotag() {
		return codigotag;
	}

	/**
	 * Establece Codigo Tag
	 *
	 * @param pCodigotag 
	 */
	public void setCodigotag(String pCodigotag) {
		codigotag = pCodigotag;
	}

	public boolean equals(Object o) {

		if (o == null) {
			return false;
		}
		if (!(o instanceof TarmLecturaDetalleKey)) {
			return false;
		}

		TarmLecturaDetalleKey that =
			(TarmLecturaDetalleKey) o;

		// A null part makes the key unequal even to itself, so an unfilled key never matches
		// another key.
		if ((getClectura() == null) || (that.getClectura() == null)) {
			return false;
		} else if (!(getClectura().equals(that.getClectura()))) {
			return false;
		}

		if ((getCodigotag() == null) || (that.getCodigotag() == null)) {
			return false;
		} else if (!(getCodigotag().equals(that.getCodigotag()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {

		// The hash is cached on first use; setting a field afterwards leaves the old hash, so fill
		// both parts before using the key in a hash set or map.
		if (hashValue == 0) {
			int result = 17;

			// Standard 17/37 mix; with both parts null the result is 37*17 = 629.
			result = (37 * result) + ((getClectura() == null) ? 0 : getClectura().hashCode());

			result = (37 * result) + ((getCodigotag() == null) ? 0 : getCodigotag().hashCode());

			hashValue = result;
		}
		return hashValue;
	}

	/**
	 * Permite que el objeto se clone a si mismo.
	 * @return Object son los atributos basicos del objeto.
	 * @exception CloneNotSupportedException si el objeto no soporta
	 * el clonado de si mismo lanza un exception.
	 */
	public Object cloneMe ()
			throws
				CloneNotSupportedException {
		return this
				.clone();
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString ()
	{
		// Every declared field is listed as "pk.name=value;" except the cache and serial fields; a
		// field that cannot be read is skipped silently.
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
				data += "pk."+name + "=" + obj + ";";

			} catch (Exception e) {
				continue;
			}

		}
		// With no listed fields the inherited text is returned instead of an empty string.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

}
