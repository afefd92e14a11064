/*
 * Maps one row of table TARMDETREPDESTRUIRARMAS to a JPA entity: an Integer key, a CREPORTE code,
 * a CDECOMISOARMA code, text columns, and one date. Instances are loaded with the static find
 * through a caller's EntityManager, or built with the three-argument constructor, which fills
 * exactly the columns mapped non-null. Identity rests on pk alone. equals compares pk, hashCode
 * derives from pk and caches it in hashValue, and toString lists fields by reflection.
 * createInstance gives a blank instance and cloneMe a copy of the current one.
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
@Entity(name = "TarmDetRepDestruirArmas")
@Table(name = "TARMDETREPDESTRUIRARMAS")
public class TarmDetRepDestruirArmas extends AbstractDataTransport implements Serializable,
HibernateBean, Cloneable, Log {

    /**
     * Default constructor.
     */
    public TarmDetRepDestruirArmas() {
    }

    /**
     * Constructor with the required fields.
     */
    public TarmDetRepDestruirArmas(Integer pPk, Integer pCreporte, String pCdecomisoarma) {
        // Runs the no-argument constructor first, then sets the three fields whose columns are
        // declared nullable = false. Every other field stays null until its setter is called.
        this();
        this.pk = pPk;
        this.creporte = pCreporte;
        this.cdecomisoarma = pCdecomisoarma;
    }

    /**
     * find by given Primary Key.
     */
    public static TarmDetRepDestruirArmas find(EntityManager pEntityManager, Object pKey)
    throws Exception {
        // EntityManager.find returns null when no row carries the key, so callers must check the
        // result. pKey has to be an Integer to match the type of pk.
        TarmDetRepDestruirArmas obj = pEntityManager
                .find(TarmDetRepDestruirArmas.class, pKey);
        return obj;
    }

    /**
     * The key is not generated here, so the caller assigns it before persisting. updatable = false
     * keeps any later change to it out of UPDATE statements.
     */
    @Id
    @Column(name = "CDETREPDESTRUIRARMAS", nullable = false, updatable = false)
    private Integer pk;

    /**
     * CREPORTE and CDECOMISOARMA are the only data columns mapped non-null, so both should be set
     * before the entity is persisted.
     */
    @Column(name = "CREPORTE", nullable = false)
    private Integer creporte;

    @Column(name = "CDECOMISOARMA", nullable = false)
    private String cdecomisoarma;

    @Column(name = "CLASE", nullable = true)
    private String clase;

    @Column(name = "TIPO", nullable = true)
    private String tipo;

    @Column(name = "CALIBRE", nullable = true)
    private String calibre;

    @Column(name = "MARCA", nullable = true)
    private String marca;

    @Column(name = "SERIE", nullable = true)
    private String serie;

    /**
     * CANTIDAD is mapped as text, not as a number, so a caller has to parse it before doing any
     * arithmetic.
     */
    @Column(name = "CANTIDAD", nullable = true)
    private String cantidad;

    @Column(name = "UNIDAD", nullable = true)
    private String unidad;

    /**
     * Uses java.sql.Date, so the column is mapped as an SQL DATE value. The getter hands out this
     * same mutable object.
     */
    @Column(name = "FDECOMISO", nullable = true)
    private Date fdecomiso;

    @Column(name = "PROPIETARIO", nullable = true)
    private String propietario;

    @Column(name = "NRECIBO", nullable = true)
    private String nrecibo;

    /**
     * Get pk.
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
     * Get creporte.
     * @return Creporte
     */
    public Integer getCreporte() {
        return this.creporte;
    }

    /**
     * Set creporte.
     */
    public void setCreporte(Integer pCreporte) {
        this.creporte = pCreporte;
    }

    /**
     * Get cdecomisoarma.
     * @return Cdecomisoarma
     */
    public String getCdecomisoarma() {
        return this.cdecomisoarma;
    }

    /**
     * Set cdecomisoarma.
     */
    public void setCdecomisoarma(String pCdecomisoarma) {
        this.cdecomisoarma = pCdecomisoarma;
    }

    /**
     * Get clase.
     * @return Clase
     */
    public String getClase() {
        return this.clase;
    }

    /**
     * Set clase.
     */
    public void setClase(String pClase) {
        this.clase = pClase;
    }

    /**
     * Get tipo.
     * @return Tipo
     */
    public String getTipo() {
        return this.tipo;
    }

    /**
     * Set tipo.
     */
    public void setTipo(String pTipo) {
        this.tipo = pTipo;
    }

    /**
     * Get calibre.
     * @return Calibre
     */
    public String getCalibre() {
        return this.calibre;
    }

    /**
     * Set calibre.
     */
    public void setCalibre(String pCalibre) {
        this.calibre = pCalibre;
    }

    /**
     * Get marca.
     * @return Marca
     */
    public String getMarca() {
        return this.marca;
    }

    /**
     * Set marca.
     */
    public void setMarca(String pMarca) {
        this.marca = pMarca;
    }

    /**
     * Get serie.
     * @return Serie
     */
    public String getSerie() {
        return this.serie;
    }

    /**
     * Set serie.
     */
    public void setSerie(String pSerie) {
        this.serie = pSerie;
    }

    /**
     * Get cantidad.
     * @return Cantidad
     */
    public String getCantidad() {
        return this.cantidad;
    }

    /**
     * Set cantidad.
     */
    public void setCantidad(String pCantidad) {
        this.cantidad = pCantidad;
    }

    /**
     * Get unidad.
     * @return Unidad
     */
    public String getUnidad() {
        return this.unidad;
    }

    /**
     * Set unidad.
     */
    public void setUnidad(String pUnidad) {
        this.unidad = pUnidad;
    }

    /**
     * Get fdecomiso.
     * @return Fdecomiso
     */
    public Date getFdecomiso() {
        return this.fdecomiso;
    }

    /**
     * Set fdecomiso.
     */
    public void setFdecomiso(Date pFdecomiso) {
        this.fdecomiso = pFdecomiso;
    }

    /**
     * Get propietario.
     * @return Propietario
     */
    public String getPropietario() {
        return this.propietario;
    }

    /**
     * Set propietario.
     */
    public void setPropietario(String pPropietario) {
        this.propietario = pPropietario;
    }

    /**
     * Get nrecibo.
     * @return Nrecibo
     */
    public String getNrecibo() {
        return this.nrecibo;
    }

    /**
     * Set nrecibo.
     */
    public void setNrecibo(String pNrecibo) {
        this.nrecibo = pNrecibo;
    }

    /**
     * Return true is a equals, otherwise is false.
     * @return Boolean
     */
    public boolean equals(Object rhs) {
        // Equality rests on pk only. A null argument or one of another type gives false, and so
        // does any pair where either pk is null. Example: two instances with pk 7 are equal
        // whatever their other fields hold.
        if (rhs == null) {
            return false;
        }
        if (!(rhs instanceof TarmDetRepDestruirArmas)) {
            return false;
        }
        TarmDetRepDestruirArmas that = (TarmDetRepDestruirArmas) rhs;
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
        // Computed on the first call only. With pk 42 the result is Integer.hashCode, which is 42.
        // With a null pk the identity hash from super is stored and kept even after setPk is
        // called. A pk whose hash is 0 is recomputed on every call, because 0 is the marker for
        // unset.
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
        // Builds name=value; pairs from this class's declared fields, in the order reflection
        // returns them, which Java does not fix. Example:
        // pk=3;creporte=10;cdecomisoarma=A1;clase=null;... Fields of type Set, the hash cache and
        // serialVersionUID are skipped.
        Field[] fs = this.getClass().getDeclaredFields();
        String data = "";
        for (Field f : fs) {
            try {
                String name = f.getName();
                if (f.getType().getName()
                .compareTo("java.util.Set") == 0) {
                    continue;
                }
                if (name.compareTo("hashValue") == 0) {
                    continue;
                }
                if (name.compareTo("serialVersionUID") == 0) {
                    continue;
                }
                // Null fields print as null. Any exception while reading a field is swallowed by
                // the empty catch, and that field is left out.
                data += name + "=" + f.get(this) + ";";
            } catch (Exception e) {
            }
        }
        // Falls back to the parent's toString only when no field at all was appended.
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
        // Returns a new, empty instance rather than a copy: every field is null and hashValue is
        // 0.
        TarmDetRepDestruirArmas instance = new TarmDetRepDestruirArmas();
        return instance;
    }

    /**
     * Clone Object.
     * 
     * @return Object Clone
     */
    public Object cloneMe() throws CloneNotSupportedException {
        // Relies on the inherited clone(). Where that resolves to Object.clone, the copy shares
        // the Date reference and keeps the cached hashValue.
        TarmDetRepDestruirArmas p = (TarmDetRepDestruirArmas) this.clone();

        return p;
    }

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = 1L;
}
