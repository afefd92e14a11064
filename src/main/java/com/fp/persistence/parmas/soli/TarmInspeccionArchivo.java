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
 * Row of TARMINSPECCIONARCHIVO. Equality, hashing and the text form all rest on pk alone. Every
 * other column is nullable and is not checked here.
 */
@Entity(name = "TarmInspeccionArchivo")
@Table(name = "TARMINSPECCIONARCHIVO")
public class TarmInspeccionArchivo extends AbstractDataTransport implements
		Serializable, HibernateBean, Cloneable, Log
{

	/**
	 * Cached hash, not persisted. Zero means "not computed yet", so a key whose hash is zero is
	 * recomputed on every call, with the same result each time.
	 */
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled in on insert by the seq_id generator with the listed parameters. Because
	 * updatable = false, a later change to pk is never written to the row.
	 */
	@Id
	@Column(name = "CINSPARCH", nullable = false, updatable = false)
	@GenericGenerator(name = "seq_id", strategy = "com.fp.general.keygen.SequenceKey", parameters =
	{ @Parameter(name = "name", value = "CINSPARCH"), @Parameter(name = "type", value = "java.lang.Integer"), @Parameter(name = "fill", value = "0"), @Parameter(name = "length", value = "10") })
	@GeneratedValue(generator = "seq_id")
	private Integer pk;

	@Column(name = "CINSPECCION", nullable = true)
	private Long cinspeccion;

	@Column(name = "DESCRIPCION", nullable = true)
	private String descripcion;

	@Column(name = "XPATH", nullable = true)
	private String xpath;

	@Column(name = "XPATHORIGINAL", nullable = true)
	private String xpathoriginal;

	@Column(name = "OBSERVACION", nullable = true)
	private String observacion;

	@Column(name = "USUARIOCAMBIO", nullable = true)
	private String usuariocambio;

	/**
	 * Constructor
	 */
	public TarmInspeccionArchivo()
	{
	}

	/**
	 * Constructor de la clase con parametros
	 * 
	 * @param pPk
	 *            - Identificador por el Id de persistencia para el objeto
	 */
	public TarmInspeccionArchivo(Integer pPk)
	{
		// The empty constructor has to stay, because JPA creates instances through it.
		this();
		pk = pPk;
	}

	/**
	 * Metodo que obtiene un objeto
	 * 
	 * @param pEntityManager
	 *            - Administrador de persistencia
	 * @param pKey
	 *            - Identificador por el cual se buscar el objeto
	 * @return - Objeto encontrado
	 * @throws Exception
	 */
	public static TarmInspeccionArchivo find(EntityManager pEntityManager,
			Object pKey) throws Exception
	{

		// Returns null when no row matches. A null key, or a key that is not an Integer, makes JPA
		// throw IllegalArgumentException.
		TarmInspeccionArchivo obj = pEntityManager
				.find(TarmInspeccionArchivo.class, pKey);
		return obj;
	}

	/**
	 * Metodo que obtiene el identificador por el cual se persiste el objeto
	 * 
	 * @return - Identificador por Id de persistencia para el objeto
	 */
	public Integer getPk()
	{
		return pk;
	}

	/**
	 * Metodo que establece el identificador por el cual se persiste el objeto
	 * 
	 * @param pPk
	 *            - Identificador por Id de persistencia para el objeto
	 */
	public void setPk(Integer pPk)
	{
		this.pk = pPk;
	}

	/**
	 * Metodo que obtiene CINSPECCION
	 * 
	 * @return CINSPECCION
	 */
	public Long getCinspeccion()
	{
		return cinspeccion;
	}

	/**
	 * Metodo que establece CINSPECCION
	 * 
	 * @param pCinspeccion
	 *            - Nombre de cinspeccion
	 */
	public void setCinspeccion(Long pCinspeccion)
	{
		this.cinspeccion = pCinspeccion;
	}

	/**
	 * Metodo que obtiene DESCRIPCION
	 * 
	 * @return DESCRIPCION
	 */
	public String getDescripcion()
	{
		return descripcion;
	}

	/**
	 * Metodo que establece DESCRIPCION
	 * 
	 * @param pDescripcion
	 *            - Nombre de descripcion
	 */
	public void setDescripcion(String pDescripcion)
	{
		this.descripcion = pDescripcion;
	}

	/**
	 * Metodo que obtiene XPATH
	 * 
	 * @return XPATH
	 */
	public String getXpath()
	{
		return xpath;
	}

	public String getXpathoriginal()
	{
		return xpathoriginal;
	}

	public void setXpathoriginal(String xpathoriginal)
	{
		this.xpathoriginal = xpathoriginal;
	}

	public String getObservacion()
	{
		return observacion;
	}

	public void setObservacion(String observacion)
	{
		this.observacion = observacion;
	}

	public String getUsuariocambio()
	{
		return usuariocambio;
	}

	public void setUsuariocambio(String usuariocambio)
	{
		this.usuariocambio = usuariocambio;
	}

	/**
	 * Metodo que establece XPATH
	 * 
	 * @param pXpath
	 *            - Nombre de xpath
	 */
	public void setXpath(String pXpath)
	{
		this.xpath = pXpath;
	}

	@Override
	public boolean equals(Object rhs)
	{
		if (rhs == null)
			return false;
		if (!(rhs instanceof TarmInspeccionArchivo))
			return false;
		TarmInspeccionArchivo that = (TarmInspeccionArchivo) rhs;
		// Only pk is compared. If either side has no key, the result is false.
		if (this.getPk() != null && that.getPk() != null)
			return this.getPk().equals(that.getPk());
		return false;
	}

	@Override
	public int hashCode()
	{
		// The first value computed is kept for the life of the object, so a pk set later does not
		// change it. With no key it falls back to the inherited hash.
		if (this.hashValue == 0)
		{
			int result = 17;
			if (this.getPk() == null)
				result = super.hashCode();
			else
				result = this.getPk().hashCode();
			this.hashValue = result;
		}
		return this.hashValue;
	}

	@Override
	public String toString()
	{
		// getDeclaredFields guarantees no order. A sample result is
		// "pk=7;cinspeccion=12;descripcion=null;".
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs)
		{
			try
			{
				String name = f.getName();
				// Set fields and the two bookkeeping fields are left out. A field that cannot be
				// read is dropped, and the rest of the string is still built.
				if (f.getType().getName().compareTo("java.util.Set") == 0
						|| name.compareTo("hashValue") == 0
						|| name.compareTo("serialVersionUID") == 0)
				{
					continue;
				}
				data += name + "=" + f.get(this) + ";";

			} catch (Exception e)
			{
			}
		}

		// The inherited form is used only when every field was skipped.
		if (data.compareTo("") == 0)
			data = super.toString();

		return data;
	}

	/**
	 * Returns a new, empty object, unlike cloneMe, which goes through clone().
	 */
	public Object createInstance()
	{
		TarmInspeccionArchivo instance = new TarmInspeccionArchivo();
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException
	{
		// The cast assumes clone() returns this same class.
		TarmInspeccionArchivo p = (TarmInspeccionArchivo) this.clone();
		return p;
	}

}
