/*
 * Maps one row of TCUSTPEOPLE. Its composite key TcustPeopleKey pairs a person code with a dateto
 * timestamp, so one person can have several dated rows. The other columns hold a photo code,
 * birthplace codes from country down to parroquia, and nationality. equals and hashCode defer
 * entirely to the key, and cloneMe gives the copy its own key object. toString reflects over
 * declared fields and embeds the key's own pk.-prefixed text.
 */
package com.fp.persistence.pcustomer.people;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Datos de una persona natural con historia.
 */
@Entity(name = "TcustPeople")
@Table(name = "TCUSTPEOPLE")
public class TcustPeople extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Embedded key: its PERSONCODE and DATETO columns live in this table and together identify the
	 * row.
	 */
	@EmbeddedId
	private TcustPeopleKey pk;

	@Column(name = "PHOTOCODE", nullable = true)
	private Integer photocode;

	@Column(name = "BIRTHCOUNTRYCODE", nullable = true)
	private String birthcountrycode;

	@Column(name = "BIRTHPROVINCECODE", nullable = true)
	private String birthprovincecode;

	@Column(name = "BIRTHCANTONCODE", nullable = true)
	private String birthcantoncode;

	@Column(name = "BIRTHCITYCODE", nullable = true)
	private String birthcitycode;

	@Column(name = "BIRTHPARROQUIACODE", nullable = true)
	private String birthparroquiacode;

	@Column(name = "NACIONALITY", nullable = true)
	private String nacionality;

	public TcustPeople() {
	}

	public TcustPeople(TcustPeopleKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Returns null when no row matches the key, as EntityManager.find does.
	 */
	public static TcustPeople find(EntityManager pEntityManager, TcustPeopleKey pKey) throws Exception {
		return pEntityManager.find(TcustPeople.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustPeopleKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustPeopleKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve photocode
	 *
	 * @return photocode
	 */
	public Integer getPhotocode() {
		return photocode;
	}

	/**
	 * Establece photocode
	 *
	 * @param pPhotocode
	 */
	public void setPhotocode(Integer pPhotocode) {
		photocode = pPhotocode;
	}

	/**
	 * Devuelve birthcountrycode
	 *
	 * @return birthcountrycode
	 */
	public String getBirthcountrycode() {
		return birthcountrycode;
	}

	/**
	 * Establece birthcountrycode
	 *
	 * @param pBirthcountrycode
	 */
	public void setBirthcountrycode(String pBirthcountrycode) {
		birthcountrycode = pBirthcountrycode;
	}

	/**
	 * Devuelve birthprovincecode
	 *
	 * @return birthprovincecode
	 */
	public String getBirthprovincecode() {
		return birthprovincecode;
	}

	/**
	 * Establece birthprovincecode
	 *
	 * @param pBirthprovincecode
	 */
	public void setBirthprovincecode(String pBirthprovincecode) {
		birthprovincecode = pBirthprovincecode;
	}

	/**
	 * Devuelve birthcantoncode
	 *
	 * @return birthcantoncode
	 */
	public String getBirthcantoncode() {
		return birthcantoncode;
	}

	/**
	 * Establece birthcantoncode
	 *
	 * @param pBirthcantoncode
	 */
	public void setBirthcantoncode(String pBirthcantoncode) {
		birthcantoncode = pBirthcantoncode;
	}

	/**
	 * Devuelve birthcitycode
	 *
	 * @return birthcitycode
	 */
	public String getBirthcitycode() {
		return birthcitycode;
	}

	/**
	 * Establece birthcitycode
	 *
	 * @param pBirthcitycode
	 */
	public void setBirthcitycode(String pBirthcitycode) {
		birthcitycode = pBirthcitycode;
	}

	/**
	 * Devuelve birthparroquiacode
	 *
	 * @return birthparroquiacode
	 */
	public String getBirthparroquiacode() {
		return birthparroquiacode;
	}

	/**
	 * Establece birthparroquiacode
	 *
	 * @param pBirthparroquiacode
	 */
	public void setBirthparroquiacode(String pBirthparroquiacode) {
		birthparroquiacode = pBirthparroquiacode;
	}

	/**
	 * Devuelve nacionality
	 *
	 * @return nacionality
	 */
	public String getNacionality() {
		return nacionality;
	}

	/**
	 * Establece nacionality
	 *
	 * @param pNacionality
	 */
	public void setNacionality(String pNacionality) {
		nacionality = pNacionality;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustPeople)) {
			return false;
		}
		TcustPeople that = (TcustPeople) rhs;
		// A missing key on either side means unequal. Otherwise TcustPeopleKey.equals decides, and
		// it requires both person code and dateto to be non-null and equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Fixed at the first call, so changing the key or its fields afterwards leaves the old
			// hash in place. With no key the inherited hash is used.
			hashValue = (getPk() == null) ? super.hashCode() : getPk().hashCode();
		}
		return hashValue;
	}

	/**
	 * Determina el string que muestra los datos del objeto
	 * @return string que representa el objeto.
	 */
	public String toString () {
		String data = "";
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				// The key prints through its own toString, so person code 7 yields a segment like
				// pk=pk.personcode=7;pk.dateto=...; followed by photocode=null; and the rest, in
				// getDeclaredFields order.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				// Unreadable fields are skipped so one failure does not lose the rest of the text.
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TcustPeople instance = new TcustPeople();
		// The blank instance gets an empty key, so callers can fill in its parts through getPk()
		// without a null check.
		instance.setPk(new TcustPeopleKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustPeople p = (TcustPeople) this.clone();
		// Requires a non-null pk. The key is cloned separately, so changing the copy's key parts
		// does not alter the original's key.
		p.setPk((TcustPeopleKey) pk.cloneMe());
		return p;
	}
}
