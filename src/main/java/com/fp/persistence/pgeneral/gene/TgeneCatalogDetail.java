/*
 * Maps one row of the TGENECATALOGDETAIL table, keyed by an embedded TgeneCatalogDetailKey, with
 * description and legalcode as plain columns. Two static finders read rows through a
 * caller-supplied EntityManager: one by the full key, one by the catalogcode part of the key.
 * equals and hashCode rest wholly on the key, so the key must be filled in before the object is
 * hashed. createInstance and cloneMe each give the new object its own key object.
 */
package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * Registro de un catalogo.
 */
@Entity(name = "TgeneCatalogDetail")
@Table(name = "TGENECATALOGDETAIL")
public class TgeneCatalogDetail extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * The embedded key supplies both key columns, so an entity without a pk has no identity for
	 * equals.
	 */
	@EmbeddedId
	private TgeneCatalogDetailKey pk;

	@Column(name = "DESCRIPTION", nullable = true)
	private String description;

	@Column(name = "LEGALCODE", nullable = true)
	private String legalcode;

	public TgeneCatalogDetail() {
	}

	public TgeneCatalogDetail(TgeneCatalogDetailKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Uses the standard JPA lookup by primary key, which returns null when no row has this key.
	 */
	public static TgeneCatalogDetail find(EntityManager pEntityManager, TgeneCatalogDetailKey pKey) throws Exception {
		return pEntityManager.find(TgeneCatalogDetail.class, pKey);
	}

	/**
	 * Devuelve los registros de un catalogo.
	 */
	public static List<TgeneCatalogDetail> find(EntityManager pEntityManager, String pCatalogcode) throws Exception {
		// Matches on pk.catalogcode alone, so rows with any catalog value but the same catalogcode
		// all come back; with no match the list is empty.
		return pEntityManager.createQuery("select t from TgeneCatalogDetail t where t.pk.catalogcode = :catalogcode", TgeneCatalogDetail.class)
				.setParameter("catalogcode", pCatalogcode).getResultList();
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TgeneCatalogDetailKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TgeneCatalogDetailKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve description
	 *
	 * @return description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Establece description
	 *
	 * @param pDescription
	 */
	public void setDescription(String pDescription) {
		description = pDescription;
	}

	/**
	 * Devuelve legalcode
	 *
	 * @return legalcode
	 */
	public String getLegalcode() {
		return legalcode;
	}

	/**
	 * Establece legalcode
	 *
	 * @param pLegalcode
	 */
	public void setLegalcode(String pLegalcode) {
		legalcode = pLegalcode;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TgeneCatalogDetail)) {
			return false;
		}
		TgeneCatalogDetail that = (TgeneCatalogDetail) rhs;
		// A missing key on either side means not equal, so two fresh instances without keys never
		// compare equal.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// The hash is computed once and kept; a key set or changed afterwards is not reflected,
		// unless the stored value is 0, which is recomputed on every call.
		if (hashValue == 0) {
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
		// Only fields declared here are listed, and pk prints through the key's own toString, for
		// example "pk=pk.catalog=X;pk.catalogcode=Y;;description=...;legalcode=...;".
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TgeneCatalogDetail instance = new TgeneCatalogDetail();
		// Gives the new entity an empty key so callers can set key fields straight away without a
		// null check.
		instance.setPk(new TgeneCatalogDetailKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TgeneCatalogDetail p = (TgeneCatalogDetail) this.clone();
		// pk must be non-null here; the clone gets its own copy of the key, so editing one
		// object's key does not change the other's.
		p.setPk((TgeneCatalogDetailKey) pk.cloneMe());
		return p;
	}
}
