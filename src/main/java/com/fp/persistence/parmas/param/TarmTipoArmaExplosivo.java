/*
 * Maps one row of TARMTIPOARMAEXPLOSIVO to a JPA entity. Its String key comes from the custom
 * SequenceKey generator on insert. Most columns are optional strings, several paired with a
 * matching ...CODIGO column, and there is an optimistic-lock version column. Identity in equals
 * and hashCode rests only on the key, toString lists the fields by reflection, and the static
 * find, createInstance and cloneMe give lookup, empty-instance and copy paths.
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
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * The persistent class for the TARMTIPOARMAEXPLOSIVO database table.
 * 
 */
@Entity(name = "TarmTipoArmaExplosivo")
@Table(name = "TARMTIPOARMAEXPLOSIVO")
@SuppressWarnings("all")
public class TarmTipoArmaExplosivo extends AbstractDataTransport implements Serializable,
        HibernateBean, Cloneable, Log {
    private static final long serialVersionUID = 1L;

    @Transient
    private int hashValue = 0;

    /**
     * Filled by the seq_id generator, SequenceKey with the parameters listed, when the entity is
     * persisted. updatable=false keeps the key out of later UPDATE statements.
     */
    @Id
    @Column(name = "CTIPOARMAEXPLOSIVO", nullable = false, updatable = false)
    @GenericGenerator(name = "seq_id", strategy = "com.fp.general.keygen.SequenceKey", parameters = {
            @Parameter(name = "name", value = "TARMTIPOARMAEXPLOSIVO"),
            @Parameter(name = "type", value = "java.lang.String"),
            @Parameter(name = "fill", value = "0"),
            @Parameter(name = "length", value = "6") })
    @GeneratedValue(generator = "seq_id")
    private String pk;

    @Column(name = "LONGITUD", nullable = true)
    private String longitud;

    @Column(name = "LONGITUDCODIGO", nullable = true)
    private String longitudcodigo;

    @Column(name = "CALIBRE", nullable = true)
    private String calibre;

    @Column(name = "CALIBRECODIGO", nullable = true)
    private String calibrecodigo;

    /**
     * JPA checks and increments this on each update. If it is stale when changes are flushed, the
     * write fails with an optimistic-lock error instead of overwriting a newer row.
     */
    @Version
    @Column(name = "RECORDVERSION", nullable = true)
    private java.lang.Integer recordversion;

    @Column(name = "CLASE", nullable = true)
    private String clase;

    @Column(name = "TIPOARMAEXPLOSIVO", nullable = true)
    private String tipoarmaexplosivo;

    @Column(name = "TIPOARMAEXPLOSIVOCODIGO", nullable = true)
    private String tipoarmaexplosivocodigo;

    @Column(name = "UNIDADMEDIDAPESO", nullable = true)
    private String unidadmedidapeso;

    @Column(name = "UNIDADMEDIDAPESOCODIGO", nullable = true)
    private String unidadmedidapesocodigo;

    @Column(name = "CLASECODIGO", nullable = true)
    private String clasecodigo;

    /** default constructor */
    public TarmTipoArmaExplosivo() {
    }

    /**
     * Sets only the key. Every other column stays null, which their nullable=true mappings allow.
     */
    public TarmTipoArmaExplosivo(String pPk) {
        this();
        this.pk = pPk;
    }

    /**
     * Delegates to EntityManager.find, which returns null when no row has the key. pKey must match
     * the String id type, or JPA rejects it with IllegalArgumentException.
     */
    public static TarmTipoArmaExplosivo find(EntityManager pEntityManager, Object pKey)
            throws Exception {
        TarmTipoArmaExplosivo obj = pEntityManager.find(TarmTipoArmaExplosivo.class, pKey);

        return obj;
    }

    public String getPk() {
        return this.pk;
    }

    public void setPk(String pPk) {
        this.pk = pPk;
    }

    public String getLongitud() {
        return this.longitud;
    }

    public void setLongitud(String pLongitud) {
        this.longitud = pLongitud;
    }

    public String getLongitudcodigo() {
        return this.longitudcodigo;
    }

    public void setLongitudcodigo(String pLongitudcodigo) {
        this.longitudcodigo = pLongitudcodigo;
    }

    public String getCalibre() {
        return this.calibre;
    }

    public void setCalibre(String pCalibre) {
        this.calibre = pCalibre;
    }

    public String getCalibrecodigo() {
        return this.calibrecodigo;
    }

    public void setCalibrecodigo(String pCalibrecodigo) {
        this.calibrecodigo = pCalibrecodigo;
    }

    public java.lang.Integer getRecordversion() {
        return this.recordversion;
    }

    public void setRecordversion(java.lang.Integer pRecordversion) {
        this.recordversion = pRecordversion;
    }

    public String getClase() {
        return this.clase;
    }

    public void setClase(String pClase) {
        this.clase = pClase;
    }

    public String getTipoarmaexplosivo() {
        return this.tipoarmaexplosivo;
    }

    public void setTipoarmaexplosivo(String pTipoarmaexplosivo) {
        this.tipoarmaexplosivo = pTipoarmaexplosivo;
    }

    public String getTipoarmaexplosivocodigo() {
        return this.tipoarmaexplosivocodigo;
    }

    public void setTipoarmaexplosivocodigo(String pTipoarmaexplosivocodigo) {
        this.tipoarmaexplosivocodigo = pTipoarmaexplosivocodigo;
    }

    public String getUnidadmedidapeso() {
        return this.unidadmedidapeso;
    }

    public void setUnidadmedidapeso(String pUnidadmedidapeso) {
        this.unidadmedidapeso = pUnidadmedidapeso;
    }

    public String getUnidadmedidapesocodigo() {
        return this.unidadmedidapesocodigo;
    }

    public void setUnidadmedidapesocodigo(String pUnidadmedidapesocodigo) {
        this.unidadmedidapesocodigo = pUnidadmedidapesocodigo;
    }

    public String getClasecodigo() {
        return this.clasecodigo;
    }

    public void setClasecodigo(String pClasecodigo) {
        this.clasecodigo = pClasecodigo;
    }

    /**
     * equals
     */
    public boolean equals(Object rhs) {
        if (rhs == null)
            return false;
        if (!(rhs instanceof TarmTipoArmaExplosivo))
            return false;
        TarmTipoArmaExplosivo that = (TarmTipoArmaExplosivo) rhs;
        // Equal only when both keys are non-null and match by String.equals. Instances that still
        // lack a key are therefore never equal to one another.
        if (this.getPk() != null && that.getPk() != null) {
            return (this.getPk().equals(that.getPk()));
        }
        return false;
    }

    /**
     * hashCode
     */
    public int hashCode() {
        // Computed once and then cached. With a key such as "000042" the result is
        // "000042".hashCode(). With no key it falls back to the superclass hash, and that value
        // stays after a key is set later.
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
        // Reads the fields declared by the runtime class through reflection. Inherited fields are
        // not included, and the order follows getDeclaredFields, which is not guaranteed.
        java.lang.reflect.Field[] fs = this.getClass().getDeclaredFields();
        String data = "";

        for (java.lang.reflect.Field f : fs) {
            // A field that cannot be read is left out without any error being reported.
            try {
                String name = f.getName();
                // Skips Set-typed fields and the two bookkeeping fields, giving text such as
                // pk=000042;longitud=null;calibre=...;
                if ((f.getType().getName().compareTo("java.util.Set") != 0)
                        && (name.compareTo("hashValue") != 0)
                        && (name.compareTo("serialVersionUID") != 0)) {
                    data += (name + "=" + f.get(this) + ";");
                }
            } catch (Exception e) {
            }
        }

        // Reached when no field could be listed; the superclass text is used instead.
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
        // Returns a new empty instance and copies no field, unlike cloneMe.
        TarmTipoArmaExplosivo instance = new TarmTipoArmaExplosivo();

        return instance;
    }

    /**
     * cloneMe
     * 
     * @throws CloneNotSupportedException
     * @return Object
     */
    public Object cloneMe() throws CloneNotSupportedException {
        // The class implements Cloneable, so clone() can copy the object. The copy holds the same
        // pk and cached hashValue, so it equals the original whenever pk is set.
        TarmTipoArmaExplosivo p = (TarmTipoArmaExplosivo) clone();

        return p;
    }
}
