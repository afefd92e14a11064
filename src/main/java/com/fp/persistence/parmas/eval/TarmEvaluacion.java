/*
 * Maps one row of TARMEVALUACION to a JPA entity keyed by the String column CEVALUACION, with
 * text, numeric, timestamp and date columns that are all nullable. Callers build it with a key,
 * fill it through setters and persist it, or load it with find. equals and hashCode depend only on
 * the key, and toString builds its text by reflecting over the declared fields. createInstance
 * returns an empty instance, and cloneMe returns a copy made by clone().
 */
package com.fp.persistence.parmas.eval;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "TarmEvaluacion")
@Table(name = "TARMEVALUACION")
public class TarmEvaluacion extends AbstractDataTransport implements
        Serializable, HibernateBean, Cloneable, Log {
    @Transient
    private int hashValue = 0;
    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "CEVALUACION", nullable = false, updatable = false)
    private String pk;
    @Column(name = "TIPOEVALUACION", nullable = true)
    private String tipoevaluacion;
    @Column(name = "FECHA", nullable = true)
    private Timestamp fecha;
    @Column(name = "INTENTO", nullable = true)
    private Long intento;
    @Column(name = "CENTROMEDICO", nullable = true)
    private String centromedico;
    @Column(name = "VIGENTE", nullable = true)
    private String vigente;
    @Column(name = "FECHADEPOSITO", nullable = true)
    private Date fechadeposito;
    @Column(name = "NOPAPELETA", nullable = true)
    private String nopapeleta;
    @Column(name = "PERSONCODE", nullable = true)
    private Integer personcode;
    @Column(name = "TIPOEVALUACIONCODIGO", nullable = true)
    private String tipoevaluacioncodigo;
    @Column(name = "FECHAEXPIRACION", nullable = true)
    private Date fechaexpiracion;
    @Column(name = "FREGISTRO", nullable = true)
    private Timestamp fregistro;
    @Column(name = "RESULTADOCODIGO", nullable = true)
    private String resultadocodigo;
    @Column(name = "PSICOLOGORESPONSABLE", nullable = true)
    private String psicologoresponsable;
    @Column(name = "OBSERVACION", nullable = true)
    private String observacion;
    @Column(name = "FECHAPREOX", nullable = true)
    private Date fechapreox;
    @Column(name = "INFORMEXPATH", nullable = true)
    private String informexpath;
    @Column(name = "RESULTADO", nullable = true)
    private String resultado;
    @Column(name = "CENTROMEDICOCODE", nullable = true)
    private String centromedicocode;
    @Column(name = "EMPRESAPERSONCODE", nullable = true)
    private Integer empresapersoncode;
    @Column(name = "TIPDOCPSICOLOGO", nullable = true)
    private String tipdocpsicologo;
    @Column(name = "TIPDOCCODEPSICOLOGO", nullable = true)
    private String tipdoccodepsicologo;
    @Column(name = "NUMDOCPSICOLOGO", nullable = true)
    private String numdocpsicologo;
    
    /**
     * No-argument constructor that JPA needs to build instances when loading rows; pk stays null.
     */
    public TarmEvaluacion() {
    }

    public TarmEvaluacion(String pPk) {
        this();
        this.pk = pPk;
    }

    public static TarmEvaluacion find(EntityManager pEntityManager,
        Object pKey) throws Exception {
        TarmEvaluacion obj = pEntityManager.find(TarmEvaluacion.class,
                pKey);

        return obj;
    }

    public String getPk() {
        return this.pk;
    }

    public void setPk(String pPk) {
        this.pk = pPk;
    }

    public String getTipoevaluacion() {
        return this.tipoevaluacion;
    }

    public void setTipoevaluacion(String pTipoevaluacion) {
        this.tipoevaluacion = pTipoevaluacion;
    }

    public Timestamp getFecha() {
        return this.fecha;
    }

    public void setFecha(Timestamp pFecha) {
        this.fecha = pFecha;
    }

    public Long getIntento() {
        return this.intento;
    }

    public void setIntento(Long pIntento) {
        this.intento = pIntento;
    }

    public String getCentromedico() {
        return this.centromedico;
    }

    public void setCentromedico(String pCentromedico) {
        this.centromedico = pCentromedico;
    }

    public String getVigente() {
        return this.vigente;
    }

    public void setVigente(String pVigente) {
        this.vigente = pVigente;
    }

    public Date getFechadeposito() {
        return this.fechadeposito;
    }

    public void setFechadeposito(Date pFechadeposito) {
        this.fechadeposito = pFechadeposito;
    }

    public String getNopapeleta() {
        return this.nopapeleta;
    }

    public void setNopapeleta(String pNopapeleta) {
        this.nopapeleta = pNopapeleta;
    }

    public Integer getPersoncode() {
        return this.personcode;
    }

    public void setPersoncode(Integer pPersoncode) {
        this.personcode = pPersoncode;
    }

    public String getTipoevaluacioncodigo() {
        return this.tipoevaluacioncodigo;
    }

    public void setTipoevaluacioncodigo(String pTipoevaluacioncodigo) {
        this.tipoevaluacioncodigo = pTipoevaluacioncodigo;
    }

    public Date getFechaexpiracion() {
        return this.fechaexpiracion;
    }

    public void setFechaexpiracion(Date pFechaexpiracion) {
        this.fechaexpiracion = pFechaexpiracion;
    }

    public Timestamp getFregistro() {
        return this.fregistro;
    }

    public void setFregistro(Timestamp pFregistro) {
        this.fregistro = pFregistro;
    }

    public String getResultadocodigo() {
        return this.resultadocodigo;
    }

    public void setResultadocodigo(String pResultadocodigo) {
        this.resultadocodigo = pResultadocodigo;
    }

    public String getPsicologoresponsable() {
        return this.psicologoresponsable;
    }

    public void setPsicologoresponsable(String pPsicologoresponsable) {
        this.psicologoresponsable = pPsicologoresponsable;
    }

    public String getObservacion() {
        return this.observacion;
    }

    public void setObservacion(String pObservacion) {
        this.observacion = pObservacion;
    }

    public Date getFechapreox() {
        return this.fechapreox;
    }

    public void setFechapreox(Date pFechapreox) {
        this.fechapreox = pFechapreox;
    }

    public String getInformexpath() {
        return this.informexpath;
    }

    public void setInformexpath(String pInformexpath) {
        this.informexpath = pInformexpath;
    }

    public String getResultado() {
        return this.resultado;
    }

    public void setResultado(String pResultado) {
        this.resultado = pResultado;
    }

    public String getCentromedicocode() {
        return this.centromedicocode;
    }

    public void setCentromedicocode(String pCentromedicocode) {
        this.centromedicocode = pCentromedicocode;
    }

    public Integer getEmpresapersoncode() {
        return this.empresapersoncode;
    }

    public void setEmpresapersoncode(Integer pEmpresapersoncode) {
        this.empresapersoncode = pEmpresapersoncode;
    }

	public String getTipdocpsicologo() {
		return tipdocpsicologo;
	}

	public void setTipdocpsicologo(String tipdocpsicologo) {
		this.tipdocpsicologo = tipdocpsicologo;
	}

	public String getTipdoccodepsicologo() {
		return tipdoccodepsicologo;
	}

	public void setTipdoccodepsicologo(String tipdoccodepsicologo) {
		this.tipdoccodepsicologo = tipdoccodepsicologo;
	}

	public String getNumdocpsicologo() {
		return numdocpsicologo;
	}

	public void setNumdocpsicologo(String numdocpsicologo) {
		this.numdocpsicologo = numdocpsicologo;
	}

    @Override
    public boolean equals(Object rhs) {
        // Equality is decided by pk alone. Two instances with the same non-null key are equal even
        // if every other column differs, and an instance with a null key equals nothing, itself
        // included.
        if (rhs == null) {
            return false;
        }

        if (!(rhs instanceof TarmEvaluacion)) {
            return false;
        }

        TarmEvaluacion that = (TarmEvaluacion) rhs;

        if ((this.getPk() != null) && (that.getPk() != null)) {
            return this.getPk().equals(that.getPk());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash reflects whatever key was present at the first call. For example, new
        // TarmEvaluacion() followed by hashCode() caches super.hashCode(), and a later setPk("X")
        // leaves that value in place. By contrast, new TarmEvaluacion("X") hashes to
        // "X".hashCode().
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
        // getDeclaredFields lists only this class's own fields, static ones included. That is why
        // serialVersionUID and hashValue are filtered by name and fields typed java.util.Set are
        // skipped; inherited fields never appear.
        Field[] fs = this.getClass().getDeclaredFields();
        String data = "";

        for (Field f : fs) {
            try {
                String name = f.getName();

                if ((f.getType().getName().compareTo("java.util.Set") != 0) &&
                        ((name.compareTo("hashValue") != 0) &&
                        (name.compareTo("serialVersionUID") != 0))) {
                    // Produces text such as pk=E1;tipoevaluacion=null;intento=2; with null values
                    // printed as null. Fields appear in the order getDeclaredFields returns, which
                    // the JVM does not guarantee.
                    data += (name + "=" + f.get(this) + ";");
                }
            } catch (Exception e) {
            }
        }

        // Falls back to the inherited toString only when no field was listed.
        if (data.compareTo("") == 0) {
            data = super.toString();
        }

        return data;
    }

    public Object createInstance() {
        // Returns a blank instance with a null key and every column null.
        TarmEvaluacion instance = new TarmEvaluacion();

        return instance;
    }

    public Object cloneMe() throws CloneNotSupportedException {
        // The cast is needed because clone() returns Object. The Cloneable declared on this class
        // is what lets Object's clone proceed without CloneNotSupportedException.
        TarmEvaluacion p = (TarmEvaluacion) clone();

        return p;
    }
}
