package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity made only of an embedded key, with no other columns, so a row exists or does not exist by
 * its key alone.
 */
@Entity(name = "TarmOrigenTramite")
@Table(name="TARMORIGENTRAMITE")
public class TarmOrigenTramite extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId()
	private TarmOrigenTramiteKey pk;

	public TarmOrigenTramite() {
	}

	public TarmOrigenTramite(TarmOrigenTramiteKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches the key.
	 */
	public static TarmOrigenTramite find(EntityManager pEntityManager, TarmOrigenTramiteKey pKey) throws Exception {
		TarmOrigenTramite obj = pEntityManager.find(TarmOrigenTramite.class, pKey);
		return obj;
	}

	/**
	 * Devuelve Pk
	 *
	 * @return Pk
	 */
	public TarmOrigenTramiteKey getPk() {
		return pk;
	}

	/**
	 * Establece Pk
	 *
	 * @param pPk 
	 */
	public void setPk(TarmOrigenTramiteKey pPk) {
		pk = pPk;
	}

	public boolean equals(Object rhs) {

		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmOrigenTramite)) {
			return false;
		}

		TarmOrigenTramite that =
			(TarmOrigenTramite) rhs;

		// Without a key on either side the result is always not equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		} else if (!(getPk().equals(that.getPk()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {

		// The cached hash falls back to identity while the key is null and is not recomputed once
		// a key arrives.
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
				data += name + "=" + obj + ";";

			} catch (Exception e) {
				continue;
			}

		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	/**
	 * A fresh empty key is attached so the key parts can be filled directly.
	 */
	public Object createInstance() {
		TarmOrigenTramite instance = new TarmOrigenTramite();
		instance.setPk(new TarmOrigenTramiteKey());
		return instance;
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
		TarmOrigenTramite p =
			(TarmOrigenTramite) this
				.clone();
			// The key is cloned so the copy can be changed without touching this object's key; a
			// null key throws here.
			p.setPk((TarmOrigenTramiteKey) pk.cloneMe());
			return p;
	}
}
