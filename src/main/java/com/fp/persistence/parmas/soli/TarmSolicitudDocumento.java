/*
 * JPA entity for the TARMSOLICITUDDOCUMENTO table, identified by an embedded
 * TarmSolicitudDocumentoKey and holding three optional text columns: chkimpresion, chkcertificado
 * and verificado. Identity is delegated to the key: equals compares keys, and hashCode reuses the
 * key's hash and caches it on first use. find loads a row by key through an EntityManager, and
 * createInstance returns a blank entity with an empty key ready to fill. cloneMe copies both the
 * entity and its key, so the copy never shares the original's key object.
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
 * Clase Entity repositorio para la tabla: TarmSolicitudDocumento
 * 
 * Se basa en JPA
 */
@Entity(name = "TarmSolicitudDocumento")
@Table(name = "TARMSOLICITUDDOCUMENTO")
public class TarmSolicitudDocumento extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {


	private static final long serialVersionUID = 1L;


	/**
	 * Busca por clave primaria.
	 * @param pEntityManager Entity Manager
	 * @param pKey Clave primaria
	 * @return Objeto
	 */
	public static TarmSolicitudDocumento find(EntityManager pEntityManager, TarmSolicitudDocumentoKey pKey) throws Exception {
		// Returns null when no row exists for the key, as EntityManager.find does.
		TarmSolicitudDocumento obj = pEntityManager.find(TarmSolicitudDocumento.class, pKey);
		return obj;
	}

	
	/**
	 * Clave primaria 
	 */
    @EmbeddedId
    private TarmSolicitudDocumentoKey pk;


    @Column(name = "CHKIMPRESION", nullable = true)
    private String chkimpresion;


    @Column(name = "CHKCERTIFICADO", nullable = true)
    private String chkcertificado;


    @Column(name = "VERIFICADO", nullable = true)
    private String verificado;


	/**
	 * Constructor de la clase
	 */
    public TarmSolicitudDocumento() {
    }

    
	/**
	 * Constructor de la clase con clave primaria
	 */
    public TarmSolicitudDocumento(TarmSolicitudDocumentoKey pPk) {
    	this();
        pk = pPk;
    }

    
    public TarmSolicitudDocumentoKey getPk() {
        return this.pk;
    }
    
    public void setPk(TarmSolicitudDocumentoKey pPk) {
        this.pk = pPk;
    }

    
    public String getChkimpresion() {
        return this.chkimpresion;
    }
    
    public void setChkimpresion(String pChkimpresion) {
        this.chkimpresion = pChkimpresion;
    }

    
    public String getChkcertificado() {
        return this.chkcertificado;
    }
    
    public void setChkcertificado(String pChkcertificado) {
        this.chkcertificado = pChkcertificado;
    }

    
    public String getVerificado() {
        return this.verificado;
    }
    
    public void setVerificado(String pVerificado) {
        this.verificado = pVerificado;
    }

    
	/** 
	 * Comparador de clave primaria
	 */
    public boolean equals(Object rhs) {

        if (rhs == null) {
            return false;
        }
        if (!(rhs instanceof TarmSolicitudDocumento)) {
            return false;
        }

        TarmSolicitudDocumento that = (TarmSolicitudDocumento) rhs;

        // Column values are ignored. Two entities match only when both carry a key and the keys
        // are equal, and an entity without a key equals nothing.
        if (this.getPk() != null && that.getPk() != null) {
            return this.getPk().equals(that.getPk());
        }
        return false;
    }

    
    public int hashCode() {
        // The hash is taken once and then kept. If pk is null at that moment, the inherited
        // hashCode is stored and stays even after a key is set. The starting value 17 is
        // overwritten on both branches.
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
        // Lists declared fields as name=value; without the pk. prefix. The pk field prints through
        // the key's own toString, so a key with cdocumento 5 and csolicitud A shows up as pk=
        // followed by pk.cdocumento=5;pk.csolicitud=A; and a closing semicolon.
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
		TarmSolicitudDocumento instance = new TarmSolicitudDocumento();
		// Giving the new entity an empty key lets callers set the key parts through getPk()
		// without a null check.
		instance.setPk(new TarmSolicitudDocumentoKey());
		
		return instance;
	}


	public Object cloneMe() throws CloneNotSupportedException {
		// clone() makes a shallow copy, which includes the cached hashValue. The key is then
		// cloned separately so the copy gets its own key object. pk must be non-null here, or the
		// cloneMe call on it throws NullPointerException.
		TarmSolicitudDocumento p = ((TarmSolicitudDocumento) this.clone());
		p.setPk((TarmSolicitudDocumentoKey) this.pk.cloneMe());
		
		return p;
	}

	
}
