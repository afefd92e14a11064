/*
 * Composite primary key of three columns (CSOLICITUD, CREQUISITO, CTRAMITE) that JPA embeds in an
 * owning entity. None of the columns can be updated, so a row's key is fixed once written.
 * Equality and hashing are both built from the three values. The hash is computed once and cached,
 * so every part must be set before the key is first hashed, for example before it goes into a
 * hash-based collection.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

@Embeddable
public class TarmSolicitudRequisitosKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId{

	/**
	 * Transient keeps the cached hash out of the column mapping; 0 means it has not been computed
	 * yet.
	 */
	@Transient
	private int hashValue=0;
	private static final long serialVersionUID = 1L;

	@Column(name = "CSOLICITUD", nullable = false, updatable = false)
	private String csolicitud;
	@Column(name = "CREQUISITO", nullable = false, updatable = false)
	private String crequisito;

	@Column(name = "CTRAMITE", nullable = false, updatable = false)
	private Long ctramite;

	public TarmSolicitudRequisitosKey(String pCsolicitud,
			 String pCrequisito, 
			 Long pCtramite)
	{
		this.csolicitud = pCsolicitud;
		this.crequisito = pCrequisito;
		this.ctramite = pCtramite;
	}

	public TarmSolicitudRequisitosKey(){
		super();
	}

	public String getCsolicitud() {
		return this.csolicitud;
	}

	public void setCsolicitud(String pCsolicitud)  {
		this.csolicitud=pCsolicitud;
	}

	public String getCrequisito() {
		return this.crequisito;
	}

	public void setCrequisito(String pCrequisito)  {
		this.crequisito=pCrequisito;
	}

	public Long getCtramite() {
		return this.ctramite;
	}

	public void setCtramite(Long pCtramite)  {
		this.ctramite=pCtramite;
	}

	public boolean equals(Object o) {
		if( o == null ) return false;
		if( !(o instanceof TarmSolicitudRequisitosKey) ) return false;
		TarmSolicitudRequisitosKey that = (TarmSolicitudRequisitosKey) o;
		// Each part is compared only when both sides hold it. A null part on either side makes the
		// result false, so a key with any null part never equals anything, itself included.
		if( this.getCsolicitud()!=null && that.getCsolicitud()!=null ) {
			if( !this.getCsolicitud().equals( that.getCsolicitud() ) ) return false;
			if( this.getCrequisito()!=null && that.getCrequisito()!=null ) {
				if( !this.getCrequisito().equals( that.getCrequisito() ) ) return false;
				if( this.getCtramite()!=null && that.getCtramite()!=null ) {
					if( !this.getCtramite().equals( that.getCtramite() ) ) return false;
					return true;
				} else return false;
			} else return false;
		} else return false;
	}

	public int hashCode() {
		if ( hashValue == 0 )
		{
			// Uses the 17/37 combination with null parts counted as 0. With all three parts null
			// the result is ((17*37)*37)*37 = 861101.
			int result = 17;
			result=37*result+(getCsolicitud()==null?0:getCsolicitud().hashCode());
			result=37*result+(getCrequisito()==null?0:getCrequisito().hashCode());
			result=37*result+(getCtramite()==null?0:getCtramite().hashCode());
			hashValue = result;
		}
		return hashValue;        
	}

	public Object cloneMe() throws CloneNotSupportedException {
		return super.clone();
	}
	
	public String toString() {
		// Builds "pk.name=value;" for each declared field except Set-typed ones, the hash cache
		// and serialVersionUID, giving e.g. "pk.csolicitud=S1;pk.crequisito=R2;pk.ctramite=7;". A
		// field whose read throws is left out.
		Field[] fs = this.getClass().getDeclaredFields();
		String data = "";
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set") != 0) {
					if(name.compareTo("hashValue") != 0 && name.compareTo("serialVersionUID") != 0){
						data = data + "pk." + name + "=" + f.get(this) + ";";
					}
				}
			} catch (Exception e) {}
		}
		if (data.compareTo("") == 0) {
			data = super.toString();
		}
		return data;
	}
}
