/*
 * Holds the two-part key, CLASE plus PERSONCODE, that TarmInventarioSubidoPorPersona embeds, and
 * gives it the value equality that the entity's equals and hashCode rely on. equals compares both
 * parts, while hashCode combines them and caches the result in hashValue. Both parts must
 * therefore be set before the key is compared, hashed or placed in a collection.
 */
package com.fp.persistence.parmas.fun;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable

public class TarmInventarioSubidoPorPersonaKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId{

    @Transient
    private int hashValue=0;

    private static final long serialVersionUID = 1L;

    /* ***********************************
    // Atributos Llave
    // ***********************************
    */
    @Column(name="CLASE", nullable=false, updatable = false )
    private String clase;
  
    /**
     * Like clase, this column is updatable=false, so it is left out of UPDATE statements. Changing
     * a key part on a loaded entity is never written back to the row.
     */
    @Column(name="PERSONCODE", nullable=false, updatable = false )
    private Integer personcode;
  
     
    /* ***********************************
    // Constructores
    // ***********************************
    */
    public TarmInventarioSubidoPorPersonaKey(){ }

    /**
     * Builds a complete key. Passing null for either part gives a key that equals nothing, not
     * even itself.
     */
    public TarmInventarioSubidoPorPersonaKey(String pClase,Integer pPersoncode) {
        this.clase = pClase;
        this.personcode = pPersoncode;
    }
     
    /* ***********************************
    //  Getter and Setters
    // ***********************************
    */
    public String getClase() {
        return clase;
    }

    public void setClase(String pClase) {
        this.clase = pClase;
    }

   

    public Integer getPersoncode() {
        return personcode;
    }

    public void setPersoncode(Integer pPersoncode) {
        this.personcode = pPersoncode;
    }

   
     
    /* ***********************************
    //  Metodo Equals que deben ser implementados
    // ***********************************
    */
    public boolean equals(Object o) {
        if (o == null) return false;
        if (!(o instanceof TarmInventarioSubidoPorPersonaKey)) return false;
        TarmInventarioSubidoPorPersonaKey that = (TarmInventarioSubidoPorPersonaKey) o;
        // Any null part on either side returns false. A key from createInstance, whose parts are
        // both null, never equals another key, and never equals itself either.
        if (this.getClase() == null || that.getClase() == null)return false;
        if (!this.getClase().equals(that.getClase())) return false;
        if (this.getPersoncode() == null || that.getPersoncode() == null)return false;
        if (!this.getPersoncode().equals(that.getPersoncode())) return false;
        return true;
    }
     
    /* ***********************************
    // Hash calculado con los atributos llave
    // ***********************************
    */
    public int hashCode() {
        // Computed once and then cached. If this runs while both parts are null, the value 23273
        // (37*629+0) is kept after the parts are filled in. A result of exactly zero is recomputed
        // on every call.
        if (hashValue == 0) {
            int result = 17;
            // Worked example: clase null and personcode 5 give 37*17+0=629 here, then
            // 37*629+5=23278 on the next line.
            result = 37 * result + ((this.getClase() == null ? 0 : this.getClase().hashCode()));
            result = 37 * result + ((this.getPersoncode() == null ? 0 : this.getPersoncode().hashCode()));
            hashValue = result;
        }
        return hashValue;
    }
     
    /* ***********************************
    // Metodo para clonar objetos.
    // ***********************************
    */
    public Object cloneMe()
    throws CloneNotSupportedException{
        // Only the copy made by clone() is returned, with no deeper copying. clase and personcode
        // are a String and an Integer, which cannot change in place, so setters on the copy do not
        // affect the original.
        return this.clone();
    }
     
    /* ***********************************
    //  Codigo para debug
    // ***********************************
    */
    public String toString(){
        // Uses the same reflective dump as the entity, but puts pk. before each name. For example,
        // clase A and personcode 5 print as pk.clase=A;pk.personcode=5;
        Field[] fs = this.getClass().getDeclaredFields();
        String data="";
        for(Field f: fs){
            try{
                String name = f.getName();
                if(f.getType().getName().compareTo("java.util.Set")!=0
                    && name.compareTo("hashValue")!=0 
                    && name.compareTo("serialVersionUID")!=0){
                        data+= "pk."+name+"="+f.get(this)+";";
                }
                }catch (Exception e) {}
        }
        if ( data.compareTo("") == 0 ) data = super.toString();
        return data;
    }

	}
