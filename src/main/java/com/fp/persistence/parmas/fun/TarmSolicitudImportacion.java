/*
 * Maps one row of TARMSOLICITUDIMPORTACION, identified by an embedded TarmSolicitudImportacionKey,
 * with columns for cpaisorigen, fcreacion, fabricante, dui and TOTAL_FOB, plus RECORDVERSION as
 * the @Version column that the provider uses for optimistic locking. find passes the key object to
 * EntityManager.find. equals and hashCode call that key's own equals and hashCode, and hashCode
 * caches its result in hashValue. createInstance starts the object with an empty key, and cloneMe
 * gives the copy its own clone of the key, so neither object shares a key with the other.
 */
package com.fp.persistence.parmas.fun;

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

@Entity(name="TarmSolicitudImportacion")
@Table(name="TARMSOLICITUDIMPORTACION")

public class TarmSolicitudImportacion extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log{

    @Transient
    private int hashValue=0;

    private static final long serialVersionUID = 1L;

    /* ***********************************
    //  Llave Primaria
    // ***********************************
    */
	
	    @EmbeddedId
    private TarmSolicitudImportacionKey		pk;
    /* ***********************************
    //  Atributos
    // ***********************************
    */
    @Column(name="CPAISORIGEN", nullable=true   )
    private java.lang.String cpaisorigen;

    /**
     * java.sql.Date maps to a SQL DATE, so the time of day is not kept.
     */
    @Column(name="FCREACION", nullable=true   )
    private java.sql.Date fcreacion;

    @Column(name="FABRICANTE", nullable=true   )
    private java.lang.String fabricante;

    @Column(name="DUI", nullable=true   )
    private java.lang.String dui;

    /**
     * The column name has an underscore, and the field and its accessors, getTotal_fob and
     * setTotal_fob, keep the same spelling. BigDecimal holds the exact decimal amount.
     */
    @Column(name="TOTAL_FOB", nullable=true   )
    private java.math.BigDecimal total_fob;

    @Version
    @Column(name="RECORDVERSION", nullable=true   )
    private java.lang.Integer recordversion;
     
    /* ***********************************
    //  Constructor
    // ***********************************
    */
    public TarmSolicitudImportacion(){
    }
    
    /**
     * Only the key is set. All columns, recordversion included, start as null.
     */
    public TarmSolicitudImportacion( TarmSolicitudImportacionKey pPk ){
        this();
        this.pk = pPk;
    }
    // *****************************************************
    // Metodo para encontrar desde la base
    // *****************************************************
    public static TarmSolicitudImportacion find(EntityManager pEntityManager,
                                                   TarmSolicitudImportacionKey pKey) throws Exception {
        // Returns null when no row matches the key. The key object must hold every part that the
        // embedded key maps.
        TarmSolicitudImportacion obj =
            pEntityManager.find(TarmSolicitudImportacion.class,
                                                pKey);
        return obj;
    }
     
    /* ***********************************
    //  Getter para las llaves primarias
    // ***********************************
    */
    public TarmSolicitudImportacionKey getPk() {
        return pk;
    }
    
    /**
     * JPA does not allow replacing the key of a managed entity. Set it on new or detached objects
     * only.
     */
    public void setPk(TarmSolicitudImportacionKey pPk) {
        this.pk = pPk;
    }  
    /* ***********************************
    //  Getter y Setter de cpaisorigen
     / ***********************************
    */
    public java.lang.String getCpaisorigen() {
        return cpaisorigen;
    } 
    
    public void setCpaisorigen(java.lang.String pCpaisorigen) {
        this.cpaisorigen = pCpaisorigen;
    }   
    /* ***********************************
    //  Getter y Setter de fcreacion
     / ***********************************
    */
    public java.sql.Date getFcreacion() {
        return fcreacion;
    } 
    
    public void setFcreacion(java.sql.Date pFcreacion) {
        this.fcreacion = pFcreacion;
    }   
    /* ***********************************
    //  Getter y Setter de fabricante
     / ***********************************
    */
    public java.lang.String getFabricante() {
        return fabricante;
    } 
    
    public void setFabricante(java.lang.String pFabricante) {
        this.fabricante = pFabricante;
    }   
    /* ***********************************
    //  Getter y Setter de dui
     / ***********************************
    */
    public java.lang.String getDui() {
        return dui;
    } 
    
    public void setDui(java.lang.String pDui) {
        this.dui = pDui;
    }   
    /* ***********************************
    //  Getter y Setter de total_fob
     / ***********************************
    */
    public java.math.BigDecimal getTotal_fob() {
        return total_fob;
    } 
    
    public void setTotal_fob(java.math.BigDecimal pTotal_fob) {
        this.total_fob = pTotal_fob;
    }   
    /* ***********************************
    //  Getter y Setter de recordversion
     / ***********************************
    */
    public java.lang.Integer getRecordversion() {
        return recordversion;
    } 
    
    public void setRecordversion(java.lang.Integer pRecordversion) {
        this.recordversion = pRecordversion;
    }    
    /* ***********************************
    //  Implementación para equals, hashCode, toString
    // ***********************************
    */
    public boolean equals(Object rhs) {
        if (rhs == null)return false;
        if (!(rhs instanceof TarmSolicitudImportacion))return false;  
        TarmSolicitudImportacion that = (TarmSolicitudImportacion) rhs;
        // A null key on either side returns false. When both keys are present, the result is
        // decided entirely by TarmSolicitudImportacionKey.equals.
        if (this.getPk() == null || that.getPk() == null)return false; 
        return (this.getPk().equals(that.getPk()));
    } 
    
    public int hashCode() {
        // Without a key, the superclass hash is cached and kept after a key is set. With a key,
        // the key's hash is cached, so later changes to the key's parts are not reflected here.
        // Set the key fully before the object goes into a hash-based collection.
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
        // Reflective dump of the declared fields, leaving out Set-typed fields, hashValue and
        // serialVersionUID. The pk entry prints whatever the key's toString returns, and field
        // order comes from getDeclaredFields.
        Field[] fs = this.getClass().getDeclaredFields();
        String data="";
        for(Field f: fs){
            try{
                String name = f.getName();
                if( f.getType().getName().compareTo("java.util.Set")!=0 &&
                        name.compareTo("hashValue")!=0  && name.compareTo("serialVersionUID")!=0){
                    data+= name+"="+f.get(this)+";";
                }
            }catch (Exception e) {}
        }
        // Falls back to the superclass text only when nothing was written.
        if ( data.compareTo("") == 0 ) data = super.toString();
        return data;
    }
    
    // *******************************
    // crea una instancia de esta entidad
    // *******************************
    public Object createInstance(){
        TarmSolicitudImportacion instance = new TarmSolicitudImportacion();
        // An empty key is attached, so callers can fill in its parts through getPk() without first
        // creating the key themselves.
        instance.setPk( new TarmSolicitudImportacionKey() );
        return instance;
    }
    // ******************************************
    //  Este metodo para clonar esta entidad
    // ******************************************
    public Object cloneMe()
    throws CloneNotSupportedException{
        TarmSolicitudImportacion p = (TarmSolicitudImportacion) this.clone();
        // After clone(), pk would still be this object's key. Replacing it with the key's own
        // cloneMe copy keeps changes to one key from showing up in the other. A null pk throws
        // NullPointerException here.
        p.setPk( (TarmSolicitudImportacionKey)this.pk.cloneMe() );
       return p;
    }     
    }
