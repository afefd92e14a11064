/*
 * JPA entity for table TARMSOLICITUDTRAMITE, identified by an embedded TarmSolicitudTramiteKey and
 * carrying nullable amounts, receipt data, state codes and notes as plain properties. Callers load
 * rows through the static find with an EntityManager and get blank rows from createInstance. They
 * copy rows through cloneMe, which also copies the key. Equality and hashing rest only on the key,
 * so two instances with equal keys are interchangeable in sets and maps whatever their other
 * columns hold.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "TarmSolicitudTramite")
@Table(name = "TARMSOLICITUDTRAMITE")
public class TarmSolicitudTramite extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	/**
	 * Cached hash. It is transient so JPA does not map it, and 0 means it has not been computed
	 * yet.
	 */
	@Transient
	private int hashValue=0;
	private static final long serialVersionUID = 1L;
	/**
	 * Embedded composite key whose columns CSOLICITUD and CTRAMITE are stored in this same table.
	 */
	@EmbeddedId
	private TarmSolicitudTramiteKey pk;
	@Column(name = "NUMEROTRAMITE", nullable = true)
	private String numerotramite;
	@Column(name = "VALOR", nullable = true)
	private BigDecimal valor;
	@Column(name = "CANTIDAD", nullable = true)
	private Integer cantidad;
	@Column(name = "NUMEROCOMPROBANTE", nullable = true)
	private String numerocomprobante;
	@Column(name = "XPATHCOMPROBANTE", nullable = true)
	private String xpathcomprobante;
	@Column(name = "XPATHRESOLUCION", nullable = true)
	private String xpathresolucion;
	@Column(name = "VALORVERIFICACION", nullable = true)
	private BigDecimal valorverificacion;
	@Column(name = "FENTREGAARMAS", nullable = true)
	private Date fentregaarmas;
	@Column(name = "VALORAPAGAR", nullable = true)
	private BigDecimal valorapagar;
	@Column(name = "ESTADOTRAMITE", nullable = true)
	private String estadotramite;
	@Column(name = "ESTADOTRAMITECODIGO", nullable = true)
	private String estadotramitecodigo;
	@Column(name = "FECHACOMPROBANTE", nullable = true)
	private Date fechacomprobante;
	@Column(name = "OBSERVACIONDEPOSITO", nullable = true)
	private String observaciondeposito;
	@Column(name = "VALORVERIFICADO", nullable = true)
	private BigDecimal valorverificado;
	@Column(name = "OBSERVACIONNOVEDAD", nullable = true)
	private String observacionnovedad;
	@Column(name = "VALORTRAMITEARMAS", nullable = true)
	private BigDecimal valortramitearmas;

	@Column(name = "VALORMULTA", nullable = true)
	private BigDecimal valormulta;

	@Column(name = "VALORCUSTODIOS", nullable = true)
	private BigDecimal valorcustodios;
	@Column(name = "INICIOFLUJO", nullable = true)
	private String inicioFlujo;
	@Column(name = "INCASHREPORT", nullable = true)
	private String incashreport;
	/**
	 * The field name xpathcomprobanteorignal maps the XPATHCOMPROBANTEORIGINAL column, and its
	 * accessors keep the same spelling.
	 */
	@Column(name = "XPATHCOMPROBANTEORIGINAL", nullable = true)
	private String xpathcomprobanteorignal;
	
	@Column(name = "OBSERVACION", nullable = true)
	private String observacion;
	
	@Column(name = "USUARIOCAMBIO", nullable = true)
	private String usuariocambio;
	
	
	
	public TarmSolicitudTramite(TarmSolicitudTramiteKey pPk)
	{
		this();
		this.pk = pPk;
	}

	public TarmSolicitudTramite(){
		super();
		
	}

	/**
	 * Delegates to EntityManager.find, which returns null when no row has this key, so callers
	 * must check the result.
	 */
	public  static TarmSolicitudTramite find(EntityManager pEntityManager, TarmSolicitudTramiteKey pKey) throws Exception{
		TarmSolicitudTramite obj=pEntityManager.find(TarmSolicitudTramite.class,pKey );
		return obj;
	}

	public TarmSolicitudTramiteKey getPk() {
		return this.pk;
	}

	public void setPk(TarmSolicitudTramiteKey pPk)  {
		this.pk=pPk;
	}

	public String getNumerotramite() {
		
		return numerotramite;
	}

	public void setNumerotramite(String pNumerotramite)  {
		this.numerotramite=pNumerotramite;
	}

		public BigDecimal getValor() {
		return valor;
	}

	public void setValor(BigDecimal pValor)  {
		this.valor=pValor;
	}

		public Integer getCantidad() {
		return cantidad;
	}

	public void setCantidad(Integer pCantidad)  {
		this.cantidad=pCantidad;
	}

		public String getNumerocomprobante() {
		return numerocomprobante;
	}

	public void setNumerocomprobante(String pNumerocomprobante)  {
		this.numerocomprobante=pNumerocomprobante;
	}

		public String getXpathcomprobante() {
		return xpathcomprobante;
	}

	public void setXpathcomprobante(String pXpathcomprobante)  {
		this.xpathcomprobante=pXpathcomprobante;
	}

		

		public BigDecimal getValorverificacion() {
		return valorverificacion;
	}

	public void setValorverificacion(BigDecimal pValorverificacion)  {
		this.valorverificacion=pValorverificacion;
	}

		public Date getFentregaarmas() {
		return fentregaarmas;
	}

	public void setFentregaarmas(Date pFentregaarmas)  {
		this.fentregaarmas=pFentregaarmas;
	}

		public BigDecimal getValorapagar() {
		return valorapagar;
	}

	public void setValorapagar(BigDecimal pValorapagar)  {
		this.valorapagar=pValorapagar;
	}

		public String getEstadotramite() {
		return estadotramite;
	}

	public void setEstadotramite(String pEstadotramite)  {
		this.estadotramite=pEstadotramite;
	}

		public String getEstadotramitecodigo() {
		return estadotramitecodigo;
	}

	public void setEstadotramitecodigo(String pEstadotramitecodigo)  {
		this.estadotramitecodigo=pEstadotramitecodigo;
	}

		public Date getFechacomprobante() {
		return fechacomprobante;
	}

	public void setFechacomprobante(Date pFechacomprobante)  {
		this.fechacomprobante=pFechacomprobante;
	}

		public String getObservaciondeposito() {
		return observaciondeposito;
	}

	public void setObservaciondeposito(String pObservaciondeposito)  {
		this.observaciondeposito=pObservaciondeposito;
	}

		public BigDecimal getValorverificado() {
		return valorverificado;
	}

	public void setValorverificado(BigDecimal pValorverificado)  {
		this.valorverificado=pValorverificado;
	}

		public String getObservacionnovedad() {
		return observacionnovedad;
	}

	public void setObservacionnovedad(String observacionnovedad) {
		this.observacionnovedad = observacionnovedad;
	}

		public BigDecimal getValortramitearmas() {
		return valortramitearmas;
	}

	public void setValortramitearmas(BigDecimal pValortramitearmas)  {
		this.valortramitearmas=pValortramitearmas;
	}

		public BigDecimal getValorcustodios() {
		return valorcustodios;
	}

	public void setValorcustodios(BigDecimal pValorcustodios)  {
		this.valorcustodios=pValorcustodios;
	}

		public BigDecimal getValormulta() {
		return valormulta;
	}

	public void setValormulta(BigDecimal pValormulta)  {
		this.valormulta=pValormulta;
	}

	public boolean equals(Object rhs) {
		if( rhs == null ) return false;
		if( !(rhs instanceof TarmSolicitudTramite) ) return false;
		TarmSolicitudTramite that = (TarmSolicitudTramite) rhs;
		// Entities compare only by key. If either side has no key the result is false, so
		// instances without a key are never equal.
		if( this.getPk()!=null && that.getPk()!=null ) {
			return (this.getPk().equals( that.getPk() ) );
		} else return false;
	}

	public int hashCode() {
		// The value is computed once. If hashCode is first called before setPk, the superclass
		// hash is cached and kept even after a key is set, so set the key before putting the
		// entity into hash-based collections. With a key, the result is the key's hash, e.g. 23273
		// for a key with both parts null.
		if ( hashValue == 0 )
		{
			int result = 17;
			if( getPk() == null)
				result = super.hashCode();
			else
				result=getPk().hashCode();
			this.hashValue = result;
		}
		return this.hashValue;
	}
	
	public String toString() {
		// Uses the same reflective dump as the key classes but without a prefix. The pk field
		// prints through the key's own toString, so its entry reads
		// "pk=pk.csolicitud=S1;pk.ctramite=7;;". Null columns show as "null".
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0) {
					if(name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0){
						data = data + name + "=" + f.get(this) + ";";
					}
				}
			} catch (Exception e) {
			}
		}
		// Reached only when no field could be read. The superclass text is then returned instead
		// of an empty string.
		if (data.compareTo("") == 0) {
			data = super.toString();			
		}
		return data;
	}

	/**
	 * Returns a blank entity with an empty key already attached, so callers can fill the key parts
	 * through getPk() without creating the key first.
	 */
	public Object createInstance() {
		TarmSolicitudTramite instance=new TarmSolicitudTramite();
		instance.setPk(new TarmSolicitudTramiteKey());
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		// clone() makes a shallow field copy, which would leave both objects sharing one key
		// instance. The key is therefore replaced by its own copy, so changing the copy's key
		// parts leaves the original untouched. This throws NullPointerException when pk is null,
		// and the cached hashValue is copied as well.
		TarmSolicitudTramite p = (TarmSolicitudTramite) this.clone();
		p.setPk((TarmSolicitudTramiteKey) this.pk.cloneMe());
		return p;
	}

	public String getInicioFlujo() {
		return inicioFlujo;
	}

	public void setInicioFlujo(String inicioFlujo) {
		this.inicioFlujo = inicioFlujo;
	}

	public String getIncashreport() {
		return incashreport;
	}

	public void setIncashreport(String incashreport) {
		this.incashreport = incashreport;
	}

	public String getXpathresolucion() {
		return xpathresolucion;
	}

	public void setXpathresolucion(String xpathresolucion) {
		this.xpathresolucion = xpathresolucion;
	}

	public String getXpathcomprobanteorignal() {
		return xpathcomprobanteorignal;
	}

	public void setXpathcomprobanteorignal(String xpathcomprobanteorignal) {
		this.xpathcomprobanteorignal = xpathcomprobanteorignal;
	}

	public String getObservacion() {
		return observacion;
	}

	public void setObservacion(String observacion) {
		this.observacion = observacion;
	}

	public String getUsuariocambio() {
		return usuariocambio;
	}

	public void setUsuariocambio(String usuariocambio) {
		this.usuariocambio = usuariocambio;
	}
	
}
