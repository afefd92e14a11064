/*
 * Maps one row of TARMSANCIONDECOMISO to a JPA entity identified by the composite
 * TarmSancionDecomisoKey held in pk, with every other column stored as a nullable plain field.
 * Equality and hashing both defer to the key, so two instances loaded separately count as the same
 * row when their keys match. toString builds its text by reflection over the declared fields, and
 * cloneMe copies the key as well, so the copy can be re-keyed without touching the original.
 */
package com.fp.persistence.parmas.soli;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="TarmSancionDecomiso")
@Table(name="TARMSANCIONDECOMISO")
public class TarmSancionDecomiso extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	@EmbeddedId private TarmSancionDecomisoKey pk;
	@Column(name="FECHAINICIO",nullable=true)
	private Date fechainicio;
	@Column(name="NORESOLUCION",nullable=true)
	private String noresolucion;
	@Column(name="CTIPOSANCION",nullable=true)
	private String ctiposancion;
	@Column(name="FECHAFINAL",nullable=true)
	private Date fechafinal;
	@Column(name="XPATH",nullable=true)
	private String  xpath;
	@Column(name="PERSONCODE",nullable=true)
	private Integer personcode;
	@Column(name="CDOCUMENTO",nullable=true)
	private Long cdocumento;
	@Column(name="CARMA",nullable=true)
	private String carma;
	
	public TarmSancionDecomiso() {}

	public TarmSancionDecomiso(TarmSancionDecomisoKey pPk) {
		this();
		this.pk=pPk;
	}

	/**
	 * Looks the row up by primary key; EntityManager.find returns null when no row matches.
	 */
	public static TarmSancionDecomiso find(EntityManager pEntityManager, TarmSancionDecomisoKey pKey)  throws Exception {
		TarmSancionDecomiso obj=pEntityManager.find(TarmSancionDecomiso.class, pKey);
		return obj;
	}

	public TarmSancionDecomisoKey getPk() {
		return pk;
	}

	public void setPk(TarmSancionDecomisoKey pPk) {
		this.pk=pPk;
	}

	public Date getFechainicio() {
		return fechainicio;
	}

	public void setFechainicio(Date pFechainicio) {
		this.fechainicio=pFechainicio;
	}

	public String getNoresolucion() {
		return noresolucion;
	}

	public void setNoresolucion(String pNoresolucion) {
		this.noresolucion=pNoresolucion;
	}

	public String getCtiposancion() {
		return ctiposancion;
	}

	public void setCtiposancion(String pCtiposancion) {
		this.ctiposancion=pCtiposancion;
	}

	public Date getFechafinal() {
		return fechafinal;
	}

	public void setFechafinal(Date pFechafinal) {
		this.fechafinal=pFechafinal;
	}

	public String getXpath() {
		return xpath;
	}

	public void setXpath(String pXpath) {
		this.xpath=pXpath;
	}
	
	public Integer getPersoncode() {
		return personcode;
	}

	public void setPersoncode(Integer pPersoncode) {
		this.personcode=pPersoncode;
	}

	public Long getCdocumento() {
		return cdocumento;
	}

	public void setCdocumento(Long pCdocumento) {
		this.cdocumento=pCdocumento;
	}
	
	public String getCarma() {
		return carma;
	}

	public void setCarma(String pCarma) {
		this.carma=pCarma;
	}

	/**
	 * Only the keys are compared, and a null pk on either side gives false.
	 */
	public boolean equals(Object rhs) {
        if (rhs == null) return false;
        if (! (rhs instanceof TarmSancionDecomiso) ) return false;

        TarmSancionDecomiso that = (TarmSancionDecomiso) rhs;

        if (this.getPk()!=null && that.getPk()!=null) return (this.getPk().equals(that.getPk()));
        return false;
    }
    
    public int hashCode() {
        int result = 17;
        // The hash is fixed at first use, so a pk set or changed afterwards does not alter it;
        // without a key the superclass hashCode is used.
        if (this.hashValue == 0) {
        	if (this.getPk()==null) result = super.hashCode();
        	else result = this.getPk().hashCode();
        	this.hashValue = result;
        }
        return hashValue;
    }
    
	public String toString()
    {
		// getDeclaredFields returns only this class's own fields in no guaranteed order; the pk
		// entry prints through the key's toString, e.g. pk=pk.csanciondecomiso=A;pk.cdecomiso=5;;
		// with a doubled semicolon.
		Field[] fs = getClass().getDeclaredFields();
    	String data = "";
    	for(Field f : fs)
    	{
    		try
    		{
	    		String name = f.getName();
	    		// Set-typed fields and the two bookkeeping fields are skipped; a field whose read
	    		// throws is dropped by the empty catch.
	    		if(f.getType().getName().compareTo("java.util.Set")!=0 && name.compareTo("hashValue")!=0 && name.compareTo("serialVersionUID")!=0)
	    			data = data +  name + "=" + f.get(this) + ";";
    		}
    		catch (Exception e){}
    	}
    	if(data.compareTo("")==0) data = super.toString();
    	return data;
    }
	
	public Object createInstance() {
		TarmSancionDecomiso instance=new TarmSancionDecomiso();
		// The empty key lets callers fill key fields through getPk() without a null check.
		instance.setPk(new TarmSancionDecomisoKey());
		return instance;
	}

	public Object cloneMe() throws CloneNotSupportedException {
		// Object.clone copies fields shallowly, cached hashValue included; the key is then swapped
		// for its own clone so the two instances do not share it. pk must be non-null here.
		TarmSancionDecomiso p=(TarmSancionDecomiso)this.clone();
		p.setPk((TarmSancionDecomisoKey)this.pk.cloneMe());
		return p;
	}
}
