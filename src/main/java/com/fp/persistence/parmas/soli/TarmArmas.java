package com.fp.persistence.parmas.soli;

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
import javax.persistence.Version;

/**
 * Arma registrada; la version vigente de cada arma es la de fecha de registro mas reciente.
 */
@Entity(name = "TarmArmas")
@Table(name = "TARMARMAS")
public class TarmArmas extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * No generator is declared, so the text key must be set before the row is saved.
	 */
	@Id
	@Column(name = "CARMA", nullable = false, updatable = false)
	private String pk;

	/**
	 * A plain Long column with no mapped association, so nothing here ties it to an existing row.
	 */
	@Column(name = "CREGISTRO", nullable = true)
	private Long cregistro;

	/**
	 * Each descriptive column in this class sits beside a matching code column. The pairs are set
	 * separately, and nothing here keeps them consistent.
	 */
	@Column(name = "CODIGOARMA", nullable = true)
	private String codigoarma;

	@Column(name = "ESTADO", nullable = true)
	private String estado;

	@Column(name = "ESTADOCODIGO", nullable = true)
	private String estadocodigo;

	/**
	 * Boxed, so an unset quantity reads as null, which is distinct from 0.
	 */
	@Column(name = "CANTIDAD", nullable = true)
	private Integer cantidad;

	@Column(name = "UNIDADMEDIDACANTIDAD", nullable = true)
	private String unidadmedidacantidad;

	@Column(name = "UNIDADMEDIDACANTIDADCODIGO", nullable = true)
	private String unidadmedidacantidadcodigo;

	@Column(name = "COLOR", nullable = true)
	private String color;

	@Column(name = "COLORCODIGO", nullable = true)
	private String colorcodigo;

	@Column(name = "TIPOFABRICACION", nullable = true)
	private String tipofabricacion;

	@Column(name = "TIPOFABRICACIONCODIGO", nullable = true)
	private String tipofabricacioncodigo;

	/**
	 * Held as plain text with no mapped association.
	 */
	@Column(name = "CTIPOARMAEXPLOSIVO", nullable = true)
	private String ctipoarmaexplosivo;

	@Column(name = "MARCA", nullable = true)
	private String marca;

	@Column(name = "MARCACODIGO", nullable = true)
	private String marcacodigo;

	/**
	 * java.sql.Date fields map to a date-only column type, so any time of day set on them is not
	 * meant to be kept.
	 */
	@Column(name = "FECHAREGISTRO", nullable = true)
	private java.sql.Date fecharegistro;

	@Column(name = "FECHACADUCIDAD", nullable = true)
	private java.sql.Date fechacaducidad;

	@Column(name = "LOTE", nullable = true)
	private String lote;

	/**
	 * The location codes are separate strings, and nothing here checks that they belong together.
	 */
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

	@Column(name = "CPAISORIGEN", nullable = true)
	private String cpaisorigen;

	@Column(name = "DIRECCION", nullable = true)
	private String direccion;

	@Column(name = "FDESADUANIZACION", nullable = true)
	private java.sql.Date fdesaduanizacion;

	@Column(name = "FEMISIONPERMISO", nullable = true)
	private java.sql.Date femisionpermiso;

	@Column(name = "MODELO", nullable = true)
	private String modelo;

	@Column(name = "NEMONICOARMA", nullable = true)
	private String nemonicoarma;

	/**
	 * BigDecimal keeps the stored scale, so values must be compared with compareTo. For example,
	 * 1.0 and 1.00 are not equal under equals, but compareTo returns 0.
	 */
	@Column(name = "PESO", nullable = true)
	private java.math.BigDecimal peso;

	@Column(name = "PESOAUX", nullable = true)
	private java.math.BigDecimal pesoAux;

	@Column(name = "SERIECANON", nullable = true)
	private String seriecanon;

	@Column(name = "VALORAUX", nullable = true)
	private java.math.BigDecimal valorAux;

	/**
	 * The provider raises this value on each update and rejects an update whose value no longer
	 * matches the stored one.
	 */
	@Version
	@Column(name = "RECORDVERSION", nullable = true)
	private Integer recordversion;

	public TarmArmas() {
	}

	public TarmArmas(String pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * pKey must be a String. The parameter is typed Object, so another type fails inside the
	 * entity manager at run time. Returns null when no row has the key.
	 */
	public static TarmArmas find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TarmArmas.class, pKey);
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
	 * Devuelve cregistro
	 *
	 * @return cregistro
	 */
	public Long getCregistro() {
		return cregistro;
	}

	/**
	 * Establece cregistro
	 *
	 * @param pCregistro
	 */
	public void setCregistro(Long pCregistro) {
		cregistro = pCregistro;
	}

	/**
	 * Devuelve codigoarma
	 *
	 * @return codigoarma
	 */
	public String getCodigoarma() {
		return codigoarma;
	}

	/**
	 * Establece codigoarma
	 *
	 * @param pCodigoarma
	 */
	public void setCodigoarma(String pCodigoarma) {
		codigoarma = pCodigoarma;
	}

	/**
	 * Devuelve estado
	 *
	 * @return estado
	 */
	public String getEstado() {
		return estado;
	}

	/**
	 * Establece estado
	 *
	 * @param pEstado
	 */
	public void setEstado(String pEstado) {
		estado = pEstado;
	}

	/**
	 * Devuelve estadocodigo
	 *
	 * @return estadocodigo
	 */
	public String getEstadocodigo() {
		return estadocodigo;
	}

	/**
	 * Establece estadocodigo
	 *
	 * @param pEstadocodigo
	 */
	public void setEstadocodigo(String pEstadocodigo) {
		estadocodigo = pEstadocodigo;
	}

	/**
	 * Devuelve cantidad
	 *
	 * @return cantidad
	 */
	public Integer getCantidad() {
		return cantidad;
	}

	/**
	 * Establece cantidad
	 *
	 * @param pCantidad
	 */
	public void setCantidad(Integer pCantidad) {
		cantidad = pCantidad;
	}

	/**
	 * Devuelve unidadmedidacantidad
	 *
	 * @return unidadmedidacantidad
	 */
	public String getUnidadmedidacantidad() {
		return unidadmedidacantidad;
	}

	/**
	 * Establece unidadmedidacantidad
	 *
	 * @param pUnidadmedidacantidad
	 */
	public void setUnidadmedidacantidad(String pUnidadmedidacantidad) {
		unidadmedidacantidad = pUnidadmedidacantidad;
	}

	/**
	 * Devuelve unidadmedidacantidadcodigo
	 *
	 * @return unidadmedidacantidadcodigo
	 */
	public String getUnidadmedidacantidadcodigo() {
		return unidadmedidacantidadcodigo;
	}

	/**
	 * Establece unidadmedidacantidadcodigo
	 *
	 * @param pUnidadmedidacantidadcodigo
	 */
	public void setUnidadmedidacantidadcodigo(String pUnidadmedidacantidadcodigo) {
		unidadmedidacantidadcodigo = pUnidadmedidacantidadcodigo;
	}

	/**
	 * Devuelve color
	 *
	 * @return color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * Establece color
	 *
	 * @param pColor
	 */
	public void setColor(String pColor) {
		color = pColor;
	}

	/**
	 * Devuelve colorcodigo
	 *
	 * @return colorcodigo
	 */
	public String getColorcodigo() {
		return colorcodigo;
	}

	/**
	 * Establece colorcodigo
	 *
	 * @param pColorcodigo
	 */
	public void setColorcodigo(String pColorcodigo) {
		colorcodigo = pColorcodigo;
	}

	/**
	 * Devuelve tipofabricacion
	 *
	 * @return tipofabricacion
	 */
	public String getTipofabricacion() {
		return tipofabricacion;
	}

	/**
	 * Establece tipofabricacion
	 *
	 * @param pTipofabricacion
	 */
	public void setTipofabricacion(String pTipofabricacion) {
		tipofabricacion = pTipofabricacion;
	}

	/**
	 * Devuelve tipofabricacioncodigo
	 *
	 * @return tipofabricacioncodigo
	 */
	public String getTipofabricacioncodigo() {
		return tipofabricacioncodigo;
	}

	/**
	 * Establece tipofabricacioncodigo
	 *
	 * @param pTipofabricacioncodigo
	 */
	public void setTipofabricacioncodigo(String pTipofabricacioncodigo) {
		tipofabricacioncodigo = pTipofabricacioncodigo;
	}

	/**
	 * Devuelve ctipoarmaexplosivo
	 *
	 * @return ctipoarmaexplosivo
	 */
	public String getCtipoarmaexplosivo() {
		return ctipoarmaexplosivo;
	}

	/**
	 * Establece ctipoarmaexplosivo
	 *
	 * @param pCtipoarmaexplosivo
	 */
	public void setCtipoarmaexplosivo(String pCtipoarmaexplosivo) {
		ctipoarmaexplosivo = pCtipoarmaexplosivo;
	}

	/**
	 * Devuelve marca
	 *
	 * @return marca
	 */
	public String getMarca() {
		return marca;
	}

	/**
	 * Establece marca
	 *
	 * @param pMarca
	 */
	public void setMarca(String pMarca) {
		marca = pMarca;
	}

	/**
	 * Devuelve marcacodigo
	 *
	 * @return marcacodigo
	 */
	public String getMarcacodigo() {
		return marcacodigo;
	}

	/**
	 * Establece marcacodigo
	 *
	 * @param pMarcacodigo
	 */
	public void setMarcacodigo(String pMarcacodigo) {
		marcacodigo = pMarcacodigo;
	}

	/**
	 * Devuelve fecharegistro
	 *
	 * @return fecharegistro
	 */
	public java.sql.Date getFecharegistro() {
		return fecharegistro;
	}

	/**
	 * Establece fecharegistro
	 *
	 * @param pFecharegistro
	 */
	public void setFecharegistro(java.sql.Date pFecharegistro) {
		fecharegistro = pFecharegistro;
	}

	/**
	 * Devuelve fechacaducidad
	 *
	 * @return fechacaducidad
	 */
	public java.sql.Date getFechacaducidad() {
		return fechacaducidad;
	}

	/**
	 * Establece fechacaducidad
	 *
	 * @param pFechacaducidad
	 */
	public void setFechacaducidad(java.sql.Date pFechacaducidad) {
		fechacaducidad = pFechacaducidad;
	}

	/**
	 * Devuelve lote
	 *
	 * @return lote
	 */
	public String getLote() {
		return lote;
	}

	/**
	 * Establece lote
	 *
	 * @param pLote
	 */
	public void setLote(String pLote) {
		lote = pLote;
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
	 * Devuelve cpaisorigen
	 *
	 * @return cpaisorigen
	 */
	public String getCpaisorigen() {
		return cpaisorigen;
	}

	/**
	 * Establece cpaisorigen
	 *
	 * @param pCpaisorigen
	 */
	public void setCpaisorigen(String pCpaisorigen) {
		cpaisorigen = pCpaisorigen;
	}

	/**
	 * Devuelve direccion
	 *
	 * @return direccion
	 */
	public String getDireccion() {
		return direccion;
	}

	/**
	 * Establece direccion
	 *
	 * @param pDireccion
	 */
	public void setDireccion(String pDireccion) {
		direccion = pDireccion;
	}

	/**
	 * Devuelve fdesaduanizacion
	 *
	 * @return fdesaduanizacion
	 */
	public java.sql.Date getFdesaduanizacion() {
		return fdesaduanizacion;
	}

	/**
	 * Establece fdesaduanizacion
	 *
	 * @param pFdesaduanizacion
	 */
	public void setFdesaduanizacion(java.sql.Date pFdesaduanizacion) {
		fdesaduanizacion = pFdesaduanizacion;
	}

	/**
	 * Devuelve femisionpermiso
	 *
	 * @return femisionpermiso
	 */
	public java.sql.Date getFemisionpermiso() {
		return femisionpermiso;
	}

	/**
	 * Establece femisionpermiso
	 *
	 * @param pFemisionpermiso
	 */
	public void setFemisionpermiso(java.sql.Date pFemisionpermiso) {
		femisionpermiso = pFemisionpermiso;
	}

	/**
	 * Devuelve modelo
	 *
	 * @return modelo
	 */
	public String getModelo() {
		return modelo;
	}

	/**
	 * Establece modelo
	 *
	 * @param pModelo
	 */
	public void setModelo(String pModelo) {
		modelo = pModelo;
	}

	/**
	 * Devuelve nemonicoarma
	 *
	 * @return nemonicoarma
	 */
	public String getNemonicoarma() {
		return nemonicoarma;
	}

	/**
	 * Establece nemonicoarma
	 *
	 * @param pNemonicoarma
	 */
	public void setNemonicoarma(String pNemonicoarma) {
		nemonicoarma = pNemonicoarma;
	}

	/**
	 * Devuelve peso
	 *
	 * @return peso
	 */
	public java.math.BigDecimal getPeso() {
		return peso;
	}

	/**
	 * Establece peso
	 *
	 * @param pPeso
	 */
	public void setPeso(java.math.BigDecimal pPeso) {
		peso = pPeso;
	}

	/**
	 * Devuelve pesoAux
	 *
	 * @return pesoAux
	 */
	public java.math.BigDecimal getPesoAux() {
		return pesoAux;
	}

	/**
	 * Establece pesoAux
	 *
	 * @param pPesoAux
	 */
	public void setPesoAux(java.math.BigDecimal pPesoAux) {
		pesoAux = pPesoAux;
	}

	/**
	 * Devuelve seriecanon
	 *
	 * @return seriecanon
	 */
	public String getSeriecanon() {
		return seriecanon;
	}

	/**
	 * Establece seriecanon
	 *
	 * @param pSeriecanon
	 */
	public void setSeriecanon(String pSeriecanon) {
		seriecanon = pSeriecanon;
	}

	/**
	 * Devuelve valorAux
	 *
	 * @return valorAux
	 */
	public java.math.BigDecimal getValorAux() {
		return valorAux;
	}

	/**
	 * Establece valorAux
	 *
	 * @param pValorAux
	 */
	public void setValorAux(java.math.BigDecimal pValorAux) {
		valorAux = pValorAux;
	}

	/**
	 * Devuelve recordversion
	 *
	 * @return recordversion
	 */
	public Integer getRecordversion() {
		return recordversion;
	}

	/**
	 * Establece recordversion
	 *
	 * @param pRecordversion
	 */
	public void setRecordversion(Integer pRecordversion) {
		// The provider checks updates against this value, so give it only the value read from the
		// stored row.
		recordversion = pRecordversion;
	}

	/**
	 * Equality depends only on the key, so rows that differ in every other column but share a key
	 * are equal.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmArmas)) {
			return false;
		}
		TarmArmas that = (TarmArmas) rhs;
		// An object without a key is never equal to anything, itself included.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Zero marks the cache as empty. A hash taken while the key is null stays the identity
			// hash after a key is set. For example, key "A" hashes to 65 and is kept.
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
		// Only fields declared directly in the runtime class are listed, each as "name=value;".
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				// A field that cannot be read is dropped instead of failing the whole string.
				continue;
			}
		}
		// The inherited form is used only when no field at all was written.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		// The key is left null and must be set before save. Until then, the instance is equal to
		// nothing.
		TarmArmas instance = new TarmArmas();
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		// Shallow copy: the version and cached hash are copied too, so saving the copy checks
		// against the same version as this object.
		TarmArmas p = (TarmArmas) this.clone();
		return p;
	}
}
