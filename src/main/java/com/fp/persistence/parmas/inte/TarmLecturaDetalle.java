/*
 * Maps a row of TARMLECTURADETALLE whose whole identity is the embedded composite key
 * TarmLecturaDetalleKey, with no other mapped columns. equals and the cached hashCode delegate to
 * that key. createInstance attaches a fresh empty key, and cloneMe copies the key through its own
 * cloneMe so the copy does not share it.
 */
package com.fp.persistence.parmas.inte;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="TarmLecturaDetalle")
@Table(name="TARMLECTURADETALLE")
public class TarmLecturaDetalle extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log
{
	@Transient
	private int hashValue = 0;
	private static final long serialVersionUID = 1L;
	
	
    /**
     * The key's fields map to the table's columns, and the key is the entity's only persistent
     * state.
     */
    @EmbeddedId
    private TarmLecturaDetalleKey pk;  
   
	/** default constructor */
	public TarmLecturaDetalle() 
	{
	}
	
	public TarmLecturaDetalle(TarmLecturaDetalleKey pPk) {
		this();
		this.pk = pPk;
		
	}
	
	
	
	public static TarmLecturaDetalle find(EntityManager pEntityManager, TarmLecturaDetalleKey pKey) throws Exception{
		TarmLecturaDetalle obj = pEntityManager.find(TarmLecturaDetalle.class, pKey);
			return obj;
	 }
	
	public TarmLecturaDetalleKey getPk() {
		return this.pk;
	}
	
	public void setPk(TarmLecturaDetalleKey pPk) {
		this.pk = pPk;
	}
	
	
	
	/**
	 * Equality is the key's own equals, applied only when both keys are non-null.
	 */
	public boolean equals(Object rhs) {
		if (rhs == null) return false;
		if (!(rhs instanceof TarmLecturaDetalle)) return false;
		TarmLecturaDetalle that = (TarmLecturaDetalle)rhs;
		if (this.getPk()!=null && that.getPk()!=null)
			return this.getPk().equals(that.getPk());
		return false;
			
	}

	public int hashCode() {
		
		// Caches the key's hashCode on the first call, so later changes to the key are not
		// reflected.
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
		// pk is the only field printed here, giving pk= followed by the key's toString and a
		// semicolon.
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
     * Unlike the other entities, the new instance carries an empty key instead of null.
     */
    public Object createInstance()
	{
		TarmLecturaDetalle instance = new TarmLecturaDetalle();
		instance.setPk(new TarmLecturaDetalleKey());
		
		return instance;
	}
	/**
	 * The key must be non-null, since its cloneMe is called to give the copy its own key.
	 */
	public Object cloneMe() throws CloneNotSupportedException 
	{
		TarmLecturaDetalle p = (TarmLecturaDetalle)this.clone();
		p.setPk((TarmLecturaDetalleKey)this.pk.cloneMe());
		return p;
	}
	
	
	
}
