/*
 * Represents a row of TARMCARGA as a JPA entity whose String key is assigned by the caller, since
 * no generator is declared. Besides the key it holds location codes, a person code, two text
 * flags, a registration number, a timestamp, a request code and a category, all reached through
 * plain accessors. equals and hashCode depend only on the key, and the hash is computed once and
 * kept in a transient field. The reflective toString, createInstance and cloneMe work the same way
 * as in the other entity classes of this package.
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

@Entity(name = "TarmCarga")
@Table(name = "TARMCARGA")
public class TarmCarga extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable { 



	@Transient
	private int hashValue = 0;

	private static final long serialVersionUID = 1L;
	@Id
	@Column(name = "CCARGA", nullable = false, updatable = false)
	private String pk;
	@Column(name = "PROVINCECODE", nullable = true)
	private String provincecode;
	@Column(name = "CITYCODE", nullable = true)
	private String citycode;
	@Column(name = "AUCP", nullable = true)
	private String aucp;
	@Column(name = "CANTONCODE", nullable = true)
	private String cantoncode;
	@Column(name = "PERSONCODE", nullable = false)
	private Integer personcode;
	@Column(name = "ESDESADUANIZADO", nullable = false)
	private String esdesaduanizado;
	@Column(name = "TIPOCARGA", nullable = false)
	private String tipocarga;
	@Column(name = "CREGISTRO", nullable = false)
	private Long cregistro;
	@Column(name = "FECHA", nullable = false)
	private Timestamp fecha;
	@Column(name = "CSOLICITUD", nullable = true)
	private String csolicitud;
	@Column(name = "CATEGORIA", nullable = true)
	private String categoria;

	public TarmCarga() {
		super();
	}
	/**
	 * Takes exactly the key and the five columns declared nullable = false. Given non-null
	 * arguments, an object built this way has every required column filled.
	 */
	public TarmCarga(String pPk, Integer pPersoncode, String pEsdesaduanizado, String pTipocarga, Long pCregistro, Timestamp pFecha) {
		this();
		this.pk = pPk;
		this.personcode = pPersoncode;
		this.esdesaduanizado = pEsdesaduanizado;
		this.tipocarga = pTipocarga;
		this.cregistro = pCregistro;
		this.fecha = pFecha;
	}

	public static TarmCarga find(EntityManager pEntityManager, Object pKey)throws Exception {
		// Delegates to EntityManager.find, which returns null when no row matches. The key passed
		// in must be a String.
		TarmCarga obj = pEntityManager.find(TarmCarga.class, pKey);
		return obj;
	}
	public String getPk() {
		return pk;
	}

	public void setPk(String pPk) {
		this.pk = pPk;
	}
	public String getProvincecode() {
		return provincecode;
	}

	public void setProvincecode(String pProvincecode) {
		this.provincecode = pProvincecode;
	}
	public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String pCitycode) {
		this.citycode = pCitycode;
	}
	public String getAucp() {
		return aucp;
	}

	public void setAucp(String pAucp) {
		this.aucp = pAucp;
	}
	public String getCantoncode() {
		return cantoncode;
	}

	public void setCantoncode(String pCantoncode) {
		this.cantoncode = pCantoncode;
	}
	public Integer getPersoncode() {
		return personcode;
	}

	public void setPersoncode(Integer pPersoncode) {
		this.personcode = pPersoncode;
	}
	public String getEsdesaduanizado() {
		return esdesaduanizado;
	}

	public void setEsdesaduanizado(String pEsdesaduanizado) {
		this.esdesaduanizado = pEsdesaduanizado;
	}
	public String getTipocarga() {
		return tipocarga;
	}

	public void setTipocarga(String pTipocarga) {
		this.tipocarga = pTipocarga;
	}
	public Long getCregistro() {
		return cregistro;
	}

	public void setCregistro(Long pCregistro) {
		this.cregistro = pCregistro;
	}
	public Timestamp getFecha() {
		return fecha;
	}

	public void setFecha(Timestamp pFecha) {
		this.fecha = pFecha;
	}
	public String getCsolicitud() {
		return csolicitud;
	}

	public void setCsolicitud(String pCsolicitud) {
		this.csolicitud = pCsolicitud;
	}
	public String getCategoria() {
		return categoria;
	}

	public void setCategoria(String pCategoria) {
		this.categoria = pCategoria;
	}

	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;

		if (!(rhs instanceof TarmCarga))
			return false;

		TarmCarga that = (TarmCarga) rhs;

		// Comparison uses the key alone, so two objects with the same CCARGA but different other
		// fields are equal. A missing key on either side gives false.
		if (this.getPk() == null || that.getPk() == null)
			return false;

		return (this.getPk().equals(that.getPk()));
	}

	public int hashCode() {

		// The hash is computed only while hashValue is 0. Example: pk "A" hashes to 65 through
		// String.hashCode, and that value is cached. A null key falls back to the inherited hash,
		// which is kept even after setPk.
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
		// getDeclaredFields lists only fields declared by the runtime class itself, so inherited
		// state from AbstractDataTransport never appears. Example: pk "7", tipocarga "X" and
		// nothing else set gives entries such as pk=7; and tipocarga=X;, with null printed for
		// unset fields, in the order reflection returns them.
		Field[] fs=getClass().getDeclaredFields();
		String data="";
		for(Field f:fs){
			try{
				String name=f.getName();
				if(f.getType().getName().compareTo("java.util.Set")!=0 && (name.compareTo("hashValue")!=0 && name.compareTo("serialVersionUID")!=0)){
					data+=name+"="+f.get(this)+";";
				}
			}catch(Exception e){
			}
		}
		// Falls back to the inherited text only when no field produced an entry.
		if(data.compareTo("")==0)
			data=super.toString();
		return data;
	}

	public Object createInstance() {
		TarmCarga instance=new TarmCarga();
		return  instance;
	}
	public Object cloneMe() throws CloneNotSupportedException {
		// Object.clone copies fields shallowly, so the copy shares the same Timestamp object for
		// fecha and also carries over the cached hash. Changing that Timestamp affects both
		// objects.
		TarmCarga p=(TarmCarga)this.clone();
		return p;
	}
}
