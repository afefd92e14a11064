/*
 * Maps one row of TARMINVENTARIOSUBIDOPORPERSONA, identified by an embedded
 * TarmInventarioSubidoPorPersonaKey, plus one extra column, FECHACARGA, held as a Timestamp.
 * Callers either load a row through find, which passes the key to EntityManager.find, or build one
 * with a constructor or createInstance and fill in the key before saving. Identity depends only on
 * the key object: equals uses the key's equals, and hashCode uses the key's hashCode and caches
 * the result in hashValue. cloneMe gives the copy its own clone of the key, so the two objects do
 * not share one key instance.
 */
package com.fp.persistence.parmas.fun;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="TarmInventarioSubidoPorPersona")
@Table(name="TARMINVENTARIOSUBIDOPORPERSONA")

public class TarmInventarioSubidoPorPersona extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable{

    @Transient
    private int hashValue=0;

    private static final long serialVersionUID = 1L;

    /* ***********************************
    //  Llave Primaria
    // ***********************************
    */

	
	    @EmbeddedId
    private TarmInventarioSubidoPorPersonaKey		pk;
    /* ***********************************
    //  Atributos
    // ***********************************
    */
    @Column(name="FECHACARGA", nullable=true   )
    private java.sql.Timestamp fechacarga;
     
    /* ***********************************
    //  Constructor
    // ***********************************
    */
    public TarmInventarioSubidoPorPersona(){
    }
    
    /**
     * Sets only the key, so fechacarga stays null until setFechacarga is called.
     */
    public TarmInventarioSubidoPorPersona( TarmInventarioSubidoPorPersonaKey pPk ){
        this();
        this.pk = pPk;
    }
    // *****************************************************
    // Metodo para encontrar desde la base
    // *****************************************************
    public static TarmInventarioSubidoPorPersona find(EntityManager pEntityManager,
                                                   TarmInventarioSubidoPorPersonaKey pKey) throws Exception {
        // EntityManager.find returns null when no row has this key, so callers must check the
        // result before using it.
        TarmInventarioSubidoPorPersona obj =
            pEntityManager.find(TarmInventarioSubidoPorPersona.class,
                                                pKey);
        return obj;
    }
     
    /* ***********************************
    //  Getter para las llaves primarias
    // ***********************************
    */
    public TarmInventarioSubidoPorPersonaKey getPk() {
        return pk;
    }
    
    public void setPk(TarmInventarioSubidoPorPersonaKey pPk) {
        this.pk = pPk;
    }  
    /* ***********************************
    //  Getter y Setter de fechacarga
     / ***********************************
    */
    public java.sql.Timestamp getFechacarga() {
        return fechacarga;
    } 
    
    public void setFechacarga(java.sql.Timestamp pFechacarga) {
        this.fechacarga = pFechacarga;
    }    
    /* ***********************************
    //  Implementación para equals, hashCode, toString
    // ***********************************
    */
    public boolean equals(Object rhs) {
        if (rhs == null)return false;
        if (!(rhs instanceof TarmInventarioSubidoPorPersona))return false;  
        TarmInventarioSubidoPorPersona that = (TarmInventarioSubidoPorPersona) rhs;
        // A null key on either side makes the objects unequal, even when an object is compared
        // with itself. An entity therefore needs its key before it is compared or put into a set.
        if (this.getPk() == null || that.getPk() == null)return false; 
        return (this.getPk().equals(that.getPk()));
    } 
    
    public int hashCode() {
        // The hash is fixed the first time it comes out non-zero. If this runs while pk is null,
        // the superclass hash is stored and kept even after a key is set, so set the key before
        // the object enters a hash-based collection.
        if ( hashValue == 0 ) {
          int result = 17;	
          if ( this.getPk() == null ) result=super.hashCode(); 
          else result=this.getPk().hashCode();
          hashValue= result;
        } 
        return hashValue;
    }  
    
    // ************************************************************** 
    // Metodo usado cuando se hace toString de esta entidad esto
    // hace un dump de todos los datos de la clase
    // **************************************************************
    public String toString(){
        // Reads the runtime class's own fields by reflection, in whatever order getDeclaredFields
        // returns them. With key clase A, personcode 5 and no load date, the text is
        // pk=pk.clase=A;pk.personcode=5;;fechacarga=null; with the inner part coming from the
        // key's toString.
        Field[] fs = this.getClass().getDeclaredFields();
        String data="";
        for(Field f: fs){
            try{
                String name = f.getName();
                // Fields of type Set, the cached hash and serialVersionUID are skipped. Any field
                // whose read throws is left out, because the catch is empty.
                if( f.getType().getName().compareTo("java.util.Set")!=0 &&
                        name.compareTo("hashValue")!=0  && name.compareTo("serialVersionUID")!=0){
                    data+= name+"="+f.get(this)+";";
                }
            }catch (Exception e) {}
        }
        // Falls back to the superclass text only when no field at all was written.
        if ( data.compareTo("") == 0 ) data = super.toString();
        return data;
    }
    
    // *******************************
    // crea una instancia de esta entidad
    // *******************************
    public Object createInstance(){
        // The key is created empty, so callers can fill its parts through getPk() without a null
        // check. Both parts stay null until they are set.
        TarmInventarioSubidoPorPersona instance = new TarmInventarioSubidoPorPersona();
        instance.setPk( new TarmInventarioSubidoPorPersonaKey() );
        return instance;
    }
    // ******************************************
    //  Este metodo para clonar esta entidad
    // ******************************************
    public Object cloneMe()
    throws CloneNotSupportedException{
        // After clone(), pk still points at this object's key. Replacing it with the key's own
        // copy lets either key be changed without touching the other. A null pk makes
        // this.pk.cloneMe() throw NullPointerException.
        TarmInventarioSubidoPorPersona p = (TarmInventarioSubidoPorPersona) this.clone();
        p.setPk( (TarmInventarioSubidoPorPersonaKey)this.pk.cloneMe() );
       return p;
    }     
    }
