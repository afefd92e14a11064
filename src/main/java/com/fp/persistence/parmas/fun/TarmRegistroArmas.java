/*
 * Maps one row of TARMREGISTROARMAS, keyed by the Long column CREGISTRO, with columns for
 * personcode, the tiporegistro pair, paisorigen, fcreacion, fabricante, dui, totalfob, tramite,
 * aeropuertopuerto, solicitudnum and fechasolicitud. RECORDVERSION is the @Version column, so the
 * JPA provider checks it and increases it on updates. find passes its argument to
 * EntityManager.find. equals and hashCode depend only on the Long key, and hashCode caches its
 * first non-zero value in hashValue. createInstance returns an empty object, and cloneMe returns
 * the clone() copy with no extra work.
 */
package com.fp.persistence.parmas.fun;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

@Entity(name="TarmRegistroArmas")
@Table(name="TARMREGISTROARMAS")

public class TarmRegistroArmas extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log{

    @Transient
    private int hashValue=0;

    private static final long serialVersionUID = 1L;

    /* ***********************************
    //  Llave Primaria
    // ***********************************
    */
    

    @Id
    @Column(name="CREGISTRO", nullable=false, updatable=false  )
    private java.lang.Long pk;
    /* ***********************************
    //  Atributos
    // ***********************************
    */
    @Column(name="PERSONCODE", nullable=true   )
    private java.lang.Integer personcode;

    /**
     * tiporegistro and tiporegistrocodigo are independent columns. No method here keeps them in
     * step.
     */
    @Column(name="TIPOREGISTRO", nullable=true   )
    private java.lang.String tiporegistro;

    @Column(name="TIPOREGISTROCODIGO", nullable=true   )
    private java.lang.String tiporegistrocodigo;

    @Column(name="PAISORIGEN", nullable=true   )
    private java.lang.String paisorigen;

    /**
     * java.sql.Date maps to a SQL DATE, so only the date part is stored. fechasolicitud is handled
     * the same way.
     */
    @Column(name="FCREACION", nullable=true   )
    private java.sql.Date fcreacion;

    @Column(name="FABRICANTE", nullable=true   )
    private java.lang.String fabricante;

    @Column(name="DUI", nullable=true   )
    private java.lang.String dui;

    /**
     * BigDecimal keeps the exact decimal amount read from the column, without floating-point
     * rounding.
     */
    @Column(name="TOTALFOB", nullable=true   )
    private java.math.BigDecimal totalfob;

    @Version
    @Column(name="RECORDVERSION", nullable=true   )
    private java.lang.Integer recordversion;

    /**
     * Long, like the key, so values beyond the int range fit.
     */
    @Column(name="TRAMITE", nullable=true   )
    private java.lang.Long tramite;

    @Column(name="AEROPUERTOPUERTO", nullable=true   )
    private java.lang.String aeropuertopuerto;

    @Column(name="SOLICITUDNUM", nullable=true   )
    private java.lang.String solicitudnum;

    @Column(name="FECHASOLICITUD", nullable=true   )
    private java.sql.Date fechasolicitud;
     
    /* ***********************************
    //  Constructor
    // ***********************************
    */
    public TarmRegistroArmas(){
    }
    
    /**
     * Only the key is set. The other columns, including recordversion, start as null.
     */
    public TarmRegistroArmas( java.lang.Long pPk ){
        this();
        this.pk = pPk;
    }
    // *****************************************************
    // Metodo para encontrar desde la base
    // *****************************************************
    public static TarmRegistroArmas find(EntityManager pEntityManager, Object pkKey
                                                    ) throws Exception { 
        // pkKey must match the Long key type. JPA may reject other types, such as an Integer, with
        // IllegalArgumentException. When no row has this key, the result is null.
        TarmRegistroArmas obj = pEntityManager.find(TarmRegistroArmas.class,pkKey);
        return obj;
    }
     
    /* ***********************************
    //  Getter para las llaves primarias
    // ***********************************
    */
    public java.lang.Long getPk() {
        return pk;
    } 
    
    /**
     * The key column is updatable=false, and JPA does not allow changing the key of a managed
     * entity. Set the key only on new or detached objects.
     */
    public void setPk(java.lang.Long pPk) {
        this.pk = pPk;
    }  
    /* ***********************************
    //  Getter y Setter de personcode
     / ***********************************
    */
    public java.lang.Integer getPersoncode() {
        return personcode;
    } 
    
