package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Entity for table TARMAGENCIAARMA, made up only of its composite key of weapon and agency.
 */
@Entity(name="TarmAgenciaArma")
@Table(name="TARMAGENCIAARMA")
public class TarmAgenciaArma extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cached hash; 0 means not yet computed, and it is not stored in the table.
	 */
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TarmAgenciaArmaKey pk;

	/*
	 * Constructores
	 */
	public TarmAgenciaArma() {
		super();
	}

	/*
	 * Constructor con clave primaria
	 */
	public TarmAgenciaArma(TarmAgenciaArmaKey pPk) {
		this();
		this.pk = pPk;
	}


	/*
	 * Metodo busqueda de registro por clave primaria
	 */
	public static TarmAgenciaArma find(EntityManager pEntityManager, TarmAgenciaArmaKey pKey) 
	throws Exception {
		// Returns null when no row matches the key.
		TarmAgenciaArma obj = pEntityManager.find(TarmAgenciaArma.class, pKey);
		return obj;
	}

	/*
	 * Getters and Setters
	 */

	public TarmAgenciaArmaKey getPk() {
		return this.pk;
	}
	
	public void setPk(TarmAgenciaArmaKey pPk) {
		this.pk = pPk;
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
        if (rhs == null)
			return false;
		if (!(rhs instanceof TarmAgenciaArma))
			return false;
		TarmAgenciaArma that = (TarmAgenciaArma) rhs;
        // Two entities are unequal when either key is missing, including when an entity is
        // compared with itself.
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
        // The first call fixes the hash; replacing pk afterwards leaves the hash unchanged.
        if (this.hashValue == 0) {
            int result = 17;
            if (this.getPk() == null) {
            	// Without a key, the hash is based on the superclass's identity.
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
		// Reflective dump of the declared fields; fields that cannot be read are skipped without
		// any message.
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
		TarmAgenciaArma instance = new TarmAgenciaArma();
		// Creates an empty key so that its fields can be assigned directly.
		instance.setPk(new TarmAgenciaArmaKey());
		return instance;
	}
	
	/**
	 * Metodo que regresa una clonacion de la instancia actual del objeto
	 * @params None
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		TarmAgenciaArma p = (TarmAgenciaArma)clone();
		// Deep-copies the key; this requires pk to be non-null.
		p.setPk((TarmAgenciaArmaKey)this.pk.cloneMe());
		return p;
	}

}
