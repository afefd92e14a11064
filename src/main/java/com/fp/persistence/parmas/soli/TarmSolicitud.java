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

/**
 * Solicitud de un tramite de control de armas.
 */
@Entity(name = "TarmSolicitud")
@Table(name = "TARMSOLICITUD")
public class TarmSolicitud extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * With no initializer this starts at 0, which means "not computed yet". It is not persisted.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Text key with no generator. The caller must assign it before persisting, and because
	 * updatable = false it is never rewritten.
	 */
	@Id
	@Column(name = "CSOLICITUD", nullable = false, updatable = false)
	private String pk;

	@Column(name = "PERSONCODE", nullable = true)
	private Integer personcode;

	@Column(name = "AUCP", nullable = true)
	private String aucp;

	@Column(name = "CTRAMITE", nullable = true)
	private Long ctramite;

	@Column(name = "NUMEROSOLICITUD", nullable = true)
	private String numerosolicitud;

	/**
	 * freal is a Timestamp and keeps the time of day. fregistro below is a java.sql.Date.
	 */
	@Column(name = "FREAL", nullable = true)
	private java.sql.Timestamp freal;

	@Column(name = "FREGISTRO", nullable = true)
	private java.sql.Date fregistro;

	@Column(name = "ESTADO", nullable = true)
	private String estado;

	@Column(name = "ESTADOCODIGO", nullable = true)
	private String estadocodigo;

	@Column(name = "ORIGENADQUISICION", nullable = true)
	private String origenadquisicion;

	@Column(name = "ORIGENADQUISICIONCODIGO", nullable = true)
	private String origenadquisicioncodigo;

	/**
	 * JPA creates instances through this empty constructor.
	 */
	public TarmSolicitud() {
	}

	public TarmSolicitud(String pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches. A null key, or a key that is not a String, makes JPA throw
	 * IllegalArgumentException.
	 */
	public static TarmSolicitud find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TarmSolicitud.class, pKey);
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
	 * Devuelve personcode
	 *
	 * @return personcode
	 */
	public Integer getPersoncode() {
		return personcode;
	}

	/**
	 * Establece personcode
	 *
	 * @param pPersoncode
	 */
	public void setPersoncode(Integer pPersoncode) {
		personcode = pPersoncode;
	}

	/**
	 * Devuelve aucp
	 *
	 * @return aucp
	 */
	public String getAucp() {
		return aucp;
	}

	/**
	 * Establece aucp
	 *
	 * @param pAucp
	 */
	public void setAucp(String pAucp) {
		aucp = pAucp;
	}

	/**
	 * Devuelve ctramite
	 *
	 * @return ctramite
	 */
	public Long getCtramite() {
		return ctramite;
	}

	/**
	 * Establece ctramite
	 *
	 * @param pCtramite
	 */
	public void setCtramite(Long pCtramite) {
		ctramite = pCtramite;
	}

	/**
	 * Devuelve numerosolicitud
	 *
	 * @return numerosolicitud
	 */
	public String getNumerosolicitud() {
		return numerosolicitud;
	}

	/**
	 * Establece numerosolicitud
	 *
	 * @param pNumerosolicitud
	 */
	public void setNumerosolicitud(String pNumerosolicitud) {
		numerosolicitud = pNumerosolicitud;
	}

	/**
	 * Devuelve freal
	 *
	 * @return freal
	 */
	public java.sql.Timestamp getFreal() {
		return freal;
	}

	/**
	 * Establece freal
	 *
	 * @param pFreal
	 */
	public void setFreal(java.sql.Timestamp pFreal) {
		freal = pFreal;
	}

	/**
	 * Devuelve fregistro
	 *
	 * @return fregistro
	 */
	public java.sql.Date getFregistro() {
		return fregistro;
	}

	/**
	 * Establece fregistro
	 *
	 * @param pFregistro
	 */
	public void setFregistro(java.sql.Date pFregistro) {
		fregistro = pFregistro;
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
	 * Devuelve origenadquisicion
	 *
	 * @return origenadquisicion
	 */
	public String getOrigenadquisicion() {
		return origenadquisicion;
	}

	/**
	 * Establece origenadquisicion
	 *
	 * @param pOrigenadquisicion
	 */
	public void setOrigenadquisicion(String pOrigenadquisicion) {
		origenadquisicion = pOrigenadquisicion;
	}

	/**
	 * Devuelve origenadquisicioncodigo
	 *
	 * @return origenadquisicioncodigo
	 */
	public String getOrigenadquisicioncodigo() {
		return origenadquisicioncodigo;
	}

	/**
	 * Establece origenadquisicioncodigo
	 *
	 * @param pOrigenadquisicioncodigo
	 */
	public void setOrigenadquisicioncodigo(String pOrigenadquisicioncodigo) {
		origenadquisicioncodigo = pOrigenadquisicioncodigo;
	}

	/**
	 * This overrides Object.equals even without the annotation. Only pk is compared, and a missing
	 * key on either side gives false.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmSolicitud)) {
			return false;
		}
		TarmSolicitud that = (TarmSolicitud) rhs;
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// The first value is cached, so a pk assigned afterwards does not change it. Without a
			// key it falls back to the inherited hash.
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
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				// Unlike the sibling entities, Set fields are not filtered out. Any collection
				// field added here would be printed through its own toString.
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				// A field that cannot be read is skipped, and the rest of the string is still
				// built.
				continue;
			}
		}
		// The inherited form is used only when nothing was printed.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		// Returns a new, empty object; it does not copy this one.
		TarmSolicitud instance = new TarmSolicitud();
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		// The cast assumes clone() returns this same class.
		TarmSolicitud p = (TarmSolicitud) this.clone();
		return p;
	}
}
