/*
 * Holds one TARMCASHMANAGEMENTHISTORY row as a JPA entity. It has a caller-assigned String key, a
 * report path, a user code, a from/to timestamp pair and a file name, all declared non-null. The
 * full constructor sets every column, and the no-argument one serves JPA and createInstance.
 * Equality and the cached hash depend only on the key, which getId also exposes as a plain Object.
 * toString lists fields by reflection, and cloneMe returns a shallow copy.
 */
package com.fp.persistence.parmas.fun;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name = "TarmCashManagementHistory")
@Table(name = "TARMCASHMANAGEMENTHISTORY")
public class TarmCashManagementHistory extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable { 



	@Transient
	private int hashValue = 0;

	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "CCASHMANAGEMENT", nullable = false, updatable = false)
	private String pk;
	@Column(name = "PATHREPORTE", nullable = false)
	private String pathreporte;
	@Column(name = "USERCODE", nullable = false)
	private String usercode;
	@Column(name = "DATEFROM", nullable = false)
	private Timestamp datefrom;
	@Column(name = "DATETO", nullable = false)
	private Timestamp dateto;
	@Column(name = "NOMBREARCHIVO", nullable = false)
	private String nombrearchivo;

	public TarmCashManagementHistory() {
		super();
	}
	/**
	 * Sets all six columns, each declared nullable = false. Putting datefrom and dateto in the
	 * right order is left to the caller.
	 */
	public TarmCashManagementHistory(String pPk, String pPathreporte, String pUsercode, Timestamp pDatefrom, Timestamp pDateto, String pNombrearchivo) {
		this();
		this.pk = pPk;
		this.pathreporte = pPathreporte;
		this.usercode = pUsercode;
		this.datefrom = pDatefrom;
		this.dateto = pDateto;
		this.nombrearchivo = pNombrearchivo;
	}

	public static TarmCashManagementHistory find(EntityManager pEntityManager, Object pKey)throws Exception {
		// Returns null if no row has the key. The key must be a String to match the pk type.
		TarmCashManagementHistory obj = pEntityManager.find(TarmCashManagementHistory.class, pKey);
		return obj;
	}
	public String getPk() {
		return pk;
	}

	public void setPk(String pPk) {
		this.pk = pPk;
	}
	public String getPathreporte() {
		return pathreporte;
	}

	public void setPathreporte(String pPathreporte) {
		this.pathreporte = pPathreporte;
	}
	public String getUsercode() {
		return usercode;
	}

	public void setUsercode(String pUsercode) {
		this.usercode = pUsercode;
	}
	public Timestamp getDatefrom() {
		return datefrom;
	}

	public void setDatefrom(Timestamp pDatefrom) {
		this.datefrom = pDatefrom;
	}
	public Timestamp getDateto() {
		return dateto;
	}

	public void setDateto(Timestamp pDateto) {
		this.dateto = pDateto;
	}
	public String getNombrearchivo() {
		return nombrearchivo;
	}

	public void setNombrearchivo(String pNombrearchivo) {
		this.nombrearchivo = pNombrearchivo;
	}

	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;

		if (!(rhs instanceof TarmCashManagementHistory))
			return false;

		TarmCashManagementHistory that = (TarmCashManagementHistory) rhs;

		// Equality is false unless both sides have a key, even when comparing an object with
		// itself.
		if (this.getPk() == null || that.getPk() == null)
			return false;

		return (this.getPk().equals(that.getPk()));
	}

	public int hashCode() {

		// Example: pk "AB" gives 31*65+66 = 2081, which is cached in hashValue. A null key uses
		// the inherited hash instead, and that value stays after a key is set.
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

	public String toString(){
		Field[] fs=getClass().getDeclaredFields();
		String data="";
		for(Field f:fs){
			try{
				String name=f.getName();
				// Only Set-typed fields, hashValue and serialVersionUID are skipped. The Timestamp
				// fields print through Timestamp.toString.
				if(f.getType().getName().compareTo("java.util.Set")!=0 && (name.compareTo("hashValue")!=0 && name.compareTo("serialVersionUID")!=0)){
					data+=name+"="+f.get(this)+";";
				}
			}catch(Exception e){
			}
		}
		if(data.compareTo("")==0)
			data=super.toString();
		return data;
	}

	public Object createInstance() {
		TarmCashManagementHistory instance=new TarmCashManagementHistory();
		return  instance;
	}
	public Object cloneMe() throws CloneNotSupportedException {
		// The copy shares the two Timestamp objects with the original, so changing one through
		// setTime shows in both.
		TarmCashManagementHistory p=(TarmCashManagementHistory)this.clone();
		return p;
	}

	/**
	 * Returns the same value as getPk, typed as Object.
	 */
	public Object getId(){
		return this.pk;
	}

}
