package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Two-column key of CARMA text and CAGENCIA number; both columns are required and cannot be
 * updated.
 */
@Embeddable
public class TarmAgenciaArmaKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	/**
	 * Cached hash; it is not reset by the setters.
	 */
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	/*
	 * Columnas Primary Key
	 */
	@Column(name="CARMA", nullable=false, updatable=false)
	private String carma;

	@Column(name="CAGENCIA", nullable=false, updatable=false)
	private Long cagencia;

	
	/*
	 * Constructores
	 */
	public TarmAgenciaArmaKey() {
		super();
	}
	
	/*
	 * Constructor que pide todas las propiedades
	 */
	public TarmAgenciaArmaKey(
				String pCarma, 
				Long pCagencia) {
		// Neither argument is checked; a null leaves a key that equals nothing.
		this();
		this.carma = pCarma;
		this.cagencia = pCagencia;
	}
	/*
	 * Getters and Setters
	 */

	public String getCarma() {
		return this.carma;
	}
	
	public void setCarma(String pCarma) {
		this.carma = pCarma;
	}

	public Long getCagencia() {
		return this.cagencia;
	}
	
	public void setCagencia(Long pCagencia) {
		this.cagencia = pCagencia;
	}
	
	
	/*
	 * Standard methods
	 */

	/**
	 * Metodo que compara si es igual a otro objeto de su tipo
	 * @params Object o
	 * @return boolean
	 */
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (!(o instanceof TarmAgenciaArmaKey))
			return false;
		TarmAgenciaArmaKey that = (TarmAgenciaArmaKey) o;
		// Either field being null on either side makes the keys unequal.
		if (this.getCarma() == null || that.getCarma() == null)
			return false;
		if (!(this.getCarma().equals(that.getCarma())))
			return false;
		if (this.getCagencia() == null || that.getCagencia() == null)
			return false;
		// Long.equals compares by value, so boxed instances outside the Long cache still match.
		if (!(this.getCagencia().equals(that.getCagencia())))
			return false;
		return true;
	}

	/**
	 * Metodo que regresa el hash generado para la clave primaria
	 * @params None
	 * @return int
	 */
	public int hashCode() {
		if (this.hashValue == 0) {
			int result = 17;
			// For example, with carma null and cagencia 5: 37*17 = 629, then 37*629 + 5 = 23278.
			result = 37 * result + (this.getCarma() == null ? 0 : this.getCarma().hashCode());
			result = 37 * result + (this.getCagencia() == null ? 0 : this.getCagencia().hashCode());
			this.hashValue = result;
		}
		return this.hashValue;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		// Shallow copy; the String and Long fields are immutable and can safely be shared.
		return clone();
	}
        
    /**
     * Metodo que convierte a cadena
	 * @params None
	 * @return String
	 */
	public String toString() {
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				if ((f.getType().getName().compareTo("java.util.Set")!=0)&&(name.compareTo("hashValue")!=0)&&(name.compareTo("serialVersionUID")!=0)) {
					// The "pk." prefix matches how the owning entity refers to its key.
					data += "pk."+name + "=" + f.get(this) + ";";
				}
			} catch (Exception ee) { }
		}
		if (data.compareTo("")==0)
			data = super.toString();
		return data;
	}
    
}
