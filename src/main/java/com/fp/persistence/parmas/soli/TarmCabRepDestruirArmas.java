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
 * Clase que mapea la tabla TarmCabRepDestruirArmas de la base de datos.
 */
@Entity(name="TarmCabRepDestruirArmas")
@Table(name="TARMCABREPDESTRUIRARMAS")
public class TarmCabRepDestruirArmas extends AbstractDataTransport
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
    @Column(name="CREPORTE", nullable=false, updatable=false)
    private Integer pk;
    /**
     * Campo del objeto.
     */
    @Column(name="FREPORTE", nullable=true)
    private Date freporte;
    /**
     * Campo del objeto.
     */
    @Column(name="OBSJEFEDPTO", nullable=true)
    private String obsjefedpto;
    /**
     * Campo del objeto.
     */
    @Column(name="OBSJEFECC", nullable=true)
    private String obsjefecc;
    /**
     * Campo del objeto.
     */
    @Column(name="XPATH", nullable=true)
    private String xpath;

    /**
     * Constructor de la clase. Opcion para que hibernate inicialize el objeto;
     * este no puede ser usado directamente por el desarrollador.
     */
    public TarmCabRepDestruirArmas()
    {
    }

    /**
     * Constructor de la clase.
     * 
     * @param pPk
     *            Llave primaria de la entidad.
     */
    public TarmCabRepDestruirArmas(Integer pPk)
    {
        this();
        // The key is assigned only in memory. CREPORTE has no generator, so the caller supplies
        // it.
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
    public static TarmCabRepDestruirArmas find(EntityManager pEntityManager, Object pKey)
            throws Exception
    {
        // Returns null when absent. The key must be an Integer, because pk is Integer; a Long key
        // of the same value does not match.
        TarmCabRepDestruirArmas obj = pEntityManager.find(TarmCabRepDestruirArmas.class, pKey);

        return obj;
    }

    /**
     * Obtiene Identificador de la entidad..
     * 
     * @return Integer
     */
    public Integer getPk()
    {
        return this.pk;
    }

    /**
     * Establece Identificador de la entidad..
     * 
     * @param pPk
     *            Integer.
     */
    public void setPk(Integer pPk)
    {
        this.pk = pPk;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return Date
     */
    public Date getFreporte()
    {
        return this.freporte;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pFreporte
     *            Date.
     */
    public void setFreporte(Date pFreporte)
    {
        this.freporte = pFreporte;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getObsjefedpto()
    {
        return this.obsjefedpto;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pObsjefedpto
     *            String.
     */
    public void setObsjefedpto(String pObsjefedpto)
    {
        this.obsjefedpto = pObsjefedpto;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getObsjefecc()
    {
        return this.obsjefecc;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pObsjefecc
     *            String.
     */
    public void setObsjefecc(String pObsjefecc)
    {
        this.obsjefecc = pObsjefecc;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getXpath()
    {
        return this.xpath;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pXpath
     *            String.
     */
    public void setXpath(String pXpath)
    {
        this.xpath = pXpath;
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

        if (!(rhs instanceof TarmCabRepDestruirArmas))
        {
            return false;
        }

        TarmCabRepDestruirArmas that = (TarmCabRepDestruirArmas) rhs;

        // A missing pk on either side makes the objects unequal, even when comparing an instance
        // with itself.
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
        // The first computed hash is kept for the object's lifetime. Set pk before storing the
        // object in hashed collections, otherwise equal objects can hash differently. A result of
        // 0 is never cached.
        if (this.hashValue == 0)
        {
            int result = 17;

            if (this.getPk() == null)
            {
                result = super.hashCode();
            }
            else
            {
                // Integer hash equals its value. For pk 7 the hash is 7.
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

                // Set-typed fields, hashValue and serialVersionUID are excluded from the text.
                // freporte prints in java.sql.Date format.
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

        // Inherited text is used only when nothing was collected.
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
        TarmCabRepDestruirArmas instance = new TarmCabRepDestruirArmas();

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
        // Shallow clone. The cached hashValue is carried over.
        TarmCabRepDestruirArmas p = (TarmCabRepDestruirArmas) this.clone();

        return p;
    }
}
