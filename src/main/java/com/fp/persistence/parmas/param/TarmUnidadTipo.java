package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * Entity mapped to table TARMUNIDADTIPO; its identity is the six-column composite key held in pk.
 */
@Entity(name="TarmUnidadTipo")
@Table(name="TARMUNIDADTIPO")
public class TarmUnidadTipo extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * Composite key stored as the columns of the embedded TarmUnidadTipoKey rather than as a
	 * separate table.
	 */
	@EmbeddedId
	private TarmUnidadTipoKey pk;
	/*
	 * Columnas
	 */
	@Version
	@Column(name="RECORDVERSION", nullable=true)
	private Integer recordversion;

	@Column(name="FECHAREGISTRO", nullable=true)
	private java.sql.Date fecharegistro;


	/*
	 * Constructores
	 */
	public TarmUnidadTipo() {
		super();
	}

	/*
	 * Constructor con clave primaria
	 */
	public TarmUnidadTipo(TarmUnidadTipoKey pPk) {
		// Leaves the version and date null until they are set or loaded.
		this();
		this.pk = pPk;
	}


	/*
	 * Metodo busqueda de registro por clave primaria
	 */
	public static TarmUnidadTipo find(EntityManager pEntityManager, TarmUnidadTipoKey pKey) 
	throws Exception {
		// Returns null when no row has this key.
		TarmUnidadTipo obj = pEntityManager.find(TarmUnidadTipo.class, pKey);
		return obj;
	}

	/*
	 * Getters and Setters
	 */

	public TarmUnidadTipoKey getPk() {
		return this.pk;
	}
	
	public void setPk(TarmUnidadTipoKey pPk) {
		this.pk = pPk;
	}

	public Integer getRecordversion() {
		return this.recordversion;
	}
	
	public void setRecordversion(Integer pRecordversion) {
		this.recordversion = pRecordversion;
	}

	public java.sql.Date getFecharegistro() {
		return this.fecharegistro;
	}
	
	public void setFecharegistro(java.sql.Date pFecharegistro) {
		this.fecharegistro = pFecharegistro;
	}
	
	/*
	 * Standard methods
	 */

	/**
     * Metodo que compara por clave primaria si es igual a otro objeto de su tipo
	 * @params Object rhs
	 * @return boolean
	 */
    public boolean equals(Object rhs) {
        // Two entities are equal only when both have a key and the keys match, so an entity
        // without a key is not equal even to itself.
        if (rhs == null)
			return false;
		if (!(rhs instanceof TarmUnidadTipo))
			return false;
		TarmUnidadTipo that = (TarmUnidadTipo) rhs;
        if (this.getPk()==null || that.getPk()==null)
        	return false;
        return (this.getPk().equals(that.getPk()));
    }

	/**
     * Metodo que regresa el hash generado para la clave primaria
	 * @params None
	 * @return int
	 */
    public int hashCode() {
        // Computed once and then frozen: setting a new pk afterwards does not change the hash, so
        // a key should be in place before the entity goes into a hash-based collection.
        if (this.hashValue == 0) {
            int result = 17;
            if (this.getPk() == null) {
            	// Without a key, the hash comes from the superclass and stays fixed even after a
            	// key is set later.
            	result = super.hashCode();
            } else {
                result = this.getPk().hashCode();
            }
            this.hashValue = result;
        }
        return this.hashValue;
    }
	
	/**
     * Metodo que convierte a cadena
	 * @params None
	 * @return String
	 */
	public String toString() {
		// Builds "name=value;" for each declared field, skipping Set-typed fields and the hash and
		// serial fields.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
		    try {
		    	String name = f.getName();
		    	if ((f.getType().getName().compareTo("java.util.Set")!=0)&&(name.compareTo("hashValue")!=0)&&(name.compareTo("serialVersionUID")!=0)) {
		    		data += name + "=" + f.get(this) + ";";
		    	}
		    } catch (Exception ee) { }
		}
		// When no field could be read, this falls back to the superclass text.
		if (data.compareTo("")==0)
			data = super.toString();
		return data;
	}
    
	/**
	 * Metodo que regresa la referencia de una nueva instancia
	 * @params None
	 * @return Object
	 */
	public Object createInstance() {
		TarmUnidadTipo instance = new TarmUnidadTipo();
		// Gives the new instance an empty key so callers can fill in key fields without a null
		// check.
		instance.setPk(new TarmUnidadTipoKey());
		return instance;
	}
	
	/**
	 * Metodo que regresa una clonacion de la instancia actual del objeto
	 * @params None
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		TarmUnidadTipo p = (TarmUnidadTipo)clone();
		// Copies the key separately so that the clone and the original do not share one key
		// object; this throws NullPointerException when pk is null.
		p.setPk((TarmUnidadTipoKey)this.pk.cloneMe());
		return p;
	}

}
