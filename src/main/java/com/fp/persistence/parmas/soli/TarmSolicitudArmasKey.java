/*
 * Composite primary key for the TARMSOLICITUDARMAS table, embedded in an owning entity through
 * JPA. Its three parts, csolicitud, personcode and carma, map to non-null columns that JPA leaves
 * out of UPDATE statements. equals and hashCode both work over all three parts. hashCode caches
 * its result in a transient field, so every part needs to be set before the first hashCode call.
 * toString builds a readable dump of the parts by reflection.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave primaria. Mapeo de tabla. TARMSOLICITUDARMAS
 */
@Embeddable
public class TarmSolicitudArmasKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {


	private static final long serialVersionUID = 1L;


    @Column(name = "CSOLICITUD", nullable = false, updatable = false)
    private String csolicitud;


    @Column(name = "PERSONCODE", nullable = false, updatable = false)
    private Integer personcode;


    @Column(name = "CARMA", nullable = false, updatable = false)
    private String carma;


    public TarmSolicitudArmasKey() {
    }

    
    /**
     * Sets all three parts at once. Nulls are accepted here, but a null part makes equals return
     * false against any other key.
     */
    public TarmSolicitudArmasKey(String pCsolicitud, Integer pPersoncode, String pCarma) {
        this.csolicitud = pCsolicitud;
        this.personcode = pPersoncode;
        this.carma = pCarma;
    }

    
    public String getCsolicitud() {
        return this.csolicitud;
    }
    
    public void setCsolicitud(String pCsolicitud) {
        this.csolicitud = pCsolicitud;
    }

    
    public Integer getPersoncode() {
        return this.personcode;
    }
    
    public void setPersoncode(Integer pPersoncode) {
        this.personcode = pPersoncode;
    }

    
    public String getCarma() {
        return this.carma;
    }
    
    public void setCarma(String pCarma) {
        this.carma = pCarma;
    }

    
	/** 
	 * Comparador de clave primaria
	 */
    public boolean equals(Object o) {

        if (o == null) {
            return false;
        }
        if (!(o instanceof TarmSolicitudArmasKey)) {
            return false;
        }

        TarmSolicitudArmasKey that = (TarmSolicitudArmasKey) o;

        // Each part is compared in turn. If either side has null for a part, the keys count as
        // different, so a match needs all three parts to be non-null and equal.
        if (this.getCsolicitud() != null && that.getCsolicitud() != null) {
            if (!this.getCsolicitud().equals(that.getCsolicitud()))
                return false;
        } else {
            return false;
        }
        if (this.getPersoncode() != null && that.getPersoncode() != null) {
            if (!this.getPersoncode().equals(that.getPersoncode()))
                return false;
        } else {
            return false;
        }
        if (this.getCarma() != null && that.getCarma() != null) {
            if (!this.getCarma().equals(that.getCarma()))
                return false;
        } else {
            return false;
        }
        return true;
    }

    
    public int hashCode() {

        // Zero means the hash has not been computed yet, so a real result of 0 is recomputed on
        // every call. Example with csolicitud "A", personcode 1 and carma null: 17*37+65=694, then
        // 694*37+1=25679, then 25679*37+0=950123. That value is kept even if setters change the
        // parts later.
        if (hashValue == 0) {
            int result = 17;
            result = result * 37 + (getCsolicitud() == null ? 0 : getCsolicitud().hashCode());
            result = result * 37 + (getPersoncode() == null ? 0 : getPersoncode().hashCode());
            result = result * 37 + (getCarma() == null ? 0 : getCarma().hashCode());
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
        return this.clone();
    }

    
     public String toString() {
        // Reads every field declared on the runtime class and skips Set-typed fields, hashValue
        // and serialVersionUID. Each remaining field is appended as pk.name=value; in the order
        // reflection returns them.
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
        
        // Falls back to the inherited toString when no field could be read. A field whose read
        // throws is left out without notice.
        if (data.compareTo("")==0){
        	data = super.toString();
        }
        
		return data;
    }


}
