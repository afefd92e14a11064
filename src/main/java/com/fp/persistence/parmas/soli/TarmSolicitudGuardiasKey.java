/*
 * Composite primary key for the TARMSOLICITUDGUARDIAS table: a text csolicitud plus the integers
 * cempresa and cguardia. All three map to non-null columns that JPA excludes from updates.
 * TarmSolicitudGuardias takes its whole identity from this key, so the equals and hashCode here
 * decide when two such entities match. The hash combines the three parts with the 17 and 37
 * multipliers and is cached on the first call. toString dumps the parts reflectively with a pk.
 * prefix.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave primaria. Mapeo de tabla. TARMSOLICITUDGUARDIAS
 */
@Embeddable
public class TarmSolicitudGuardiasKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {


	private static final long serialVersionUID = 1L;


    @Column(name = "CSOLICITUD", nullable = false, updatable = false)
    private String csolicitud;


    @Column(name = "CEMPRESA", nullable = false, updatable = false)
    private Integer cempresa;


    @Column(name = "CGUARDIA", nullable = false, updatable = false)
    private Integer cguardia;


    public TarmSolicitudGuardiasKey() {
    }

    
    /**
     * Accepts nulls, but any null part makes equals return false against every other key.
     */
    public TarmSolicitudGuardiasKey(String pCsolicitud, Integer pCempresa, Integer pCguardia) {
        this.csolicitud = pCsolicitud;
        this.cempresa = pCempresa;
        this.cguardia = pCguardia;
    }

    
    public String getCsolicitud() {
        return this.csolicitud;
    }
    
    public void setCsolicitud(String pCsolicitud) {
        this.csolicitud = pCsolicitud;
    }

    
    public Integer getCempresa() {
        return this.cempresa;
    }
    
    public void setCempresa(Integer pCempresa) {
        this.cempresa = pCempresa;
    }

    
    public Integer getCguardia() {
        return this.cguardia;
    }
    
    public void setCguardia(Integer pCguardia) {
        this.cguardia = pCguardia;
    }

    
	/** 
	 * Comparador de clave primaria
	 */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if (!(o instanceof TarmSolicitudGuardiasKey)) {
            return false;
        }

        TarmSolicitudGuardiasKey that = (TarmSolicitudGuardiasKey) o;

        // Parts are checked in the order csolicitud, cempresa, cguardia. The method returns false
        // at the first part that is null on either side or differs.
        if (this.getCsolicitud() != null && that.getCsolicitud() != null) {
            if (!this.getCsolicitud().equals(that.getCsolicitud()))
                return false;
        } else {
            return false;
        }
        if (this.getCempresa() != null && that.getCempresa() != null) {
            if (!this.getCempresa().equals(that.getCempresa()))
                return false;
        } else {
            return false;
        }
        if (this.getCguardia() != null && that.getCguardia() != null) {
            if (!this.getCguardia().equals(that.getCguardia()))
                return false;
        } else {
            return false;
        }
        return true;
    }

    
    public int hashCode() {

        // Zero marks a hash that has not been computed. Example with csolicitud "A", cempresa 2
        // and cguardia 3: 17*37+65=694, then 694*37+2=25680, then 25680*37+3=950163. That value is
        // kept even if setters change the parts later.
        if (hashValue == 0) {
            int result = 17;
            result = result * 37 + (getCsolicitud() == null ? 0 : getCsolicitud().hashCode());
            result = result * 37 + (getCempresa() == null ? 0 : getCempresa().hashCode());
            result = result * 37 + (getCguardia() == null ? 0 : getCguardia().hashCode());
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
        // Shallow copy through clone(). The three parts are immutable String and Integer values.
        return this.clone();
    }

    
     public String toString() {
        // Builds pk.name=value; for each declared field except Set-typed ones, hashValue and
        // serialVersionUID. A field whose read throws is skipped. An empty result falls back to
        // the inherited toString.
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
