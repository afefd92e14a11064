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
 * Row of TARMORDENTRABAJOCUSTODIOS. Identity, hashing and the text form depend only on pk.
 */
@Entity(name = "TarmOrdenTrabajoCustodios")
@Table(name = "TARMORDENTRABAJOCUSTODIOS")
public class TarmOrdenTrabajoCustodios extends AbstractDataTransport implements
		Serializable, HibernateBean, Cloneable, Log
{

	/**
	 * Cached hash, not persisted. Zero means "not computed yet", so a key whose hash is zero is
	 * recomputed each call with the same result.
	 */
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * The key is filled in on insert by the seq_id generator. Here the type is Long and the length
	 * is 16. Because updatable = false, later changes to pk are not written.
	 */
	@Id
	@Column(name = "CORDENTRABAJOCUSTODIOS", nullable = false, updatable = false)
	@GenericGenerator(name = "seq_id", strategy = "com.fp.general.keygen.SequenceKey", parameters =
	{ @Parameter(name = "name", value = "CORDENTRABAJOCUSTODIOS"), @Parameter(name = "type", value = "java.lang.Long"), @Parameter(name = "fill", value = "0"), @Parameter(name = "length", value = "16") })
	@GeneratedValue(generator = "seq_id")
	private Long pk;

	@Column(name = "GRADO", nullable = true)
	private String grado;

	@Column(name = "GRADOCODIGO", nullable = true)
	private String gradocodigo;

	/**
	 * Same column name and type as the key of TarmOrdenTrabajo. It is mapped as a plain Long with
	 * no association, so nothing here checks that the order exists.
	 */
	@Column(name = "CORDENTRABAJO", nullable = true)
	private Long cordentrabajo;

	@Column(name = "CEDULACUSTODIO", nullable = true)
	private String cedulacustodio;

	@Column(name = "NOMBRECUSTODIO", nullable = true)
	private String nombrecustodio;

	@Column(name = "APELLIDOSCUSTIDIO", nullable = true)
	private String apellidoscustidio;

	@Column(name = "OBSERVACIONES", nullable = true)
	private String observaciones;

	/**
	 * Constructor
	 */
	public TarmOrdenTrabajoCustodios()
	{
	}

	/**
	 * Constructor de la clase con parametros
	 * 
	 * @param pPk
	 *            - Identificador por el Id de persistencia para el objeto
	 */
	public TarmOrdenTrabajoCustodios(Long pPk)
	{
		// JPA creates instances through the empty constructor, so it has to stay.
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
	public static TarmOrdenTrabajoCustodios find(EntityManager pEntityManager,
			Object pKey) throws Exception
	{

		// Returns null when no row matches. A null key, or a key that is not a Long, makes JPA
		// throw IllegalArgumentException.
		TarmOrdenTrabajoCustodios obj = pEntityManager
				.find(TarmOrdenTrabajoCustodios.class, pKey);
		return obj;
	}

	/**
	 * Metodo que obtiene el identificador por el cual se persiste el objeto
	 * 
	 * @return - Identificador por Id de persistencia para el objeto
	 */
	public Long getPk()
	{
		return pk;
	}

	/**
	 * Metodo que establece el identificador por el cual se persiste el objeto
	 * 
	 * @param pPk
	 *            - Identificador por Id de persistencia para el objeto
	 */
	public void setPk(Long pPk)
	{
		this.pk = pPk;
	}

	/**
	 * Metodo que obtiene GRADO
	 * 
	 * @return GRADO
	 */
	public String getGrado()
	{
		return grado;
	}

	/**
	 * Metodo que establece GRADO
	 * 
	 * @param pGrado
	 *            - Nombre de grado
	 */
	public void setGrado(String pGrado)
	{
		this.grado = pGrado;
	}

	/**
	 * Metodo que obtiene GRADOCODIGO
	 * 
	 * @return GRADOCODIGO
	 */
	public String getGradocodigo()
	{
		return gradocodigo;
	}

	/**
	 * Metodo que establece GRADOCODIGO
	 * 
	 * @param pGradocodigo
	 *            - Nombre de gradocodigo
	 */
	public void setGradocodigo(String pGradocodigo)
	{
		this.gradocodigo = pGradocodigo;
	}

	/**
	 * Metodo que obtiene CORDENTRABAJO
	 * 
	 * @return CORDENTRABAJO
	 */
	public Long getCordentrabajo()
	{
		return cordentrabajo;
	}

	/**
	 * Metodo que establece CORDENTRABAJO
	 * 
	 * @param pCordentrabajo
	 *            - Nombre de cordentrabajo
	 */
	public void setCordentrabajo(Long pCordentrabajo)
	{
		this.cordentrabajo = pCordentrabajo;
	}

	/**
	 * Metodo que obtiene CEDULACUSTODIO
	 * 
	 * @return CEDULACUSTODIO
	 */
	public String getCedulacustodio()
	{
		return cedulacustodio;
	}

	/**
	 * Metodo que establece CEDULACUSTODIO
	 * 
	 * @param pCedulacustodio
	 *            - Nombre de cedulacustodio
	 */
	public void setCedulacustodio(String pCedulacustodio)
	{
		this.cedulacustodio = pCedulacustodio;
	}

	/**
	 * Metodo que obtiene NOMBRECUSTODIO
	 * 
	 * @return NOMBRECUSTODIO
	 */
	public String getNombrecustodio()
	{
		return nombrecustodio;
	}

	/**
	 * Metodo que establece NOMBRECUSTODIO
	 * 
	 * @param pNombrecustodio
	 *            - Nombre de nombrecustodio
	 */
	public void setNombrecustodio(String pNombrecustodio)
	{
		this.nombrecustodio = pNombrecustodio;
	}

	/**
	 * Metodo que obtiene APELLIDOSCUSTIDIO
	 * 
	 * @return APELLIDOSCUSTIDIO
	 */
	public String getApellidoscustidio()
	{
		return apellidoscustidio;
	}

	/**
	 * Metodo que establece APELLIDOSCUSTIDIO
	 * 
	 * @param pApellidoscustidio
	 *            - Nombre de apellidoscustidio
	 */
	public void setApellidoscustidio(String pApellidoscustidio)
	{
		this.apellidoscustidio = pApellidoscustidio;
	}

	public String getObservaciones()
	{
		return observaciones;
	}

	public void setObservaciones(String observaciones)
	{
		this.observaciones = observaciones;
	}

	@Override
	public boolean equals(Object rhs)
	{
		if (rhs == null)
			return false;
		if (!(rhs instanceof TarmOrdenTrabajoCustodios))
			return false;
		TarmOrdenTrabajoCustodios that = (TarmOrdenTrabajoCustodios) rhs;
		// Only pk is compared. If either side has no key, the result is false.
		if (this.getPk() != null && that.getPk() != null)
			return this.getPk().equals(that.getPk());
		return false;
	}

	@Override
	public int hashCode()
	{
		// The first value computed is kept for the life of the object, so a pk set afterwards does
		// not change it. With no key it falls back to the inherited hash.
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
		// "pk=4;grado=null;cordentrabajo=3;".
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs)
		{
			try
			{
				String name = f.getName();
				// Set fields and the two bookkeeping fields are left out. A field that cannot be
				// read is dropped silently.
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
	 * Returns a new, empty object, unlike cloneMe.
	 */
	public Object createInstance()
	{
		TarmOrdenTrabajoCustodios instance = new TarmOrdenTrabajoCustodios();
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException
	{
		// The cast assumes clone() returns this same class.
		TarmOrdenTrabajoCustodios p = (TarmOrdenTrabajoCustodios) this.clone();
		return p;
	}

}
