package com.fp.persistence.parmas.fun;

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

/**
 * Description: JAVABEAN de la tabla TARMVENTAARMATEM.<br>
 */
@Entity(name = "TarmVentaArmaTem")
@Table(name = "TARMVENTAARMATEM")
public class TarmVentaArmaTem extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {
	/**
	 * Cached hash code value
	 */
	@Transient
	private int hashValue = 0;
	/**
	 * Constant variable
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * [PK] pk of TarmVentaArmaTem Entity
	 */
	@Id
    @Column(name = "CARMAVENTATEM", nullable = false, updatable = false)
	private Integer pk;

	/**
	 * CARMA of TarmVentaArmaTem Entity
	 */
	@Column(name = "CARMA", nullable = true)
	private String carma;

	/**
	 * FCREACION of TarmVentaArmaTem Entity
	 */
	@Column(name = "FCREACION", nullable = true)
	private Date fcreacion;

	/**
	 * ESTADO of TarmVentaArmaTem Entity
	 */
	@Column(name = "ESTADO", nullable = true)
	private String estado;

	/**
	 * PERSONCODIGO of TarmVentaArmaTem Entity
	 */
	@Column(name = "PERSONCODIGO", nullable = true)
	private Integer personcodigo;
	
	/**
	 * FACTURA of TarmVentaArmaTem Entity
	 */
	@Column(name = "FACTURA", nullable = true)
	private String factura;
	
	/**
	 * NOREGISTRO of TarmVentaArmaTem Entity
	 */
	@Column(name = "NOREGISTRO", nullable = true)
	private String noregistra;
	
	/**
	 * JUSTIFICACION of TarmVentaArmaTem Entity
	 */
	@Column(name = "JUSTIFICACION", nullable = true)
	private String justificacion;
	
	/**
	 * OBSERVACION of TarmVentaArmaTem Entity
	 */
	@Column(name = "OBSERVACION", nullable = true)
	private String observacion;
	
	/**
	 * PATHDOCUMENTO of TarmVentaArmaTem Entity
	 */
	@Column(name = "PATHDOCUMENTO", nullable = true)
	private String pathdocumento;
	
	/**
	 * CENTROCONTROL of TarmVentaArmaTem Entity
	 */
	@Column(name = "CENTROCONTROL", nullable = true)
	private String centrocontrol;


	/**
	 * Default Constructora.
	 */
	public TarmVentaArmaTem() {
	}

	/**
	 * Constructora v&aacute;lida
	 * 
	 * @param pPk
	 *            Integer
	 */
	public TarmVentaArmaTem(Integer pPk) {
		// The key is assigned by the caller; this entity declares no generator for it.
		this();
		pk = pPk;
	}

	/**
	 * Retorna the register by a PK
	 * 
	 * @param pEntityManager
	 *            EntityManager
	 * @param pKey
	 *            Clave Primaria
	 * @return retorna registro o objeto encontrado
	 * 
	 */
	
	public static TarmVentaArmaTem find(EntityManager pEntityManager, Object pKey) throws Exception {
		// Returns null when no row has this key.
		TarmVentaArmaTem obj = pEntityManager.find(TarmVentaArmaTem.class, pKey);
		return obj;
	}

	/**
	 * Retorna el valor de pk
	 * 
	 * @return Integer PK
	 */
	public Integer getPk() {
		return pk;
	}

	/**
	 * Almacena un valor en pk
	 * 
	 * @param pPk
	 *            Value to pk
	 */
	public void setPk(Integer pPk) {
		// No generator is declared, so the caller must set a unique key before persisting.
		pk = pPk;
	}

	/**
	 * Retorna el valor de carma
	 * 
	 * @return String CARMA
	 */
	public String getCarma() {
		return carma;
	}

	/**
	 * Almacena un valor en carma
	 * 
	 * @param pCarma
	 *            Value to carma
	 */
	public void setCarma(String pCarma) {
		carma = pCarma;
	}

	/**
	 * Retorna el valor de fcreacion
	 * 
	 * @return Date FCREACION
	 */
	public Date getFcreacion() {
		return fcreacion;
	}

	/**
	 * Almacena un valor en fcreacion
	 * 
	 * @param pFcreacion
	 *            Value to fcreacion
	 */
	public void setFcreacion(Date pFcreacion) {
		fcreacion = pFcreacion;
	}

	/**
	 * Retorna el valor de estado
	 * 
	 * @return String ESTADO
	 */
	public String getEstado() {
		return estado;
	}

