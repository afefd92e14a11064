/*
 * Maps one row of TARMMOVIMIENTOARMAS, keyed by the String column CMOVIMIENTO and carrying the
 * plain columns factura, fecha, justificacion, noregistro, tipomovimientocodigo, carma,
 * personcodevendedor, tipomovimiento and personcodecomprador. RECORDVERSION is a @Version column,
 * so the JPA provider uses it for optimistic locking when the row is updated. find passes the
 * given key to EntityManager.find. equals and hashCode depend only on the String key, and hashCode
 * caches its value in hashValue. createInstance returns an empty object with a null key, and
 * cloneMe returns the clone() copy as it is, because a String key cannot be changed in place.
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

@Entity(name="TarmMovimientoArmas")
@Table(name="TARMMOVIMIENTOARMAS")

public class TarmMovimientoArmas extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log{

    @Transient
    private int hashValue=0;

    private static final long serialVersionUID = 1L;

    /* ***********************************
    //  Llave Primaria
    // ***********************************
    */
    

    @Id
    @Column(name="CMOVIMIENTO", nullable=false, updatable=false  )
    private java.lang.String pk;
    /* ***********************************
    //  Atributos
    // ***********************************
    */
    @Column(name="FACTURA", nullable=true   )
    private java.lang.String factura;

    /**
     * java.sql.Timestamp keeps the time of day as well as the date.
     */
    @Column(name="FECHA", nullable=true   )
    private java.sql.Timestamp fecha;

    @Column(name="JUSTIFICACION", nullable=true   )
    private java.lang.String justificacion;

    @Column(name="NOREGISTRO", nullable=true   )
    private java.lang.String noregistro;

    /**
     * Stored as a separate column from tipomovimiento. Nothing in this class keeps the two
     * consistent.
     */
    @Column(name="TIPOMOVIMIENTOCODIGO", nullable=true    )
    private java.lang.String tipomovimientocodigo;

    @Column(name="CARMA", nullable=true   )
    private java.lang.String carma;

    /**
     * Person codes are Integer rather than int, so a column without a value reads as null instead
     * of 0.
     */
    @Column(name="PERSONCODEVENDEDOR", nullable=true   )
    private java.lang.Integer personcodevendedor;

    @Column(name="TIPOMOVIMIENTO", nullable=true   )
    private java.lang.String tipomovimiento;

    @Version
    @Column(name="RECORDVERSION", nullable=true   )
    private java.lang.Integer recordversion;

    @Column(name="PERSONCODECOMPRADOR", nullable=true   )
    private java.lang.Integer personcodecomprador;
     
    /* ***********************************
    //  Constructor
    // ***********************************
    */
    public TarmMovimientoArmas(){
    }
    
    /**
     * Only the key is set. Every column, recordversion included, starts as null.
     */
    public TarmMovimientoArmas( java.lang.String pPk ){
        this();
        this.pk = pPk;
    }
    // *****************************************************
    // Metodo para encontrar desde la base
    // *****************************************************
    public static TarmMovimientoArmas find(EntityManager pEntityManager, Object pkKey
                                                    ) throws Exception { 
        // pkKey is typed Object, but EntityManager.find throws IllegalArgumentException when the
        // argument is not a valid type for this entity's key, which here is String. When no row
        // matches, the result is null.
        TarmMovimientoArmas obj = pEntityManager.find(TarmMovimientoArmas.class,pkKey);
        return obj;
    }
     
    /* ***********************************
    //  Getter para las llaves primarias
    // ***********************************
    */
    public java.lang.String getPk() {
        return pk;
    } 
    
    /**
     * The key column is updatable=false, and JPA does not allow changing the key of an entity it
     * is managing. Set the key only on new or detached objects.
     */
    public void setPk(java.lang.String pPk) {
        this.pk = pPk;
    }  
    /* ***********************************
    //  Getter y Setter de factura
     / ***********************************
    */
    public java.lang.String getFactura() {
        return factura;
    } 
    
    public void setFactura(java.lang.String pFactura) {
        this.factura = pFactura;
    }   
    /* ***********************************
    //  Getter y Setter de fecha
     / ***********************************
    */
    public java.sql.Timestamp getFecha() {
        return fecha;
    } 
    
    public void setFecha(java.sql.Timestamp pFecha) {
        this.fecha = pFecha;
    }   
    /* ***********************************
    //  Getter y Setter de justificacion
     / ***********************************
    */
    public java.lang.String getJustificacion() {
        return justificacion;
    } 
    
    public void setJustificacion(java.lang.String pJustificacion) {
        this.justificacion = pJustificacion;
    }   
    /* ***********************************
    //  Getter y Setter de noregistro
     / ***********************************
    */
    public java.lang.String getNoregistro() {
        return noregistro;
    } 
    
    public void setNoregistro(java.lang.String pNoregistro) {
        this.noregistro = pNoregistro;
    }   
    /* ***********************************
    //  Getter y Setter de tipomovimientocodigo
     / ***********************************
    */
   
    public java.lang.String getTipomovimientocodigo() {
        return tipomovimientocodigo;
    } 
    
    public void setTipomovimientocodigo(java.lang.String pTipomovimientocodigo) {
        this.tipomovimientocodigo = pTipomovimientocodigo;
    }   
    /* ***********************************
    //  Getter y Setter de carma
     / ***********************************
    */
    public java.lang.String getCarma() {
        return carma;
    } 
    
    public void setCarma(java.lang.String pCarma) {
        this.carma = pCarma;
    }   
    /* ***********************************
    //  Getter y Setter de personcodevendedor
     / ***********************************
    */
    public java.lang.Integer getPersoncodevendedor() {
        return personcodevendedor;
    } 
    
    public void setPersoncodevendedor(java.lang.Integer pPersoncodevendedor) {
        this.personcodevendedor = pPersoncodevendedor;
    }   
    /* ***********************************
    //  Getter y Setter de tipomovimiento
     / ***********************************
    */
    public java.lang.String getTipomovimiento() {
        return tipomovimiento;
    } 
    
    public void setTipomovimiento(java.lang.String pTipomovimiento) {
        this.tipomovimiento = pTipomovimiento;
    }   
    /* ***********************************
    //  Getter y Setter de recordversion
     / ***********************************
    */
    public java.lang.Integer getRecordversion() {
        return recordversion;
    } 
    
    /**
     * Normally set by the provider. Assigning another value changes the version that the next
     * update checks against.
     */
    public void setRecordversion(java.lang.Integer pRecordversion) {
        this.recordversion = pRecordversion;
    }   
    /* ***********************************
    //  Getter y Setter de personcodecomprador
     / ***********************************
    */
    public java.lang.Integer getPersoncodecomprador() {
        return personcodecomprador;
    } 
    
    public void setPersoncodecomprador(java.lang.Integer pPersoncodecomprador) {
        this.personcodecomprador = pPersoncodecomprador;
    }    
    /* ***********************************
    //  Implementación para equals, hashCode, toString
    // ***********************************
    */
    public boolean equals(Object rhs) {
        if (rhs == null)return false;
        if (!(rhs instanceof TarmMovimientoArmas))return false;  
        TarmMovimientoArmas that = (TarmMovimientoArmas) rhs;
        // A null key on either side returns false, so two unsaved objects without keys are never
        // equal, and such an object is not equal to itself.
        if (this.getPk() == null || that.getPk() == null)return false; 
        return (this.getPk().equals(that.getPk()));
    } 
    
    public int hashCode() {
        // The first non-zero result is kept for good. If setPk is called after this has run, the
        // old hash stays, so give the object its key before it enters a HashSet or HashMap.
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
        // Reads every declared field by reflection except Set-typed fields, hashValue and
        // serialVersionUID. An object with only pk M1 set prints pk=M1;factura=null; and so on,
        // with the order left to getDeclaredFields.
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
        // Falls back to the superclass text only when no field was written at all.
        if ( data.compareTo("") == 0 ) data = super.toString();
        return data;
    }
    
    // *******************************
    // crea una instancia de esta entidad
    // *******************************
    public Object createInstance(){
        // No key object is created here, because pk is a plain String that stays null until setPk
        // is called.
        TarmMovimientoArmas instance = new TarmMovimientoArmas();
        return instance;
    }
    // ******************************************
    //  Este metodo para clonar esta entidad
    // ******************************************
    public Object cloneMe()
    throws CloneNotSupportedException{
        // No key copy follows, unlike the entities with embedded keys, because a String key cannot
        // be changed through either object.
        TarmMovimientoArmas p = (TarmMovimientoArmas) this.clone();
       return p;
    }     
    }
