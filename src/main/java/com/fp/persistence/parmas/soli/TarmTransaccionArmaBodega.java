/*
 * JPA entity bound to table TARMTRANSACCIONARMABODEGA, keyed by one Long column, with a getter and
 * setter for each of seven nullable columns. The static find passes a key straight to
 * EntityManager.find, and createInstance gives a blank object. equals and hashCode rest on pk
 * alone, and the hash is computed once and then kept in a field that is not persisted. toString
 * reads the declared fields by reflection.
 */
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
 * Movimiento de un arma decomisada entre bodegas de centros de control.
 */
@Entity(name = "TarmTransaccionArmaBodega")
@Table(name = "TARMTRANSACCIONARMABODEGA")
public class TarmTransaccionArmaBodega extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The key column is not updatable, so JPA leaves it out of UPDATE statements; set the key
	 * before the entity is first persisted.
	 */
	@Id
	@Column(name = "CTRANARMBODEGA", nullable = false, updatable = false)
	private Long pk;

	@Column(name = "CARMA", nullable = true)
	private String carma;

	@Column(name = "CDECOMISOARMATRANSACCION", nullable = true)
	private Long cdecomisoarmatransaccion;

	@Column(name = "CCENTROCONTROLORIGEN", nullable = true)
	private String ccentrocontrolorigen;

	@Column(name = "CCENTROCONTROLDESTINO", nullable = true)
	private String ccentrocontroldestino;

	@Column(name = "OPERACION", nullable = true)
	private String operacion;

	@Column(name = "OPERACIONCODE", nullable = true)
	private String operacioncode;

	@Column(name = "FECHA", nullable = true)
	private java.sql.Timestamp fecha;

	public TarmTransaccionArmaBodega() {
	}

	public TarmTransaccionArmaBodega(Long pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row has the key. Under the JPA rules the key must match pk's Long type,
	 * so an Integer or a null key raises IllegalArgumentException.
	 */
	public static TarmTransaccionArmaBodega find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TarmTransaccionArmaBodega.class, pKey);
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
	 * Devuelve carma
	 *
	 * @return carma
	 */
	public String getCarma() {
		return carma;
	}

	/**
	 * Establece carma
	 *
	 * @param pCarma
	 */
	public void setCarma(String pCarma) {
		carma = pCarma;
	}

	/**
	 * Devuelve cdecomisoarmatransaccion
	 *
	 * @return cdecomisoarmatransaccion
	 */
	public Long getCdecomisoarmatransaccion() {
		return cdecomisoarmatransaccion;
	}

	/**
	 * Establece cdecomisoarmatransaccion
	 *
	 * @param pCdecomisoarmatransaccion
	 */
	public void setCdecomisoarmatransaccion(Long pCdecomisoarmatransaccion) {
		cdecomisoarmatransaccion = pCdecomisoarmatransaccion;
	}

	/**
	 * Devuelve ccentrocontrolorigen
	 *
	 * @return ccentrocontrolorigen
	 */
	public String getCcentrocontrolorigen() {
		return ccentrocontrolorigen;
	}

	/**
	 * Establece ccentrocontrolorigen
	 *
	 * @param pCcentrocontrolorigen
	 */
	public void setCcentrocontrolorigen(String pCcentrocontrolorigen) {
		ccentrocontrolorigen = pCcentrocontrolorigen;
	}

	/**
	 * Devuelve ccentrocontroldestino
	 *
	 * @return ccentrocontroldestino
	 */
	public String getCcentrocontroldestino() {
		return ccentrocontroldestino;
	}

	/**
	 * Establece ccentrocontroldestino
	 *
	 * @param pCcentrocontroldestino
	 */
	public void setCcentrocontroldestino(String pCcentrocontroldestino) {
		ccentrocontroldestino = pCcentrocontroldestino;
	}

	/**
	 * Devuelve operacion
	 *
	 * @return operacion
	 */
	public String getOperacion() {
		return operacion;
	}

	/**
	 * Establece operacion
	 *
	 * @param pOperacion
	 */
	public void setOperacion(String pOperacion) {
		operacion = pOperacion;
	}

	/**
	 * Devuelve operacioncode
	 *
	 * @return operacioncode
	 */
	public String getOperacioncode() {
		return operacioncode;
	}

	/**
	 * Establece operacioncode
	 *
	 * @param pOperacioncode
	 */
	public void setOperacioncode(String pOperacioncode) {
		operacioncode = pOperacioncode;
	}

	/**
	 * Devuelve fecha
	 *
	 * @return fecha
	 */
	public java.sql.Timestamp getFecha() {
		return fecha;
	}

	/**
	 * Establece fecha
	 *
	 * @param pFecha
	 */
	public void setFecha(java.sql.Timestamp pFecha) {
		fecha = pFecha;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmTransaccionArmaBodega)) {
			return false;
		}
		TarmTransaccionArmaBodega that = (TarmTransaccionArmaBodega) rhs;
		// An entity with no key equals no object, not even itself, so unsaved instances never
		// match in collections.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// The first call fixes the hash: with pk 7L it is Long.hashCode, which is 7. With pk still
		// null it is the superclass hash, which stays cached after setPk, so assign the key before
		// adding the entity to a hash-based set or map.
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
		// Only this class's own fields are read, in whatever order getDeclaredFields returns them.
		// Each one adds name=value;, as in pk=7;carma=null;, and a field whose read throws is left
		// out.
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
		// Falls back to the superclass text only when every field was skipped or failed.
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TarmTransaccionArmaBodega instance = new TarmTransaccionArmaBodega();
		return instance;
	}

	/**
	 * clone can run because the class implements Cloneable; unlike the embedded-key entities, no
	 * field is replaced afterwards.
	 */
	public Object cloneMe () throws CloneNotSupportedException {
		TarmTransaccionArmaBodega p = (TarmTransaccionArmaBodega) this.clone();
		return p;
	}
}