	/**
	 * Almacena un valor en estado
	 * 
	 * @param pEstado
	 *            Value to estado
	 */
	public void setEstado(String pEstado) {
		estado = pEstado;
	}

	/**
	 * Retorna el valor de personcodigo
	 * 
	 * @return Integer PERSONCODIGO
	 */
	public Integer getPersoncodigo() {
		return personcodigo;
	}

	/**
	 * Almacena un valor en personcodigo
	 * 
	 * @param pPersoncodigo
	 *            Value to personcodigo
	 */
	public void setPersoncodigo(Integer pPersoncodigo) {
		personcodigo = pPersoncodigo;
	}

	/**
	 * @return the factura
	 */
	public String getFactura() {
		return factura;
	}

	/**
	 * @param factura the factura to set
	 */
	public void setFactura(String factura) {
		this.factura = factura;
	}

	/**
	 * @return the noregistra
	 */
	public String getNoregistra() {
		return noregistra;
	}

	/**
	 * @param noregistra the noregistra to set
	 */
	public void setNoregistra(String noregistra) {
		this.noregistra = noregistra;
	}

	/**
	 * @return the justificacion
	 */
	public String getJustificacion() {
		return justificacion;
	}

	/**
	 * @param justificacion the justificacion to set
	 */
	public void setJustificacion(String justificacion) {
		this.justificacion = justificacion;
	}

	/**
	 * @return the observacion
	 */
	public String getObservacion() {
		return observacion;
	}

	/**
	 * @param observacion the observacion to set
	 */
	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	/**
	 * @return the pathdocumento
	 */
	public String getPathdocumento() {
		return pathdocumento;
	}

	/**
	 * @param pathdocumento the pathdocumento to set
	 */
	public void setPathdocumento(String pathdocumento) {
		this.pathdocumento = pathdocumento;
	}

	/**
	 * @return the centrocontrol
	 */
	public String getCentrocontrol() {
		return centrocontrol;
	}

	/**
	 * @param centrocontrol the centrocontrol to set
	 */
	public void setCentrocontrol(String centrocontrol) {
		this.centrocontrol = centrocontrol;
	}

	/**
	 * To verify if an object is equals to current object
	 * 
	 * @param rhs
	 *            Object
	 * @return boolean is equals?
	 */
	@Override
	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmVentaArmaTem)) {
			return false;
		}
		TarmVentaArmaTem that = (TarmVentaArmaTem) rhs;
		// Two rows without a key are never equal, even to themselves, so unsaved instances are
		// told apart only by reference identity through hashCode.
		if ((this.getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return this.getPk().equals(that.getPk());
	}

	/**
	 * Obtiene hash code of Object whit this attributes.
	 * 
	 * @return int hashcode value
	 */
	@Override
	public int hashCode() {
		// The first hash is cached; if it was taken while pk was null it remains the identity hash
		// after pk is set, so setting the key must come before the instance is put into any
		// hash-based collection.
		if (this.hashValue == 0) {
			int result = 17;
			if (this.getPk() == null) {
				// Without a key the identity hash from the superclass is used, consistent with
				// equals never matching a keyless row.
				result = super.hashCode();
			} else {
				result = this.getPk().hashCode();
			}
			this.hashValue = result;
		}
		return this.hashValue;
	}

	/**
	 * Obtiene the String representation of Object.
	 * @return string contains information about this object
	 */
	@Override
	public String toString() {
		// Lists each declared field as "name=value;", skipping the hash cache, serialVersionUID
		// and java.util.Set fields; any field whose read throws is silently omitted.
		Field[] fs = this.getClass().getDeclaredFields();

		String data = "";

		for (Field f : fs) {
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0) {
					if ((name.compareTo("hashValue") != 0) && (name.compareTo("serialVersionUID") != 0)) {
						data += name + "=" + f.get(this) + ";";
					}
				}
			} catch (Exception e) {
			}
		}

		// Falls back to the inherited representation only when no field was printed.
		if (data.compareTo("") == 0) {
			data = super.toString();
		}

		return data;
	}

	/**
	 * Crea una instancia nueva de la clase
	 * 
	 */
	public Object createInstance() {
		TarmVentaArmaTem instance = new TarmVentaArmaTem();
		return instance;
	}

	/**
	 * Crea una copia exacta y valida del objeto actual
	 * 
	 * @return retorna copia del objeto
	 * @throws CloneNotSupportedException
	 * 
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		// The copy comes from Object.clone, so it shares references such as fcreacion with the
		// original and also carries over the cached hash value.
		TarmVentaArmaTem p = (TarmVentaArmaTem) this.clone();
		return p;
	}
}
