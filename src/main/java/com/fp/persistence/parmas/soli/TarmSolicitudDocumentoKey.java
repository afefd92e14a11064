/*
 * Composite primary key for the TARMSOLICITUDDOCUMENTO table, made of a numeric cdocumento and a
 * text csolicitud. Both parts map to non-null columns that JPA never updates.
 * TarmSolicitudDocumento is embedded with this key and relies on its equals and hashCode for its
 * own identity. The hash is computed from both parts on first use and cached. toString prints the
 * parts with a pk. prefix, so they read as key fields inside the entity's output.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave primaria. Mapeo de tabla. TARMSOLICITUDDOCUMENTO
 */
@Embeddable
public class TarmSolicitudDocumentoKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {


	private static final long serialVersionUID = 1L;


    @Column(name = "CDOCUMENTO", nullable = false, updatable = false)
    private Long cdocumento;


    @Column(name = "CSOLICITUD", nullable = false, updatable = false)
    private String csolicitud;


    public TarmSolicitudDocumentoKey() {
    }

    
    public TarmSolicitudDocumentoKey(Long pCdocumento, String pCsolicitud) {
        this.cdocumento = pCdocumento;
        this.csolicitud = pCsolicitud;
    }

    
    public Long getCdocumento() {
        return this.cdocumento;
    }
    
    public void setCdocumento(Long pCdocumento) {
        this.cdocumento = pCdocumento;
    }

    
    public String getCsolicitud() {
        return this.csolicitud;
    }
    
    public void setCsolicitud(String pCsolicitud) {
        this.csolicitud = pCsolicitud;
    }

    
	/** 
	 * Comparador de clave primaria
	 */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if (!(o instanceof TarmSolicitudDocumentoKey)) {
            return false;
        }

        TarmSolicitudDocumentoKey that = (TarmSolicitudDocumentoKey) o;

        // Both parts must be non-null on each side and equal. A null part on either side makes the
        // keys different.
        if (this.getCdocumento() != null && that.getCdocumento() != null) {
            if (!this.getCdocumento().equals(that.getCdocumento()))
                return false;
        } else {
            return false;
        }
        if (this.getCsolicitud() != null && that.getCsolicitud() != null) {
            if (!this.getCsolicitud().equals(that.getCsolicitud()))
                return false;
        } else {
            return false;
        }
        return true;
    }

    
    public int hashCode() {

        // Cached after the first computation, so setter calls made afterwards do not change it.
        // Example with cdocumento 5 and csolicitud "A": Long 5 hashes to 5, so 17*37+5=634, then
        // 634*37+65=23523.
        if (hashValue == 0) {
            int result = 17;
            result = result * 37 + (getCdocumento() == null ? 0 : getCdocumento().hashCode());
            result = result * 37 + (getCsolicitud() == null ? 0 : getCsolicitud().hashCode());
            this.hashValue = result;
        }

        return this.hashValue;
    }

	
	/**
	 * Valor de hash calculado una sola vez
	 */
    @Transient
    private int hashValue = 0;


    public Object cloneMe() throws CloneNotSupportedException {
        // Shallow copy through clone(). The Long and String parts are immutable, and the setters
        // only replace references, so the copy and the original cannot change each other's parts.
        return this.clone();
    }

    
     public String toString() {
        // Writes each declared field as pk.name=value; and skips Set-typed fields, hashValue and
        // serialVersionUID. Fields whose read throws are dropped. If nothing is read, the
        // inherited toString is returned.
        java.lang.reflect.Field[] fs = this.getClass().getDeclaredFields();
        String data = "";
        
        for(java.lang.reflect.Field f : fs){
        	try{
        		String name = f.getName();
        		
        		if (f.getType().getName().compareTo("java.util.Set")!=0){
	        		
	        		if ((name.compareTo("hashValue")!=0) &&
	        			(name.compareTo("serialVersionUID")!=0)){
	        			
	        			data = data + "pk." + name + "=" + f.get(this) + ";";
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


}
