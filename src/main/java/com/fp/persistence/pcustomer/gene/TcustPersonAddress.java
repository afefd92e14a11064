package com.fp.persistence.pcustomer.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;
import com.fp.persistence.commondb.helper.FormatDates;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Direccion de una persona con historia.
 */
@Entity(name = "TcustPersonAddress")
@Table(name = "TCUSTPERSONADDRESS")
public class TcustPersonAddress extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * A person can hold several rows per address number; the rows differ only by dateto. The
	 * current row is the one whose dateto is the default expiry timestamp.
	 */
	@EmbeddedId
	private TcustPersonAddressKey pk;

	@Column(name = "ADDRESS", nullable = true)
	private String address;

	@Column(name = "ADDRESSTYPECATALOG", nullable = true)
	private String addresstypecatalog;

	@Column(name = "ADDRESSTYPECATALOGCODE", nullable = true)
	private String addresstypecatalogcode;

	@Column(name = "STREETNUMBER", nullable = true)
	private String streetnumber;

	@Column(name = "DEPARTMENT", nullable = true)
	private String department;

	@Column(name = "STREET", nullable = true)
	private String street;

	@Column(name = "URBANIZATION", nullable = true)
	private String urbanization;

	@Column(name = "REMARK", nullable = true)
	private String remark;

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

	@Column(name = "PRINCIPAL", nullable = true)
	private String principal;

	public TcustPersonAddress() {
	}

	public TcustPersonAddress(TcustPersonAddressKey pPk) {
		this();
		this.pk = pPk;
	}

	public static TcustPersonAddress find(EntityManager pEntityManager, TcustPersonAddressKey pKey) throws Exception {
		return pEntityManager.find(TcustPersonAddress.class, pKey);
	}

	/**
	 * Devuelve la version vigente de una direccion de la persona, null si no existe.
	 */
	public static TcustPersonAddress findByPersonCode(EntityManager pEntityManager, Integer pPersoncode, Integer pAddressnumber) throws Exception {
		// Builds the full key with the default expiry timestamp as dateto, so only the current
		// version is found. Older versions are never returned here.
		return find(pEntityManager, new TcustPersonAddressKey(pPersoncode, pAddressnumber, FormatDates.getDefaultExpiryTimestamp()));
	}

	/**
	 * Devuelve el correo electronico vigente de la persona, del tipo de direccion del parametro CODIGO.MAIL; null si no tiene.
	 */
	public static String getEmail(EntityManager pEntityManager, Integer pPersoncode) throws Exception {
		// Keeps only current rows of the person whose address type equals the text value of
		// parameter CODIGO.MAIL for company 1. If that parameter row does not exist, the subquery
		// gives no value and no row matches.
		List<String> lmail = pEntityManager.createQuery("select o.address from TcustPersonAddress o where o.pk.personcode = :personcode"
				+ " and o.pk.dateto = :dateto and o.addresstypecatalog = (select t.textvalue from TgeneParameters t"
				+ " where t.pk.code = :code and t.pk.companycode = :companycode)", String.class)
				.setParameter("personcode", pPersoncode).setParameter("dateto", FormatDates.getDefaultExpiryTimestamp())
				.setParameter("code", "CODIGO.MAIL").setParameter("companycode", 1).getResultList();
		// An empty list gives null. With several matches the first one is taken, and the query has
		// no ordering to fix which one that is.
		return lmail.isEmpty() ? null : lmail.get(0);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPersonAddressKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPersonAddressKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve address
	 *
	 * @return address
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * Establece address
	 *
	 * @param pAddress
	 */
	public void setAddress(String pAddress) {
		address = pAddress;
	}

	/**
	 * Devuelve addresstypecatalog
	 *
	 * @return addresstypecatalog
	 */
	public String getAddresstypecatalog() {
		return addresstypecatalog;
	}

	/**
	 * Establece addresstypecatalog
	 *
	 * @param pAddresstypecatalog
	 */
	public void setAddresstypecatalog(String pAddresstypecatalog) {
		addresstypecatalog = pAddresstypecatalog;
	}

	/**
	 * Devuelve addresstypecatalogcode
	 *
	 * @return addresstypecatalogcode
	 */
	public String getAddresstypecatalogcode() {
		return addresstypecatalogcode;
	}

	/**
	 * Establece addresstypecatalogcode
	 *
	 * @param pAddresstypecatalogcode
	 */
	public void setAddresstypecatalogcode(String pAddresstypecatalogcode) {
		addresstypecatalogcode = pAddresstypecatalogcode;
	}

	/**
	 * Devuelve streetnumber
	 *
	 * @return streetnumber
	 */
	public String getStreetnumber() {
		return streetnumber;
	}

	/**
	 * Establece streetnumber
	 *
	 * @param pStreetnumber
	 */
	public void setStreetnumber(String pStreetnumber) {
		streetnumber = pStreetnumber;
	}

	/**
	 * Devuelve department
	 *
	 * @return department
	 */
	public String getDepartment() {
		return department;
	}

	/**
	 * Establece department
	 *
	 * @param pDepartment
	 */
	public void setDepartment(String pDepartment) {
		department = pDepartment;
	}

	/**
	 * Devuelve street
	 *
	 * @return street
	 */
	public String getStreet() {
		return street;
	}

	/**
	 * Establece street
	 *
	 * @param pStreet
	 */
	public void setStreet(String pStreet) {
		street = pStreet;
	}

	/**
	 * Devuelve urbanization
	 *
	 * @return urbanization
	 */
	public String getUrbanization() {
		return urbanization;
	}

	/**
	 * Establece urbanization
	 *
	 * @param pUrbanization
	 */
	public void setUrbanization(String pUrbanization) {
		urbanization = pUrbanization;
	}

	/**
	 * Devuelve remark
	 *
	 * @return remark
	 */
	public String getRemark() {
		return remark;
	}

	/**
	 * Establece remark
	 *
	 * @param pRemark
	 */
	public void setRemark(String pRemark) {
		remark = pRemark;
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
	 * Devuelve principal
	 *
	 * @return principal
	 */
	public String getPrincipal() {
		return principal;
	}

	/**
	 * Establece principal
	 *
	 * @param pPrincipal
	 */
	public void setPrincipal(String pPrincipal) {
		principal = pPrincipal;
	}

	/**
	 * Equality depends only on the key. An address without pk is not equal to any object, itself
	 * included.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPersonAddress)) {
			return false;
		}
		TcustPersonAddress that = (TcustPersonAddress) rhs;
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	/**
	 * The hash is cached on first use, so the key must be complete before the object goes into a
	 * hash-based collection. Changing the key afterwards leaves a stale hash.
	 */
	public int hashCode() {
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
		// The key prints through its own toString, so output looks like
		// "pk=pk.personcode=1;pk.addressnumber=2;pk.dateto=...;address=...;".
		String data = "";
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

	/**
	 * Sets an empty key so callers can fill its fields without a null check first.
	 */
	public Object createInstance() {
		TcustPersonAddress instance = new TcustPersonAddress();
		instance.setPk(new TcustPersonAddressKey());
		return instance;
	}

	/**
	 * Gives the copy its own key object, so editing the copy's key leaves the original unchanged.
	 * Throws NullPointerException when pk is null.
	 */
	public Object cloneMe () throws CloneNotSupportedException {
		TcustPersonAddress p = (TcustPersonAddress) this.clone();
		p.setPk((TcustPersonAddressKey) pk.cloneMe());
		return p;
	}
}
