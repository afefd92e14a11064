package com.fp.persistence.parmas.inte;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key of two text columns; both are required and cannot be updated after insert.
 */
@Embeddable
public class TarmTagArmaKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@Column(name = "CARMA", nullable=false, updatable=false)
	private String carma;
	@Column(name = "CTAG", nullable=false, updatable=false)
	private String ctag;

	public TarmTagArmaKey() {
	}

	public TarmTagArmaKey(String pCarma, String pCtag) {
		this.carma = pCarma;
		this.ctag = pCtag;
	}

	/**
	 * Devuelve Codigo Arma
	 *
	 * @return Codigo Arma
	 */
	public String getCarma() {
		return carma;
	}

	/**
	 * Establece Codigo Arma
	 *
	 * @param pCarma 
	 */
	public void setCarma(String pCarma) {
		carma = pCarma;
	}

	/**
	 * Devuelve Codigo Tag
	 *
	 * @return Codigo Tag
	 */
	public String getCtag() {
		return ctag;
	}

	/**
	 * Establece Codigo Tag
	 *
	 * @param pCtag 
	 */
	public void setCtag(String pCtag) {
		ctag = pCtag;
	}

	public boolean equals(Object o) {

		if (o == null) {
			return false;
		}
		if (!(o instanceof TarmTagArmaKey)) {
			return false;
		}

		TarmTagArmaKey that =
			(TarmTagArmaKey) o;

		// A null part makes the keys unequal, including a key compared with itself.
		if ((getCarma() == null) || (that.getCarma() == null)) {
			return false;
		} else if (!(getCarma().equals(that.getCarma()))) {
			return false;
		}

		if ((getCtag() == null) || (that.getCtag() == null)) {
			return false;
		} else if (!(getCtag().equals(that.getCtag()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {

		// The hash is computed once and cached; changing a part afterwards does not refresh it.
		if (hashValue == 0) {
			int result = 17;

			// Each part is folded in as 37 times the running value plus its hash, starting from
			// 17.
			result = (37 * result) + ((getCarma() == null) ? 0 : getCarma().hashCode());

			result = (37 * result) + ((getCtag() == null) ? 0 : getCtag().hashCode());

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
		// Fields are printed with a "pk." prefix so the text reads as part of the owning entity's
		// output.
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
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
