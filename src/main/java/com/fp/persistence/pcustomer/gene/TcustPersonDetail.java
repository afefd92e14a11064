/*
 * Maps TCUSTPERSONDETAIL rows, keyed by person code plus a dateto timestamp, so one person can
 * have several dated versions of name, identification, representative and other data. A caller
 * fetches a version either with a full TcustPersonDetailKey or with just the person code. In the
 * second case, dateto is filled with FormatDates.getDefaultExpiryTimestamp(). Identity rests
 * wholly on the embedded key: equals compares keys, hashCode caches the key's hash, and cloneMe
 * copies the key so that the copy's key fields can be changed without touching the original's.
 */
package com.fp.persistence.pcustomer.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;
import com.fp.persistence.commondb.helper.FormatDates;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Detalle de una persona con historia.
 */
@Entity(name = "TcustPersonDetail")
@Table(name = "TCUSTPERSONDETAIL")
public class TcustPersonDetail extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cached hash, not mapped to any column; 0 means it has not been computed yet.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Both key columns are non-updatable, so changing personcode or dateto on a managed entity is
	 * left out of the SQL UPDATE.
	 */
	@EmbeddedId
	private TcustPersonDetailKey pk;

	@Column(name = "NAME", nullable = true)
	private String name;

	@Column(name = "IDENTIFICATION", nullable = true)
	private String identification;

	@Column(name = "IDENTIFICATIONCATALOG", nullable = true)
	private String identificationcatalog;

	@Column(name = "IDENTIFICATIONCATALOGCODE", nullable = true)
	private String identificationcatalogcode;

	@Column(name = "LEGALREPRESENT", nullable = true)
	private String legalrepresent;

	@Column(name = "LEGALREPRESENTIDENTIFICATION", nullable = true)
	private String legalrepresentidentification;

	@Column(name = "MILITARYGRADE", nullable = true)
	private String militarygrade;

	@Column(name = "MILITARYGRADECODE", nullable = true)
	private String militarygradecode;

	@Column(name = "LANGUAGECODE", nullable = true)
	private String languagecode;

	@Column(name = "ACTIVITYCODE", nullable = true)
	private String activitycode;

	@Column(name = "COMPANYCODE", nullable = true)
	private Integer companycode;

	/**
	 * An ordinary nullable column outside the key, so only dateto distinguishes one version of a
	 * person's detail from another.
	 */
	@Column(name = "DATEFROM", nullable = true)
	private java.sql.Timestamp datefrom;

	public TcustPersonDetail() {
	}

	public TcustPersonDetail(TcustPersonDetailKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches. JPA rejects a null key with IllegalArgumentException.
	 */
	public static TcustPersonDetail find(EntityManager pEntityManager, TcustPersonDetailKey pKey) throws Exception {
		return pEntityManager.find(TcustPersonDetail.class, pKey);
	}

	/**
	 * Devuelve la version vigente del detalle de una persona, null si no existe.
	 */
	public static TcustPersonDetail find(EntityManager pEntityManager, Integer pPersoncode) throws Exception {
		// Only a row whose dateto equals that exact timestamp is found. A person whose rows all
		// carry other dateto values yields null.
		return find(pEntityManager, new TcustPersonDetailKey(pPersoncode, FormatDates.getDefaultExpiryTimestamp()));
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPersonDetailKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPersonDetailKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve name
	 *
	 * @return name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Establece name
	 *
	 * @param pName
	 */
	public void setName(String pName) {
		name = pName;
	}

	/**
	 * Devuelve identification
	 *
	 * @return identification
	 */
	public String getIdentification() {
		return identification;
	}

	/**
	 * Establece identification
	 *
	 * @param pIdentification
	 */
	public void setIdentification(String pIdentification) {
		identification = pIdentification;
	}

	/**
	 * Devuelve identificationcatalog
	 *
	 * @return identificationcatalog
	 */
	public String getIdentificationcatalog() {
		return identificationcatalog;
	}

	/**
	 * Establece identificationcatalog
	 *
	 * @param pIdentificationcatalog
	 */
	public void setIdentificationcatalog(String pIdentificationcatalog) {
		identificationcatalog = pIdentificationcatalog;
	}

	/**
	 * Devuelve identificationcatalogcode
	 *
	 * @return identificationcatalogcode
	 */
	public String getIdentificationcatalogcode() {
		return identificationcatalogcode;
	}

	/**
	 * Establece identificationcatalogcode
	 *
	 * @param pIdentificationcatalogcode
	 */
	public void setIdentificationcatalogcode(String pIdentificationcatalogcode) {
		identificationcatalogcode = pIdentificationcatalogcode;
	}

	/**
	 * Devuelve legalrepresent
	 *
	 * @return legalrepresent
	 */
	public String getLegalrepresent() {
		return legalrepresent;
	}

	/**
	 * Establece legalrepresent
	 *
	 * @param pLegalrepresent
	 */
	public void setLegalrepresent(String pLegalrepresent) {
		legalrepresent = pLegalrepresent;
	}

	/**
	 * Devuelve legalrepresentidentification
	 *
	 * @return legalrepresentidentification
	 */
	public String getLegalrepresentidentification() {
		return legalrepresentidentification;
	}

	/**
	 * Establece legalrepresentidentification
	 *
	 * @param pLegalrepresentidentification
	 */
	public void setLegalrepresentidentification(String pLegalrepresentidentification) {
		legalrepresentidentification = pLegalrepresentidentification;
	}

	/**
	 * Devuelve militarygrade
	 *
	 * @return militarygrade
	 */
	public String getMilitarygrade() {
		return militarygrade;
	}

	/**
	 * Establece militarygrade
	 *
	 * @param pMilitarygrade
	 */
	public void setMilitarygrade(String pMilitarygrade) {
		militarygrade = pMilitarygrade;
	}

	/**
	 * Devuelve militarygradecode
	 *
	 * @return militarygradecode
	 */
	public String getMilitarygradecode() {
		return militarygradecode;
	}

	/**
	 * Establece militarygradecode
	 *
	 * @param pMilitarygradecode
	 */
	public void setMilitarygradecode(String pMilitarygradecode) {
		militarygradecode = pMilitarygradecode;
	}

	/**
	 * Devuelve languagecode
	 *
	 * @return languagecode
	 */
	public String getLanguagecode() {
		return languagecode;
	}

	/**
	 * Establece languagecode
	 *
	 * @param pLanguagecode
	 */
	public void setLanguagecode(String pLanguagecode) {
		languagecode = pLanguagecode;
	}

	/**
	 * Devuelve activitycode
	 *
	 * @return activitycode
	 */
	public String getActivitycode() {
		return activitycode;
	}

	/**
	 * Establece activitycode
	 *
	 * @param pActivitycode
	 */
	public void setActivitycode(String pActivitycode) {
		activitycode = pActivitycode;
	}

	/**
	 * Devuelve companycode
	 *
	 * @return companycode
	 */
	public Integer getCompanycode() {
		return companycode;
	}

	/**
	 * Establece companycode
	 *
	 * @param pCompanycode
	 */
	public void setCompanycode(Integer pCompanycode) {
		companycode = pCompanycode;
	}

	/**
	 * Devuelve datefrom
	 *
	 * @return datefrom
	 */
	public java.sql.Timestamp getDatefrom() {
		return datefrom;
	}

	/**
	 * Establece datefrom
	 *
	 * @param pDatefrom
	 */
	public void setDatefrom(java.sql.Timestamp pDatefrom) {
		datefrom = pDatefrom;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPersonDetail)) {
			return false;
		}
		TcustPersonDetail that = (TcustPersonDetail) rhs;
		// Two instances without keys are never equal. When both have keys, the other columns are
		// ignored: two objects with the same person code and dateto are equal even if their names
		// differ.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// The key's hash combines personcode and dateto. It is computed once and reused while
		// nonzero, so a pk set afterwards leaves the old value in place. A hash that happens to be
		// 0 is recomputed on every call.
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
		// Reflects over the runtime class's declared fields, whose order the JVM does not
		// guarantee. Any field whose read throws is skipped.
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				// The pk entry is printed through the key's own toString, which prefixes each key
				// field. For example, personcode 7 with no dateto gives
				// pk=pk.personcode=7;pk.dateto=null;; followed by entries such as name=null;.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		// Used only when every field was skipped and nothing was appended.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustPersonDetail instance = new TcustPersonDetail();
		// Pre-creates an empty key so callers can set personcode and dateto through getPk()
		// without a null check.
		instance.setPk(new TcustPersonDetailKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		// Object.clone makes a shallow copy, including the cached hashValue. The String fields are
		// immutable, but the datefrom Timestamp stays shared with the original.
		TcustPersonDetail p = (TcustPersonDetail) this.clone();
		// Replaces the shared key reference with a separate copy. A null pk makes this line throw
		// NullPointerException.
		p.setPk((TcustPersonDetailKey) pk.cloneMe());
		return p;
	}
}
