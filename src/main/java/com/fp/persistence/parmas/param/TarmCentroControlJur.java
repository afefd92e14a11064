/*
 * Maps one row of TARMCENCONTROLJUR, keyed by a Long that a SequenceKey generator assigns on
 * insert, with nullable CCENTROCONTROL, COUNTRYCODE and PROVINCECODE columns plus a
 * provincianombre value held only in memory. Instances are loaded with find, compared and hashed
 * by pk alone, and copied by cloneMe.
 */
package com.fp.persistence.parmas.param;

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

@Entity(name = "TarmCentroControlJur")
@Table(name="TARMCENCONTROLJUR")
public class TarmCentroControlJur extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The generator class receives the listed name, type, fill and length parameters and produces
	 * the key when the entity is persisted, so pk stays null until then unless set by hand.
	 */
	@Id
	@GenericGenerator(name="seq_id", strategy="com.fp.general.keygen.SequenceKey"
			, parameters = {
		@Parameter(name="name", value = "CJURISDICCION"),
		@Parameter(name="type", value = "java.lang.Long"),
		@Parameter(name="fill", value = "0"),
		@Parameter(name="length", value = "16")
		}
	)
	@GeneratedValue(generator = "seq_id")
	@Column(name = "CJURISDICCION", nullable=false, updatable=false)
	private Long pk;

	@Column(name = "CCENTROCONTROL", nullable=true)
	private String ccentrocontrol;

	@Column(name = "COUNTRYCODE", nullable=true)
	private String countrycode;

	@Column(name = "PROVINCECODE", nullable=true)
	private String provincecode;
	
	@Transient private String provincianombre;

	public TarmCentroControlJur() {
	}

	public TarmCentroControlJur(Long pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * pKey is typed Object but must match the Long id; EntityManager.find returns null when no row
	 * exists and rejects a key of the wrong type.
	 */
	public static TarmCentroControlJur find(EntityManager pEntityManager, Object pKey) throws Exception {
		TarmCentroControlJur obj = pEntityManager.find(TarmCentroControlJur.class, pKey);
		return obj;
	}

	/**
	 * Devuelve Pk
	 *
	 * @return Pk
	 */
	public Long getPk() {
		return pk;
	}

	/**
	 * Establece Pk
	 *
	 * @param pPk 
	 */
	public void setPk(Long pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve Ccentrocontrol
	 *
	 * @return Ccentrocontrol
	 */
	public String getCcentrocontrol() {
		return ccentrocontrol;
	}

	/**
	 * Establece Ccentrocontrol
	 *
	 * @param pCcentrocontrol 
	 */
	public void setCcentrocontrol(String pCcentrocontrol) {
		ccentrocontrol = pCcentrocontrol;
	}

	/**
	 * Devuelve Countrycode
	 *
	 * @return Countrycode
	 */
	public String getCountrycode() {
		return countrycode;
	}

	/**
	 * Establece Countrycode
	 *
	 * @param pCountrycode 
	 */
	public void setCountrycode(String pCountrycode) {
		countrycode = pCountrycode;
	}

	/**
	 * Devuelve Provincecode
	 *
	 * @return Provincecode
	 */
	public String getProvincecode() {
		return provincecode;
	}

	/**
	 * Establece Provincecode
	 *
	 * @param pProvincecode 
	 */
	public void setProvincecode(String pProvincecode) {
		provincecode = pProvincecode;
	}

	public boolean equals(Object rhs) {

		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TarmCentroControlJur)) {
			return false;
		}

		TarmCentroControlJur that =
			(TarmCentroControlJur) rhs;

		// Two new, unsaved instances have a null pk and so are never equal, even to themselves.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		} else if (!(getPk().equals(that.getPk()))) {
			return false;
		}

		return true;
	}

	public int hashCode() {

		// hashValue is cached on the first call; if that happens before the generator assigns pk,
		// the superclass hash is kept after the entity is saved. For pk 5 the hash is
		// Long.valueOf(5).hashCode(), which is 5.
		if (hashValue == 0) {
			int result = 17;

			if (getPk() == null) {
				result = super.hashCode();
			} else {
				result = getPk().hashCode();
			}
			hashValue = result;
		}
		return hashValue;
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString ()
	{
		String data = "";
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {

			try {

				String name = f.getName();
				if (f.getType().getName().compareTo("java.util.Set")==0)
					continue;
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;

				Object obj = f.get(this);
				// Every non-skipped field, including the transient provincianombre, is added as
				// name=value; so a row with pk 5 yields entries such as "pk=5;" and
				// "countrycode=null;".
				data += name + "=" + obj + ";";

			} catch (Exception e) {
				continue;
			}

		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		// No pk is set because the generator supplies it at insert time.
		TarmCentroControlJur instance = new TarmCentroControlJur();
		return instance;
	}

	/**
	 * Permite que el objeto se clone a si mismo.
	 * @return Object son los atributos basicos del objeto.
	 * @exception CloneNotSupportedException si el objeto no soporta
	 * el clonado de si mismo lanza un exception.
	 */
	public Object cloneMe ()
			throws
				CloneNotSupportedException {
		// The shallow copy from Object.clone is enough here, since every field is an int, Long or
		// String, none of which can change after creation.
		TarmCentroControlJur p =
			(TarmCentroControlJur) this
				.clone();
			return p;
	}

	public String getProvincianombre() {
		return provincianombre;
	}

	public void setProvincianombre(String provincianombre) {
		this.provincianombre = provincianombre;
	}
}
