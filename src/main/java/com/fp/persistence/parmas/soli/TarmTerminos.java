/*
 * JPA entity for table TARMTERMINOS, keyed by the single string column CTERMINOS and storing an
 * acceptance value, an identification, a document and a registration date. Rows are loaded through
 * the static find over an EntityManager. Equality and a cached hash depend only on the key, and
 * toString lists the fields by reflection. createInstance and cloneMe produce blank rows and
 * copies.
 */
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

@Entity(name = "TarmTerminos")
@Table(name = "TARMTERMINOS")
public class TarmTerminos extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue=0;
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "CTERMINOS", nullable = false, updatable = false)
	private String pk;
	@Column(name = "ACEPTA", nullable = true)
	private String acepta;
	@Column(name = "IDENTIFICACION", nullable = true)
	private String identificacion;
	/**
	 * The field name documnto maps the DOCUMENTO column, and the accessors keep that spelling.
	 */
	@Column(name = "DOCUMENTO", nullable = true)
	private String documnto;
	@Column(name = "FECHAREGISTRO", nullable = true)
	private Date fecharegistro;
	
	
	public TarmTerminos(String pPk)
	{
		this();
		this.pk = pPk;
	}

	public TarmTerminos(){
		super();
	}

	
	public  static TarmTerminos find(EntityManager pEntityManager, Object pKey) throws Exception{
		TarmTerminos obj=pEntityManager.find(TarmTerminos.class,pKey );
		return obj;
	}

	public String getPk() {
		return this.pk;
	}

	public void setPk(String pPk)  {
		this.pk=pPk;
	}

	/**
	 * Exposes the hash cache. A nonzero value set here is returned by hashCode as is, and setting
	 * 0 makes the next hashCode call recompute from the key.
	 */
	public int getHashValue() {
		return hashValue;
	}

	public void setHashValue(int hashValue) {
		this.hashValue = hashValue;
	}

	public String getAcepta() {
		return acepta;
	}

	public void setAcepta(String acepta) {
		this.acepta = acepta;
	}

	public String getIdentificacion() {
		return identificacion;
	}

	public void setIdentificacion(String identificacion) {
		this.identificacion = identificacion;
	}

	public String getDocumnto() {
		return documnto;
	}

	public void setDocumnto(String documnto) {
		this.documnto = documnto;
	}

	public Date getFecharegistro() {
		return fecharegistro;
	}

	public void setFecharegistro(Date fecharegistro) {
		this.fecharegistro = fecharegistro;
	}

	public boolean equals(Object rhs) {
		if( rhs == null ) return false;
		if( !(rhs instanceof TarmTerminos) ) return false;
		TarmTerminos that = (TarmTerminos) rhs;
		if( this.getPk()!=null && that.getPk()!=null  ) {
			return (this.getPk().equals( that.getPk() ) );
		} else return false;
	}
	
	/**
	 * The result is the key string's hash when a key is present. If computed while pk is null, the
	 * superclass value stays cached after setPk unless it is reset through setHashValue(0).
	 */
	public int hashCode() {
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
		if (data.compareTo("") == 0) {
			data = super.toString();			
		}
		return data;
	}

	public Object createInstance() {
		// No key object is created because the key is a plain String set through setPk.
		TarmTerminos instance=new TarmTerminos();
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		// A shallow copy suffices for the String and int fields. The copy and the original refer
		// to the same Date object for fecharegistro.
		TarmTerminos p = (TarmTerminos) this.clone();
		return p;
	}

}
