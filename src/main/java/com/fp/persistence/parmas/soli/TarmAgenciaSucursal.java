/*
 * Maps one row of TARMAGENCIASUCURSAL keyed by a single Long, CAGENCIA, that Hibernate fills
 * through a custom generator on persist. The row also carries location codes, type and status code
 * pairs, a person code, contact data, an authorization date and a name. Equality and hashing rest
 * only on that id, with the hash cached at first use. The static find loads a row through a
 * caller-supplied EntityManager, while toString, createInstance and cloneMe give a reflective
 * field listing, a blank instance and a copy.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity(name="TarmAgenciaSucursal")
@Table(name="TARMAGENCIASUCURSAL")
public class TarmAgenciaSucursal extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Transient cache for hashCode; zero means not computed yet.
	 */
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;

	/**
	 * The id comes from the generator named seq_id, whose strategy class receives the four listed
	 * parameters; pk stays null on a new instance until Hibernate assigns it during persist.
	 */
	@Id
	@Column(name="CAGENCIA", nullable=false, updatable=false)
	@GenericGenerator(name="seq_id", strategy="com.fp.general.keygen.SequenceKey", 
		parameters={
			@Parameter(name="name", value="CAGENCIA"),
			@Parameter(name="type", value="java.lang.Long"),
			@Parameter(name="fill", value="0"),
			@Parameter(name="length", value="16")
		}
	)
	@GeneratedValue(generator="seq_id")
	private Long pk;

	/*
	 * Columnas
	 */

	@Column(name="COUNTRYCODE", nullable=true)
	private String countrycode;

	@Column(name="PROVINCECODE", nullable=true)
	private String provincecode;

	@Column(name="CANTONCODE", nullable=true)
	private String cantoncode;

	@Column(name="PARROQUIACODE", nullable=true)
	private String parroquiacode;

	@Column(name="CITYCODE", nullable=true)
	private String citycode;

	@Column(name="TIPO", nullable=true)
	private String tipo;

	@Column(name="TIPOCODIGO", nullable=true)
	private String tipocodigo;

	@Column(name="PERSONCODE", nullable=true)
	private Integer personcode;

	@Column(name="DIRECCION", nullable=true)
	private String direccion;

	@Column(name="TELEFONO", nullable=true)
	private String telefono;

	@Column(name="CORREO", nullable=true)
	private String correo;

	@Column(name="RESPONSABLE", nullable=true)
	private String responsable;

	@Column(name="ESTADO", nullable=true)
	private String estado;

	@Column(name="ESTADOCODIGO", nullable=true)
	private String estadocodigo;

	@Column(name="FAUTORIZACION", nullable=true)
	private Date fautorizacion;

	@Column(name="NOMBRE", nullable=true)
	private String nombre;


	/*
	 * Constructores
	 */
	public TarmAgenciaSucursal() {
		super();
	}

	/*
	 * Constructor con clave primaria
	 */
	public TarmAgenciaSucursal(Long pPk) {
		// Stores the given id as is; this form builds an entity for a known id, and since equality
		// looks only at pk, such an instance compares equal to the loaded row.
		this();
		this.pk = pPk;
	}


	/*
	 * Metodo busqueda de registro por clave primaria
	 */
	public static TarmAgenciaSucursal find(EntityManager pEntityManager, Object pKey) 
	throws Exception {
		// EntityManager.find returns null when no row has this id; pKey is typed Object, so the
		// caller must pass a Long, and a key of another type is rejected by the EntityManager.
		TarmAgenciaSucursal obj = pEntityManager.find(TarmAgenciaSucursal.class, pKey);
		return obj;
	}

	/*
	 * Getters and Setters
	 */

	public Long getPk() {
		return this.pk;
	}
	
	public void setPk(Long pPk) {
		this.pk = pPk;
	}

	public String getCountrycode() {
		return this.countrycode;
	}
	
	public void setCountrycode(String pCountrycode) {
		this.countrycode = pCountrycode;
	}

	public String getProvincecode() {
		return this.provincecode;
	}
	
	public void setProvincecode(String pProvincecode) {
		this.provincecode = pProvincecode;
	}

	public String getCantoncode() {
		return this.cantoncode;
	}
	
	public void setCantoncode(String pCantoncode) {
		this.cantoncode = pCantoncode;
	}

	public String getParroquiacode() {
		return this.parroquiacode;
	}
	
	public void setParroquiacode(String pParroquiacode) {
		this.parroquiacode = pParroquiacode;
	}

	public String getCitycode() {
		return this.citycode;
	}
	
	public void setCitycode(String pCitycode) {
		this.citycode = pCitycode;
	}

	public String getTipo() {
		return this.tipo;
	}
	
	public void setTipo(String pTipo) {
		this.tipo = pTipo;
	}

	public String getTipocodigo() {
		return this.tipocodigo;
	}
	
	public void setTipocodigo(String pTipocodigo) {
		this.tipocodigo = pTipocodigo;
	}

	public Integer getPersoncode() {
		return this.personcode;
	}
	
	public void setPersoncode(Integer pPersoncode) {
		this.personcode = pPersoncode;
	}

	public String getDireccion() {
		return this.direccion;
	}
	
	public void setDireccion(String pDireccion) {
		this.direccion = pDireccion;
	}

	public String getTelefono() {
		return this.telefono;
	}
	
	public void setTelefono(String pTelefono) {
		this.telefono = pTelefono;
	}

	public String getCorreo() {
		return this.correo;
	}
	
	public void setCorreo(String pCorreo) {
		this.correo = pCorreo;
	}

	public String getResponsable() {
		return this.responsable;
	}
	
	public void setResponsable(String pResponsable) {
		this.responsable = pResponsable;
	}

	public String getEstado() {
		return this.estado;
	}
	
	public void setEstado(String pEstado) {
		this.estado = pEstado;
	}

	public String getEstadocodigo() {
		return this.estadocodigo;
	}
	
	public void setEstadocodigo(String pEstadocodigo) {
		this.estadocodigo = pEstadocodigo;
	}

	public Date getFautorizacion() {
		return this.fautorizacion;
	}
	
	public void setFautorizacion(Date pFautorizacion) {
		this.fautorizacion = pFautorizacion;
	}

	public String getNombre() {
		return this.nombre;
	}
	
	public void setNombre(String pNombre) {
		this.nombre = pNombre;
	}
	
	
	/*
	 * Standard methods
	 */

	/**
     * Metodo que compara por clave primaria si es igual a otro objeto de su tipo
	 * @params Object rhs
	 * @return boolean
	 */
    public boolean equals(Object rhs) {
        if (rhs == null)
			return false;
		if (!(rhs instanceof TarmAgenciaSucursal))
			return false;
		TarmAgenciaSucursal that = (TarmAgenciaSucursal) rhs;
        // An entity without an id is never equal to anything, not even itself, so unsaved
        // instances all count as distinct.
        if (this.getPk()==null || that.getPk()==null)
        	return false;
        return (this.getPk().equals(that.getPk()));
    }

	/**
     * Metodo que regresa el hash generado para la clave primaria
	 * @params None
	 * @return int
	 */
    public int hashCode() {
        // The first call fixes the hash: an instance hashed before its id is generated keeps the
        // identity hash from super.hashCode afterwards, while one hashed after persist uses the
        // Long hash, so pk 5 gives 5.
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
     * Metodo que convierte a cadena
	 * @params None
	 * @return String
	 */
	public String toString() {
		// Lists the runtime class's own fields as name=value; pairs with no "pk." prefix, so the
		// id appears as pk=...; Set-typed fields, the hash cache and serialVersionUID are skipped,
		// and read failures are dropped silently.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
		    try {
		    	String name = f.getName();
		    	if ((f.getType().getName().compareTo("java.util.Set")!=0)&&(name.compareTo("hashValue")!=0)&&(name.compareTo("serialVersionUID")!=0)) {
		    		data += name + "=" + f.get(this) + ";";
		    	}
		    } catch (Exception ee) { }
		}
		// Falls back to the inherited toString only when no field entry was written.
		if (data.compareTo("")==0)
			data = super.toString();
		return data;
	}
    
	/**
	 * Metodo que regresa la referencia de una nueva instancia
	 * @params None
	 * @return Object
	 */
	public Object createInstance() {
		// The id is left null here, unlike the composite-key entities that attach a new empty key
		// in createInstance, because the generator supplies it on persist.
		TarmAgenciaSucursal instance = new TarmAgenciaSucursal();
		return instance;
	}
	
	/**
	 * Metodo que regresa una clonacion de la instancia actual del objeto
	 * @params None
	 * @return Object
	 * @throws CloneNotSupportedException
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		// The copy comes from clone() alone with no separate key step, since the id is a Long
		// rather than a key object with its own cloneMe as in the composite-key entities.
		TarmAgenciaSucursal p = (TarmAgenciaSucursal)clone();
		return p;
	}

}
