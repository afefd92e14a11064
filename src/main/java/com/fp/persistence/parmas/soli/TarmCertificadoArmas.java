package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Clase que mapea la tabla TarmCertificadoArmas de la base de datos.
 */
@Entity(name = "TarmCertificadoArmas")
@Table(name = "TARMCERTIFICADOARMAS")
public class TarmCertificadoArmas extends AbstractDataTransport implements
		Serializable, HibernateBean, Cloneable {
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
	@EmbeddedId
	private TarmCertificadoArmasKey pk;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "LOTE", nullable = true)
	private String lote;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "PAISFABRICACION", nullable = true)
	private String paisfabricacion;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "NAME", nullable = false)
	private String name;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "CLASE", nullable = true)
	private String clase;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "ESTADO", nullable = true)
	private String estado;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "CALIBRE", nullable = true)
	private String calibre;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "TIPOARMAEXPLOSIVO", nullable = true)
	private String tipoarmaexplosivo;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "MARCA", nullable = true)
	private String marca;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "REGISTERDATE", nullable = true)
	private Date registerdate;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "USERCODE", nullable = true)
	private String usercode;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "TICKET", nullable = true)
	private Integer ticket;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "IDENTIFICATION", nullable = true)
	private String identification;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "PERMISO", nullable = true)
	private String permiso;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "FECHAEMISON", nullable = true)
	private Date fechaemison;
	/**
	 * Campo del objeto.
	 */
	@Column(name = "FECHAEXPIRACION", nullable = true)
	private Date fechaexpiracion;

	/**
	 * Constructor de la clase. Opcion para que hibernate inicialize el objeto;
	 * este no puede ser usado directamente por el desarrollador.
	 */
	public TarmCertificadoArmas() {
	}

	/**
	 * Constructor de la clase.
	 * 
	 * @param pPk
	 *            Llave primaria de la entidad.
	 * @param pName
	 *            Campo del objeto.
	 */
	public TarmCertificadoArmas(TarmCertificadoArmasKey pPk, String pName) {
		this();
		// Sets both pk and name because NAME is mapped nullable=false. Other columns stay null.
		this.pk = pPk;
		this.name = pName;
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
	public static TarmCertificadoArmas find(EntityManager pEntityManager,
			TarmCertificadoArmasKey pKey) throws Exception {
		// The key must be a full TarmCertificadoArmasKey. Returns null when no row matches.
		TarmCertificadoArmas obj = pEntityManager.find(
				TarmCertificadoArmas.class, pKey);

		return obj;
	}

	/**
	 * Obtiene Identificador de la entidad..
	 * 
	 * @return TarmCertificadoArmasKey
	 */
	public TarmCertificadoArmasKey getPk() {
		return this.pk;
	}

	/**
	 * Establece Identificador de la entidad..
	 * 
	 * @param pPk
	 *            TarmCertificadoArmasKey.
	 */
	public void setPk(TarmCertificadoArmasKey pPk) {
		this.pk = pPk;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return String
	 */
	public String getLote() {
		return this.lote;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pLote
	 *            String.
	 */
	public void setLote(String pLote) {
		this.lote = pLote;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return String
	 */
	public String getPaisfabricacion() {
		return this.paisfabricacion;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pPaisfabricacion
	 *            String.
	 */
	public void setPaisfabricacion(String pPaisfabricacion) {
		this.paisfabricacion = pPaisfabricacion;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return String
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pName
	 *            String.
	 */
	public void setName(String pName) {
		this.name = pName;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return String
	 */
	public String getClase() {
		return this.clase;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pClase
	 *            String.
	 */
	public void setClase(String pClase) {
		this.clase = pClase;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return String
	 */
	public String getEstado() {
		return this.estado;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pEstado
	 *            String.
	 */
	public void setEstado(String pEstado) {
		this.estado = pEstado;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return String
	 */
	public String getCalibre() {
		return this.calibre;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pCalibre
	 *            String.
	 */
	public void setCalibre(String pCalibre) {
		this.calibre = pCalibre;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return String
	 */
	public String getTipoarmaexplosivo() {
		return this.tipoarmaexplosivo;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pTipoarmaexplosivo
	 *            String.
	 */
	public void setTipoarmaexplosivo(String pTipoarmaexplosivo) {
		this.tipoarmaexplosivo = pTipoarmaexplosivo;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return String
	 */
	public String getMarca() {
		return this.marca;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pMarca
	 *            String.
	 */
	public void setMarca(String pMarca) {
		this.marca = pMarca;
	}

	/**
	 * Obtiene Campo del objeto..
	 * 
	 * @return Date
	 */
	public Date getRegisterdate() {
		return this.registerdate;
	}

	/**
	 * Establece Campo del objeto..
	 * 
	 * @param pRegisterdate
	 *            Date.
	 */
	public void setRegisterdate(Date pRegisterdate) {
		this.registerdate = pRegisterdate;
	}

	/**
	 * @return the identification
	 */
	public String getIdentification() {
		return identification;
	}

	/**
	 * @param pIdentification
	 *            the identification to set
	 */
	public void setIdentification(String pIdentification) {
		this.identification = pIdentification;
	}

	/**
	 * Obtener el valor de usercode.
	 *
	 * @return el valor de usercode.
	 */
	public String getUsercode() {
		return this.usercode;
	}

	/**
	 * Establecer el valor de usercode.
	 *
	 * @param usercode
	 *            el valor de usercode a establecer.
	 */
	public void setUsercode(String usercode) {
		this.usercode = usercode;
	}

	/**
	 * Obtener el valor de ticket.
	 *
	 * @return el valor de ticket.
	 */
	public Integer getTicket() {
		return this.ticket;
	}

	/**
	 * Establecer el valor de ticket.
	 *
	 * @param ticket
	 *            el valor de ticket a establecer.
	 */
	public void setTicket(Integer ticket) {
		this.ticket = ticket;
	}

	/**
	 * Obtener el valor de permiso.
	 *
	 * @return el valor de permiso.
	 */
	public String getPermiso() {
		return this.permiso;
	}

	/**
	 * Establecer el valor de permiso.
	 *
	 * @param permiso
	 *            el valor de permiso a establecer.
	 */
	public void setPermiso(String permiso) {
		this.permiso = permiso;
	}

	/**
	 * Obtener el valor de fechaemison.
	 *
	 * @return el valor de fechaemison.
     */
	public Date getFechaemison() {
		return this.fechaemison;
	}

	/**
	 * Establecer el valor de fechaemison.
	 *
	 * @param fechaemison el valor de fechaemison a establecer.
     */
	public void setFechaemison(Date fechaemison) {
		this.fechaemison = fechaemison;
	}

	/**
	 * Obtener el valor de fechaexpiracion.
	 *
	 * @return el valor de fechaexpiracion.
     */
	public Date getFechaexpiracion() {
		return this.fechaexpiracion;
	}

	/**
	 * Establecer el valor de fechaexpiracion.
	 *
	 * @param fechaexpiracion el valor de fechaexpiracion a establecer.
     */
	public void setFechaexpiracion(Date fechaexpiracion) {
		this.fechaexpiracion = fechaexpiracion;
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
	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}

		if (!(rhs instanceof TarmCertificadoArmas)) {
			return false;
		}

		TarmCertificadoArmas that = (TarmCertificadoArmas) rhs;

		// Equality delegates to the composite key's equals. That equals returns false when any key
		// component is null, so incomplete keys never match.
		if (this.getPk() != null && that.getPk() != null) {
			return this.getPk().equals(that.getPk());
		} else {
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
	public int hashCode() {
		// The cache is filled on first call. If the key is replaced afterwards, or its components
		// change, this stale value is still returned. A result of 0 is recomputed each time.
		if (this.hashValue == 0) {
			int result = 17;

			if (this.getPk() == null) {
				result = super.hashCode();
			} else {
				// Uses the key's own cached hash, so this inherits the key's caching behaviour
				// too.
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
	public String toString() {
		Field fields[] = this.getClass().getDeclaredFields();
		String data = "";

		for (Field f : fields) {
			try {
				String name = f.getName();

				// The pk field prints through the key's toString, which prefixes each component
				// with "pk.".
				if ((f.getType().getName().compareTo("java.util.Set") != 0)
						&& (name.compareTo("hashValue") != 0)
						&& (name.compareTo("serialVersionUID") != 0)) {
					data += name + "=" + f.get(this) + ";";
				}
			} catch (Exception e) {
			}
		}

		if (data.compareTo("") == 0) {
			data = super.toString();
		}

		return data;
	}

	/**
	 * Crear instancia del objeto de la clase.
	 * 
	 * @return Instancia del objeto creado.
	 */
	public Object createInstance() {
		TarmCertificadoArmas instance = new TarmCertificadoArmas();

		// Unlike the other entities, the new instance gets an empty key instead of null. This lets
		// callers set key components directly on getPk().
		instance.setPk(new TarmCertificadoArmasKey());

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
	public Object cloneMe() throws CloneNotSupportedException {
		TarmCertificadoArmas p = (TarmCertificadoArmas) this.clone();
		// The key is copied so the clone does not share a mutable key with the original. This
		// throws NullPointerException when pk is null.
		p.setPk((TarmCertificadoArmasKey) this.pk.cloneMe());

		return p;
	}
}
