/*
 * Maps a row of TARMCOLADEIMPRESION to a JPA entity whose String key CIMPRESION is filled by the
 * custom Hibernate generator SequenceKey when the entity is persisted. The other columns are
 * nullable state, code, timestamp, date, document and card columns. Identity depends only on the
 * key, through equals and a cached hashCode, so an entity compares unequal to all others until it
 * has a key. toString, createInstance and cloneMe give a reflective dump, a blank entity and a
 * shallow copy.
 */
package com.fp.persistence.parmas.inte;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Date;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity(name="TarmColadeImpresion")
@Table(name="TARMCOLADEIMPRESION")
public class TarmColadeImpresion extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log
{
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	
	/**
	 * Hibernate calls com.fp.general.keygen.SequenceKey with the sequence name, a String result
	 * type and the fill and length settings, and assigns its result on persist; updatable=false
	 * keeps the key out of later updates.
	 */
	@Id
	@Column(name="CIMPRESION",nullable=false,updatable=false)
	@GenericGenerator(name="seq_id",strategy="com.fp.general.keygen.SequenceKey",parameters = {
		    @Parameter(name="name", value="TARMCOLADEIMPRESION"),
		    @Parameter(name="type", value="java.lang.String"),
		    @Parameter(name="fill", value="0"),
		    @Parameter(name="length", value="10"),})
		
	@GeneratedValue(generator="seq_id")
	private String pk;
	
	@Column(name="ESTADOIMPRESION", nullable=true)
	private String  estadoimpresion;
	/**
	 * Timestamp keeps the time of day, while fecharegistro below is a java.sql.Date.
	 */
	@Column(name="FECHAIMPRESION", nullable=true)
	private Timestamp fechaimpresion;
	@Column(name="ESTADOIMPRESIONCODE", nullable=true)
	private String  estadoimpresioncode;
	@Column(name="CDOCUMENTO", nullable=true)
	private Long  cdocumento;
	@Column(name="FECHAREGISTRO", nullable=true)
	private Date fecharegistro;
	@Column(name="CODIGOTARJETA", nullable=true)
	private String  codigotarjeta;
   
	
	/** default constructor */
	public TarmColadeImpresion() 
	{
	}
	
	public TarmColadeImpresion(String pPk) {
		this();
		this.pk = pPk;
		
	}
	
	
	
	/**
	 * The key is a String here, so pKey must be a String; no match gives null.
	 */
	public static TarmColadeImpresion find(EntityManager pEntityManager, Object pKey) throws Exception{
	    	TarmColadeImpresion obj = pEntityManager.find(TarmColadeImpresion.class, pKey);
			return obj;
	 }
	
	public String getPk() {
		return this.pk;
	}
	
	public void setPk(String pPk) {
		this.pk = pPk;
	}
	
	public String getEstadoimpresion() {
		return this.estadoimpresion;
	}
	
	public void setEstadoimpresion(String pEstadoimpresion) {
		this.estadoimpresion = pEstadoimpresion;
	}
	
	public Timestamp getFechaimpresion() {
		return this.fechaimpresion;
	}
	
	public void setFechaimpresion(Timestamp pFechaimpresion) {
		this.fechaimpresion = pFechaimpresion;
	}
	
	public String getEstadoimpresioncode() {
		return this.estadoimpresioncode;
	}
	
	public void setEstadoimpresioncode(String pEstadoimpresioncode) {
		this.estadoimpresioncode = pEstadoimpresioncode;
	}
	
	public Long getCdocumento() {
		return this.cdocumento;
	}
	
	public void setCdocumento(Long pCdocumento) {
		this.cdocumento = pCdocumento;
	}
	
	public Date getFecharegistro() {
		return this.fecharegistro;
	}
	
	public void setFecharegistro(Date pFecharegistro) {
		this.fecharegistro = pFecharegistro;
	}
	
	public String getCodigotarjeta() {
		return this.codigotarjeta;
	}
	
	public void setCodigotarjeta(String pCodigotarjeta) {
		this.codigotarjeta = pCodigotarjeta;
	}
	
	
	
	
	
	
	
	
	/**
	 * Equality needs both keys present and equal, compared with String.equals.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null) return false;
		if (!(rhs instanceof TarmColadeImpresion)) return false;
		TarmColadeImpresion that = (TarmColadeImpresion)rhs;
		if (this.getPk()!=null && that.getPk()!=null)
			return this.getPk().equals(that.getPk());
		return false;
			
	}

	public int hashCode() {
		
		// Caches the key's String hash on first use, or the superclass hash while no key exists
		// yet; a key assigned later does not refresh the cache.
		if (this.hashValue == 0){
			int result = 17;
			if (this.getPk()==null)
				result = super.hashCode();
			else
				result = this.getPk().hashCode();
			this.hashValue	= result;
		}
		return this.hashValue;
	}
    
	public String toString()
	{
		// Joins name=value; for each readable declared field, leaving out Set-typed fields,
		// hashValue and serialVersionUID.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
		  try {
			String name = f.getName();			
			if(f.getType().getName().compareTo("java.util.Set") != 0)
				if(name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0)
					data = data + name + "=" + f.get(this) + ";";
		  } catch (Exception e) {
		  }
		}
		if(data.compareTo("") == 0)
			data = super.toString();
		return data; 
	}
    /**
     * Blank entity; its key stays null until the generator runs or setPk is called.
     */
    public Object createInstance()
	{
		TarmColadeImpresion instance = new TarmColadeImpresion();
		
		
		return instance;
	}
	/**
	 * Shallow copy: the Timestamp and Date objects are shared with the original.
	 */
	public Object cloneMe() throws CloneNotSupportedException 
	{
		TarmColadeImpresion p = (TarmColadeImpresion)this.clone();
	
		return p;
	}
	
}
