/*
 * JPA entity for table TARMSITIOALMACENAMIENTO, keyed by a generated String id in
 * CSITIOALMACENAMIENTO. Every other column is nullable: location codes, an address, a latitude and
 * longitude as BigDecimal, contact data and an estado value. The static find loads a row by id
 * through the caller's EntityManager, and the other members are plain accessors plus the identity,
 * cloning and string helpers shared with this package's other entities. Identity rests on the id
 * alone, with the hash cached on first use. There is no @Version column, so JPA does not detect
 * concurrent updates to the same row.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity(name = "TarmSitioAlmacenamiento")
@Table(name = "TARMSITIOALMACENAMIENTO")
public class TarmSitioAlmacenamiento extends AbstractDataTransport implements java.io.Serializable,HibernateBean,java.lang.Cloneable, Log {

	@Transient
	private int					hashValue = 0;		

	private static final long	serialVersionUID	= 1L;

	/**
	 * The id comes from the seq_id generator with the parameters listed. TarmRequisito declares a
	 * generator of the same name on its own entity with a different name parameter. The column is
	 * not updatable, so the id stays fixed once inserted.
	 */
	@Id
	@Column(name = "CSITIOALMACENAMIENTO", nullable = false, updatable = false)
	@GenericGenerator(name = "seq_id",
					   strategy = "com.fp.general.keygen.SequenceKey",
					   parameters = {
							@Parameter(name = "name", value = "CSITIOALMACENAMIENTO"),
							@Parameter(name = "type", value = "java.lang.String"),
							@Parameter(name = "fill", value = "0"),
							@Parameter(name = "length", value = "6"),
					  }
	 )
	@GeneratedValue(generator = "seq_id")
	private String		pk;

	// Columns --
	@Column(name = "TIPOCOMERCIO", nullable = true)
	private String		tipocomercio;

	@Column(name = "TIPOCOMERCIOCODIGO", nullable = true)
	private String		tipocomerciocodigo;

	/**
	 * The only Integer column here; it stays null until set, like every non-key column in this
	 * class.
	 */
	@Column(name = "PERSONCODE", nullable = true)
	private Integer	personcode;

	/**
	 * The country, province, canton, parroquia and city codes are independent strings; nothing in
	 * this class checks that they agree with one another.
	 */
	@Column(name = "COUNTRYCODE", nullable = true)
	private String		countrycode;

	@Column(name = "PROVINCECODE", nullable = true)
	private String		provincecode;

	@Column(name = "CANTONCODE", nullable = true)
	private String		cantoncode;

	@Column(name = "PARROQUIACODE", nullable = true)
	private String		parroquiacode;

	@Column(name = "CITYCODE", nullable = true)
	private String		citycode;

	@Column(name = "BODEGA", nullable = true)
	private String		bodega;

	@Column(name = "DIRECCION", nullable = true)
	private String		direccion;

	/**
	 * Latitude and longitude use BigDecimal, so decimal values round-trip without binary
	 * floating-point rounding; either may be null on its own.
	 */
	@Column(name = "LATITUD", nullable = true)
	private BigDecimal	latitud;

	@Column(name = "LONGITUD", nullable = true)
	private BigDecimal	longitud;

	@Column(name = "RESPONSABLE", nullable = true)
	private String		responsable;

	@Column(name = "IDENTIFICACION", nullable = true)
	private String		identificacion;

	@Column(name = "TELEFONO", nullable = true)
	private String		telefono;

	@Column(name = "REFERENCIA", nullable = true)
	private String		referencia;

	/**
	 * estado takes no part in equals or hashCode; its accessors sit at the end of the class.
	 */
	@Column(name = "ESTADO", nullable = true)
	private String		estado;

	/** Default constructor. */
	public TarmSitioAlmacenamiento() {
		super();
	}

	/** Constructor with all elements, also if theres any null. */
	public TarmSitioAlmacenamiento( String pPk ) {
		// Sets only the id; every other column stays null.
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row has this id. pKey must be a String, matching the id type, or the
	 * EntityManager rejects it with IllegalArgumentException.
	 */
	public static TarmSitioAlmacenamiento find( EntityManager pEntityManager, Object pKey ) throws Exception {

		TarmSitioAlmacenamiento obj = ( TarmSitioAlmacenamiento ) pEntityManager.find( TarmSitioAlmacenamiento.class , pKey );
		return obj;
	}

	public String getPk() {
		return this.pk;
	}

	public void setPk( String pPk ) {
		this.pk = pPk;
	}

	public String getTipocomercio() {
		return this.tipocomercio;
	}

	public void setTipocomercio( String pTipocomercio ) {
		this.tipocomercio = pTipocomercio;
	}

	public String getTipocomerciocodigo() {
		return this.tipocomerciocodigo;
	}

	public void setTipocomerciocodigo( String pTipocomerciocodigo ) {
		this.tipocomerciocodigo = pTipocomerciocodigo;
	}

	public Integer getPersoncode() {
		return this.personcode;
	}

	public void setPersoncode( Integer pPersoncode ) {
		this.personcode = pPersoncode;
	}

	public String getCountrycode() {
		return this.countrycode;
	}

	public void setCountrycode( String pCountrycode ) {
		this.countrycode = pCountrycode;
	}

	public String getProvincecode() {
		return this.provincecode;
	}

	public void setProvincecode( String pProvincecode ) {
		this.provincecode = pProvincecode;
	}

	public String getCantoncode() {
		return this.cantoncode;
	}

	public void setCantoncode( String pCantoncode ) {
		this.cantoncode = pCantoncode;
	}

	public String getParroquiacode() {
		return this.parroquiacode;
	}

	public void setParroquiacode( String pParroquiacode ) {
		this.parroquiacode = pParroquiacode;
	}

	public String getCitycode() {
		return this.citycode;
	}

	public void setCitycode( String pCitycode ) {
		this.citycode = pCitycode;
	}

	public String getBodega() {
		return this.bodega;
	}

	public void setBodega( String pBodega ) {
		this.bodega = pBodega;
	}

	public String getDireccion() {
		return this.direccion;
	}

	public void setDireccion( String pDireccion ) {
		this.direccion = pDireccion;
	}

	public BigDecimal getLatitud() {
		return this.latitud;
	}

	public void setLatitud( BigDecimal pLatitud ) {
		this.latitud = pLatitud;
	}

	public BigDecimal getLongitud() {
		return this.longitud;
	}

	public void setLongitud( BigDecimal pLongitud ) {
		this.longitud = pLongitud;
	}

	public String getResponsable() {
		return this.responsable;
	}

	public void setResponsable( String pResponsable ) {
		this.responsable = pResponsable;
	}

	public String getIdentificacion() {
		return this.identificacion;
	}

	public void setIdentificacion( String pIdentificacion ) {
		this.identificacion = pIdentificacion;
	}

	public String getTelefono() {
		return this.telefono;
	}

	public void setTelefono( String pTelefono ) {
		this.telefono = pTelefono;
	}

	public String getReferencia() {
		return this.referencia;
	}

	public void setReferencia( String pReferencia ) {
		this.referencia = pReferencia;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (! (rhs instanceof TarmSitioAlmacenamiento)) {
			return false;
		}
		TarmSitioAlmacenamiento that = ( TarmSitioAlmacenamiento ) rhs;
		// Objects without an id never compare equal, so unsaved instances with identical column
		// values stay distinct.
		if (this.getPk() == null || that.getPk() == null) {
			return false;
		}
		return this.getPk().equals(that.getPk());
	}

	public int hashCode() {
		// With pk set, the hash is the id string's hash; without it, the inherited hash is stored.
		// Either way the value is cached, so an instance hashed before its id was generated keeps
		// the old value. Put instances in hash-based collections only after the id is set.
		if (hashValue == 0) {
			int result = 17;
			if (this.getPk() == null) {
				result = super.hashCode();
			} else {
				result = this.getPk().hashCode();
			}
			this.hashValue = result;
	    }
		return this.hashValue;
	}

	public java.lang.String toString() {
		// Produces name=value; pairs for every declared field except Set-typed ones, the hash
		// cache and serialVersionUID. BigDecimal values print through their own toString, for
		// example latitud=-0.18;, and null columns print as null.
		java.lang.reflect.Field fs[] = this.getClass().getDeclaredFields();
		java.lang.String data = "";
		for (java.lang.reflect.Field f : fs) {
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0 && (
						name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0))  {
					data += name + "=" + f.get(this) + ";";
				}
			} catch (Exception e) {
			}
		}

		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}

	/**
	 * Returns a new instance with no id, so the generator supplies one when it is persisted.
	 */
	public Object createInstance() {
		TarmSitioAlmacenamiento instance = new TarmSitioAlmacenamiento();
		return instance;
	}

	/**
	 * The copy keeps the same id and so equals the original. Its fields are Strings, an Integer,
	 * BigDecimals and an int, so the copy shares no mutable state.
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		TarmSitioAlmacenamiento p = ( TarmSitioAlmacenamiento ) this.clone();
		return p;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

}
