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
 * Clase que mapea la tabla TarmBodega de la base de datos.
 */
@Entity(name="TarmBodega")
@Table(name="TARMBODEGA")
public class TarmBodega extends AbstractDataTransport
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
    @Column(name="CBODEGA", nullable=false, updatable=false)
    private Long pk;
    /**
     * Entidad relacionada.
     */
    @Column(name="CARMA", nullable=true)
    private String carma;
    /**
     * Entidad relacionada.
     */
    @Column(name="CCENTROCONTROL", nullable=true)
    private String ccentrocontrol;

    /**
     * Constructor de la clase. Opcion para que hibernate inicialize el objeto;
     * este no puede ser usado directamente por el desarrollador.
     */
    public TarmBodega()
    {
    }

    /**
     * Constructor de la clase.
     * 
     * @param pPk
     *            Llave primaria de la entidad.
     */
    public TarmBodega(Long pPk)
    {
        this();
        // pk is set only in memory. CBODEGA has no generator, so the caller must supply the key
        // before persisting.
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
    public static TarmBodega find(EntityManager pEntityManager, Object pKey)
            throws Exception
    {
        // Returns null when no row matches. The key must be a Long to match pk.
        TarmBodega obj = pEntityManager.find(TarmBodega.class, pKey);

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
     * Obtiene Entidad relacionada..
     * 
     * @return String
     */
    public String getCcentrocontrol()
    {
        return this.ccentrocontrol;
    }

    /**
     * Establece Entidad relacionada..
     * 
     * @param pCcentrocontrol
     *            String.
     */
    public void setCcentrocontrol(String pCcentrocontrol)
    {
        this.ccentrocontrol = pCcentrocontrol;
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
        if (rhs == null)
        {
            return false;
        }

        if (!(rhs instanceof TarmBodega))
        {
            return false;
        }

        TarmBodega that = (TarmBodega) rhs;

        // Instances without pk are never equal, not even to themselves. Equality comes only from
        // the CBODEGA key.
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
        // The hash is cached on first use. If it is computed before pk is assigned, it stays
        // identity-based afterwards. A result of 0 is recomputed on every call.
        if (this.hashValue == 0)
        {
            int result = 17;

            if (this.getPk() == null)
            {
                result = super.hashCode();
            }
            else
            {
                // With pk present the hash is the Long hash. For pk 12 it is 12.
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
        Field fields[] = this.getClass().getDeclaredFields();
        String data = "";

        for (Field f : fields)
        {
            try
            {
                String name = f.getName();

                // Set-typed fields, the hash cache and serialVersionUID are left out of the text.
                // Read errors are swallowed.
                if ((f.getType().getName().compareTo("java.util.Set") != 0) &&
                        (name.compareTo("hashValue") != 0) &&
                        (name.compareTo("serialVersionUID") != 0))
                {
                    data += name + "=" + f.get(this) + ";";
                }
            }
            catch (Exception e)
            {
            }
        }

        // This is used only when no field produced output.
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
        TarmBodega instance = new TarmBodega();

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
        // Shallow clone that also copies the cached hashValue.
        TarmBodega p = (TarmBodega) this.clone();

        return p;
    }
}
