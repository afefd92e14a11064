/*
 * Maps one row of TARMDETALLEPREGUNTAS to a JPA entity keyed by a caller-supplied String, with a
 * String CEVALUACION column and three Integer columns. The CEVALUACION and CPREGUNTA values match
 * the key types of TarmEvaluacion and TarmPreguntas. They are plain columns, not mapped
 * associations, so loading a detail row never loads either related row. Identity in equals and
 * hashCode rests only on the key, and toString lists fields by reflection.
 */
package com.fp.persistence.parmas.eval;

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

@Entity(name = "TarmDetallePreguntas")
@Table(name = "TARMDETALLEPREGUNTAS")
public class TarmDetallePreguntas extends AbstractDataTransport implements
        Serializable, HibernateBean, Cloneable, Log {
    @Transient
    private int hashValue = 0;
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "CDETALLEPREGUNTAS", nullable = false, updatable = false)
    private String pk;
    @Column(name = "CEVALUACION", nullable = true)
    private String cevaluacion;
    @Column(name = "CRESPUESTACORRECTA", nullable = true)
    private Integer crespuestacorrecta;
    @Column(name = "CPREGUNTA", nullable = true)
    private Integer cpregunta;
    @Column(name = "CRESPUESTAINGRESADA", nullable = true)
    private Integer crespuestaingresada;

    public TarmDetallePreguntas() {
    }

    public TarmDetallePreguntas(String pPk) {
        this();
        this.pk = pPk;
    }

    public static TarmDetallePreguntas find(EntityManager pEntityManager,
        Object pKey) throws Exception {
        TarmDetallePreguntas obj = pEntityManager.find(TarmDetallePreguntas.class,
                pKey);
        return obj;
    }

    public String getPk() {
        return this.pk;
    }

    public void setPk(String pPk) {
        this.pk = pPk;
    }

    public String getCevaluacion() {
        return this.cevaluacion;
    }

    public void setCevaluacion(String pCevaluacion) {
        this.cevaluacion = pCevaluacion;
    }

    public Integer getCrespuestacorrecta() {
        return this.crespuestacorrecta;
    }

    public void setCrespuestacorrecta(Integer pCrespuestacorrecta) {
        this.crespuestacorrecta = pCrespuestacorrecta;
    }

    public Integer getCpregunta() {
        return this.cpregunta;
    }

    public void setCpregunta(Integer pCpregunta) {
        this.cpregunta = pCpregunta;
    }

    public Integer getCrespuestaingresada() {
        return this.crespuestaingresada;
    }

    public void setCrespuestaingresada(Integer pCrespuestaingresada) {
        this.crespuestaingresada = pCrespuestaingresada;
    }

    @Override
    public boolean equals(Object rhs) {
        // Two instances are equal only when both keys are non-null and equal. An instance whose
        // key is null compares unequal to every object.
        if (rhs == null) {
            return false;
        }

        if (!(rhs instanceof TarmDetallePreguntas)) {
            return false;
        }

        TarmDetallePreguntas that = (TarmDetallePreguntas) rhs;

        if ((this.getPk() != null) && (that.getPk() != null)) {
            return this.getPk().equals(that.getPk());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The first call fixes the hash. With a null key, super.hashCode() is cached, and setting
        // pk later does not change it. A key whose hash is 0 is recomputed on every call, because
        // 0 marks the cache as empty.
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

    @Override
    public String toString() {
        Field[] fs = this.getClass().getDeclaredFields();
        String data = "";

        for (Field f : fs) {
            try {
                String name = f.getName();

                if ((f.getType().getName().compareTo("java.util.Set") != 0) &&
                        ((name.compareTo("hashValue") != 0) &&
                        (name.compareTo("serialVersionUID") != 0))) {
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

    public Object createInstance() {
        TarmDetallePreguntas instance = new TarmDetallePreguntas();

        return instance;
    }

    public Object cloneMe() throws CloneNotSupportedException {
        TarmDetallePreguntas p = (TarmDetallePreguntas) clone();

        return p;
    }
}
