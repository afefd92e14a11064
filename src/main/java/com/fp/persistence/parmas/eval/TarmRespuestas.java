/*
 * Maps one row of TARMRESPUESTAS to a JPA entity and carries it as a data-transport object. The
 * row holds a generated integer key, a question code, a description and two text flags. equals and
 * hashCode depend only on the key. The hash is worked out on first use and kept in a transient
 * field, so a hash taken before the key is set stays in place afterwards. toString builds its text
 * by reflection over the declared fields, while createInstance and cloneMe return a blank object
 * or a shallow copy.
 */
package com.fp.persistence.parmas.eval;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity(name = "TarmRespuestas")
@Table(name = "TARMRESPUESTAS")
public class TarmRespuestas extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log { 



	@Transient
	private int hashValue = 0;

	private static final long serialVersionUID = 1L;
	/**
	 * Key values come from the SequenceKey strategy registered as seq_id with the parameters
	 * shown. Because of updatable = false, a changed key is never written by SQL updates.
	 */
	@Id
	@Column(name = "CRESPUESTA", nullable = false, updatable = false)
	@GenericGenerator(name = "seq_id", strategy = "com.fp.general.keygen.SequenceKey", parameters = {@Parameter(name = "name", value = "TARMRESPUESTAS"), @Parameter(name = "type", value = "java.lang.Number"), @Parameter(name = "fill", value = "0"), @Parameter(name = "length", value = "8")})
	@GeneratedValue(generator = "seq_id")
	private Integer pk;
	@Column(name = "CPREGUNTA", nullable = true)
	private Integer cpregunta;
	@Column(name = "DESCRIPCION", nullable = true)
	private String descripcion;
	@Column(name = "ESCORRECTA", nullable = true)
	private String escorrecta;
	@Column(name = "ISACTIVE", nullable = true)
	private String isactive;

	public TarmRespuestas() {
		super();
	}
	public TarmRespuestas(Integer pPk) {
		this();
		this.pk = pPk;
	}

	public static TarmRespuestas find(EntityManager pEntityManager, Object pKey)throws Exception {
		// Returns null when no row has this key. A key that is not an Integer makes
		// EntityManager.find throw IllegalArgumentException.
		TarmRespuestas obj = pEntityManager.find(TarmRespuestas.class, pKey);
		return obj;
	}
	public Integer getPk() {
		return pk;
	}

	public void setPk(Integer pPk) {
		this.pk = pPk;
	}
	public Integer getCpregunta() {
		return cpregunta;
	}

	public void setCpregunta(Integer pCpregunta) {
		this.cpregunta = pCpregunta;
	}
	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String pDescripcion) {
		this.descripcion = pDescripcion;
	}
	public String getEscorrecta() {
		return escorrecta;
	}

	public void setEscorrecta(String pEscorrecta) {
		this.escorrecta = pEscorrecta;
	}
	public String getIsactive() {
		return isactive;
	}

	public void setIsactive(String pIsactive) {
		this.isactive = pIsactive;
	}

	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;

		if (!(rhs instanceof TarmRespuestas))
			return false;

		TarmRespuestas that = (TarmRespuestas) rhs;

		// An instance without a key equals nothing, not even itself, so two unsaved objects never
		// collapse into one set entry.
		if (this.getPk() == null || that.getPk() == null)
			return false;

		return (this.getPk().equals(that.getPk()));
	}

	public int hashCode() {

		// Example: pk 42 gives 42, since Integer.hashCode returns the value itself. With no key,
		// the inherited hash is used and cached, and it stays after a key is assigned.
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
				// Set-typed fields and the two bookkeeping fields are skipped. Any field that
				// cannot be read is dropped silently.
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
		TarmRespuestas instance=new TarmRespuestas();
		return  instance;
	}
	public Object cloneMe() throws CloneNotSupportedException {
		TarmRespuestas p=(TarmRespuestas)this.clone();
		return p;
	}
}
