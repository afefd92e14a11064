/*
 * Maps TARMTIPOTRAMITE to a JPA entity with a String key set by the caller, a required name and an
 * optimistic-lock version. equals and hashCode depend only on the key, and toString lists the
 * fields by reflection. find, createInstance and cloneMe give lookup, empty-instance and copy
 * paths.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

/**
 * The persistent class for the TARMTIPOTRAMITE database table.
 * 
 */
@Entity(name = "TarmTipoTramite")
@Table(name = "TARMTIPOTRAMITE")
@SuppressWarnings("all")
public class TarmTipoTramite extends AbstractDataTransport implements Serializable, HibernateBean,
        Cloneable, Log {
    private static final long serialVersionUID = 1L;

    /**
     * Cache for hashCode, not mapped to a column. The value 0 marks it as not yet computed.
     */
    @Transient
    private int hashValue = 0;

    /**
     * No generator here, so the caller must set pk before persisting. updatable=false leaves it
     * unchanged on update.
     */
    @Id
    @Column(name = "CTIPOTRAMITE", nullable = false, updatable = false)
    private String pk;

    /**
     * Declared non-null, so a name must be set before the row is written.
     */
    @Column(name = "NOMBRE", nullable = false)
    private String nombre;

    @Version
    @Column(name = "RECORDVERSION", nullable = true)
    private java.lang.Integer recordversion;

    /** default constructor */
    public TarmTipoTramite() {
    }

    /**
     * Fills both required values in one step.
     */
    public TarmTipoTramite(String pPk, String pNombre) {
        this();
        this.pk = pPk;
        this.nombre = pNombre;
    }

    /**
     * Returns null when no row matches. pKey must be a String to match the id type.
     */
    public static TarmTipoTramite find(EntityManager pEntityManager, Object pKey) throws Exception {
        TarmTipoTramite obj = pEntityManager.find(TarmTipoTramite.class, pKey);

        return obj;
    }

    public String getPk() {
        return this.pk;
    }

    public void setPk(String pPk) {
        this.pk = pPk;
    }

    public String getNombre() {
        return this.nombre;
    }

    public void setNombre(String pNombre) {
        this.nombre = pNombre;
    }

    public java.lang.Integer getRecordversion() {
        return this.recordversion;
    }

    public void setRecordversion(java.lang.Integer pRecordversion) {
        this.recordversion = pRecordversion;
    }

    /**
     * equals
     */
    public boolean equals(Object rhs) {
        if (rhs == null)
            return false;
        if (!(rhs instanceof TarmTipoTramite))
            return false;
        TarmTipoTramite that = (TarmTipoTramite) rhs;
        // False whenever either key is null. Otherwise the keys are compared by String.equals.
        if (this.getPk() != null && that.getPk() != null) {
            return (this.getPk().equals(that.getPk()));
        }
        return false;
    }

    /**
     * hashCode
     */
    public int hashCode() {
        // Cached after the first call: pk.hashCode() when a key exists, otherwise the superclass
        // hash. A later change to pk does not alter the cached value.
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
     * toString
     */
    public String toString() {
        // Builds text such as pk=01;nombre=...;recordversion=0; from the declared fields, skipping
        // Set-typed fields and the bookkeeping fields. Field order is not guaranteed.
        java.lang.reflect.Field[] fs = this.getClass().getDeclaredFields();
        String data = "";

        for (java.lang.reflect.Field f : fs) {
            try {
                String name = f.getName();
                if ((f.getType().getName().compareTo("java.util.Set") != 0)
                        && (name.compareTo("hashValue") != 0)
                        && (name.compareTo("serialVersionUID") != 0)) {
                    data += (name + "=" + f.get(this) + ";");
                }
            } catch (Exception e) {
            }
        }

        if (data.compareTo("") == 0) {
            data = super.toString();
        }

        return data;
    }

    /**
     * createInstance
     * 
     * @return Object
     */
    public Object createInstance() {
        // A fresh instance with no values copied.
        TarmTipoTramite instance = new TarmTipoTramite();

        return instance;
    }

    /**
     * cloneMe
     * 
     * @throws CloneNotSupportedException
     * @return Object
     */
    public Object cloneMe() throws CloneNotSupportedException {
        // The copy keeps pk and the cached hash, so it equals the original when pk is set.
        TarmTipoTramite p = (TarmTipoTramite) clone();

        return p;
    }
}
