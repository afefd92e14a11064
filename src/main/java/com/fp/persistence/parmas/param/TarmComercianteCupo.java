package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Entity whose text key comes from the sequence generator and whose rows are guarded by an
 * optimistic version column.
 */
@Entity(name = "TarmComercianteCupo")
@Table(name="TARMCOMERCIANTECUPO")
public class TarmComercianteCupo extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The generator uses the String type, so keys are text built with the given fill and length
	 * parameters rather than numbers.
	 */
	@Id
	@GenericGenerator(name="seq_id", strategy="com.fp.general.keygen.SequenceKey"
			, parameters = {
		@Parameter(name="name", value = "CCOMCUPO"),
		@Parameter(name="type", value = "java.lang.String"),
		@Parameter(name="fill", value = "0"),
		@Parameter(name="length", value = "16")
		}
	)
	@GeneratedValue(generator = "seq_id")
	@Column(name = "CCOMCUPO", nullable=false, updatable=false)
	private String pk;

	@Column(name = "CLASE", nullable=true)
	private String clase;

	@Column(name = "CLASECODIGO", nullable=true)
	private String clasecodigo;

	@Column(name = "TIPOARMAEXPLOSIVO", nullable=true)
	private String tipoarmaexplosivo;

	@Column(name = "TIPOARMAEXPLOSIVOCODIGO", nullable=true)
	private String tipoarmaexplosivocodigo;

	@Column(name = "UNIDADMEDIDAPESO", nullable=true)
	private String unidadmedidapeso;

	@Column(name = "UNIDADMEDIDAPESOCODIGO", nullable=true)
	private String unidadmedidapesocodigo;

	@Column(name = "PERSONCODIGO", nullable=true)
	private Integer personcodigo;

	@Column(name = "TIPOREGISTRO", nullable=true)
	private String tiporegistro;

	@Column(name = "TIPOREGISTROCODIGO", nullable=true)
	private String tiporegistrocodigo;

	/**
	 * A decimal quantity kept as BigDecimal so the stored scale is kept exactly.
	 */
	@Column(name = "CUPOUNIDAD", nullable=true)
	private java.math.BigDecimal cupounidad;

	/**
	 * The persistence provider raises this value on each update and rejects an update whose
	 * version no longer matches the stored one; copy it from the loaded row and do not set it by
	 * hand.
	 */
	@Version
	@Column(name = "RECORDVERSION", nullable=true)
	private Integer recordversion;

	@Column(name = "FECHAREGISTRO", nullable=true)
	private java.sql.Timestamp fecharegistro;

	public TarmComercianteCupo() {
	}

	public TarmComercianteCupo(String pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * The key is taken as Object, so a key of the wrong type fails inside the entity manager
	 * rather than at compile time.
	 */
	public static TarmComercianteCupo find(EntityManager pEntityManager, Object pKey) throws Exception {
		TarmComercianteCupo obj = pEntityManager.find(TarmComercianteCupo.class, pKey);
		return obj;
	}

	/**
	 * Devuelve Pk
	 *
	 * @return Pk
	 */
	public String getPk() {
		return pk;
	}

	/**
	 * Establece Pk
	 *
	 * @param pPk 
	 */
	public void setPk(String pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve Clase
	 *
	 * @return Clase
	 */
	public String getClase() {
		return clase;
	}

	/**
	 * Establece Clase
	 *
	 * @param pClase 
	 */
	public void setClase(String pClase) {
		clase = pClase;
	}

	/**
	 * Devuelve Clase Codigo
	 *
	 * @return Clase Codigo
	 */
	public String getClasecodigo() {
		return clasecodigo;
	}

	/**
	 * Establece Clase Codigo
	 *
	 * @param pClasecodigo 
	 */
	public void setClasecodigo(String pClasecodigo) {
		clasecodigo = pClasecodigo;
	}

	/**
	 * Devuelve Tipoarmaexplosivo
	 *
	 * @return Tipoarmaexplosivo
	 */
	public String getTipoarmaexplosivo() {
		return tipoarmaexplosivo;
	}

	/**
	 * Establece Tipoarmaexplosivo
	 *
	 * @param pTipoarmaexplosivo 
	 */
	public void setTipoarmaexplosivo(String pTipoarmaexplosivo) {
		tipoarmaexplosivo = pTipoarmaexplosivo;
	}

	/**
	 * Devuelve Tipoarmaexplosivocodigo
	 *
	 * @return Tipoarmaexplosivocodigo
	 */
	public String getTipoarmaexplosivocodigo() {
		return tipoarmaexplosivocodigo;
	}

	/**
	 * Establece Tipoarmaexplosivocodigo
	 *
	 * @param pTipoarmaexplosivocodigo 
	 */
	public void setTipoarmaexplosivocodigo(String pTipoarmaexplosivocodigo) {
		tipoarmaexplosivocodigo = pTipoarmaexplosivocodigo;
	}

	/**
	 * Devuelve Unidadmedidapeso
	 *
	 * @return Unidadmedidapeso
	 */
	public String getUnidadmedidapeso() {
		return unidadmedidapeso;
	}

	/**
	 * Establece Unidadmedidapeso
	 *
	 * @param pUnidadmedidapeso 
	 */
	public void setUnidadmedidapeso(String pUnidadmedidapeso) {
		unidadmedidapeso = pUnidadmedidapeso;
	}

	/**
	 * Devuelve Unidadmedidapesocodigo
	 *
	 * @return Unidadmedidapesocodigo
	 */
	public String getUnidadmedidapesocodigo() {
		return unidadmedidapesocodigo;
	}

	/**
	 * Establece Unidadmedidapesocodigo
	 *
	 * @param pUnidadmedidapesocodigo 
	 */
	public void setUnidadmedidapesocodigo(String pUnidadmedidapesocodigo) {
		unidadmedidapesocodigo = pUnidadmedidapesocodigo;
	}

	/**
	 * Devuelve Personcodigo
	 *
	 * @return Personcodigo
	 */
	public Integer getPersoncodigo() {
		return personcodigo;
	}

	/**
	 * Establece Personcodigo
	 *
	 * @param pPersoncodigo 
	 */
	public void setPersoncodigo(Integer pPersoncodigo) {
		personcodigo = pPersoncodigo;
	}

	/**
	 * Devuelve Tipo de registro
	 *
	 * @return Tipo de registro
	 */
	public String getTiporegistro() {
		return tiporegistro;
	}

	/**
	 * Establece Tipo de registro
	 *
	 * @param pTiporegistro 
	 */
	public void setTiporegistro(String pTiporegistro) {
		tiporegistro = pTiporegistro;
	}

	/**
	 * Devuelve Tipo de registro codigo
	 *
	 * @return Tipo de registro codigo
	 */
	public String getTiporegistrocodigo() {
		return tiporegistrocodigo;
	}

	/**
	 * Establece Tipo de registro codigo
	 *
	 * @param pTiporegistrocodigo 
	 */
	public void setTiporegistrocodigo(String pTiporegistrocodigo) {
		tiporegistrocodigo = pTiporegistrocodigo;
	}

	/**
	 * Devuelve Cupounidad
	 *
	 * @return Cupounidad
	 */
	public java.math.BigDecimal getCupounidad() {
		return cupounidad;
	}

	/**
	 * Establece Cupounidad
	 *
	 * @param pCupounidad 
	 */
	public void setCupounidad(java.math.BigDecimal pCupounidad) {
		cupounidad = pCupounidad;
	}

	/**
	 * Devuelve Recordversion
	 *
	 * @return Recordversion
	 */
	public Integer getRecordversion() {
		return recordversion;
	}

	/**
	 * Establece Recordversion
	 *
	 * @param pRecordversion 
	 */
	public void setRecordversion(Integer pRecordversion) {
		recordversion = pRecordversion;
	}

	/**
	 * Devuelve Fecharegistro
	 *
	 * @return Fecharegistro
	 */
	public java.sql.Timestamp getFecharegistro() {
		return fecharegistro;
	}

	/**
	 * Establece Fecharegistro
	 *
	 * @param pFecharegistro 
	 */
	public void setFecharegistro(java.sql.Timestamp pFecharegistro) {
		fecharegistro = pFecharegistro;
	}

	public boolean equals(Object rhs) {

		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmComercianteCupo)) {
			return false;
		}

		TarmComercianteCupo that =
			(TarmComercianteCupo) rhs;

		// Equality depends only on the key; two rows with the same key are equal even if their
		// version or quantity differ.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		} else if (!(getPk().equals(that.getPk()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {

		// The first hash computed is cached; for a row saved after being hashed this is the
		// identity hash, not the key's.
		if (hashValue == 0) {
			int result = 17;

			if (getPk() == null) {
				result = super.hashCode();
			} else {
				result = getPk().hashCode();
			}
			hashValue = result;
		}
		return hashValue;
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString ()
	{
		// All columns, including the version and date, are listed as "name=value;".
		String data = "";
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {

			try {

				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set")==0)
					continue;
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;

				Object obj = f.get(this);
				data += name + "=" + obj + ";";

			} catch (Exception e) {
				continue;
			}

		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	/**
	 * No key or version is set, so the generator and the provider assign them on save.
	 */
	public Object createInstance() {
		TarmComercianteCupo instance = new TarmComercianteCupo();
		return instance;
	}

	/**
	 * Permite que el objeto se clone a si mismo.
	 * @return Object son los atributos basicos del objeto.
	 * @exception CloneNotSupportedException si el objeto no soporta
	 * el clonado de si mismo lanza un exception.
	 */
	public Object cloneMe ()
			throws
				CloneNotSupportedException {
		// Shallow copy: the version is copied too, so saving the copy competes with the original
		// for the same row version.
		TarmComercianteCupo p =
			(TarmComercianteCupo) this
				.clone();
			return p;
	}
}
