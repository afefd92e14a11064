/*
 * Maps TARMTRAMITESATENDIDOS to a JPA entity. Its Long key is generated on insert, and it holds a
 * control-centre code, a numeric ctramite value and two required dates. Identity rests only on the
 * key through equals and a cached hashCode. toString lists the fields by reflection, and find,
 * createInstance and cloneMe give lookup, empty-instance and copy paths. Unlike the other entities
 * there is no version column, so concurrent updates are not checked.
 */
package com.fp.persistence.parmas.param;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * The persistent class for the TARMTRAMITESATENDIDOS database table.
 * 
 */
@Entity(name = "TarmTramitesAtendidos")
@Table(name = "TARMTRAMITESATENDIDOS")
@SuppressWarnings("all")
public class TarmTramitesAtendidos extends AbstractDataTransport implements Serializable,
        HibernateBean, Cloneable, Log {
    private static final long serialVersionUID = 1L;

    /**
     * Cache for hashCode, kept out of the mapping. The value 0 marks it as not yet computed.
     */
    @Transient
    private int hashValue = 0;

    /**
     * Assigned by the seq_id generator, SequenceKey configured for a Long type, when the entity is
     * persisted. updatable=false keeps it fixed afterwards.
     */
    @Id
    @Column(name = "CTRAMITEATENDIDO", nullable = false, updatable = false)
    @GenericGenerator(name = "seq_id", strategy = "com.fp.general.keygen.SequenceKey", parameters = {
            @Parameter(name = "name", value = "CTRAMITEATENDIDO"),
            @Parameter(name = "type", value = "java.lang.Long"),
            @Parameter(name = "fill", value = "0"),
            @Parameter(name = "length", value = "16") })
    @GeneratedValue(generator = "seq_id")
    private Long pk;

    @Column(name = "CCENTROCONTROL", nullable = false)
    private String ccentrocontrol;

    /**
     * A plain Long column rather than a mapped relation, so nothing in this class checks that the
     * number refers to an existing row.
     */
    @Column(name = "CTRAMITE", nullable = false)
    private Long ctramite;

    /**
     * Both dates use java.sql.Date and are declared non-null, so each must be set before the row
     * is written.
     */
    @Column(name = "FECHAREGISTRO", nullable = false)
    private java.sql.Date fecharegistro;

    @Column(name = "FECHAATENCION", nullable = false)
    private java.sql.Date fechaatencion;

    /** default constructor */
    public TarmTramitesAtendidos() {
    }

    /**
     * Sets every field, including pk. A caller that wants a generated key can use the default
     * constructor and leave pk null.
     */
    public TarmTramitesAtendidos(Long pPk, String pCcentrocontrol, Long pCtramite,
            java.sql.Date pFecharegistro, java.sql.Date pFechaatencion) {
        this();
        this.pk = pPk;
        this.ccentrocontrol = pCcentrocontrol;
        this.ctramite = pCtramite;
        this.fecharegistro = pFecharegistro;
        this.fechaatencion = pFechaatencion;
    }

    /**
     * Returns null when no row has the key. pKey must be a Long: for example, 5L is accepted,
     * while Integer 5 makes JPA throw IllegalArgumentException.
     */
    public static TarmTramitesAtendidos find(EntityManager pEntityManager, Object pKey)
            throws Exception {
        TarmTramitesAtendidos obj = pEntityManager.find(TarmTramitesAtendidos.class, pKey);

        return obj;
    }

    public Long getPk() {
        return this.pk;
    }

    public void setPk(Long pPk) {
        this.pk = pPk;
    }

    public String getCcentrocontrol() {
        return this.ccentrocontrol;
    }

    public void setCcentrocontrol(String pCcentrocontrol) {
        this.ccentrocontrol = pCcentrocontrol;
    }

    public Long getCtramite() {
        return this.ctramite;
    }

    public void setCtramite(Long pCtramite) {
        this.ctramite = pCtramite;
    }

    public java.sql.Date getFecharegistro() {
        return this.fecharegistro;
    }

    public void setFecharegistro(java.sql.Date pFecharegistro) {
        this.fecharegistro = pFecharegistro;
    }

    public java.sql.Date getFechaatencion() {
        return this.fechaatencion;
    }

    public void setFechaatencion(java.sql.Date pFechaatencion) {
        this.fechaatencion = pFechaatencion;
    }

    /**
     * equals
     */
    public boolean equals(Object rhs) {
        if (rhs == null)
            return false;
        if (!(rhs instanceof TarmTramitesAtendidos))
            return false;
        TarmTramitesAtendidos that = (TarmTramitesAtendidos) rhs;
        // Long.equals compares numeric values, so two separately boxed 1000L keys match even
        // though == between them may not. The result is still false when either key is null.
        if (this.getPk() != null && that.getPk() != null) {
            return (this.getPk().equals(that.getPk()));
        }
        return false;
    }

    /**
     * hashCode
     */
    public int hashCode() {
        // Cached on first use. A key of 5L gives Long.hashCode = 5, and a null key falls back to
        // the superclass hash, which is kept even after a key is assigned.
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
        // Lists the declared fields, such as pk=5;ccentrocontrol=...;ctramite=...;, in
        // getDeclaredFields order. Unreadable fields are dropped silently, and the superclass text
        // is used when nothing is listed.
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
        // A new instance with every field null, not a copy of this one.
        TarmTramitesAtendidos instance = new TarmTramitesAtendidos();

        return instance;
    }

    /**
     * cloneMe
     * 
     * @throws CloneNotSupportedException
     * @return Object
     */
    public Object cloneMe() throws CloneNotSupportedException {
        // The copy carries the same pk, dates and cached hash. The Date objects themselves are not
        // copied, so both instances refer to the same ones.
        TarmTramitesAtendidos p = (TarmTramitesAtendidos) clone();

        return p;
    }
}
