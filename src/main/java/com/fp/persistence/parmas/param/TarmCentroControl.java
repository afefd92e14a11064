/*
 * Maps one row of TARMCENTROCONTROL to a JPA entity keyed by the String column CCENTROCONTROL,
 * with nullable text columns for the institution and its location codes. find looks a row up
 * through the given EntityManager. equals and hashCode use only pk, so sets and maps identify
 * entries by key. toString lists fields by reflection, while createInstance and cloneMe give an
 * empty object or a copy.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Centro de control de armas.
 */
@Entity(name = "TarmCentroControl")
@Table(name = "TARMCENTROCONTROL")
public class TarmCentroControl extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * updatable = false makes JPA leave this column out of generated UPDATE statements.
	 */
	@Id
	@Column(name = "CCENTROCONTROL", nullable = false, updatable = false)
	private String pk;

	@Column(name = "NOMBREINSTITUCION", nullable = true)
	private String nombreinstitucion;

	@Column(name = "NOMBREINSTITUCIONCODIGO", nullable = true)
	private String nombreinstitucioncodigo;

	@Column(name = "INSTITUCION", nullable = true)
	private String institucion;

	@Column(name = "INSTITUCIONTIPO", nullable = true)
	private String instituciontipo;

	@Column(name = "COUNTRYCODE", nullable = true)
	private String countrycode;

	@Column(name = "PROVINCECODE", nullable = true)
	private String provincecode;

	public TarmCentroControl() {
	}

	public TarmCentroControl(String pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Delegates to EntityManager.find, which returns null when no row has this key.
	 */
	public static TarmCentroControl find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TarmCentroControl.class, pKey);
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
	 * Devuelve nombreinstitucion
	 *
	 * @return nombreinstitucion
	 */
	public String getNombreinstitucion() {
		return nombreinstitucion;
	}

	/**
	 * Establece nombreinstitucion
	 *
	 * @param pNombreinstitucion
	 */
	public void setNombreinstitucion(String pNombreinstitucion) {
		nombreinstitucion = pNombreinstitucion;
	}

	/**
	 * Devuelve nombreinstitucioncodigo
	 *
	 * @return nombreinstitucioncodigo
	 */
	public String getNombreinstitucioncodigo() {
		return nombreinstitucioncodigo;
	}

	/**
	 * Establece nombreinstitucioncodigo
	 *
	 * @param pNombreinstitucioncodigo
	 */
	public void setNombreinstitucioncodigo(String pNombreinstitucioncodigo) {
		nombreinstitucioncodigo = pNombreinstitucioncodigo;
	}

	/**
	 * Devuelve institucion
	 *
	 * @return institucion
	 */
	public String getInstitucion() {
		return institucion;
	}

	/**
	 * Establece institucion
	 *
	 * @param pInstitucion
	 */
	public void setInstitucion(String pInstitucion) {
		institucion = pInstitucion;
	}

	/**
	 * Devuelve instituciontipo
	 *
	 * @return instituciontipo
	 */
	public String getInstituciontipo() {
		return instituciontipo;
	}

	/**
	 * Establece instituciontipo
	 *
	 * @param pInstituciontipo
	 */
	public void setInstituciontipo(String pInstituciontipo) {
		instituciontipo = pInstituciontipo;
	}

	/**
	 * Devuelve countrycode
	 *
	 * @return countrycode
	 */
	public String getCountrycode() {
		return countrycode;
	}

	/**
	 * Establece countrycode
	 *
	 * @param pCountrycode
	 */
	public void setCountrycode(String pCountrycode) {
		countrycode = pCountrycode;
	}

	/**
	 * Devuelve provincecode
	 *
	 * @return provincecode
	 */
	public String getProvincecode() {
		return provincecode;
	}

	/**
	 * Establece provincecode
	 *
	 * @param pProvincecode
	 */
	public void setProvincecode(String pProvincecode) {
		provincecode = pProvincecode;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmCentroControl)) {
			return false;
		}
		TarmCentroControl that = (TarmCentroControl) rhs;
		// Returns false whenever either key is null, before any key comparison is made.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// The hash is computed once and kept. For example, pk "ABC" gives 65*961 + 66*31 + 67 =
		// 64578, and setting pk after the first call leaves 64578 in place. With a null pk, the
		// superclass hash is cached instead.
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
		// getDeclaredFields returns this runtime class's own fields in no fixed order. hashValue
		// and serialVersionUID are skipped, a field whose read throws is passed over, and the rest
		// give text such as pk=ABC;nombreinstitucion=null;.
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TarmCentroControl instance = new TarmCentroControl();
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		// Object.clone makes a shallow field copy, including the cached hashValue. Because the
		// class implements Cloneable, the declared exception is not raised.
		TarmCentroControl p = (TarmCentroControl) this.clone();
		return p;
	}
}
