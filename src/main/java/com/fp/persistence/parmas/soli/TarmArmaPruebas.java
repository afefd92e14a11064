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
 * Clase que mapea la tabla TarmArmaPruebas de la base de datos.
 */
@Entity(name="TarmArmaPruebas")
@Table(name="TARMARMAPRUEBAS")
public class TarmArmaPruebas extends AbstractDataTransport
implements Serializable, HibernateBean, Cloneable, Log
{
    /**
     * Valor del hash de la instancia.
     */
    @Transient
    private int hashValue = 0;
    /**
     * Identificador privado para esta clase.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Identificador de la entidad.
     */
    @Id
    @Column(name="CARMAPRUEBA", nullable=false, updatable=false)
            @GenericGenerator(name="seq_id", strategy="com.fp.general.keygen.SequenceKey", parameters={
            @Parameter(name="name", value="CARMAPRUEBA"),
            @Parameter(name="type", value="java.lang.Long"),
            @Parameter(name="fill", value="0"),
            @Parameter(name="length", value="16")
    })
    @GeneratedValue(generator="seq_id")
    private Long pk;
    /**
     * Entidad relacionada.
     */
    @Column(name="CSOLICITUD", nullable=true)
    private String csolicitud;
    /**
     * Entidad relacionada.
     */
    @Column(name="PERSONCODE", nullable=true)
    private Integer personcode;
    /**
     * Entidad relacionada.
     */
    @Column(name="CARMA", nullable=true)
    private String carma;
    /**
     * Campo del objeto.
     */
    @Column(name="OBSERVACION", nullable=true)
    private String observacion;
    /**
     * Campo del objeto.
     */
    @Column(name="XPATHIMPRONTA", nullable=true)
    private String xpathimpronta;
    /**
     * Campo del objeto.
     */
    @Column(name="XPATHFOTOGRAFIA", nullable=true)
    private String xpathfotografia;
    /**
     * Campo del objeto.
     */
    @Column(name="APTITUDDISPARO", nullable=true)
    private String aptituddisparo;
    /**
     * Campo del objeto.
     */
    @Column(name="XPATHFICHATECARMAS", nullable=true)
    private String xpathfichatecarmas;
    /**
     * Campo del objeto.
     */
    @Column(name="BALASTESTIGO", nullable=true)
    private String balastestigo;
    /**
     * Campo del objeto.
     */
    @Column(name="TUBOCANION", nullable=true)
    private String tubocanion;
    /**
     * Campo del objeto.
     */
    @Column(name="APRUEBAEVALUACION", nullable=true)
    private String apruebaevaluacion;
    /**
     * Campo del objeto.
     */
    @Column(name="VAINASTESTIGO", nullable=true)
    private String vainastestigo;
    /**
     * Campo del objeto.
     */
    @Column(name="IMAGENIMPRONTA", unique=false, nullable=false, length=100000)
    private byte[] imagenimpronta;
    /**
     * Campo del objeto.
     */
    @Column(name="IMAGENFOTOGRAFIA", unique=false, nullable=false, length=100000)
    private byte[] imagenfotografia; 
    /** 
     * Marca si el formato fue impreso 
     */ 
    @Column(name="ISIMPRESO", nullable=true) 
    private String isimpreso;
    
    /**
     * Constructor de la clase. Opcion para que hibernate inicialize el objeto;
     * este no puede ser usado directamente por el desarrollador.
     */
    public TarmArmaPruebas()
    {
    }

    /**
     * Constructor de la clase.
     * 
     * @param pPk
     *            Llave primaria de la entidad.
     */
    public TarmArmaPruebas(Long pPk)
    {
        // The key given here is only stored. Nothing is persisted or looked up.
        this();
        this.pk = pPk;
    }

    /**
     * Consultar la instancia en la base de datos.
     * 
     * @param pEntityManager
     *            Objeto para realizar la persistencia.
     * @param pKey
     *            Llave de la entidad.
     * 
     * @return Instancia encontrada.
     * 
     * @exception Exception
     *                Error al realizar una operacion.
     */
    public static TarmArmaPruebas find(EntityManager pEntityManager, Object pKey)
            throws Exception
    {
        // Returns null when no row has this key. The key must match the Long type of pk, or the
        // EntityManager rejects it.
        TarmArmaPruebas obj = pEntityManager.find(TarmArmaPruebas.class, pKey);

        return obj;
    }

    /**
     * Obtiene Identificador de la entidad..
     * 
     * @return Long
     */
    public Long getPk()
    {
        return this.pk;
    }

    /**
     * Establece Identificador de la entidad..
     * 
     * @param pPk
     *            Long.
     */
    public void setPk(Long pPk)
    {
        this.pk = pPk;
    }

    /**
     * Obtiene Entidad relacionada..
     * 
     * @return String
     */
    public String getCsolicitud()
    {
        return this.csolicitud;
    }

    /**
     * Establece Entidad relacionada..
     * 
     * @param pCsolicitud
     *            String.
     */
    public void setCsolicitud(String pCsolicitud)
    {
        this.csolicitud = pCsolicitud;
    }

    /**
     * Obtiene Entidad relacionada..
     * 
     * @return Integer
     */
    public Integer getPersoncode()
    {
        return this.personcode;
    }

    /**
     * Establece Entidad relacionada..
     * 
     * @param pPersoncode
     *            Integer.
     */
    public void setPersoncode(Integer pPersoncode)
    {
        this.personcode = pPersoncode;
    }

    /**
     * Obtiene Entidad relacionada..
     * 
     * @return String
     */
    public String getCarma()
    {
        return this.carma;
    }

    /**
     * Establece Entidad relacionada..
     * 
     * @param pCarma
     *            String.
     */
    public void setCarma(String pCarma)
    {
        this.carma = pCarma;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getObservacion()
    {
        return this.observacion;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pObservacion
     *            String.
     */
    public void setObservacion(String pObservacion)
    {
        this.observacion = pObservacion;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getXpathimpronta()
    {
        return this.xpathimpronta;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pXpathimpronta
     *            String.
     */
    public void setXpathimpronta(String pXpathimpronta)
    {
        this.xpathimpronta = pXpathimpronta;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getXpathfotografia()
    {
        return this.xpathfotografia;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pXpathfotografia
     *            String.
     */
    public void setXpathfotografia(String pXpathfotografia)
    {
        this.xpathfotografia = pXpathfotografia;
    }

    /**
     * Obtener el valor de xpathfichatecarmas.
     *
     * @return el valor de xpathfichatecarmas.
     */
    public String getXpathfichatecarmas() {
        return this.xpathfichatecarmas;
    }

    /**
     * Establecer el valor de xpathfichatecarmas.
     *
     * @param xpathfichatecarmas
     *            el valor de xpathfichatecarmas a establecer.
     */
    public void setXpathfichatecarmas(String xpathfichatecarmas) {
        this.xpathfichatecarmas = xpathfichatecarmas;
    }
    
    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getAptituddisparo()
    {
        return this.aptituddisparo;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pAptituddisparo
     *            String.
     */
    public void setAptituddisparo(String pAptituddisparo)
    {
        this.aptituddisparo = pAptituddisparo;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getBalastestigo()
    {
        return this.balastestigo;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pBalastestigo
     *            String.
     */
    public void setBalastestigo(String pBalastestigo)
    {
        this.balastestigo = pBalastestigo;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getVainastestigo()
    {
        return this.vainastestigo;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pVainastestigo
     *            String.
     */
    public void setVainastestigo(String pVainastestigo)
    {
        this.vainastestigo = pVainastestigo;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getApruebaevaluacion()
    {
        return this.apruebaevaluacion;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pApruebaevaluacion
     *            String.
     */
    public void setApruebaevaluacion(String pApruebaevaluacion)
    {
        this.apruebaevaluacion = pApruebaevaluacion;
    }
    
    /**
     * Obtener el valor de imagenimpronta.
     *
     * @return el valor de imagenimpronta.
     */
    public byte[] getImagenimpronta() {
        return this.imagenimpronta;
    }

    /**
     * Establecer el valor de imagenimpronta.
     *
     * @param imagenimpronta
     *            el valor de imagenimpronta a establecer.
     */
    public void setImagenimpronta(byte[] imagenimpronta) {
        this.imagenimpronta = imagenimpronta;
    }
    
    /**
     * Obtener el valor de imagenfotografia.
     *
     * @return el valor de imagenfotografia.
     */
    public byte[] getImagenfotografia() {
        return this.imagenfotografia;
    }

    /**
     * Establecer el valor de imagenfotografia.
     *
     * @param imagenfotografia
     *            el valor de imagenfotografia a establecer.
     */
    public void setImagenfotografia(byte[] imagenfotografia) {
        this.imagenfotografia = imagenfotografia;
    }
    
    /**
     * Obtener el valor de isimpreso.
     *
     * @return el valor de isimpreso.
     */
    public String getIsimpreso() {
        return this.isimpreso;
    }

    /**
     * Establecer el valor de isimpreso.
     *
     * @param isimpreso
     *            el valor de isimpreso a establecer.
     */
    public void setIsimpreso(String isimpreso) {
        this.isimpreso = isimpreso;
    }

    public String getTubocanion() {
        return this.tubocanion;
    }

    public void setTubocanion(String tubocanion) {
        this.tubocanion = tubocanion;
    }

    /**
     * <p>
     * Determina si el objeto actual y el recibido por parametros son iguales.
     * </p>
     * 
     * 
     * @param rhs
     *            Objeto contra el que se compara el objeto actual.
     * @return Un <code>boolean</code> que es "true" si son iguales o "false" en
     *         caso contrario.
     */
    @Override
    public boolean equals(Object rhs)
    {
        // Identity depends only on pk. Two instances with the same pk are equal even if every
        // other column differs.
        if (rhs == null)
        {
            return false;
        }

        if (!(rhs instanceof TarmArmaPruebas))
        {
            return false;
        }

        TarmArmaPruebas that = (TarmArmaPruebas) rhs;

        // An instance without pk is never equal to anything, not even to itself. Two unsaved
        // objects with the same data are therefore distinct in sets and maps.
        if (this.getPk() != null && that.getPk() != null)
        {
            return this.getPk().equals(that.getPk());
        }
        else
        {
            return false;
        }
    }

    /**
     * <p>
     * Devuelve un hash code para este objeto.
     * </p>
     * 
     * 
     * @return Un valor hash para este objeto
     */
    @Override
    public int hashCode()
    {
        // The hash is computed once and cached in the transient hashValue. If it is first asked
        // for before pk is set, it keeps the identity-based value afterwards. Assign pk before
        // placing the object in a hashed collection. A computed result of 0 is not cached and is
        // recomputed on every call.
        if (this.hashValue == 0)
        {
            int result = 17;

            if (this.getPk() == null)
            {
                // Without pk this falls back to the inherited hash. That matches equals, which
                // treats such instances as distinct.
                result = super.hashCode();
            }
            else
            {
                // With pk this equals the Long hash of the key. For pk 5 the result is 5.
                result = this.getPk().hashCode();
            }

            this.hashValue = result;
        }

        return this.hashValue;
    }

    /**
     * Returns a data representation of this object.
     * 
     * @return A <code>String</code> representing this object.
     */
    @Override
    public String toString()
    {
        // Only fields declared in this class are listed. Inherited fields of AbstractDataTransport
        // are left out.
        Field fields[] = this.getClass().getDeclaredFields();
        String data = "";

        for (Field f : fields)
        {
            try
            {
                String name = f.getName();

                // Set-typed fields are skipped, which keeps lazy collections from being loaded.
                // The cache and serial fields are skipped as noise.
                if ((f.getType().getName().compareTo("java.util.Set") != 0) &&
                        (name.compareTo("hashValue") != 0) &&
                        (name.compareTo("serialVersionUID") != 0))
                {
                    // The byte[] image columns print as array references, not their contents. Any
                    // field that cannot be read is skipped silently by the empty catch.
                    data += name + "=" + f.get(this) + ";";
                }
            }
            catch (Exception e)
            {
            }
        }

        // This falls back to the inherited text only when no field was written.
        if (data.compareTo("") == 0)
        {
            data = super.toString();
        }

        return data;
    }

    /**
     * Crear instancia del objeto de la clase.
     * 
     * @return Instancia del objeto creado.
     */
    public Object createInstance()
    {
        // The returned instance has every field null, including pk.
        TarmArmaPruebas instance = new TarmArmaPruebas();

        return instance;
    }

    /**
     * Clona la instancia de la clase actual.
     * 
     * @return Instancia del objeto creado.
     * 
     * @exception CloneNotSupportedException
     *                Error al realizar la operacion de clonacion.
     */
    public Object cloneMe() throws CloneNotSupportedException
    {
        // This is a shallow copy. Both image arrays are shared with the original, and the cached
        // hashValue is copied as well.
        TarmArmaPruebas p = (TarmArmaPruebas) this.clone();

        return p;
    }
}
