package com.fp.persistence.parmas.fun;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Description: JAVABEAN de la clave primaria de la Entidad TarmSolicitudImportacion.<br>
 */
@Embeddable
public class TarmSolicitudImportacionKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {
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
	 * [PK] CIMPORTACION of TarmSolicitudImportacion Entity
	 */
	@Column(name = "CIMPORTACION", nullable = false, updatable = false)
	private Long cimportacion;

	/**
	 * [PK] CSOLICITUD of TarmSolicitudImportacion Entity
	 */
	@Column(name = "CSOLICITUD", nullable = false, updatable = false)
	private String csolicitud;

	
	/**
	 * constructor de la clase
	 */
	public TarmSolicitudImportacionKey() {
	}

	/**
	 * constructor de la clase
	 * 
	 * @param pCimportacion
	 * 		Value cimportacion
	 * @param pCsolicitud
	 * 		Value csolicitud
	 */
	public TarmSolicitudImportacionKey(Long pCimportacion, String pCsolicitud) {
		// Both key parts are stored as given; equals treats a key with either part null as unequal
		// to every key, itself included.
		cimportacion = pCimportacion;
		csolicitud = pCsolicitud;
	}

	/**
	 * Retorna el valor de cimportacion
	 * 
	 * @returns Long CIMPORTACION
	 */
	public Long getCimportacion() {
		return cimportacion;
	}

	/**
	 * Almacena un valor en cimportacion
	 * 
	 * @param pCimportacion
	 * 		Value to cimportacion
	 */
	public void setCimportacion(Long pCimportacion) {
		cimportacion = pCimportacion;
	}

	/**
	 * Retorna el valor de csolicitud
	 * 
	 * @returns String CSOLICITUD
	 */
	public String getCsolicitud() {
		return csolicitud;
	}

	/**
	 * Almacena un valor en csolicitud
	 * 
	 * @param pCsolicitud
	 * 		Value to csolicitud
	 */
	public void setCsolicitud(String pCsolicitud) {
		csolicitud = pCsolicitud;
	}

	/**
	 * To verify if an object is equals to current object
	 * 
	 * @param o object
	 * @returns boolean is equals?
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}

		if (!(o instanceof TarmSolicitudImportacionKey)) {
			return false;
		}

		TarmSolicitudImportacionKey that = (TarmSolicitudImportacionKey) o;

		// A null part makes the keys unequal even when both sides are null, so an incomplete key
		// never matches anything, not even itself.
		if ((this.getCimportacion() == null) || (that.getCimportacion() == null)) {
			return false;
		}

		if (!this.getCimportacion().equals(that.getCimportacion())) {
			return false;
		}

		if ((this.getCsolicitud() == null) || (that.getCsolicitud() == null)) {
			return false;
		}

		if (!this.getCsolicitud().equals(that.getCsolicitud())) {
			return false;
		}

		return true;
	}

	/**
	 * Obtiene hashCode of Object whit this attributes.
	 * 
	 * @returns int hashcode value
	 */
	@Override
	public int hashCode() {
		// The hash is computed once and cached; changing cimportacion or csolicitud afterwards
		// leaves the stale value, so a key must not be mutated while it sits in a hash set or map.
		if (this.hashValue == 0) {
			int result = 17;

			// With both parts null the result is 17*37*37 = 23273; a computed value of exactly 0
			// is never cached and is recomputed on each call.
			result = (result * 37) + ((this.getCimportacion() == null) ? 0 : this.getCimportacion().hashCode());

			result = (result * 37) + ((this.getCsolicitud() == null) ? 0 : this.getCsolicitud().hashCode());

			this.hashValue = result;
		}
		return this.hashValue;
	}
	
	/**
	 * Crea una copia exacta y valida del objeto actual
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		return this.clone();
	}
	
	/**
	 * Obtiene the String representation of Object.
	 */
	@Override
	public String toString() {
		// Output lists each declared field as "pk.name=value;", skipping the hash cache,
		// serialVersionUID and any java.util.Set field; fields that fail to read are silently left
		// out.
		Field[] fs = this.getClass().getDeclaredFields();

		String data = "";

		for (Field f : fs) {
			try {
				String name = f.getName();
		
				if (f.getType().getName().compareTo("java.util.Set") != 0) {
					if ((name.compareTo("hashValue") != 0) && (name.compareTo("serialVersionUID") != 0)) {
						data += "pk." + name + "=" + f.get(this) + ";";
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
}