    public void setPersoncode(java.lang.Integer pPersoncode) {
        this.personcode = pPersoncode;
    }   
    /* ***********************************
    //  Getter y Setter de tiporegistro
     / ***********************************
    */
    public java.lang.String getTiporegistro() {
        return tiporegistro;
    } 
    
    public void setTiporegistro(java.lang.String pTiporegistro) {
        this.tiporegistro = pTiporegistro;
    }   
    /* ***********************************
    //  Getter y Setter de tiporegistrocodigo
     / ***********************************
    */
    public java.lang.String getTiporegistrocodigo() {
        return tiporegistrocodigo;
    } 
    
    public void setTiporegistrocodigo(java.lang.String pTiporegistrocodigo) {
        this.tiporegistrocodigo = pTiporegistrocodigo;
    }   
    /* ***********************************
    //  Getter y Setter de paisorigen
     / ***********************************
    */
    public java.lang.String getPaisorigen() {
        return paisorigen;
    } 
    
    public void setPaisorigen(java.lang.String pPaisorigen) {
        this.paisorigen = pPaisorigen;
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
    //  Getter y Setter de totalfob
     / ***********************************
    */
    public java.math.BigDecimal getTotalfob() {
        return totalfob;
    } 
    
    public void setTotalfob(java.math.BigDecimal pTotalfob) {
        this.totalfob = pTotalfob;
    }   
    /* ***********************************
    //  Getter y Setter de recordversion
     / ***********************************
    */
    public java.lang.Integer getRecordversion() {
        return recordversion;
    } 
    
    /**
     * Usually filled in by the provider. Setting it by hand changes the version the next update is
     * checked against.
     */
    public void setRecordversion(java.lang.Integer pRecordversion) {
        this.recordversion = pRecordversion;
    }   
    /* ***********************************
    //  Getter y Setter de tramite
     / ***********************************
    */
    public java.lang.Long getTramite() {
        return tramite;
    } 
    
    public void setTramite(java.lang.Long pTramite) {
        this.tramite = pTramite;
    }   
    /* ***********************************
    //  Getter y Setter de aeropuertopuerto
     / ***********************************
    */
    public java.lang.String getAeropuertopuerto() {
        return aeropuertopuerto;
    } 
    
    public void setAeropuertopuerto(java.lang.String pAeropuertopuerto) {
        this.aeropuertopuerto = pAeropuertopuerto;
    }   
    /* ***********************************
    //  Getter y Setter de solicitudnum
     / ***********************************
    */
    public java.lang.String getSolicitudnum() {
        return solicitudnum;
    } 
    
    public void setSolicitudnum(java.lang.String pSolicitudnum) {
        this.solicitudnum = pSolicitudnum;
    }   
    /* ***********************************
    //  Getter y Setter de fechasolicitud
     / ***********************************
    */
    public java.sql.Date getFechasolicitud() {
        return fechasolicitud;
    } 
    
    public void setFechasolicitud(java.sql.Date pFechasolicitud) {
        this.fechasolicitud = pFechasolicitud;
    }    
    /* ***********************************
    //  Implementación para equals, hashCode, toString
    // ***********************************
    */
    public boolean equals(Object rhs) {
        if (rhs == null)return false;
        if (!(rhs instanceof TarmRegistroArmas))return false;  
        TarmRegistroArmas that = (TarmRegistroArmas) rhs;
        // A null key on either side returns false, so objects without a key are unequal to
        // everything, themselves included.
        if (this.getPk() == null || that.getPk() == null)return false; 
        return (this.getPk().equals(that.getPk()));
    } 
    
    public int hashCode() {
        // For pk 7, Long.hashCode gives 7, and that value is kept from then on, even if setPk
        // changes the key later. A key of 0 hashes to 0, so the value is never cached and is
        // recomputed on every call.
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
        // serialVersionUID. java.sql.Date values print as yyyy-mm-dd and BigDecimal values print
        // through their own toString. Field order comes from getDeclaredFields.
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
        // No key object is needed here. pk stays null until setPk is called.
        TarmRegistroArmas instance = new TarmRegistroArmas();
        return instance;
    }
    // ******************************************
    //  Este metodo para clonar esta entidad
    // ******************************************
    public Object cloneMe()
    throws CloneNotSupportedException{
        // Returns the clone() copy as it is. The Long key cannot be changed in place, so it needs
        // no separate copy.
        TarmRegistroArmas p = (TarmRegistroArmas) this.clone();
       return p;
    }     
    }
