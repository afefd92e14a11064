/*
 * Maps one row of table TARMDECOMISOARMATRANSACCION to a JPA entity keyed by the Long column
 * CDECOMISOARMATRANSACCION. Unlike in the two sibling entities, three columns are declared
 * non-null, FCORTE, CCONTROL and FTRANSACCION, and the four-argument constructor fills exactly
 * those plus the key. The remaining columns are nullable and set through setters. Equality, the
 * cached hash, toString, createInstance and cloneMe follow the same key-only pattern as the other
 * entities.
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

@Entity(name = "TarmDecomisoArmaTransaccion")
@Table(name = "TARMDECOMISOARMATRANSACCION")
public class TarmDecomisoArmaTransaccion extends AbstractDataTransport
		implements Serializable, HibernateBean, Cloneable, Log {
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "CDECOMISOARMATRANSACCION", nullable = false, updatable = false)
	private Long pk;

	/**
	 * Declared non-null, like CCONTROL and FTRANSACCION, so an instance built with the no-argument
	 * constructor needs these set before it is persisted.
	 */
	@Column(name = "FCORTE", nullable = false)
	private Date fcorte;

	@Column(name = "NUMEROTRANSACCION", nullable = true)
	private String numerotransaccion;

	/**
	 * The field is named ccentrocontrol but maps to column CCONTROL, so JPQL uses ccentrocontrol
	 * while native SQL uses CCONTROL.
	 */
	@Column(name = "CCONTROL", nullable = false)
	private String ccentrocontrol;

	@Column(name = "FTRANSACCION", nullable = false)
	private Date ftransaccion;

	@Column(name = "XPATH", nullable = true)
	private String xpath;

	@Column(name = "ESTADOFLUJO", nullable = true)
	private String estadoflujo;

	@Column(name = "ESTADOFIRMA", nullable = true)
	private String estadofirma;

	public TarmDecomisoArmaTransaccion() {
		super();
	}

	/**
	 * Fills the key and the three non-null columns in one step; it does not check any of them for
	 * null.
	 */
	public TarmDecomisoArmaTransaccion(Long pPk, Date pFcorte, String pCcontrol, Date pFtransaccion) {
		this();
		this.pk = pPk;
		this.fcorte = pFcorte;
		this.ccentrocontrol = pCcontrol;
		this.ftransaccion = pFtransaccion;
	}

	/**
	 * Returns null when no row matches; a null key, or one that is not a Long, makes
	 * EntityManager.find throw IllegalArgumentException.
	 */
	public static TarmDecomisoArmaTransaccion find(EntityManager pEntityManager, Object pKey) throws Exception {
		TarmDecomisoArmaTransaccion obj = pEntityManager.find(TarmDecomisoArmaTransaccion.class, pKey);
		return obj;
	}

	public Long getPk() {
		return this.pk;
	}

	public void setPk(Long pPk) {
		this.pk = pPk;
	}

	public Date getFcorte() {
		return this.fcorte;
	}

	public void setFcorte(Date pFcorte) {
		this.fcorte = pFcorte;
	}

	public String getNumerotransaccion() {
		return this.numerotransaccion;
	}

	public void setNumerotransaccion(String pNumerotransaccion) {
		this.numerotransaccion = pNumerotransaccion;
	}

	public String getCcentrocontrol() {
		return this.ccentrocontrol;
	}

	public void setCcentrocontrol(String pCcontrol) {
		this.ccentrocontrol = pCcontrol;
	}

	public Date getFtransaccion() {
		return this.ftransaccion;
	}

	public void setFtransaccion(Date pFtransaccion) {
		this.ftransaccion = pFtransaccion;
	}

	public String getXpath() {
		return xpath;
	}

	public void setXpath(String pXpath) {
		this.xpath = pXpath;
	}

	public String getEstadoflujo() {
		return estadoflujo;
	}

	public String getEstadofirma() {
		return estadofirma;
	}

	public void setEstadofirma(String estadofirma) {
		this.estadofirma = estadofirma;
	}

	public void setEstadoflujo(String pEstadoflujo) {
		this.estadoflujo = pEstadoflujo;
	}

	/**
	 * Equal only when both Long keys are non-null and equal; subclasses pass the instanceof check.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;
		if (!(rhs instanceof TarmDecomisoArmaTransaccion))
			return false;
		TarmDecomisoArmaTransaccion that = (TarmDecomisoArmaTransaccion) rhs;
		if (this.getPk() == null || that.getPk() == null)
			return false;
		return (this.getPk().equals(that.getPk()));
	}

	/**
	 * Computed once and cached; uses the identity hash while the key is unset.
	 */
	public int hashCode() {
		// For example, key 100L yields 100 through Long.hashCode, which is then cached; with no
		// key, the superclass hash is cached and kept after setPk.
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
		// Lists the eight declared columns, with null for any unset one; pk, even when null, keeps
		// the output from being empty.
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
		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}

	public Object createInstance() {
		TarmDecomisoArmaTransaccion instance = new TarmDecomisoArmaTransaccion();
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {

		// A shallow copy shares the mutable Date objects for fcorte and ftransaccion with the
		// original.
		TarmDecomisoArmaTransaccion p = (TarmDecomisoArmaTransaccion) this.clone();
		return p;

	}

}
