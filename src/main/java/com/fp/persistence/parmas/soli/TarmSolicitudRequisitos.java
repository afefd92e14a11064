/*
 * JPA entity for the TARMSOLICITUDREQUISITOS table, keyed by an embedded
 * TarmSolicitudRequisitosKey and holding three optional text columns: cargado, xpathrequisito and
 * estadovalidacion. Its identity rests on the key alone: equals compares keys, and hashCode reuses
 * the key's hash, cached on the first call. find looks a row up by key through an EntityManager.
 * createInstance gives a blank entity whose key is already allocated, and cloneMe returns a copy
 * with its own key object.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Clase Entity repositorio para la tabla: TarmSolicitudRequisitos
 * 
 * Se basa en JPA
 */
@Entity(name = "TarmSolicitudRequisitos")
@Table(name = "TARMSOLICITUDREQUISITOS")
public class TarmSolicitudRequisitos extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {


	private static final long serialVersionUID = 1L;


	/**
	 * Busca por clave primaria.
	 * @param pEntityManager Entity Manager
	 * @param pKey Clave primaria
	 * @return Objeto
	 */
	public static TarmSolicitudRequisitos find(EntityManager pEntityManager, TarmSolicitudRequisitosKey pKey) throws Exception {
		// Returns null when no row has this key, as EntityManager.find does.
		TarmSolicitudRequisitos obj = pEntityManager.find(TarmSolicitudRequisitos.class, pKey);
		return obj;
	}

	
	/**
	 * Clave primaria 
	 */
    @EmbeddedId
    private TarmSolicitudRequisitosKey pk;


    /**
     * The three data columns are nullable and take no part in equals or hashCode.
     */
    @Column(name = "CARGADO", nullable = true)
    private String cargado;


    @Column(name = "XPATHREQUISITO", nullable = true)
    private String xpathrequisito;


    @Column(name = "ESTADOVALIDACION", nullable = true)
    private String estadovalidacion;


	/**
	 * Constructor de la clase
	 */
    public TarmSolicitudRequisitos() {
    }

    
	/**
	 * Constructor de la clase con clave primaria
	 */
    public TarmSolicitudRequisitos(TarmSolicitudRequisitosKey pPk) {
    	this();
        pk = pPk;
    }

    
    public TarmSolicitudRequisitosKey getPk() {
        return this.pk;
    }
    
    public void setPk(TarmSolicitudRequisitosKey pPk) {
        this.pk = pPk;
    }

    
    public String getCargado() {
        return this.cargado;
    }
    
    public void setCargado(String pCargado) {
        this.cargado = pCargado;
    }

    
    public String getXpathrequisito() {
        return this.xpathrequisito;
    }
    
    public void setXpathrequisito(String pXpathrequisito) {
        this.xpathrequisito = pXpathrequisito;
    }

    
    public String getEstadovalidacion() {
        return this.estadovalidacion;
    }
    
    public void setEstadovalidacion(String pEstadovalidacion) {
        this.estadovalidacion = pEstadovalidacion;
    }

    
	/** 
	 * Comparador de clave primaria
	 */
    public boolean equals(Object rhs) {

        if (rhs == null) {
            return false;
        }
        if (!(rhs instanceof TarmSolicitudRequisitos)) {
            return false;
        }

        TarmSolicitudRequisitos that = (TarmSolicitudRequisitos) rhs;

        // Column values are ignored. Two entities match only if both keys are present and equal.
        if (this.getPk() != null && that.getPk() != null) {
            return this.getPk().equals(that.getPk());
        }
        return false;
    }

    
    public int hashCode() {
        // The hash comes from the key, or from the inherited hashCode while pk is null, and is
        // then fixed. Setting a key after the first call leaves the stored hash unchanged.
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
        // Writes each declared field as name=value; and skips Set-typed fields, hashValue and
        // serialVersionUID. pk prints through the key's own toString, and a field whose read
        // throws is dropped without notice.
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
        	// The inherited toString is used when no field could be read.
        	data = super.toString();
        }
        
		return data;
    }


	@Override
	public Object createInstance() {
		TarmSolicitudRequisitos instance = new TarmSolicitudRequisitos();
		// The key is allocated up front so callers can fill its parts through getPk() straight
		// away.
		instance.setPk(new TarmSolicitudRequisitosKey());
		
		return instance;
	}


	public Object cloneMe() throws CloneNotSupportedException {
		// clone() gives a shallow copy that also carries the cached hashValue. Replacing its pk
		// with a clone of the key keeps the two entities from sharing one key object. The call
		// throws NullPointerException if pk is null.
		TarmSolicitudRequisitos p = ((TarmSolicitudRequisitos) this.clone());
		p.setPk((TarmSolicitudRequisitosKey) this.pk.cloneMe());
		
		return p;
	}

	
}
