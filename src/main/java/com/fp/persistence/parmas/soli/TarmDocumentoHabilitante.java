/*
 * Maps table TARMDOCUMENTOHABILITANTE to a JPA entity keyed by a caller-assigned Long in column
 * CDOCUMENTO. Every other column is nullable: a person code, a document number, three
 * java.sql.Date columns, status text and code, further code, path and observation columns, and an
 * Integer count. TarmDocumentoHabilitanteDetall has a Long column of the same name, CDOCUMENTO,
 * but no mapped relation ties the two. find, the pk-based equals, the cached hashCode, the
 * reflective toString, createInstance and cloneMe follow the same pattern as the package's other
 * entities.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * DataSource Class.
 */
@Entity(name = "TarmDocumentoHabilitante")
@Table(name = "TARMDOCUMENTOHABILITANTE")
public class TarmDocumentoHabilitante extends AbstractDataTransport implements Serializable,
        HibernateBean, Cloneable, Log {

    /**
     * Default constructor.
     */
    public TarmDocumentoHabilitante() {
    }

    /**
     * Constructor that has only one field.
     */
    public TarmDocumentoHabilitante(Long pPk) {
        // Sets only the key; every data column starts null.
        this();
        this.pk = pPk;
    }

    /**
     * find by given Primary Key.
     */
    public static TarmDocumentoHabilitante find(EntityManager pEntityManager, Object pKey)
            throws Exception {
        // Null when no row has this key. pKey needs to be a Long.
        TarmDocumentoHabilitante obj = pEntityManager.find(
                TarmDocumentoHabilitante.class,
                pKey);
        return obj;
    }

    /**
     * Caller-assigned key, unlike the generated one in TarmDocumentoAlfresco. Because of updatable
     * = false, changing it after the insert is never written to the table.
     */
    @Id
    @Column(name = "CDOCUMENTO", nullable = false, updatable = false)
    private Long pk;

    /**
     * PERSONCODE is an Integer, while the other code columns are String, except ctramite, which is
     * a Long.
     */
    @Column(name = "PERSONCODE", nullable = true)
    private Integer personcode;

    @Column(name = "NUMERODOCUMENTO", nullable = true)
    private String numerodocumento;

    /**
     * FECHAEMISION, FECHAEXPIRACION and FECHACAMBIOEXPIRACION use java.sql.Date and are mapped as
     * SQL DATE values.
     */
    @Column(name = "FECHAEMISION", nullable = true)
    private Date fechaemision;

    @Column(name = "FECHAEXPIRACION", nullable = true)
    private Date fechaexpiracion;

    @Column(name = "CSOLICITUD", nullable = true)
    private String csolicitud;

    @Column(name = "XPATH", nullable = true)
    private String xpath;

    @Column(name = "CARMA", nullable = true)
    private String carma;

    /**
     * ESTADO and ESTADOCODE are independent columns. Nothing in this class keeps them in step, so
     * whoever writes one must set the other too.
     */
    @Column(name = "ESTADO", nullable = true)
    private String estado;
    
    @Column(name = "ESTADOCODE", nullable = true)
    private String estadocode;

    @Column(name = "CODIGOARMA", nullable = true)
    private String codigoarma;

    @Column(name = "CTRAMITE", nullable = true)
    private Long ctramite;

    /**
     * Field centrocontrol maps to column CCENTROCONTROL. JPQL must use the field name, and its
     * setter takes an unprefixed parameter unlike most others.
     */
    @Column(name = "CCENTROCONTROL", nullable = true)
    private String centrocontrol;

    /**
     * Integer count column. Nothing in this class increments it, so any counting is done by
     * callers.
     */
    @Column(name = "CUENTAREIMPRESION", nullable = true)
    private Integer cuentareimpresion;

    @Column(name = "FECHACAMBIOEXPIRACION", nullable = true)
    private Date fechacambioexpiracion;

    @Column(name = "OBSERVACION", nullable = true)
    private String observacion;

    /**
     * Field pathSuspencion maps to column PATHSUSPENCION. JPQL and reflection-based tools see the
     * field name exactly as spelled.
     */
    @Column(name = "PATHSUSPENCION", nullable = true)
    private String pathSuspencion;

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

    /**
     * Get personcode.
     * 
     * @return Personcode
     */
    public Integer getPersoncode() {
        return this.personcode;
    }

    /**
     * Set personcode.
     */
    public void setPersoncode(Integer pPersoncode) {
        this.personcode = pPersoncode;
    }

    /**
     * Get numerodocumento.
     * 
     * @return Numerodocumento
     */
    public String getNumerodocumento() {
        return this.numerodocumento;
    }

    /**
     * Set numerodocumento.
     */
    public void setNumerodocumento(String pNumerodocumento) {
        this.numerodocumento = pNumerodocumento;
    }

    /**
     * Get fechaemision.
     * 
     * @return Fechaemision
     */
    public Date getFechaemision() {
        return this.fechaemision;
    }

    /**
     * Set fechaemision.
     */
    public void setFechaemision(Date pFechaemision) {
        this.fechaemision = pFechaemision;
    }

    /**
     * Get fechaexpiracion.
     * 
     * @return Fechaexpiracion
     */
    public Date getFechaexpiracion() {
        return this.fechaexpiracion;
    }

    /**
     * Set fechaexpiracion.
     */
    public void setFechaexpiracion(Date pFechaexpiracion) {
        this.fechaexpiracion = pFechaexpiracion;
    }

    /**
     * Get csolicitud.
     * 
     * @return Csolicitud
     */
    public String getCsolicitud() {
        return this.csolicitud;
    }

    /**
     * Set csolicitud.
     */
    public void setCsolicitud(String pCsolicitud) {
        this.csolicitud = pCsolicitud;
    }

    /**
     * Get xpath.
     * 
     * @return Xpath
     */
    public String getXpath() {
        return this.xpath;
    }

    /**
     * Set xpath.
     */
    public void setXpath(String pXpath) {
        this.xpath = pXpath;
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
     * Get estadocode.
     * 
     * @return Estadocode
     */
    public String getEstadocode() {
        return this.estadocode;
    }

    /**
     * Set estadocode.
     */
    public void setEstadocode(String pEstadocode) {
        this.estadocode = pEstadocode;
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
     * Get centrocontrol.
     * 
     * @return Centrocontrol
     */
    public String getCentrocontrol() {
        return this.centrocontrol;
    }

    /**
     * Set centrocontrol.
     */
    public void setCentrocontrol(String centrocontrol) {
        this.centrocontrol = centrocontrol;
    }

    /**
     * Get ctramite.
     * 
     * @return Ctramite
     */
    public Long getCtramite() {
        return this.ctramite;
    }

    /**
     * Set ctramite.
     */
    public void setCtramite(Long pCtramite) {
        this.ctramite = pCtramite;
    }

    /**
     * Get cuentareimpresion.
     * 
     * @return Cuentareimpresion
     */
    public Integer getCuentareimpresion() {
        return this.cuentareimpresion;
    }

    /**
     * Set cuentareimpresion.
     */
    public void setCuentareimpresion(Integer pCuentareimpresion) {
        this.cuentareimpresion = pCuentareimpresion;
    }

    /**
     * Plain accessors like the ones above. The Date getter returns the stored object itself, so a
     * caller calling setTime on it changes this entity.
     */
    public Date getFechacambioexpiracion() {
        return fechacambioexpiracion;
    }

    public void setFechacambioexpiracion(Date fechacambioexpiracion) {
        this.fechacambioexpiracion = fechacambioexpiracion;
    }

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    public String getPathSuspencion() {
        return pathSuspencion;
    }

    public void setPathSuspencion(String pathSuspencion) {
        this.pathSuspencion = pathSuspencion;
    }

    /**
     * Return true is a equals, otherwise is false.
     * 
     * @return Boolean
     */
    public boolean equals(Object rhs) {
        // Compares pk only. A null argument, another type, or a null pk on either side gives
        // false. Two instances with CDOCUMENTO 100 are equal even if their estado values differ.
        if (rhs == null) {
            return false;
        }
        if (!(rhs instanceof TarmDocumentoHabilitante)) {
            return false;
        }
        TarmDocumentoHabilitante that = (TarmDocumentoHabilitante) rhs;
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
        // The first call fixes the value. pk 100L gives Long.hashCode, which is 100. A null pk
        // gives the identity hash from super, and that value is kept even after setPk.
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
        // Reflection over the declared fields yields text like
        // pk=100;personcode=5;numerodocumento=null;... The string grows by repeated concatenation,
        // one pair per mapped field.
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
                // Null fields print as null. A read that throws is swallowed, and that field is
                // dropped from the output.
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
        // A blank instance with every field null and no cached hash.
        TarmDocumentoHabilitante instance = new TarmDocumentoHabilitante();
        return instance;
    }

    /**
     * Clone Object.
     * 
     * @return Object Clone
     */
    public Object cloneMe() throws CloneNotSupportedException {
        // Where the inherited clone() is Object.clone, field values are copied as they are, so the
        // Date objects are shared with the original rather than duplicated.
        TarmDocumentoHabilitante p = (TarmDocumentoHabilitante) this.clone();

        return p;
    }

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
}
