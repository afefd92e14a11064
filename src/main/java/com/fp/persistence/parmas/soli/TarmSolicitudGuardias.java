/*
 * JPA entity for the TARMSOLICITUDGUARDIAS table whose only persistent state is its embedded
 * TarmSolicitudGuardiasKey, so each row is just a key combination. Equality and hashing delegate
 * to the key, and the hash is cached on first use. find loads a row by key, and createInstance
 * returns an entity with an empty key to fill in. cloneMe copies the key along with the entity, so
 * the two never share a key object.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Clase Entity repositorio para la tabla: TarmSolicitudGuardias
 * 
 * Se basa en JPA
 */
@Entity(name = "TarmSolicitudGuardias")
@Table(name = "TARMSOLICITUDGUARDIAS")
public class TarmSolicitudGuardias extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {


	private static final long serialVersionUID = 1L;


	/**
	 * Busca por clave primaria.
	 * @param pEntityManager Entity Manager
	 * @param pKey Clave primaria
	 * @return Objeto
	 */
	public static TarmSolicitudGuardias find(EntityManager pEntityManager, TarmSolicitudGuardiasKey pKey) throws Exception {
		// Yields null when the key matches no row.
		TarmSolicitudGuardias obj = pEntityManager.find(TarmSolicitudGuardias.class, pKey);
		return obj;
	}

	
	/**
	 * Clave primaria 
	 */
    @EmbeddedId
    private TarmSolicitudGuardiasKey pk;


	/**
	 * Constructor de la clase
	 */
    public TarmSolicitudGuardias() {
    }

    
	/**
	 * Constructor de la clase con clave primaria
	 */
    public TarmSolicitudGuardias(TarmSolicitudGuardiasKey pPk) {
    	this();
        pk = pPk;
    }

    
    public TarmSolicitudGuardiasKey getPk() {
        return this.pk;
    }
    
    public void setPk(TarmSolicitudGuardiasKey pPk) {
        this.pk = pPk;
    }

    
	/** 
	 * Comparador de clave primaria
	 */
    public boolean equals(Object rhs) {

        if (rhs == null) {
            return false;
        }
        if (!(rhs instanceof TarmSolicitudGuardias)) {
            return false;
        }

        TarmSolicitudGuardias that = (TarmSolicitudGuardias) rhs;

        // Only the keys are compared. When either entity has no key, the result is false.
        if (this.getPk() != null && that.getPk() != null) {
            return this.getPk().equals(that.getPk());
        }
        return false;
    }

    
    public int hashCode() {
        // Stored on the first call, taken from the key's hash, or from the inherited hashCode if
        // pk is still null. That value is kept afterwards.
        if (this.hashValue == 0) {
            int result = 17;

            if (this.getPk() == null) {
                result = super.hashCode();
            } else {
                result = this.getPk().hashCode();
            }

            this.hashValue = result;
        }
        return this.hashValue;
    }

	
	/**
	 * Valor de hash calculado una sola vez
	 */
    @Transient
    private int hashValue = 0;


    @Override
     public String toString() {
        // Prints fields as name=value;. With key parts A, 2 and 3, the output holds pk= followed
        // by pk.csolicitud=A;pk.cempresa=2;pk.cguardia=3; in reflection order, plus a closing
        // semicolon.
        java.lang.reflect.Field[] fs = this.getClass().getDeclaredFields();
        String data = "";
        
        for(java.lang.reflect.Field f : fs){
        	try{
        		String name = f.getName();
        		
        		if (f.getType().getName().compareTo("java.util.Set")!=0){
	        		
	        		if ((name.compareTo("hashValue")!=0) &&
	        			(name.compareTo("serialVersionUID")!=0)){
	        			
	        			data = data + name + "=" + f.get(this) + ";";
	        		}
        		}
        			
        	}catch(Exception e){
        		
        	}
        }
        
        if (data.compareTo("")==0){
        	data = super.toString();
        }
        
		return data;
    }


	@Override
	public Object createInstance() {
		TarmSolicitudGuardias instance = new TarmSolicitudGuardias();
		// The empty key lets callers fill csolicitud, cempresa and cguardia through getPk() right
		// away.
		instance.setPk(new TarmSolicitudGuardiasKey());
		
		return instance;
	}


	public Object cloneMe() throws CloneNotSupportedException {
		// A shallow clone followed by a separate key clone, so the copy gets its own key object.
		// pk must be non-null here, or the call throws NullPointerException.
		TarmSolicitudGuardias p = ((TarmSolicitudGuardias) this.clone());
		p.setPk((TarmSolicitudGuardiasKey) this.pk.cloneMe());
		
		return p;
	}

	
}
