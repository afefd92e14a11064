package com.fp.persistence.pgeneral.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateId;

import java.io.Serializable;
import java.lang.reflect.Field;

import javax.persistence.Column;
import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * Clave de TgeneCatalogDetail.
 */
@Embeddable
public class TgeneCatalogDetailKey extends AbstractDataTransport implements Serializable, Cloneable, HibernateId {

	/**
	 * Cached hash, transient so it is never mapped to a column. Zero means not yet computed.
	 */
	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Key columns are updatable=false, so changes to them are never written by an UPDATE.
	 */
	@Column(name = "CATALOG", nullable=false, updatable=false)
	private String catalog;
	@Column(name = "CATALOGCODE", nullable=false, updatable=false)
	private String catalogcode;

	public TgeneCatalogDetailKey() {
	}

	public TgeneCatalogDetailKey(String pCatalog, String pCatalogcode) {
		this.catalog = pCatalog;
		this.catalogcode = pCatalogcode;
	}

	/**
	 * Devuelve catalog
	 *
	 * @return catalog
	 */
	public String getCatalog() {
		return catalog;
	}

	/**
	 * Establece catalog
	 *
	 * @param pCatalog
	 */
	public void setCatalog(String pCatalog) {
		catalog = pCatalog;
	}

	/**
	 * Devuelve catalogcode
	 *
	 * @return catalogcode
	 */
	public String getCatalogcode() {
		return catalogcode;
	}

	/**
	 * Establece catalogcode
	 *
	 * @param pCatalogcode
	 */
	public void setCatalogcode(String pCatalogcode) {
		catalogcode = pCatalogcode;
	}

	/**
	 * Equal only when catalog and catalogcode are both set and match. A key with a null field
	 * equals no key, not even itself.
	 */
	public boolean equals(Object o) {
		if (o == null) {
			return false;
		}
		if (!(o instanceof TgeneCatalogDetailKey)) {
			return false;
		}
		TgeneCatalogDetailKey that = (TgeneCatalogDetailKey) o;

		if ((getCatalog() == null) || (that.getCatalog() == null)) {
			return false;
		} else if (!(getCatalog().equals(that.getCatalog()))) {
			return false;
		}

		if ((getCatalogcode() == null) || (that.getCatalogcode() == null)) {
			return false;
		} else if (!(getCatalogcode().equals(that.getCatalogcode()))) {
			return false;
		}

		return true;
	}

	/**
	 * Computed once and kept, so set both fields before the key goes into a hash-based collection.
	 * Example: both fields null give 37*17*37 = 23273.
	 */
	public int hashCode() {
		if (hashValue == 0) {
			int result = 17;
			result = (37 * result) + ((getCatalog() == null) ? 0 : getCatalog().hashCode());
			result = (37 * result) + ((getCatalogcode() == null) ? 0 : getCatalogcode().hashCode());
			hashValue = result;
		}
		return hashValue;
	}

	/**
	 * Permite que el objeto se clone a si mismo.
	 * @return Object son los atributos basicos del objeto.
	 * @exception CloneNotSupportedException si el objeto no soporta el clonado de si mismo.
	 */
	public Object cloneMe () throws CloneNotSupportedException {
		return this.clone();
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
				// The pk. prefix marks these fields as key fields when the key prints inside its
				// entity.
				data += "pk." + name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}
}
