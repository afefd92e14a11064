/*
 * Maps one row of table TARMDECOMISO to a JPA entity whose key is the Long column CDECOMISO; every
 * other column is nullable and is read and written through plain getters and setters. Callers load
 * a row with the static find, or build one with a constructor and setters and persist it through
 * their own EntityManager. Identity rests only on the key. equals compares keys, and hashCode
 * caches a value taken from the key on its first call, so the key should be set before the
 * instance goes into a hash-based collection. toString dumps the fields by reflection, and cloneMe
 * returns a copy made by clone().
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * The entity name equals the simple class name, so JPQL refers to TarmDecomiso while SQL uses
 * table TARMDECOMISO.
 */
@Entity(name = "TarmDecomiso")
@Table(name = "TARMDECOMISO")
public class TarmDecomiso extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {
	@Transient
	private int hashValue = 0;
	/**
	 * Fixed at 1L, so the serialized form keeps the same version id when fields are added or
	 * removed, unless this value is changed.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so callers must assign the key themselves. updatable = false
	 * leaves this column out of UPDATE statements.
	 */
	@Id
	@Column(name = "CDECOMISO", nullable = false, updatable = false)
	private Long pk;

	/**
	 * java.sql.Date is mutable and the setter stores the reference it is given, so if a caller
	 * later changes that Date object, this entity changes too.
	 */
	@Column(name = "FECHADECOMISO", nullable = true)
	private Date fechadecomiso;

	@Column(name = "NUMERORECIBO", nullable = true)
	private String numerorecibo;

	@Column(name = "PARROQUIACODE", nullable = true)
	private String parroquiacode;

	@Column(name = "COUNTRYCODE", nullable = true)
	private String countrycode;

	/**
	 * LATITUD and LONGITUD are BigDecimal and keep the scale read from the column; 1.50 and 1.5
	 * differ under equals but match under compareTo.
	 */
	@Column(name = "LATITUD", nullable = true)
	private BigDecimal latitud;

	@Column(name = "FECHAREGISTRO", nullable = true)
	private Date fecharegistro;

	@Column(name = "TIPODOCUMENTO", nullable = true)
	private String tipodocumento;

	@Column(name = "TELEFONO", nullable = true)
	private String telefono;

	@Column(name = "NUMEROTRANSACCION", nullable = true)
	private String numerotransaccion;

	@Column(name = "GRADOFUNCIONARIOCODE", nullable = true)
	private String gradofuncionariocode;

	@Column(name = "TIPODOCUMENTOCODE", nullable = true)
	private String tipodocumentocode;

	@Column(name = "TIPOPROCESO", nullable = true)
	private String tipoproceso;

	@Column(name = "PROVINCECODE", nullable = true)
	private String provincecode;

	@Column(name = "FUNCIONARIO", nullable = true)
	private String funcionario;

	@Column(name = "GRADOFUNCIONARIO", nullable = true)
	private String gradofuncionario;

	@Column(name = "CCENTROCONTROLDESTINO", nullable = true)
	private String ccentrocontroldestino;

	/**
	 * PERSONCODEREGISTRA and PERSONCODE use Integer rather than int, so a null column maps to null
	 * instead of having no value to hold.
	 */
	@Column(name = "PERSONCODEREGISTRA", nullable = true)
	private Integer personcoderegistra;

	@Column(name = "PERSONCODE", nullable = true)
	private Integer personcode;

	@Column(name = "CEDULAFUNCIONARIO", nullable = true)
	private String cedulafuncionario;

	@Column(name = "NUMERODOCUMENTO", nullable = true)
	private String numerodocumento;

	@Column(name = "ORGANISMOCONTROL", nullable = true)
	private String organismocontrol;

	@Column(name = "CITYCODE", nullable = true)
	private String citycode;

	@Column(name = "CANTONCODE", nullable = true)
	private String cantoncode;

	@Column(name = "TIPOPROCESOCODE", nullable = true)
	private String tipoprocesocode;

	@Column(name = "LONGITUD", nullable = true)
	private BigDecimal longitud;

	@Column(name = "NOMBRERAZONSOCIAL", nullable = true)
	private String nombrerazonsocial;

	@Column(name = "DIRECCION", nullable = true)
	private String direccion;

	@Column(name = "CCENTROCONTROL", nullable = true)
	private String ccentrocontrol;

	@Column(name = "REFERENCIA", nullable = true)
	private String referencia;

	@Column(name = "XPATH", nullable = true)
	private String xpath;

