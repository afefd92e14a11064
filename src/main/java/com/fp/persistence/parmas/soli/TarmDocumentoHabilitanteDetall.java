/*
 * Maps table TARMDOCUMENTOHABILITANTEDETALL to a JPA entity keyed by a String CODIGODETALLE, with
 * three optional columns. CARMA and CODIGOARMA are text, and CDOCUMENTO is a Long with the same
 * name and type as the key of TarmDocumentoHabilitante. No relation is mapped, so linking a row to
 * that document means matching cdocumento values in a query. find loads by key, equals and the
 * cached hashCode use pk only, and toString prints the fields by reflection.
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
@Entity(name = "TarmDocumentoHabilitanteDetall")
@Table(name = "TARMDOCUMENTOHABILITANTEDETALL")
public class TarmDocumentoHabilitanteDetall extends AbstractDataTransport implements Serializable,
        HibernateBean, Cloneable, Log {

    /**
     * Default constructor.
     */
    public TarmDocumentoHabilitanteDetall() {
    }

    /**
     * Constructor that has only one field.
     */
    public TarmDocumentoHabilitanteDetall(String pPk) {
        // Sets only the String key; the other three columns start null.
        this();
        this.pk = pPk;
    }

    /**
     * find by given Primary Key.
     */
    public static TarmDocumentoHabilitanteDetall find(EntityManager pEntityManager,
            Object pKey) throws Exception {
        // Returns null for an unknown key. pKey must be a String here, unlike the numeric keys of
        // the sibling entities.
        TarmDocumentoHabilitanteDetall obj = pEntityManager
                .find(TarmDocumentoHabilitanteDetall.class, pKey);
        return obj;
    }

    /**
     * String primary key assigned by the caller. updatable = false keeps it out of updates.
     */
    @Id
    @Column(name = "CODIGODETALLE", nullable = false, updatable = false)
    private String pk;

    @Column(name = "CARMA", nullable = true)
    private String carma;

    /**
     * Plain Long column, not a mapped association, so loading the matching
     * TarmDocumentoHabilitante takes a separate find.
     */
    @Column(name = "CDOCUMENTO", nullable = true)
    private Long cdocumento;

    @Column(name = "CODIGOARMA", nullable = true)
    private String codigoarma;

    /**
     * Get pk.
     * 
     * @return Pk
     */
    public String getPk() {
        return this.pk;
    }

    /**
     * Set pk.
     */
    public void setPk(String pPk) {
        this.pk = pPk;
    }

    /**
     * Get carma.
     * 
     * @return Carma
     */
    public String getCarma() {
        return this.carma;
    }

    /**
     * Set carma.
     */
    public void setCarma(String pCarma) {
        this.carma = pCarma;
    }

    /**
     * Get cdocumento.
     * 
     * @return Cdocumento
     */
    public Long getCdocumento() {
        return this.cdocumento;
    }

    /**
     * Set cdocumento.
     */
    public void setCdocumento(Long pCdocumento) {
        this.cdocumento = pCdocumento;
    }

    /**
     * Get codigoarma.
     * 
     * @return Codigoarma
     */
    public String getCodigoarma() {
        return this.codigoarma;
    }

    /**
     * Set codigoarma.
     */
    public void setCodigoarma(String pCodigoarma) {
        this.codigoarma = pCodigoarma;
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
        if (!(rhs instanceof TarmDocumentoHabilitanteDetall)) {
            return false;
        }
        TarmDocumentoHabilitanteDetall that = (TarmDocumentoHabilitanteDetall) rhs;
        // Uses String.equals, so keys that differ in case or trailing spaces are different. For
        // example, "A1" and "a1" do not match here.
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
        // Uses String.hashCode of the key, cached on the first call. A null key falls back to the
        // identity hash from super, and that value is kept.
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
        // Produces output like pk=D1;carma=null;cdocumento=100;codigoarma=null; in reflection
        // order, leaving out the hash cache and serialVersionUID.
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
        // A new, empty instance, not a copy of this one.
        TarmDocumentoHabilitanteDetall instance = new TarmDocumentoHabilitanteDetall();
        return instance;
    }

    /**
     * Clone Object.
     * 
     * @return Object Clone
     */
    public Object cloneMe() throws CloneNotSupportedException {
        // The copy keeps the key and the cached hash, so it equals the original when pk is
        // non-null.
        TarmDocumentoHabilitanteDetall p = (TarmDocumentoHabilitanteDetall) this.clone();

        return p;
    }

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
}
