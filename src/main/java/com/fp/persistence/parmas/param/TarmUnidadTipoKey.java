/*
 * Holds the six string columns that together form the composite primary key of the TARMUNIDADTIPO
 * table, embedded as the pk of TarmUnidadTipo, whose own equals and hashCode delegate to this
 * class. Equality requires each of the six values to be non-null and equal on both sides, and
 * hashCode mixes the same six values and caches the result in hashValue. toString lists the fields
 * by reflection with a "pk." prefix, and cloneMe supplies the key copy that TarmUnidadTipo.cloneMe
 * puts on its clone.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TarmUnidadTipoKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	/*
	 * Columnas Primary Key
	 */
	@Column(name="CLASE", nullable=false, updatable=false)
	private String clase;

	/**
	 * Every key column is declared nullable=false and updatable=false, so JPA leaves these columns
	 * out of UPDATE statements.
	 */
	@Column(name="CLASECODE", nullable=false, updatable=false)
	private String clasecode;

	@Column(name="TIPOARMAEXPLOSIVO", nullable=false, updatable=false)
	private String tipoarmaexplosivo;

	@Column(name="TIPOARMAEXPLOSIVOCODIGO", nullable=false, updatable=false)
	private String tipoarmaexplosivocodigo;

	@Column(name="UNIDADMEDIDAPESO", nullable=false, updatable=false)
	private String unidadmedidapeso;

	@Column(name="UNIDADMEDIDAPESOCODIGO", nullable=false, updatable=false)
	private String unidadmedidapesocodigo;

	
	/*
	 * Constructores
	 */
	public TarmUnidadTipoKey() {
		super();
	}
	
	/*
	 * Constructor que pide todas las propiedades
	 */
	public TarmUnidadTipoKey(
				String pClase, 
				String pClasecode, 
				String pTipoarmaexplosivo, 
				String pTipoarmaexplosivocodigo, 
				String pUnidadmedidapeso, 
				String pUnidadmedidapesocodigo) {
		// Runs the no-argument constructor first so the superclass constructor executes, then
		// stores the six values exactly as given, nulls included.
		this();
		this.clase = pClase;
		this.clasecode = pClasecode;
		this.tipoarmaexplosivo = pTipoarmaexplosivo;
		this.tipoarmaexplosivocodigo = pTipoarmaexplosivocodigo;
		this.unidadmedidapeso = pUnidadmedidapeso;
		this.unidadmedidapesocodigo = pUnidadmedidapesocodigo;
	}
	/*
	 * Getters and Setters
	 */

	public String getClase() {
		return this.clase;
	}
	
	public void setClase(String pClase) {
		this.clase = pClase;
	}

	public String getClasecode() {
		return this.clasecode;
	}
	
	public void setClasecode(String pClasecode) {
		this.clasecode = pClasecode;
	}

	public String getTipoarmaexplosivo() {
		return this.tipoarmaexplosivo;
	}
	
	public void setTipoarmaexplosivo(String pTipoarmaexplosivo) {
		this.tipoarmaexplosivo = pTipoarmaexplosivo;
	}

	public String getTipoarmaexplosivocodigo() {
		return this.tipoarmaexplosivocodigo;
	}
	
	public void setTipoarmaexplosivocodigo(String pTipoarmaexplosivocodigo) {
		this.tipoarmaexplosivocodigo = pTipoarmaexplosivocodigo;
	}

	public String getUnidadmedidapeso() {
		return this.unidadmedidapeso;
	}
	
	public void setUnidadmedidapeso(String pUnidadmedidapeso) {
		this.unidadmedidapeso = pUnidadmedidapeso;
	}

	public String getUnidadmedidapesocodigo() {
		return this.unidadmedidapesocodigo;
	}
	
	public void setUnidadmedidapesocodigo(String pUnidadmedidapesocodigo) {
		this.unidadmedidapesocodigo = pUnidadmedidapesocodigo;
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
		if (!(o instanceof TarmUnidadTipoKey))
			return false;
		TarmUnidadTipoKey that = (TarmUnidadTipoKey) o;
		// A null on either side in any field ends the comparison with false, so a key with any
		// null field is unequal even to itself; fields are checked in declaration order and the
		// first mismatch returns at once.
		if (this.getClase() == null || that.getClase() == null)
			return false;
		if (!(this.getClase().equals(that.getClase())))
			return false;
		if (this.getClasecode() == null || that.getClasecode() == null)
			return false;
		if (!(this.getClasecode().equals(that.getClasecode())))
			return false;
		if (this.getTipoarmaexplosivo() == null || that.getTipoarmaexplosivo() == null)
			return false;
		if (!(this.getTipoarmaexplosivo().equals(that.getTipoarmaexplosivo())))
			return false;
		if (this.getTipoarmaexplosivocodigo() == null || that.getTipoarmaexplosivocodigo() == null)
			return false;
		if (!(this.getTipoarmaexplosivocodigo().equals(that.getTipoarmaexplosivocodigo())))
			return false;
		if (this.getUnidadmedidapeso() == null || that.getUnidadmedidapeso() == null)
			return false;
		if (!(this.getUnidadmedidapeso().equals(that.getUnidadmedidapeso())))
			return false;
		if (this.getUnidadmedidapesocodigo() == null || that.getUnidadmedidapesocodigo() == null)
			return false;
		if (!(this.getUnidadmedidapesocodigo().equals(that.getUnidadmedidapesocodigo())))
			return false;
		return true;
	}

	/**
	 * Metodo que regresa el hash generado para la clave primaria
	 * @params None
	 * @return int
	 */
	public int hashCode() {
		// The hash is computed once and kept in hashValue; setters called afterwards do not change
		// the cached value, so all six fields should be set before the key goes into a hash-based
		// collection.
		if (this.hashValue == 0) {
			int result = 17;
			// Each step multiplies the running value by 37 and adds the field's hash, with null
			// counting as 0 and int overflow wrapping; for example, all six null gives 17*37^6 =
			// 43617348953, which wraps to 667675993.
			result = 37 * result + (this.getClase() == null ? 0 : this.getClase().hashCode());
			result = 37 * result + (this.getClasecode() == null ? 0 : this.getClasecode().hashCode());
			result = 37 * result + (this.getTipoarmaexplosivo() == null ? 0 : this.getTipoarmaexplosivo().hashCode());
			result = 37 * result + (this.getTipoarmaexplosivocodigo() == null ? 0 : this.getTipoarmaexplosivocodigo().hashCode());
			result = 37 * result + (this.getUnidadmedidapeso() == null ? 0 : this.getUnidadmedidapeso().hashCode());
			result = 37 * result + (this.getUnidadmedidapesocodigo() == null ? 0 : this.getUnidadmedidapesocodigo().hashCode());
			this.hashValue = result;
		}
		return this.hashValue;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		// Returns the result of clone(), which TarmUnidadTipo.cloneMe casts back to
		// TarmUnidadTipoKey before setting it on the copied entity.
		return clone();
	}
        
    /**
     * Metodo que convierte a cadena
	 * @params None
	 * @return String
	 */
	public String toString() {
		// getDeclaredFields returns only the fields declared on the runtime class itself, not
		// inherited ones, and in no guaranteed order.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				// Set-typed fields, the hash cache and serialVersionUID are skipped, and a field
				// whose read throws is silently left out; with clase "A" and the rest null the
				// output holds entries such as pk.clase=A; and pk.clasecode=null;.
				if ((f.getType().getName().compareTo("java.util.Set")!=0)&&(name.compareTo("hashValue")!=0)&&(name.compareTo("serialVersionUID")!=0)) {
					data += "pk."+name + "=" + f.get(this) + ";";
				}
			} catch (Exception ee) { }
		}
		// Falls back to the inherited toString only when no field entry was written.
		if (data.compareTo("")==0)
			data = super.toString();
		return data;
	}
    
}
