package com.fp.persistence.parmas.fun;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Query;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/***
 * Description: JAVABEAN de la tabla TARMTOTALPERSONA.<br>
 *
 * @see com.fp.persistence.parmas.fun
 */
@Entity(name = "TarmTotalPersona")
@Table(name = "TARMTOTALPERSONA")
public class TarmTotalPersona extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cached hash code value
	 */
	@Transient
	private int hashValue = 0;
	/**
	 * Constant variable
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * [PK] pk of TarmTotalPersona
	 */
	@Id
	@Column(name = "CTOTAL", nullable = false, updatable = false)
	@GenericGenerator(name = "seq_id", strategy = "com.fp.general.keygen.SequenceKey", parameters = {
			@Parameter(name = "name", value = "TARMTOTALPERSONA"), @Parameter(name = "type", value = "java.lang.String"),
			@Parameter(name = "fill", value = "0"), @Parameter(name = "length", value = "6") })
	@GeneratedValue(generator = "seq_id")
	private String pk;

	/**
	 * CANTIDADMOVIMIENTO of TarmTotalPersona Entity
	 */
	@Column(name = "CANTIDADMOVIMIENTO", nullable = true)
	private BigDecimal cantidadmovimiento;

	/**
	 * UNIDADMEDIDAPESOCODIGO of TarmTotalPersona Entity
	 */
	@Column(name = "UNIDADMEDIDAPESOCODIGO", nullable = true)
	private String unidadmedidapesocodigo;

	/**
	 * INGRESOEGRESO of TarmTotalPersona Entity
	 */
	@Column(name = "INGRESOEGRESO", nullable = true)
	private String ingresoegreso;

	/**
	 * INGRESOEGRESOCODIGO of TarmTotalPersona Entity
	 */
	@Column(name = "INGRESOEGRESOCODIGO", nullable = true)
	private String ingresoegresocodigo;

	/**
	 * TIPOARMAEXPLOSIVO of TarmTotalPersona Entity
	 */
	@Column(name = "TIPOARMAEXPLOSIVO", nullable = true)
	private String tipoarmaexplosivo;

	/**
	 * TIPOARMAEXPLOSIVOCODIGO of TarmTotalPersona Entity
	 */
	@Column(name = "TIPOARMAEXPLOSIVOCODIGO", nullable = true)
	private String tipoarmaexplosivocodigo;

	/**
	 * PERSONCODIGO of TarmTotalPersona Entity
	 */
	@Column(name = "PERSONCODIGO", nullable = true)
	private Integer personcodigo;

	/**
	 * FECHA of TarmTotalPersona Entity
	 */
	@Column(name = "FECHA", nullable = true)
	private Timestamp fecha;

	/**
	 * UNIDADMEDIDAPESO of TarmTotalPersona Entity
	 */
	@Column(name = "UNIDADMEDIDAPESO", nullable = true)
	private String unidadmedidapeso;

	/**
	 * SALDOANTERIOR of TarmTotalPersona Entity
	 */
	@Column(name = "SALDOANTERIOR", nullable = true)
	private BigDecimal saldoanterior;

	/**
	 * TOTAL of TarmTotalPersona Entity
	 */
	@Column(name = "TOTAL", nullable = false)
	private BigDecimal total;

	/**
	 * CMOVIMIENTO of TarmTotalPersona Entity
	 */
	@Column(name = "CMOVIMIENTO", nullable = true)
	private String cmovimiento;

	/**
	 * CLASECODIGO of TarmTotalPersona Entity
	 */
	@Column(name = "CLASECODIGO", nullable = true)
	private String clasecodigo;

	/**
	 * CARMA of TarmTotalPersona Entity
	 */
	@Column(name = "CARMA", nullable = true)
	private String carma;

	/**
	 * CLASE of TarmTotalPersona Entity
	 */
	@Column(name = "CLASE", nullable = true)
	private String clase;

	/**
	 * recordversion of TarmTotalPersona Entity
	 */
	@Version
	@Column(name = "RECORDVERSION", nullable = true)
	private Integer recordversion;

	/**
	 * Returns every total row for one person, in no stated order.
	 */
	private static final String JPQL_PERSONA = "from TarmTotalPersona ttp where ttp.personcodigo = :personcode";
	/**
	 * Keeps only the rows whose fecha equals the latest fecha for the same person, clase and
	 * tipoarmaexplosivo, so several rows come back when they share that latest timestamp, and none
	 * when no row matches.
	 */
	private static final String JPQL_TIPOCLASEPER = "from TarmTotalPersona ttp where ttp.personcodigo = :personcode and ttp.clase = :clase and ttp.tipoarmaexplosivo = :tipoarmaexplosivo and ttp.fecha = (select max(ttpi.fecha) from TarmTotalPersona ttpi where ttpi.personcodigo = :personcode and ttpi.clase = :clase and ttpi.tipoarmaexplosivo = :tipoarmaexplosivo)";

	/**
	 * constructor de la clase
	 */
	public TarmTotalPersona() {
	}

	/**
	 * constructor de la clase
	 * 
	 * @param pPk Value pk
	 * @param pTotal Value total
	 */
	public TarmTotalPersona(String pPk, BigDecimal pTotal) {
		// Sets only the key and total, the one value column declared non-null; every other column
		// stays null until set.
		this();
		pk = pPk;
		total = pTotal;
	}

	/**
	 * Busca un objeto por su PK
	 * 
	 * @param pEntityManager EntityManager
	 * @param pKey clave primaria
	 * @return retorna registro o objeto encontrado
	 * @throws Exception error generico
	 */
	public static TarmTotalPersona find(EntityManager pEntityManager, Object pKey) throws Exception {
		// Returns null when no row has this key.
		TarmTotalPersona obj = pEntityManager.find(TarmTotalPersona.class, pKey);
		return obj;
	}

	/**
	 * Retorna el valor de pk
	 * 
	 * @return String PK
	 */
	public String getPk() {
		return pk;
	}

	/**
	 * Almacena un valor en pk
	 * 
	 * @param pPk Value to pk
	 */
	public void setPk(String pPk) {
		// The key is normally filled by the seq_id generator from the TARMTOTALPERSONA sequence as
		// a zero-filled string of length 6; setting it by hand bypasses that generator.
		pk = pPk;
	}

	/**
	 * Retorna el valor de cantidadmovimiento
	 * 
	 * @return BigDecimal CANTIDADMOVIMIENTO
	 */
	public BigDecimal getCantidadmovimiento() {
		return cantidadmovimiento;
	}

	/**
	 * Almacena un valor en cantidadmovimiento
	 * 
	 * @param pCantidadmovimiento Value to cantidadmovimiento
	 */
	public void setCantidadmovimiento(BigDecimal pCantidadmovimiento) {
		cantidadmovimiento = pCantidadmovimiento;
	}

	/**
	 * Retorna el valor de unidadmedidapesocodigo
	 * 
	 * @return String UNIDADMEDIDAPESOCODIGO
	 */
	public String getUnidadmedidapesocodigo() {
		return unidadmedidapesocodigo;
	}

	/**
	 * Almacena un valor en unidadmedidapesocodigo
	 * 
	 * @param pUnidadmedidapesocodigo Value to unidadmedidapesocodigo
	 */
	public void setUnidadmedidapesocodigo(String pUnidadmedidapesocodigo) {
		unidadmedidapesocodigo = pUnidadmedidapesocodigo;
	}

	/**
	 * Retorna el valor de ingresoegreso
	 * 
	 * @return String INGRESOEGRESO
	 */
	public String getIngresoegreso() {
		return ingresoegreso;
	}

	/**
	 * Almacena un valor en ingresoegreso
	 * 
	 * @param pIngresoegreso Value to ingresoegreso
	 */
	public void setIngresoegreso(String pIngresoegreso) {
		ingresoegreso = pIngresoegreso;
	}

	/**
	 * Retorna el valor de ingresoegresocodigo
	 * 
	 * @return String INGRESOEGRESOCODIGO
	 */
	public String getIngresoegresocodigo() {
		return ingresoegresocodigo;
	}

	/**
	 * Almacena un valor en ingresoegresocodigo
	 * 
	 * @param pIngresoegresocodigo Value to ingresoegresocodigo
	 */
	public void setIngresoegresocodigo(String pIngresoegresocodigo) {
		ingresoegresocodigo = pIngresoegresocodigo;
	}

	/**
	 * Retorna el valor de tipoarmaexplosivo
	 * 
	 * @return String TIPOARMAEXPLOSIVO
	 */
	public String getTipoarmaexplosivo() {
		return tipoarmaexplosivo;
	}

	/**
	 * Almacena un valor en tipoarmaexplosivo
	 * 
	 * @param pTipoarmaexplosivo Value to tipoarmaexplosivo
	 */
	public void setTipoarmaexplosivo(String pTipoarmaexplosivo) {
		tipoarmaexplosivo = pTipoarmaexplosivo;
	}

	/**
	 * Retorna el valor de tipoarmaexplosivocodigo
	 * 
	 * @return String TIPOARMAEXPLOSIVOCODIGO
	 */
	public String getTipoarmaexplosivocodigo() {
		return tipoarmaexplosivocodigo;
	}

	/**
	 * Almacena un valor en tipoarmaexplosivocodigo
	 * 
	 * @param pTipoarmaexplosivocodigo Value to tipoarmaexplosivocodigo
	 */
	public void setTipoarmaexplosivocodigo(String pTipoarmaexplosivocodigo) {
		tipoarmaexplosivocodigo = pTipoarmaexplosivocodigo;
	}

	/**
	 * Retorna el valor de personcodigo
	 * 
	 * @return Integer PERSONCODIGO
	 */
	public Integer getPersoncodigo() {
		return personcodigo;
	}

	/**
	 * Almacena un valor en personcodigo
	 * 
	 * @param pPersoncodigo Value to personcodigo
	 */
	public void setPersoncodigo(Integer pPersoncodigo) {
		personcodigo = pPersoncodigo;
	}

	/**
	 * Retorna el valor de fecha
	 * 
	 * @return Timestamp FECHA
	 */
	public Timestamp getFecha() {
		return fecha;
	}

	/**
	 * Almacena un valor en fecha
	 * 
	 * @param pFecha Value to fecha
	 */
	public void setFecha(Timestamp pFecha) {
		fecha = pFecha;
	}

	/**
	 * Retorna el valor de unidadmedidapeso
	 * 
	 * @return String UNIDADMEDIDAPESO
	 */
	public String getUnidadmedidapeso() {
		return unidadmedidapeso;
	}

	/**
	 * Almacena un valor en unidadmedidapeso
	 * 
	 * @param pUnidadmedidapeso Value to unidadmedidapeso
	 */
	public void setUnidadmedidapeso(String pUnidadmedidapeso) {
		unidadmedidapeso = pUnidadmedidapeso;
	}

	/**
	 * Retorna el valor de saldoanterior
	 * 
	 * @return BigDecimal SALDOANTERIOR
	 */
	public BigDecimal getSaldoanterior() {
		return saldoanterior;
	}

	/**
	 * Almacena un valor en saldoanterior
	 * 
	 * @param pSaldoanterior Value to saldoanterior
	 */
	public void setSaldoanterior(BigDecimal pSaldoanterior) {
		saldoanterior = pSaldoanterior;
	}

	/**
	 * Retorna el valor de total
	 * 
	 * @return BigDecimal TOTAL
	 */
	public BigDecimal getTotal() {
		return total;
	}

	/**
	 * Almacena un valor en total
	 * 
	 * @param pTotal Value to total
	 */
	public void setTotal(BigDecimal pTotal) {
		total = pTotal;
	}

	/**
	 * Retorna el valor de cmovimiento
	 * 
	 * @return String CMOVIMIENTO
	 */
	public String getCmovimiento() {
		return cmovimiento;
	}

	/**
	 * Almacena un valor en cmovimiento
	 * 
	 * @param pCmovimiento Value to cmovimiento
	 */
	public void setCmovimiento(String pCmovimiento) {
		cmovimiento = pCmovimiento;
	}

	/**
	 * Retorna el valor de clasecodigo
	 * 
	 * @return String CLASECODIGO
	 */
	public String getClasecodigo() {
		return clasecodigo;
	}

	/**
	 * Almacena un valor en clasecodigo
	 * 
	 * @param pClasecodigo Value to clasecodigo
	 */
	public void setClasecodigo(String pClasecodigo) {
		clasecodigo = pClasecodigo;
	}

	/**
	 * Retorna el valor de carma
	 * 
	 * @return String CARMA
	 */
	public String getCarma() {
		return carma;
	}

	/**
	 * Almacena un valor en carma
	 * 
	 * @param pCarma Value to carma
	 */
	public void setCarma(String pCarma) {
		carma = pCarma;
	}

	/**
	 * Retorna el valor de clase
	 * 
	 * @return String CLASE
	 */
	public String getClase() {
		return clase;
	}

	/**
	 * Almacena un valor en clase
	 * 
	 * @param pClase Value to clase
	 */
	public void setClase(String pClase) {
		clase = pClase;
	}

	/**
	 * Retorna el valor de recordversion
	 * 
	 * @return Integer RECORDVERSION
	 */
	public Integer getRecordversion() {
		return recordversion;
	}

	/**
	 * Almacena un valor en recordversion
	 * 
	 * @param pRecordversion Value to recordversion
	 */
	public void setRecordversion(Integer pRecordversion) {
		// recordversion is the optimistic-lock version managed by the persistence provider;
		// writing it by hand can make the next update fail as a concurrent modification.
		recordversion = pRecordversion;
	}

	/**
	 * To verify if an object is equals to current object
	 * 
	 * @param rhs Object
	 * @return boolean is equals?
	 */
	@Override
	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmTotalPersona)) {
			return false;
		}
		TarmTotalPersona that = (TarmTotalPersona) rhs;
		// Two rows without a key are never equal, even to themselves, so unsaved instances are
		// told apart only by reference identity through hashCode.
		if ((this.getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return this.getPk().equals(that.getPk());
	}

	/**
	 * Obtiene hash code of Object whit this attributes.
	 * 
	 * @return int hashcode value
	 */
	@Override
	public int hashCode() {
		// The first hash is cached; if it was taken before the key was assigned it stays the
		// identity hash after saving, so an instance must not be placed in a hash set or map
		// before its pk is set.
		if (this.hashValue == 0) {
			int result = 17;
			if (this.getPk() == null) {
				// Without a key the identity hash from the superclass is used, matching the rule
				// in equals that keyless rows equal nothing else.
				result = super.hashCode();
			} else {
				result = this.getPk().hashCode();
			}
			this.hashValue = result;
		}
		return this.hashValue;
	}

	/**
	 * Obtiene the String representation of Object.
	 * 
	 * @return string contains information about this object
	 */
	@Override
	public String toString() {
		// Lists each declared field as "name=value;", skipping the hash cache, serialVersionUID
		// and java.util.Set fields; read failures are ignored, and the static query strings are
		// also printed.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0) {
					if ((name.compareTo("hashValue") != 0) && (name.compareTo("serialVersionUID") != 0)) {
						data += name + "=" + f.get(this) + ";";
					}
				}
			} catch (Exception e) {
			}
		}

		// Falls back to the inherited representation only when no field was printed.
		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}

	/**
	 * Crea una instancia nueva de la clase
	 * 
	 * @return Object
	 */
	public Object createInstance() {
		// Returns an empty instance with no key or values set.
		TarmTotalPersona instance = new TarmTotalPersona();
		return instance;
	}

	/**
	 * Crea una copia exacta y valida del objeto actual
	 * 
	 * @return retorna copia del objeto
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		// The copy comes from Object.clone, so it shares references with the original and also
		// carries over the cached hash value.
		TarmTotalPersona p = (TarmTotalPersona) this.clone();
		return p;
	}

	/**
	 * Retorna el registro o los registros encontrados
	 * 
	 * @param pEntityManager EntityManager
	 * @param personcode Integer
	 * @return objeto
	 * @throws Exception generico
	 */
	public static List<TarmTotalPersona> findByPersona(EntityManager pEntityManager, Integer personcode) throws Exception {
		Query qry = pEntityManager.createQuery(JPQL_PERSONA);
		qry.setParameter("personcode", personcode);
		// The result list is returned unchecked, so its element type rests on the query text
		// naming TarmTotalPersona.
		return qry.getResultList();
	}
	
	/**
	 * Retorna el registro o los registros encontrados
	 * 
	 * @param pEntityManager EntityManager
	 * @param personcode Integer
	 * @param clase String
	 * @param tipoarmaexplosivo String
	 * @return objeto
	 * @throws Exception generico
	 */
	public static List<TarmTotalPersona> findByClase(EntityManager pEntityManager, Integer personcode, String clase, String tipoarmaexplosivo) throws Exception {
		// The same three parameters bind both the outer filter and the max(fecha) subquery, so
		// both always select the same group.
		Query qry = pEntityManager.createQuery(JPQL_TIPOCLASEPER);
		qry.setParameter("personcode", personcode);
		qry.setParameter("clase", clase);
		qry.setParameter("tipoarmaexplosivo", tipoarmaexplosivo);
		return qry.getResultList();
	}
}
