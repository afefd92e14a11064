/*
 * Maps one row of the TARMCERTIFICADOFISCALIA table to a JPA entity made of nullable text columns,
 * a person code and a creation date. A custom generator fills in the key when the row is inserted,
 * so a new instance starts with a null pk until then. Identity depends only on pk: equals and the
 * cached hashCode ignore every other column. toString reads the instance fields by reflection.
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

@Entity(name = "TarmCertificadoFiscalia")
@Table(name = "TARMCERTIFICADOFISCALIA")
public class TarmCertificadoFiscalia extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
		
	/**
	 * The key comes from the seq_id generator, which passes SequenceKey the parameters name
	 * CERTIFICADOFISCALIA, type java.lang.Number, fill "0" and length 8. updatable=false keeps a
	 * stored key out of UPDATE statements.
	 */
	@Id
	@Column(name = "CCERTIFICADOFISCALIA", nullable = false, updatable = false)
	@GenericGenerator(name = "seq_id", strategy = "com.fp.general.keygen.SequenceKey", parameters = {
			@Parameter(name = "name", value = "CERTIFICADOFISCALIA"), 
			@Parameter(name = "type", value = "java.lang.Number"),
			@Parameter(name = "fill", value = "0"),
			@Parameter(name = "length", value = "8") })
	@GeneratedValue(generator = "seq_id")
	private Long pk;

	@Column(name = "NRSOLICITUD", nullable = true)
	private String nrsolicitud;
	
	@Column(name = "NOMBRESOLICITANTE", nullable = true)
	private String nombresolicitante;
	
	@Column(name = "NRINSTRUCCIONFISCAL", nullable = true)
	private String nrinstruccionfiscal;
	
	@Column(name = "personcode", nullable = true)
	private Integer personcode;
	
	@Column(name = "XPATH", nullable = true)
	private String xpath;

	@Column(name = "XPATHSOLICITUDARMA", nullable = true)
	private String xpathSolicitudArma;
	
	@Column(name = "FCREACION", nullable = true)
	private Date fcreacion;
	
	@Column(name = "NROFICIOFISCALIA", nullable = true)
	private String nroficiofiscalia;

	public TarmCertificadoFiscalia() {
		super();
	}
	
	/**
	 * Sets only the key and leaves every column field null.
	 */
	public TarmCertificadoFiscalia(Long pPk) {
		this();
		pk = pPk;
	}
	
	/**
	 * Returns null when no row has the key. JPA throws IllegalArgumentException if pKey is not a
	 * Long, the declared type of pk.
	 */
	public static TarmCertificadoFiscalia find(EntityManager pEntityManager, Object pKey) throws Exception {
		TarmCertificadoFiscalia obj = pEntityManager.find(TarmCertificadoFiscalia.class, pKey);
		return obj;
	}


	public Long getPk() {
	    return pk;
	}
	
		
	public void setPk(Long pPk) {
		this.pk = pPk;
	}

	public int getHashValue() {
		return hashValue;
	}

	public void setHashValue(int hashValue) {
		this.hashValue = hashValue;
	}

	public String getNrsolicitud() {
		return nrsolicitud;
	}

	public void setNrsolicitud(String nrsolicitud) {
		this.nrsolicitud = nrsolicitud;
	}

	public String getNombresolicitante() {
		return nombresolicitante;
	}

	public void setNombresolicitante(String nombresolicitante) {
		this.nombresolicitante = nombresolicitante;
	}

	public String getNrinstruccionfiscal() {
		return nrinstruccionfiscal;
	}

	public void setNrinstruccionfiscal(String nrinstruccionfiscal) {
		this.nrinstruccionfiscal = nrinstruccionfiscal;
	}

	public Integer getPersoncode() {
		return personcode;
	}

	public void setPersoncode(Integer personcode) {
		this.personcode = personcode;
	}

	public String getXpath() {
		return xpath;
	}

	public void setXpath(String xpath) {
		this.xpath = xpath;
	}

	public String getXpathSolicitudArma() {
		return xpathSolicitudArma;
	}

	public void setXpathSolicitudArma(String xpathSolicitudArma) {
		this.xpathSolicitudArma = xpathSolicitudArma;
	}

	public Date getFcreacion() {
		return fcreacion;
	}

	public void setFcreacion(Date fcreacion) {
		this.fcreacion = fcreacion;
	}

	public String getNroficiofiscalia() {
		return nroficiofiscalia;
	}

	public void setNroficiofiscalia(String nroficiofiscalia) {
		this.nroficiofiscalia = nroficiofiscalia;
	}

	/**
	 * Returns true only when both keys are non-null and equal. An instance with a null pk is
	 * therefore never equal to anything, itself included.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;
		if (!(rhs instanceof TarmCertificadoFiscalia))
			return false;
		TarmCertificadoFiscalia that = (TarmCertificadoFiscalia) rhs;
	
	    if ((this.getPk() != null) && (that.getPk() != null))
	    	return (this.getPk().equals(that.getPk()));
	    return false;
	}

	/**
	 * The hash is computed on the first call and then kept. With pk 42L it caches 42, and with a
	 * null pk it caches the superclass hash, which stays even after a key is assigned. A computed
	 * value of 0 is recalculated on each call.
	 */
	public int hashCode() {
		if (this.hashValue == 0) {
			int result = 17;
			if (this.getPk() == null)
				result = super.hashCode();
			else
				result = this.getPk().hashCode();
			this.hashValue = result;
		}
		return this.hashValue;
	}


	/**
	 * Walks the declared fields of the runtime class and skips Set-typed fields, hashValue and the
	 * static serialVersionUID, giving text such as "pk=7;nrsolicitud=null;...". A field that
	 * cannot be read is skipped without error, and the superclass text is returned only when
	 * nothing was appended.
	 */
	public String toString() {
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				if ((f.getType().getName().compareTo("java.util.Set") != 0)
						&& ((name.compareTo("hashValue") != 0) && (name.compareTo("serialVersionUID") != 0))) {
					data = data + name + "=" + f.get(this) + ";";
				}
			} catch (Exception e) {
			}
		}
		if (data.compareTo("") == 0)
			data = super.toString();
		return data;
	}

	public Object createInstance() {
		TarmCertificadoFiscalia instance = new TarmCertificadoFiscalia();
		return instance;
	}

	/**
	 * Casts the result of clone() back to this type. The class declares Cloneable, which the
	 * default Object.clone requires to avoid CloneNotSupportedException.
	 */
	public Object cloneMe() throws CloneNotSupportedException {
		TarmCertificadoFiscalia p = (TarmCertificadoFiscalia) this.clone();
		return p;
	}

}
