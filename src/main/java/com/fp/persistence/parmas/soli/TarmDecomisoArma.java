/*
 * Maps one row of table TARMDECOMISOARMA to a JPA entity keyed by the String column CDECOMISOARMA;
 * all other columns are nullable. Several Long columns hold keys by value only. CDECOMISO has the
 * same type as the TarmDecomiso key, and CDECOMISOARMATRANSACCION bears the key column name of
 * TarmDecomisoArmaTransaccion, but no JPA relation is mapped, so related rows must be loaded with
 * their own find. Equality and the cached hash depend only on the String key, and toString,
 * createInstance and cloneMe behave as in TarmDecomiso.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "TarmDecomisoArma")
@Table(name = "TARMDECOMISOARMA")
public class TarmDecomisoArma extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {
	/**
	 * Same hash cache as in TarmDecomiso: 0 means empty, and the cached value stays in serialized
	 * and cloned copies.
	 */
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * The key is a String with no generator, so callers assign it, and find needs a String
	 * argument. updatable = false keeps it out of UPDATE statements.
	 */
	@Id
	@Column(name = "CDECOMISOARMA", nullable = false, updatable = false)
	private String pk;

	@Column(name = "CARMA", nullable = true)
	private String carma;

	@Column(name = "MOTIVODECOMISO", nullable = true)
	private String motivodecomiso;

	@Column(name = "MOTIVODECOMISOCODIGO", nullable = true)
	private String motivodecomisocodigo;

	@Column(name = "ESTADO", nullable = true)
	private String estado;

	@Column(name = "ESTADOCODE", nullable = true)
	private String estadocode;

	@Column(name = "UNIDADMEDIDA", nullable = true)
	private String unidadmedida;

	@Column(name = "UNIDADMEDIDACODE", nullable = true)
	private String unidadmedidacode;

	/**
	 * Plain Long column with no relation mapping, so JPA does not check that a TarmDecomiso row
	 * with this key exists.
	 */
	@Column(name = "CDECOMISO", nullable = true)
	private Long cdecomiso;

	/**
	 * Timestamp keeps the time of day, unlike the java.sql.Date columns of the other two entities;
	 * like them, it is mutable and stored by reference.
	 */
	@Column(name = "FDECOMISO", nullable = true)
	private Timestamp fdecomiso;

	/**
	 * BigDecimal keeps the column scale, so 2 and 2.00 differ under equals but match under
	 * compareTo.
	 */
	@Column(name = "CANTIDAD", nullable = true)
	private BigDecimal cantidad;

	@Column(name = "OBSERVACION", nullable = true)
	private String observacion;

	@Column(name = "CCUSTEMP", nullable = true)
	private String ccustemp;

	@Column(name = "ADESTRUIRSE", nullable = true)
	private String adestruirse;

	@Column(name = "ADESTRUIRSECODE", nullable = true)
	private String adestruirsecode;

	@Column(name = "ESTADOANTERIOR", nullable = true)
	private String estadoanterior;

	@Column(name = "TIPOREGISTROANTERIOR", nullable = true)
	private String tiporegistroanterior;

	@Column(name = "ENBODEGA", nullable = true)
	private String enbodega;

	/**
	 * Has the same Long type and column name as the TarmDecomisoArmaTransaccion key, but is held
	 * as a plain value; CDECARMTRANRECEPCION below is also a Long held the same way.
	 */
	@Column(name = "CDECOMISOARMATRANSACCION", nullable = true)
	private Long cdecomisoarmatransaccion;

	@Column(name = "CDECARMTRANRECEPCION", nullable = true)
	private Long cdecarmtranrecepcion;
	
	@Column(name = "COPERACIONTRANSACCION", nullable = true)
	private String coperaciontransaccion;

	public TarmDecomisoArma() {
		super();
	}

	/**
	 * Sets only the String key; every other column stays null.
	 */
	public TarmDecomisoArma(String pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches. A null key, or one that is not a String, makes
	 * EntityManager.find throw IllegalArgumentException.
	 */
	public static TarmDecomisoArma find(EntityManager pEntityManager, Object pKey) throws Exception {
		TarmDecomisoArma obj = pEntityManager.find(TarmDecomisoArma.class, pKey);
		return obj;
	}

	public String getPk() {
		return this.pk;
	}

	public void setPk(final String pPk) {
		this.pk = pPk;
	}

	public String getCarma() {
		return this.carma;
	}

	public void setCarma(final String pCarma) {
		this.carma = pCarma;
	}

	public String getMotivodecomiso() {
		return this.motivodecomiso;
	}

	public void setMotivodecomiso(final String pMotivodecomiso) {
		this.motivodecomiso = pMotivodecomiso;
	}

	public String getMotivodecomisocodigo() {
		return this.motivodecomisocodigo;
	}

	public void setMotivodecomisocodigo(final String pMotivodecomisocodigo) {
		this.motivodecomisocodigo = pMotivodecomisocodigo;
	}

	public String getEstado() {
		return this.estado;
	}

	public void setEstado(final String pEstado) {
		this.estado = pEstado;
	}

	public String getEstadocode() {
		return this.estadocode;
	}

	public void setEstadocode(final String pEstadocode) {
		this.estadocode = pEstadocode;
	}

	public String getUnidadmedida() {
		return this.unidadmedida;
	}

	public void setUnidadmedida(final String pUnidadmedida) {
		this.unidadmedida = pUnidadmedida;
	}

	public String getUnidadmedidacode() {
		return this.unidadmedidacode;
	}

	public void setUnidadmedidacode(final String pUnidadmedidacode) {
		this.unidadmedidacode = pUnidadmedidacode;
	}

	public Long getCdecomiso() {
		return this.cdecomiso;
	}

	public void setCdecomiso(final Long pCdecomiso) {
		this.cdecomiso = pCdecomiso;
	}

	public Timestamp getFdecomiso() {
		return this.fdecomiso;
	}

	public void setFdecomiso(final Timestamp pFdecomiso) {
		this.fdecomiso = pFdecomiso;
	}

	public BigDecimal getCantidad() {
		return this.cantidad;
	}

	public void setCantidad(final BigDecimal pCantidad) {
		this.cantidad = pCantidad;
	}

	public String getObservacion() {
		return this.observacion;
	}

	public void setObservacion(final String pObservacion) {
		this.observacion = pObservacion;
	}

	public String getCcustemp() {
		return this.ccustemp;
	}

	public void setCcustemp(final String pCcustemp) {
		this.ccustemp = pCcustemp;
	}

	public String getAdestruirse() {
		return this.adestruirse;
	}

	public void setAdestruirse(final String pAdestruirse) {
		this.adestruirse = pAdestruirse;
	}

	public String getAdestruirsecode() {
		return this.adestruirsecode;
	}

	public void setAdestruirsecode(final String pAdestruirsecode) {
		this.adestruirsecode = pAdestruirsecode;
	}

	public String getEstadoanterior() {
		return this.estadoanterior;
	}

	public void setEstadoanterior(final String pEstadoanterior) {
		this.estadoanterior = pEstadoanterior;
	}

	public String getTiporegistroanterior() {
		return this.tiporegistroanterior;
	}

	public void setTiporegistroanterior(final String pTiporegistroanterior) {
		this.tiporegistroanterior = pTiporegistroanterior;
	}

	public String getEnbodega() {
		return this.enbodega;
	}

	public void setEnbodega(final String pEnbodega) {
		this.enbodega = pEnbodega;
	}

	public Long getCdecomisoarmatransaccion() {
		return this.cdecomisoarmatransaccion;
	}

	public void setCdecomisoarmatransaccion(final Long pCdecomisoarmatransaccion) {
		this.cdecomisoarmatransaccion = pCdecomisoarmatransaccion;
	}

	public Long getCdecarmtranrecepcion() {
		return cdecarmtranrecepcion;
	}

	public void setCdecarmtranrecepcion(Long cdecarmtranrecepcion) {
		this.cdecarmtranrecepcion = cdecarmtranrecepcion;
	}
	
	public String getCoperaciontransaccion() {
		return coperaciontransaccion;
	}

	public void setCoperaciontransaccion(String coperaciontransaccion) {
		this.coperaciontransaccion = coperaciontransaccion;
	}

	/**
	 * Compares the String keys with equals, so keys that differ in case or by trailing spaces
	 * count as different entities; a null key on either side gives false.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;
		if (!(rhs instanceof TarmDecomisoArma))
			return false;
		TarmDecomisoArma that = (TarmDecomisoArma) rhs;
		if (this.getPk() == null || that.getPk() == null)
			return false;
		return (this.getPk().equals(that.getPk()));
	}

	/**
	 * Computed once and cached; uses the identity hash while the key is unset.
	 */
	public int hashCode() {
		// For example, key "A" hashes to 65 through String.hashCode and is cached. With no key,
		// the superclass hash is cached instead and kept after setPk.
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
	 * Lists the declared fields as name=value pairs, skipping sets and internal fields.
	 */
	public String toString() {
		// Same reflective dump as in TarmDecomiso, covering the key and the twenty other columns
		// declared here, with null shown for unset ones.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0) {
					if (name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0) {
						data += name + "=" + (f.get(this)) + ";";
					}
				}
			} catch (Exception e) {
			}
		}
		// Reached only if every field read failed, since pk is always appended even when null.
		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}

	/**
	 * Returns a new instance with every column null, whatever this instance holds.
	 */
	public Object createInstance() {
		TarmDecomisoArma instance = new TarmDecomisoArma();
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {

		// A shallow copy shares the Timestamp and BigDecimal objects with the original, so
		// changing one through a reference changes both.
		TarmDecomisoArma p = (TarmDecomisoArma) this.clone();
		return p;

	}

}
