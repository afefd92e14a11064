package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Composite key of SESSIONID, FECHAREPORTE and ORDEN. All three are non-null and not updatable, so
 * a key must be complete before persisting and cannot change afterwards.
 */
@Embeddable
public class TarmCertificadoArmasKey extends AbstractDataTransport
implements Serializable, Cloneable, HibernateId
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
     * Campo del objeto.
     */
    @Column(name="SESSIONID", nullable=false, updatable=false)
    private String sessionid;
    /**
     * Campo del objeto.
     */
    @Column(name="FECHAREPORTE", nullable=false, updatable=false)
    private Timestamp fechareporte;
    /**
     * Campo del objeto.
     */
    @Column(name="ORDEN", nullable=false, updatable=false)
    private Integer orden;

    /**
     * Constructor de la clase.
     */
    public TarmCertificadoArmasKey()
    {
    }

    /**
     * Constructor de la clase.
     * 
     * @param pSessionid
     *            Campo del objeto.
     * @param pFechareporte
     *            Campo del objeto.
     * @param pOrden
     *            Campo del objeto.
     */
    public TarmCertificadoArmasKey(String pSessionid, Timestamp pFechareporte, Integer pOrden)
    {
        // Values are stored as given. The Timestamp reference is shared with the caller.
        this.sessionid = pSessionid;
        this.fechareporte = pFechareporte;
        this.orden = pOrden;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return String
     */
    public String getSessionid()
    {
        return this.sessionid;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pSessionid
     *            String.
     */
    public void setSessionid(String pSessionid)
    {
        this.sessionid = pSessionid;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return Timestamp
     */
    public Timestamp getFechareporte()
    {
        return this.fechareporte;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pFechareporte
     *            Timestamp.
     */
    public void setFechareporte(Timestamp pFechareporte)
    {
        this.fechareporte = pFechareporte;
    }

    /**
     * Obtiene Campo del objeto..
     * 
     * @return Integer
     */
    public Integer getOrden()
    {
        return this.orden;
    }

    /**
     * Establece Campo del objeto..
     * 
     * @param pOrden
     *            Integer.
     */
    public void setOrden(Integer pOrden)
    {
        this.orden = pOrden;
    }

    /**
     * <p>
     * Determina si el objeto actual y el recibido por parametros son iguales.
     * </p>
     * 
     * 
     * @param o
     *            Objeto contra el que se compara el objeto actual.
     * @return Un <code>boolean</code> que es "true" si son iguales o "false" en
     *         caso contrario.
     */
    @Override
    public boolean equals(Object o)
    {
        if (o == null)
        {
            return false;
        }

        if (!(o instanceof TarmCertificadoArmasKey))
        {
            return false;
        }

        TarmCertificadoArmasKey that = (TarmCertificadoArmasKey) o;

        // Every component must be non-null on both sides. A single null anywhere makes the keys
        // unequal, even to themselves.
        if ((this.getSessionid() != null) && (that.getSessionid() != null))
        {
            if (!this.getSessionid().equals(that.getSessionid()))
            {
                return false;
            }
        }
        else
        {
            return false;
        }

        if ((this.getFechareporte() != null) && (that.getFechareporte() != null))
        {
            // Timestamp equality includes nanoseconds. Two timestamps with the same millisecond
            // but different nanos do not match.
            if (!this.getFechareporte().equals(that.getFechareporte()))
            {
                return false;
            }
        }
        else
        {
            return false;
        }

        if ((this.getOrden() != null) && (that.getOrden() != null))
        {
            if (!this.getOrden().equals(that.getOrden()))
            {
                return false;
            }
        }
        else
        {
            return false;
        }

        return true;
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
        // The hash is cached once. Changing a component through the setters after the first call
        // leaves the old hash in place. A result of 0 is recomputed each call.
        if (this.hashValue == 0)
        {
            int result = 17;

            // Combines the components as result = 37 * result + component hash, with null counting
            // as 0. With all three null the result is 17·37³ = 861101.
            result = (37 * result) +
                    ((this.getSessionid() == null) ? 0 : this.getSessionid().hashCode());
            result = (37 * result) +
                    ((this.getFechareporte() == null) ? 0 : this.getFechareporte().hashCode());
            result = (37 * result) +
                    ((this.getOrden() == null) ? 0 : this.getOrden().hashCode());
            this.hashValue = result;
        }

        return this.hashValue;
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
        // Shallow copy. The Timestamp is shared with the original and the cached hash is copied.
        return this.clone();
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

                if ((f.getType().getName().compareTo("java.util.Set") != 0) &&
                        (name.compareTo("hashValue") != 0) &&
                        (name.compareTo("serialVersionUID") != 0))
                {
                    // The "pk." prefix makes the output read as a nested key when it is embedded
                    // in the entity's text.
                    data += "pk." + name + "=" + f.get(this) + ";";
                }
            }
            catch (Exception e)
            {
            }
        }

        if (data.compareTo("") == 0)
        {
            data = super.toString();
        }

        return data;
    }
}
