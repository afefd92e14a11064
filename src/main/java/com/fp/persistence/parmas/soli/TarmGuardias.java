/*
 * Maps table TARMGUARDIAS to a small JPA entity: an Integer key CGUARDIA, an Integer CEMPRESA, and
 * a text ESTADO. Instances are loaded with the static find or built with the key-only constructor.
 * Identity is pk alone, for equals, for the cached hashCode, and so for any set or map holding
 * these objects. toString dumps the fields by reflection.
 */
package com.fp.persistence.parmas.soli;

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

/**
 * DataSource Class.
 */
@Entity(name = "TarmGuardias")
@Table(name = "TARMGUARDIAS")
public class TarmGuardias extends AbstractDataTransport implements Serializable, HibernateBean,
        Cloneable, Log {

    /**
     * Default constructor.
     */
    public TarmGuardias() {
    }

    /**
     * Constructor that has only one field.
     */
    public TarmGuardias(Integer pPk) {
        // Fills only the key; cempresa and estado stay null.
        this();
        this.pk = pPk;
    }

    /**
     * find by given Primary Key.
     */
    public static TarmGuardias find(EntityManager pEntityManager, Object pKey)
            throws Exception {
        // Returns null when no row matches. pKey must be an Integer, because JPA's find rejects a
        // key of the wrong type.
        TarmGuardias obj = pEntityManager.find(TarmGuardias.class,
                pKey);
        return obj;
    }

    /**
     * Caller-supplied key, not generated. updatable = false keeps it out of updates.
     */
    @Id
    @Column(name = "CGUARDIA", nullable = false, updatable = false)
    private Integer pk;

    /**
     * CEMPRESA is a bare Integer column, not a mapped relation.
     */
    @Column(name = "CEMPRESA", nullable = true)
    private Integer cempresa;

    @Column(name = "ESTADO", nullable = true)
    private String estado;

    /**
     * Get pk.
     * 
     * @return Pk
     */
    public Integer getPk() {
        return this.pk;
    }

    /**
     * Set pk.
     */
    public void setPk(Integer pPk) {
        this.pk = pPk;
    }

    /**
     * Get cempresa.
     * 
     * @return Cempresa
     */
    public Integer getCempresa() {
        return this.cempresa;
    }

    /**
     * Set cempresa.
     */
    public void setCempresa(Integer pCempresa) {
        this.cempresa = pCempresa;
    }

    /**
     * Get estado.
     * 
     * @return Estado
     */
    public String getEstado() {
        return this.estado;
    }

    /**
     * Set estado.
     */
    public void setEstado(String pEstado) {
        this.estado = pEstado;
    }

    /**
     * Return true is a equals, otherwise is false.
     * 
     * @return Boolean
     */
    public boolean equals(Object rhs) {
        if (rhs == null) {
            return false;
        }
        if (!(rhs instanceof TarmGuardias)) {
            return false;
        }
        TarmGuardias that = (TarmGuardias) rhs;
        // Both pk values must be non-null. Integer.equals compares by value, so two separately
        // loaded instances with pk 5 are equal.
        if (this.getPk() != null && that.getPk() != null) {
            return this.getPk().equals(that.getPk());
        }
        return false;
    }

    @Transient
    private int hashValue = 0;

    /**
     * HashCode.
     */
    public int hashCode() {
        // Computed once: pk 5 gives 5, while a null pk gives super's identity hash, which is kept
        // after setPk.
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
     * ToString Object.
     * 
     * @return toString Object
     */
    public String toString() {
        // Produces output like pk=5;cempresa=2;estado=null; skipping the hash cache and
        // serialVersionUID.
        Field[] fs = this.getClass().getDeclaredFields();
        String data = "";
        for (Field f : fs) {
            try {
                String name = f.getName();
                if (f.getType().getName().compareTo("java.util.Set") == 0) {
                    continue;
                }
                if (name.compareTo("hashValue") == 0) {
                    continue;
                }
                if (name.compareTo("serialVersionUID") == 0) {
                    continue;
                }
                data += name + "=" + f.get(this) + ";";
            } catch (Exception e) {
            }
        }
        if (data.compareTo("") == 0) {
            data = super.toString();
        }
        return data;
    }

    /**
     * Get a new copy of Class.
     * 
     * @return Object instance
     */
    public Object createInstance() {
        // A fresh instance with all fields null.
        TarmGuardias instance = new TarmGuardias();
        return instance;
    }

    /**
     * Clone Object.
     * 
     * @return Object Clone
     */
    public Object cloneMe() throws CloneNotSupportedException {
        // Copies through the inherited clone(), keeping pk and the cached hash value.
        TarmGuardias p = (TarmGuardias) this.clone();

        return p;
    }

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
}
