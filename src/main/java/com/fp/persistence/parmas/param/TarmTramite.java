/*
 * Maps one row of TARMTRAMITE to a JPA entity keyed by the Long column CTRAMITE. It holds text
 * descriptions with matching code columns, an inspection flag kept as text, a flow value and a
 * second Long in CTRAMITEPADRE. find loads by key through a caller-supplied EntityManager. equals
 * and hashCode depend only on pk, so collections treat two loads of the same row as one element.
 * toString, createInstance and cloneMe describe, create or copy objects without touching the
 * database.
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
 * Tipo de tramite: autorizacion, categoria, archivo, inspeccion y flujo.
 */
@Entity(name = "TarmTramite")
@Table(name = "TARMTRAMITE")
public class TarmTramite extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * There is no generated value, so the key must be set before the entity is persisted. The
	 * column is also left out of UPDATE statements.
	 */
	@Id
	@Column(name = "CTRAMITE", nullable = false, updatable = false)
	private Long pk;

	@Column(name = "TIPOAUTORIZACION", nullable = true)
	private String tipoautorizacion;

	@Column(name = "TIPOAUTORIZACIONCODIGO", nullable = true)
	private String tipoautorizacioncodigo;

	@Column(name = "CATEGORIA", nullable = true)
	private String categoria;

	@Column(name = "CATEGORIACODIGO", nullable = true)
	private String categoriacodigo;

	@Column(name = "TIPOARCHIVO", nullable = true)
	private String tipoarchivo;

	@Column(name = "TIPOARCHIVOCODIGO", nullable = true)
	private String tipoarchivocodigo;

	@Column(name = "USOACTIVIDAD", nullable = true)
	private String usoactividad;

	@Column(name = "USOACTIVIDADCODIGO", nullable = true)
	private String usoactividadcodigo;

	/**
	 * requiereinspeccion is a plain String, so the column's value is returned unchanged and is
	 * never mapped to a boolean here.
	 */
	@Column(name = "REQUIEREINSPECCION", nullable = true)
	private String requiereinspeccion;

	@Column(name = "FLUJOTRAMITE", nullable = true)
	private String flujotramite;

	/**
	 * ctramitepadre is a bare Long column with no relation mapping, so JPA neither loads nor
	 * validates anything from it.
	 */
	@Column(name = "CTRAMITEPADRE", nullable = true)
	private Long ctramitepadre;

	public TarmTramite() {
	}

	/**
	 * Sets only the key and leaves every other field null, which is enough to call find or compare
	 * by key.
	 */
	public TarmTramite(Long pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches. pKey must be a Long to match pk's type, otherwise JPA
	 * raises IllegalArgumentException.
	 */
	public static TarmTramite find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TarmTramite.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public Long getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(Long pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve tipoautorizacion
	 *
	 * @return tipoautorizacion
	 */
	public String getTipoautorizacion() {
		return tipoautorizacion;
	}

	/**
	 * Establece tipoautorizacion
	 *
	 * @param pTipoautorizacion
	 */
	public void setTipoautorizacion(String pTipoautorizacion) {
		tipoautorizacion = pTipoautorizacion;
	}

	/**
	 * Devuelve tipoautorizacioncodigo
	 *
	 * @return tipoautorizacioncodigo
	 */
	public String getTipoautorizacioncodigo() {
		return tipoautorizacioncodigo;
	}

	/**
	 * Establece tipoautorizacioncodigo
	 *
	 * @param pTipoautorizacioncodigo
	 */
	public void setTipoautorizacioncodigo(String pTipoautorizacioncodigo) {
		tipoautorizacioncodigo = pTipoautorizacioncodigo;
	}

	/**
	 * Devuelve categoria
	 *
	 * @return categoria
	 */
	public String getCategoria() {
		return categoria;
	}

	/**
	 * Establece categoria
	 *
	 * @param pCategoria
	 */
	public void setCategoria(String pCategoria) {
		categoria = pCategoria;
	}

	/**
	 * Devuelve categoriacodigo
	 *
	 * @return categoriacodigo
	 */
	public String getCategoriacodigo() {
		return categoriacodigo;
	}

	/**
	 * Establece categoriacodigo
	 *
	 * @param pCategoriacodigo
	 */
	public void setCategoriacodigo(String pCategoriacodigo) {
		categoriacodigo = pCategoriacodigo;
	}

	/**
	 * Devuelve tipoarchivo
	 *
	 * @return tipoarchivo
	 */
	public String getTipoarchivo() {
		return tipoarchivo;
	}

	/**
	 * Establece tipoarchivo
	 *
	 * @param pTipoarchivo
	 */
	public void setTipoarchivo(String pTipoarchivo) {
		tipoarchivo = pTipoarchivo;
	}

	/**
	 * Devuelve tipoarchivocodigo
	 *
	 * @return tipoarchivocodigo
	 */
	public String getTipoarchivocodigo() {
		return tipoarchivocodigo;
	}

	/**
	 * Establece tipoarchivocodigo
	 *
	 * @param pTipoarchivocodigo
	 */
	public void setTipoarchivocodigo(String pTipoarchivocodigo) {
		tipoarchivocodigo = pTipoarchivocodigo;
	}

	/**
	 * Devuelve usoactividad
	 *
	 * @return usoactividad
	 */
	public String getUsoactividad() {
		return usoactividad;
	}

	/**
	 * Establece usoactividad
	 *
	 * @param pUsoactividad
	 */
	public void setUsoactividad(String pUsoactividad) {
		usoactividad = pUsoactividad;
	}

	/**
	 * Devuelve usoactividadcodigo
	 *
	 * @return usoactividadcodigo
	 */
	public String getUsoactividadcodigo() {
		return usoactividadcodigo;
	}

	/**
	 * Establece usoactividadcodigo
	 *
	 * @param pUsoactividadcodigo
	 */
	public void setUsoactividadcodigo(String pUsoactividadcodigo) {
		usoactividadcodigo = pUsoactividadcodigo;
	}

	/**
	 * Devuelve requiereinspeccion
	 *
	 * @return requiereinspeccion
	 */
	public String getRequiereinspeccion() {
		return requiereinspeccion;
	}

	/**
	 * Establece requiereinspeccion
	 *
	 * @param pRequiereinspeccion
	 */
	public void setRequiereinspeccion(String pRequiereinspeccion) {
		requiereinspeccion = pRequiereinspeccion;
	}

	/**
	 * Devuelve flujotramite
	 *
	 * @return flujotramite
	 */
	public String getFlujotramite() {
		return flujotramite;
	}

	/**
	 * Establece flujotramite
	 *
	 * @param pFlujotramite
	 */
	public void setFlujotramite(String pFlujotramite) {
		flujotramite = pFlujotramite;
	}

	/**
	 * Devuelve ctramitepadre
	 *
	 * @return ctramitepadre
	 */
	public Long getCtramitepadre() {
		return ctramitepadre;
	}

	/**
	 * Establece ctramitepadre
	 *
	 * @param pCtramitepadre
	 */
	public void setCtramitepadre(Long pCtramitepadre) {
		ctramitepadre = pCtramitepadre;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmTramite)) {
			return false;
		}
		TarmTramite that = (TarmTramite) rhs;
		// Returns false if either key is null, so two unsaved objects without keys never compare
		// equal. Otherwise Long.equals compares values, which makes new TarmTramite(5L) equal to a
		// loaded row with key 5.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// Long.hashCode folds the high and low halves with XOR. Key 5 gives 5, but key 4294967297
		// gives (4294967297 ^ 1) cast to int, which is 0, so that hash is recomputed on every
		// call. For any other key the value is cached, and a pk set after the first call does not
		// change it.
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
		// Reads each declared field of the runtime class except hashValue and serialVersionUID,
		// giving text such as pk=5;tipoautorizacion=null;. The order follows getDeclaredFields,
		// which is unspecified, and a field whose read throws is skipped.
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
		// Falls back to the superclass text only when no field produced any output.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		// Returns a new object with every field null, copying nothing from this one.
		TarmTramite instance = new TarmTramite();
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		// Object.clone copies each field's value, so the copy shares the same immutable Long and
		// String objects and also inherits the cached hashValue.
		TarmTramite p = (TarmTramite) this.clone();
		return p;
	}
}
