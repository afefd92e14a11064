/*
 * Maps one row of the TARMCUSTODIATEMPORAL table to a JPA entity. The row holds a registration
 * type, an airline and a control-centre code, the origin and destination as country, province,
 * canton and city codes plus an airport, two person codes, a transaction number, a date and a
 * flight. Unlike keys produced by a generator, the String key must be supplied by the caller.
 * equals and the cached hashCode both depend on that key alone, and toString lists the fields
 * through reflection.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "TarmCustodiaTemporal")
@Table(name = "TARMCUSTODIATEMPORAL")
public class TarmCustodiaTemporal extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
		
	/**
	 * No generator is declared, so pk must be set through the constructor or setPk before
	 * persisting. updatable=false keeps a stored key from being changed by an update.
	 */
	@Id
	@Column(name = "CCUSTEMP", nullable = false, updatable = false)
	private String pk;

	/**
	 * Several values come as a text column plus a matching CODE column (tiporegistro, aerolinea
	 * and both airports). Each setter stores its value alone, and nothing here keeps a pair
	 * consistent.
	 */
	@Column(name = "TIPOREGISTRO", nullable = true)
	private String tiporegistro;

	@Column(name = "TIPOREGISTROCODE", nullable = true)
	private String tiporegistrocode;

	@Column(name = "AEROLINEA", nullable = true)
	private String aerolinea;
	
	@Column(name = "AEROLINEACODE",nullable = true)
	private String aerolineacode;

	@Column(name = "CCENTROCONTROL", nullable = true)
	private String ccentrocontrol;

	/**
	 * The origin location is split into four separate code columns. The destination columns at
	 * CCOUNTRYCODEDEST onward mirror them, and the two groups are set independently.
	 */
	@Column(name = "COUNTRYCODEORIGEN",nullable = true)
	private String countrycodeorigen;

	@Column(name = "PROVINCECODEORIGEN",nullable = true)
	private String provincecodeorigen;

	@Column(name = "CANTONCODEORIGEN",nullable = true)
	private String cantoncodeorigen;

	@Column(name = "CITYCODEORIGEN",nullable = true)
	private String citycodeorigen;

	@Column(name = "AEROPUERTOORIG", nullable = true)
	private String aeropuertoorig;

	@Column(name = "AEROPUERTOORIGCODE", nullable = true)
	private String aeropuertoorigcode;

	@Column(name = "COUNTRYCODEDEST", nullable = true)
	private String countrycodedest;

	@Column(name = "PROVINCECODEDEST", nullable = true)
	private String provincecodedest;

	@Column(name = "CANTONCODEDEST", nullable = true)
	private String cantoncodedest;

	@Column(name = "CITYCODEDEST", nullable = true)
	private String citycodedest;

	@Column(name = "AEROPUERTODEST", nullable = true)
	private String aeropuertodest;

	@Column(name = "AEROPUERTODESTCODE", nullable = true)
	private String aeropuertodestcode;

	/**
	 * The two person codes are Integer rather than int, so an unset column maps to null instead of
	 * 0.
	 */
	@Column(name = "PERSONCODE", nullable = true)
	private Integer personcode;

	@Column(name = "PERSONCODEPROP", nullable = true)
	private Integer personcodeprop;

	@Column(name = "NOTRANSACCION", nullable = true)
	private String notransaccion;

	/**
	 * Typed as java.sql.Date, from the import above, not java.util.Date, so a caller passing a
	 * java.util.Date must convert it first.
	 */
	@Column(name = "FECHACUSTODIOS", nullable = true)
	private Date fechacustodios;

	@Column(name = "VUELO", nullable = true)
	private String vuelo;


	public TarmCustodiaTemporal() {
		super();
	}
	
	/**
	 * Sets only the key and leaves every column field null. This is enough for equals and
	 * hashCode, which read only pk.
	 */
	public TarmCustodiaTemporal(String pPk) {
		this();
		pk = pPk;
	}
	
	/**
	 * Returns null when no row matches. JPA rejects a pKey that is not a String, since that is the
	 * type of pk, with IllegalArgumentException.
	 */
	public static TarmCustodiaTemporal find(EntityManager pEntityManager, Object pKey) throws Exception {
		TarmCustodiaTemporal obj = pEntityManager.find(TarmCustodiaTemporal.class, pKey);
		return obj;
	}


	public String getPk() {
	    return pk;
	}
	
		
	public void setPk(String pPk) {
		this.pk = pPk;
	}

	public String getTiporegistro() {		
		return tiporegistro;		
	}

	public void setTiporegistro(String pTiporegistro) {
		tiporegistro = pTiporegistro;	
	}

	public String getTiporegistrocode() {
		return tiporegistrocode;
	}

	public void setTiporegistrocode(String pTiporegistrocode) {
		tiporegistrocode = pTiporegistrocode;
	}

	public String getAerolinea() {		
		return aerolinea;		
	}

	public void setAerolinea(String pAerolinea) {
		aerolinea = pAerolinea;	
	}

	public String getAerolineacode() {		
		return aerolineacode;		
	}

	public void setAerolineacode(String pAerolineacode) {
		aerolineacode = pAerolineacode;	
	}

	public String getCcentrocontrol() {		
		return ccentrocontrol;		
	}

	public void setCcentrocontrol(String pCcentrocontrol) {
		ccentrocontrol = pCcentrocontrol;	
	}

	public String getCountrycodeorigen() {		
		return countrycodeorigen;		
	}

	public void setCountrycodeorigen(String pCountrycodeorigen) {
		countrycodeorigen = pCountrycodeorigen;	
	}

	public String getProvincecodeorigen() {		
		return provincecodeorigen;		
	}

	public void setProvincecodeorigen(String pProvincecodeorigen) {
		provincecodeorigen = pProvincecodeorigen;	
	}

	public String getCantoncodeorigen() {		
		return cantoncodeorigen;		
	}

	public void setCantoncodeorigen(String pCantoncodeorigen) {
		cantoncodeorigen = pCantoncodeorigen;	
	}

	public String getCitycodeorigen() {		
		return citycodeorigen;		
	}

	public void setCitycodeorigen(String pCitycodeorigen) {
		citycodeorigen = pCitycodeorigen;	
	}

	public String getAeropuertoorig() {		
		return aeropuertoorig;		
	}

	public void setAeropuertoorig(String pAeropuertoorig) {
		aeropuertoorig = pAeropuertoorig;	
	}

	public String getAeropuertoorigcode() {		
		return aeropuertoorigcode;		
	}

	public void setAeropuertoorigcode(String pAeropuertoorigcode) {
		aeropuertoorigcode = pAeropuertoorigcode;	
	}

	public String getCountrycodedest() {		
		return countrycodedest;		
	}

	public void setCountrycodedest(String pCountrycodedest) {
		countrycodedest = pCountrycodedest;	
	}

	public String getProvincecodedest() {		
		return provincecodedest;		
	}

	public void setProvincecodedest(String pProvincecodedest) {
		provincecodedest = pProvincecodedest;	
	}

	public String getCantoncodedest() {		
		return cantoncodedest;		
	}

	public void setCantoncodedest(String pCantoncodedest) {
		cantoncodedest = pCantoncodedest;	
	}

	public String getCitycodedest() {		
		return citycodedest;		
	}

	public void setCitycodedest(String pCitycodedest) {
		citycodedest = pCitycodedest;	
	}

	public String getAeropuertodest() {		
		return aeropuertodest;		
	}

	public void setAeropuertodest(String pAeropuertodest) {
		aeropuertodest = pAeropuertodest;	
	}

	public String getAeropuertodestcode() {		
		return aeropuertodestcode;		
	}

	public void setAeropuertodestcode(String pAeropuertodestcode) {
		aeropuertodestcode = pAeropuertodestcode;	
	}

	public Integer getPersoncode() {		
		return personcode;		
	}

	public void setPersoncode(Integer pPersoncode) {
		personcode = pPersoncode;	
	}

	public Integer getPersoncodeprop() {		
		return personcodeprop;		
	}

	public void setPersoncodeprop(Integer pPersoncodeprop) {
		personcodeprop = pPersoncodeprop;	
	}

	public String getNotransaccion() {		
		return notransaccion;		
	}

	public void setNotransaccion(String pNotransaccion) {
		notransaccion = pNotransaccion;	
	}

	public Date getFechacustodios() {		
		return fechacustodios;		
	}

	public void setFechacustodios(Date pFechacustodios) {
		fechacustodios = pFechacustodios;	
	}

	public String getVuelo() {		
		return vuelo;		
	}

	public void setVuelo(String pVuelo) {
		vuelo = pVuelo;	
	}

	/**
	 * Compares keys only, so two instances with the same pk but different flight or airport values
	 * are equal. If either pk is null the result is false, even when comparing an instance with
	 * itself.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;
		if (!(rhs instanceof TarmCustodiaTemporal))
			return false;
		TarmCustodiaTemporal that = (TarmCustodiaTemporal) rhs;	
	    if ((this.getPk() != null) && (that.getPk() != null))
	    	return (this.getPk().equals(that.getPk()));
	    return false;
	}

	/**
	 * Computed lazily and then frozen. A pk of "A" caches 65 (String.hashCode), while a null pk
	 * caches the superclass hash, which is kept even if setPk is called later. setHashValue(0)
	 * forces a recomputation on the next call.
	 */
	public int hashCode() {
		if (this.hashValue == 0) {
			int result = 17;
			if (this.getPk() == null)
				result = super.hashCode();
			else
				result = this.getPk().hashCode();
			this.hashValue = result;
		}
		return this.hashValue;
	}


	/**
	 * Concatenates name=value; for each declared field of the runtime class, omitting Set-typed
	 * fields, hashValue and the static serialVersionUID, for example
	 * "pk=X1;tiporegistro=null;...". Read failures are swallowed per field, and the superclass
	 * text is used only if the result stays empty.
	 */
	public String toString() {
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				if ((f.getType().getName().compareTo("java.util.Set") != 0)
						&& ((name.compareTo("hashValue") != 0) && (name.compareTo("serialVersionUID") != 0))) {
					data = data + name + "=" + f.get(this) + ";";
				}
			} catch (Exception e) {
			}
		}
		if (data.compareTo("") == 0)
			data = super.toString();
		return data;
	}

	public Object createInstance() {
		TarmCustodiaTemporal instance = new TarmCustodiaTemporal();
		return instance;
	}

	/**
	 * Delegates to clone() and casts the result. The Cloneable declaration is what lets the
	 * default Object.clone succeed instead of throwing.
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		TarmCustodiaTemporal p = (TarmCustodiaTemporal) this.clone();
		return p;
	}

}
