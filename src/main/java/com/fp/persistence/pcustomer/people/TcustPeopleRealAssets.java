/*
 * Maps one row of TCUSTPEOPLEREALASSETS, keyed by TcustPeopleRealAssetsKey, with location codes
 * from country down to parroquia and a nullable mortgage person code. The non-key values are
 * nullable strings plus one Integer, each set through a plain setter. equals delegates to the key,
 * and hashCode caches the key's hash on first use. createInstance supplies an empty key to fill
 * in. cloneMe replaces the copy's key with the key's own cloneMe result.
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
 * Bien inmueble de una persona con historia.
 */
@Entity(name = "TcustPeopleRealAssets")
@Table(name = "TCUSTPEOPLEREALASSETS")
public class TcustPeopleRealAssets extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cached hash, where zero means not yet computed. It is not a column, but clone() copies it.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Composite key type whose columns are stored in this table and identify the row.
	 */
	@EmbeddedId
	private TcustPeopleRealAssetsKey pk;

	@Column(name = "COUNTRYCODE", nullable = true)
	private String countrycode;

	@Column(name = "PROVINCECODE", nullable = true)
	private String provincecode;

	@Column(name = "CANTONCODE", nullable = true)
	private String cantoncode;

	@Column(name = "CITYCODE", nullable = true)
	private String citycode;

	@Column(name = "PARROQUIACODE", nullable = true)
	private String parroquiacode;

	@Column(name = "MORTGAGEPERSONCODE", nullable = true)
	private Integer mortgagepersoncode;

	public TcustPeopleRealAssets() {
	}

	public TcustPeopleRealAssets(TcustPeopleRealAssetsKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row exists for the key.
	 */
	public static TcustPeopleRealAssets find(EntityManager pEntityManager, TcustPeopleRealAssetsKey pKey) throws Exception {
		return pEntityManager.find(TcustPeopleRealAssets.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPeopleRealAssetsKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPeopleRealAssetsKey pPk) {
		pk = pPk;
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

	/**
	 * Devuelve cantoncode
	 *
	 * @return cantoncode
	 */
	public String getCantoncode() {
		return cantoncode;
	}

	/**
	 * Establece cantoncode
	 *
	 * @param pCantoncode
	 */
	public void setCantoncode(String pCantoncode) {
		cantoncode = pCantoncode;
	}

	/**
	 * Devuelve citycode
	 *
	 * @return citycode
	 */
	public String getCitycode() {
		return citycode;
	}

	/**
	 * Establece citycode
	 *
	 * @param pCitycode
	 */
	public void setCitycode(String pCitycode) {
		citycode = pCitycode;
	}

	/**
	 * Devuelve parroquiacode
	 *
	 * @return parroquiacode
	 */
	public String getParroquiacode() {
		return parroquiacode;
	}

	/**
	 * Establece parroquiacode
	 *
	 * @param pParroquiacode
	 */
	public void setParroquiacode(String pParroquiacode) {
		parroquiacode = pParroquiacode;
	}

	/**
	 * Devuelve mortgagepersoncode
	 *
	 * @return mortgagepersoncode
	 */
	public Integer getMortgagepersoncode() {
		return mortgagepersoncode;
	}

	/**
	 * Establece mortgagepersoncode
	 *
	 * @param pMortgagepersoncode
	 */
	public void setMortgagepersoncode(Integer pMortgagepersoncode) {
		mortgagepersoncode = pMortgagepersoncode;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPeopleRealAssets)) {
			return false;
		}
		TcustPeopleRealAssets that = (TcustPeopleRealAssets) rhs;
		// false when either key is null; otherwise the result is whatever
		// TcustPeopleRealAssetsKey.equals returns.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Computed on the first call and kept, so a key changed later does not change the
			// hash. With no key the inherited hash is used.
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
		// Reflects over the runtime class's own fields in unspecified order. pk prints through the
		// key's toString, and every other field prints as name=value; even when null, for instance
		// countrycode=null;
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				// A field that cannot be read is left out and the loop continues.
				continue;
			}
		}
		// The inherited toString is used only when no field could be printed.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustPeopleRealAssets instance = new TcustPeopleRealAssets();
		// A blank key is attached, so the new object's key parts can be set through getPk() right
		// away.
		instance.setPk(new TcustPeopleRealAssetsKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustPeopleRealAssets p = (TcustPeopleRealAssets) this.clone();
		// pk must be non-null here. The copy gets the key's cloneMe result instead of the shared
		// key reference, while the location strings and mortgage code stay shared.
		p.setPk((TcustPeopleRealAssetsKey) pk.cloneMe());
		return p;
	}
}
