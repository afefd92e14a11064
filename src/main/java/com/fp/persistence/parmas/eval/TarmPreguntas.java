/*
 * Maps one row of TARMPREGUNTAS to a JPA entity whose Integer key is produced by a Hibernate
 * generator on persist, with nullable text columns and an Integer numeropregunta. The key type
 * matches the Integer cpregunta column in TarmDetallePreguntas, which refers to rows here by value
 * only. equals, hashCode, toString and the copy helpers follow the same key-only and
 * reflection-based rules as the other entities in this package.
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
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

@Entity(name = "TarmPreguntas")
@Table(name = "TARMPREGUNTAS")
public class TarmPreguntas extends AbstractDataTransport implements
        Serializable, HibernateBean, Cloneable, Log {
    @Transient
    private int hashValue = 0;
    private static final long serialVersionUID = 1L;

    /**
     * The seq_id generator is the class com.fp.general.keygen.SequenceKey, configured with name
     * TARMPREGUNTAS, type java.lang.Number, fill 0 and length 8. Hibernate calls it when the
     * entity is persisted, so an instance built with the no-argument constructor has a null pk
     * until then.
     */
    @Id
    @Column(name = "CPREGUNTA", nullable = false, updatable = false)
    @GenericGenerator(name = "seq_id", strategy = "com.fp.general.keygen.SequenceKey",
      parameters = { @org.hibernate.annotations.Parameter(name = "name",
                                    value = "TARMPREGUNTAS"),
                     @org.hibernate.annotations.Parameter(name = "type",
                                    value = "java.lang.Number"),
                     @org.hibernate.annotations.Parameter(name = "fill",
                                    value = "0"),
                     @org.hibernate.annotations.Parameter(name = "length",
                                    value = "8")
                   })
    @GeneratedValue(generator = "seq_id")
    private Integer pk;
    @Column(name = "TIPOEVALUACION", nullable = true)
    private String tipoevaluacion;
    @Column(name = "TIPOEVALUACIONCODIGO", nullable = true)
    private String tipoevaluacioncodigo;
    @Column(name = "TIPOPERSONA", nullable = true)
    private String tipopersona;
    @Column(name = "TIPOPERSONACODIGO", nullable = true)
    private String tipopersonacodigo;
    @Column(name = "DESCRIPCION", nullable = true)
    private String descripcion;
    @Column(name = "NUMEROPREGUNTA", nullable = true)
    private Integer numeropregunta;
    @Column(name = "ESTADOPREGUNTA", nullable = true)
    private String estadopregunta;
    @Column(name = "ESTADOPREGUNTACODIGO", nullable = true)
    private String estadopreguntacodigo;

    public TarmPreguntas() {
    }

    /**
     * Sets the key without the generator, so equals and hashCode use it from the start.
     */
    public TarmPreguntas(Integer pPk) {
        this();
        this.pk = pPk;
    }

    public static TarmPreguntas find(EntityManager pEntityManager,
        Object pKey) throws Exception {
        TarmPreguntas obj = pEntityManager.find(TarmPreguntas.class,
                pKey);

        return obj;
    }

    public Integer getPk() {
        return this.pk;
    }

    public void setPk(Integer pPk) {
        this.pk = pPk;
    }

    public String getTipoevaluacion() {
        return this.tipoevaluacion;
    }

    public void setTipoevaluacion(String pTipoevaluacion) {
        this.tipoevaluacion = pTipoevaluacion;
    }

    public String getTipoevaluacioncodigo() {
        return this.tipoevaluacioncodigo;
    }

    public void setTipoevaluacioncodigo(String pTipoevaluacioncodigo) {
        this.tipoevaluacioncodigo = pTipoevaluacioncodigo;
    }

    public String getTipopersona() {
        return this.tipopersona;
    }

    public void setTipopersona(String pTipopersona) {
        this.tipopersona = pTipopersona;
    }

    public String getTipopersonacodigo() {
        return this.tipopersonacodigo;
    }

    public void setTipopersonacodigo(String pTipopersonacodigo) {
        this.tipopersonacodigo = pTipopersonacodigo;
    }

    public String getDescripcion() {
        return this.descripcion;
    }

    public void setDescripcion(String pDescripcion) {
        this.descripcion = pDescripcion;
    }

    public Integer getNumeropregunta() {
        return this.numeropregunta;
    }

    public void setNumeropregunta(Integer pNumeropregunta) {
        this.numeropregunta = pNumeropregunta;
    }

    public String getEstadopregunta() {
        return estadopregunta;
    }

    public void setEstadopregunta(String estadopregunta) {
        this.estadopregunta = estadopregunta;
    }

    public String getEstadopreguntacodigo() {
        return estadopreguntacodigo;
    }

    public void setEstadopreguntacodigo(String estadopreguntacodigo) {
        this.estadopreguntacodigo = estadopreguntacodigo;
    }

    @Override
    public boolean equals(Object rhs) {
        if (rhs == null) {
            return false;
        }

        if (!(rhs instanceof TarmPreguntas)) {
            return false;
        }

        TarmPreguntas that = (TarmPreguntas) rhs;

        // A newly built instance has a null pk, so it is unequal to everything until the generator
        // or setPk supplies a key. Integer.equals then compares values, so keys 7 and 7 are equal.
        if ((this.getPk() != null) && (that.getPk() != null)) {
            return this.getPk().equals(that.getPk());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Because the generated key arrives only at persist, calling hashCode on a new instance
        // first caches super.hashCode(), and the key assigned later does not replace it. An
        // instance loaded with key 7 hashes to Integer.valueOf(7).hashCode(), which is 7.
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

                // Field types are compared by full class name, so only fields declared exactly as
                // java.util.Set are dropped. This class declares none, so only hashValue and
                // serialVersionUID are left out.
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
        // Blank instance with a null key that takes a generated key only once persisted.
        TarmPreguntas instance = new TarmPreguntas();

        return instance;
    }

    public Object cloneMe() throws CloneNotSupportedException {
        // Returns the result of clone() cast to this type, and the caller handles
        // CloneNotSupportedException.
        TarmPreguntas p = (TarmPreguntas) clone();

        return p;
    }
}