	@Column(name = "COMPROBANTEXPATH", nullable = true)
	private String comprobantexpath;

	/**
	 * No-argument constructor for JPA to use when it loads rows; every field, the key included,
	 * starts null.
	 */
	public TarmDecomiso() {
		super();
	}

	/**
	 * Sets only the key; all other columns stay null until their setters are called.
	 */
	public TarmDecomiso(Long pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row has this key. EntityManager.find throws IllegalArgumentException
	 * for a null key or for one that is not a Long, such as an Integer.
	 */
	public static TarmDecomiso find(EntityManager pEntityManager, Object pKey) throws Exception {
		TarmDecomiso obj = pEntityManager.find(TarmDecomiso.class, pKey);
		return obj;
	}

	public Long getPk() {
		return this.pk;
	}

	public void setPk(final Long pPk) {
		this.pk = pPk;
	}

	public Date getFechadecomiso() {
		return this.fechadecomiso;
	}

	public void setFechadecomiso(final Date pFechadecomiso) {
		this.fechadecomiso = pFechadecomiso;
	}

	public String getNumerorecibo() {
		return this.numerorecibo;
	}

	public void setNumerorecibo(final String pNumerorecibo) {
		this.numerorecibo = pNumerorecibo;
	}

	public String getParroquiacode() {
		return this.parroquiacode;
	}

	public void setParroquiacode(final String pParroquiacode) {
		this.parroquiacode = pParroquiacode;
	}

	public String getCountrycode() {
		return this.countrycode;
	}

	public void setCountrycode(final String pCountrycode) {
		this.countrycode = pCountrycode;
	}

	public BigDecimal getLatitud() {
		return this.latitud;
	}

	public void setLatitud(final BigDecimal pLatitud) {
		this.latitud = pLatitud;
	}

	public Date getFecharegistro() {
		return this.fecharegistro;
	}

	public void setFecharegistro(final Date pFecharegistro) {
		this.fecharegistro = pFecharegistro;
	}

	public String getTipodocumento() {
		return this.tipodocumento;
	}

	public void setTipodocumento(final String pTipodocumento) {
		this.tipodocumento = pTipodocumento;
	}

	public String getTelefono() {
		return this.telefono;
	}

	public void setTelefono(final String pTelefono) {
		this.telefono = pTelefono;
	}

	public String getNumerotransaccion() {
		return this.numerotransaccion;
	}

	public void setNumerotransaccion(final String pNumerotransaccion) {
		this.numerotransaccion = pNumerotransaccion;
	}

	public String getGradofuncionariocode() {
		return this.gradofuncionariocode;
	}

	public void setGradofuncionariocode(final String pGradofuncionariocode) {
		this.gradofuncionariocode = pGradofuncionariocode;
	}

	public String getTipodocumentocode() {
		return this.tipodocumentocode;
	}

	public void setTipodocumentocode(final String pTipodocumentocode) {
		this.tipodocumentocode = pTipodocumentocode;
	}

	public String getTipoproceso() {
		return this.tipoproceso;
	}

	public void setTipoproceso(final String pTipoproceso) {
		this.tipoproceso = pTipoproceso;
	}

	public String getProvincecode() {
		return this.provincecode;
	}

	public void setProvincecode(final String pProvincecode) {
		this.provincecode = pProvincecode;
	}

	public String getFuncionario() {
		return this.funcionario;
	}

	public void setFuncionario(final String pFuncionario) {
		this.funcionario = pFuncionario;
	}

	public String getGradofuncionario() {
		return this.gradofuncionario;
	}

	public void setGradofuncionario(final String pGradofuncionario) {
		this.gradofuncionario = pGradofuncionario;
	}

	public String getCcentrocontroldestino() {
		return this.ccentrocontroldestino;
	}

	public void setCcentrocontroldestino(final String pCcentrocontroldestino) {
		this.ccentrocontroldestino = pCcentrocontroldestino;
	}

	public Integer getPersoncoderegistra() {
		return this.personcoderegistra;
	}

	public void setPersoncoderegistra(final Integer pPersoncoderegistra) {
		this.personcoderegistra = pPersoncoderegistra;
	}

	public Integer getPersoncode() {
		return this.personcode;
	}

	public void setPersoncode(final Integer pPersoncode) {
		this.personcode = pPersoncode;
	}

	public String getCedulafuncionario() {
		return this.cedulafuncionario;
	}

	public void setCedulafuncionario(final String pCedulafuncionario) {
		this.cedulafuncionario = pCedulafuncionario;
	}

	public String getNumerodocumento() {
		return this.numerodocumento;
	}

	public void setNumerodocumento(final String pNumerodocumento) {
		this.numerodocumento = pNumerodocumento;
	}

	public String getOrganismocontrol() {
		return this.organismocontrol;
	}

	public void setOrganismocontrol(final String pOrganismocontrol) {
		this.organismocontrol = pOrganismocontrol;
	}

	public String getCitycode() {
		return this.citycode;
	}

	public void setCitycode(final String pCitycode) {
		this.citycode = pCitycode;
	}

	public String getCantoncode() {
		return this.cantoncode;
	}

	public void setCantoncode(final String pCantoncode) {
		this.cantoncode = pCantoncode;
	}

	public String getTipoprocesocode() {
		return this.tipoprocesocode;
	}

	public void setTipoprocesocode(final String pTipoprocesocode) {
		this.tipoprocesocode = pTipoprocesocode;
	}

	public BigDecimal getLongitud() {
		return this.longitud;
	}

	public void setLongitud(final BigDecimal pLongitud) {
		this.longitud = pLongitud;
	}

	public String getNombrerazonsocial() {
		return this.nombrerazonsocial;
	}

	public void setNombrerazonsocial(final String pNombrerazonsocial) {
		this.nombrerazonsocial = pNombrerazonsocial;
	}

	public String getDireccion() {
		return this.direccion;
	}

	public void setDireccion(final String pDireccion) {
		this.direccion = pDireccion;
	}

	public String getCcentrocontrol() {
		return this.ccentrocontrol;
	}

	public void setCcentrocontrol(final String pCcentrocontrol) {
		this.ccentrocontrol = pCcentrocontrol;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public String getXpath() {
		return xpath;
	}

	public void setXpath(String xpath) {
		this.xpath = xpath;
	}

	public String getComprobantexpath() {
		return comprobantexpath;
	}

	public void setComprobantexpath(String comprobantexpath) {
		this.comprobantexpath = comprobantexpath;
	}

	/**
	 * Equal only when both keys are non-null and equal; a null key on either side gives false, so
	 * instances that have no key yet never match another instance.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;
		// instanceof also accepts subclasses, so a subclass instance with the same key compares
		// equal.
		if (!(rhs instanceof TarmDecomiso))
			return false;
		TarmDecomiso that = (TarmDecomiso) rhs;
		if (this.getPk() == null || that.getPk() == null)
			return false;
		return (this.getPk().equals(that.getPk()));
	}

	/**
	 * Computed once and cached; uses the identity hash while the key is unset.
	 */
	public int hashCode() {
		// 0 marks the cache as empty. For example, key 42L gives Long.hashCode 42, which is stored
		// and then returned on every later call; a key whose hash is 0, such as 0L, is recomputed
		// on each call.
		if (this.hashValue == 0) {
			int result = 17;
			// With no key yet, the superclass hashCode is cached and kept after setPk, so from
			// then on the hash no longer follows the key.
			if (this.getPk() == null)
				result = super.hashCode();
			else
				result = this.getPk().hashCode();
			this.hashValue = result;
		}
		return this.hashValue;
	}

	/**
	 * Lists the declared fields as name=value pairs, skipping sets and internal fields.
	 */
	public String toString() {
		// getDeclaredFields returns only this class's fields, in no guaranteed order, so
		// superclass state is not listed. Private fields can be read here because the reflective
		// read comes from the declaring class.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				// Skips only fields whose type is exactly java.util.Set; this class declares none.
				if (f.getType().getName().compareTo("java.util.Set") != 0) {
					// Drops the hash cache and the static serialVersionUID, so a row with only pk
					// 7 set prints pk=7; followed by name=null; for each other column.
					if (name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0) {
						// If reading a field throws, the empty catch drops that field and the loop
						// goes on.
						data += name + "=" + (f.get(this)) + ";";
					}
				}
			} catch (Exception e) {
			}
		}
		// Reached only when nothing was appended. Since pk is always listed, even as pk=null, this
		// happens only if every field read fails.
		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}

	/**
	 * Returns a new, empty instance and copies nothing from this one.
	 */
	public Object createInstance() {
		TarmDecomiso instance = new TarmDecomiso();
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {

		// If clone resolves to Object.clone, the copy is shallow: the Date and BigDecimal
		// references are shared, and the cached hashValue is copied as it stands.
		TarmDecomiso p = (TarmDecomiso) this.clone();
		return p;

	}

}
