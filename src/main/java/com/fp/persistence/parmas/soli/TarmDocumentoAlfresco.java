/*
 * Maps table TARMDOCUMENTOALFRESCO to a JPA entity with a Long key and four optional columns:
 * catalogue text and code, an integer profile, and a document string. Unlike TarmGuardias or
 * TarmDocumentoHabilitante, its key is assigned by a Hibernate generic generator when the entity
 * is persisted. Loading goes through the static find with a caller's EntityManager. equals and the
 * cached hashCode look at pk only, and toString reflects over the declared fields.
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
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * DataSource Class.
 */
@Entity(name = "TarmDocumentoAlfresco")
@Table(name = "TARMDOCUMENTOALFRESCO")
public class TarmDocumentoAlfresco extends AbstractDataTransport implements Serializable,
        HibernateBean, Cloneable, Log {

    /**
     * Default constructor.
     */
    public TarmDocumentoAlfresco() {
    }

    /**
     * Constructor that has only one field.
     */
    public TarmDocumentoAlfresco(Long pPk) {
        // Sets only pk; all four data columns stay null.
        this();
        this.pk = pPk;
    }

    /**
     * find by given Primary Key.
     */
    public static TarmDocumentoAlfresco find(EntityManager pEntityManager, Object pKey)
            throws Exception {
        // Returns null when no row matches. pKey must be a Long to match pk.
        TarmDocumentoAlfresco obj = pEntityManager.find(
                TarmDocumentoAlfresco.class,
                pKey);
        return obj;
    }

    @Id
    @Column(name = "DOCALFRESCOCODE", nullable = false, updatable = false)
    @GenericGenerator(name = "seq_id",
            strategy = "com.fp.general.keygen.SequenceKey",
            parameters = { @Parameter(name = "name",
                    value = "DOCUMENTOALFRESCO"), @Parameter(name = "type",
                    value = "java.lang.Number"), @Parameter(name = "fill",
                    value = "0"), @Parameter(name = "length", value = "8") })
    @GeneratedValue(generator = "seq_id")
    private Long pk;

    @Column(name = "CATALOG", nullable = true)
    private String catalogo;

    /**
     * Field names differ from column names here (catalogo maps to CATALOG, catalogoCode to
     * CATALOGCODE). JPQL queries must use the field names.
     */
    @Column(name = "CATALOGCODE", nullable = true)
    private String catalogoCode;
    
    @Column(name = "PERFIL", nullable = true)
    private Integer perfil;

    @Column(name = "DOCUMENTO", nullable = true)
    private String documento;

    /**
     * Get pk.
     * 
     * @return Pk
     */
    public Long getPk() {
        return this.pk;
    }

    /**
     * Set pk.
     */
    public void setPk(Long pPk) {
        this.pk = pPk;
    }

    public String getCatalogo() {
        return catalogo;
    }

    public void setCatalogo(String catalogo) {
        this.catalogo = catalogo;
    }

    public String getCatalogoCode() {
        return catalogoCode;
    }

    public void setCatalogoCode(String catalogoCode) {
        this.catalogoCode = catalogoCode;
    }

    public Integer getPerfil() {
        return perfil;
    }

    public void setPerfil(Integer perfil) {
        this.perfil = perfil;
    }

    public String getDocumento() {
        return documento;
    }

    public void setDocumento(String documento) {
        this.documento = documento;
    }

    /**
     * Return true is a equals, otherwise is false.
     * 
     * @return Boolean
     */
    public boolean equals(Object rhs) {
        // pk decides equality. The generator assigns pk only on persist, so before that point this
        // instance equals no other instance.
        if (rhs == null) {
            return false;
        }
        if (!(rhs instanceof TarmDocumentoAlfresco)) {
            return false;
        }
        TarmDocumentoAlfresco that = (TarmDocumentoAlfresco) rhs;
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
        // Cached on the first call. An instance hashed before persist keeps its identity hash
        // after the generator fills pk, while equals begins comparing that new pk.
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
        // Lists each declared field as name=value;, for example pk=12;catalogo=null;perfil=3;...
        // It skips Set-typed fields, the cache and serialVersionUID, and swallows read errors
        // field by field.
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
        // A blank instance with pk null, so the generator can fill the key when it is persisted.
        TarmDocumentoAlfresco instance = new TarmDocumentoAlfresco();
        return instance;
    }

    /**
     * Clone Object.
     * 
     * @return Object Clone
     */
    public Object cloneMe() throws CloneNotSupportedException {
        // Copies through the inherited clone(). pk and hashValue come along, so once pk is set the
        // copy equals the original.
        TarmDocumentoAlfresco p = (TarmDocumentoAlfresco) this.clone();

        return p;
    }

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
}
