/*
 * Maps one row of TCUSTCOMPANYMANAGERS, keyed by a company person code, a manager person code and
 * a dateto timestamp, with an optional participation amount and expiration date. Rows are loaded
 * either singly by full key or as the list for one company whose dateto equals
 * FormatDates.getDefaultExpiryTimestamp(). Equality and hashing go through the embedded key, so
 * two rows match only when every key field is set on both and equal. cloneMe copies the row and
 * gives the copy its own clone of the key, so edits to one key do not reach the other.
 */
package com.fp.persistence.pcustomer.company;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;
import com.fp.persistence.commondb.helper.FormatDates;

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
 * Administrador de una compania con historia.
 */
@Entity(name = "TcustCompanyManagers")
@Table(name = "TCUSTCOMPANYMANAGERS")
public class TcustCompanyManagers extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	/**
	 * Composite primary key. Its three columns are the row identity and are mapped as not
	 * updatable.
	 */
	@EmbeddedId
	private TcustCompanyManagersKey pk;

	@Column(name = "PARTICIPATION", nullable = true)
	private java.math.BigDecimal participation;

	@Column(name = "EXPIRATIONDATE", nullable = true)
	private java.sql.Date expirationdate;

	public TcustCompanyManagers() {
	}

	public TcustCompanyManagers(TcustCompanyManagersKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Primary-key lookup. It returns null when no row has this key.
	 */
	public static TcustCompanyManagers find(EntityManager pEntityManager, TcustCompanyManagersKey pKey) throws Exception {
		return pEntityManager.find(TcustCompanyManagers.class, pKey);
	}

	/**
	 * Devuelve los administradores vigentes de una compania.
	 */
	public static List<TcustCompanyManagers> find(EntityManager pEntityManager, Integer pPersoncode) throws Exception {
		// Only rows whose dateto equals the default expiry timestamp come back, so rows with any
		// other dateto are left out. An empty list is returned when none match.
		return pEntityManager.createQuery("select t from TcustCompanyManagers t where t.pk.personcode = :personcode and t.pk.dateto = :dateto",
				TcustCompanyManagers.class).setParameter("personcode", pPersoncode)
				.setParameter("dateto", FormatDates.getDefaultExpiryTimestamp()).getResultList();
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TcustCompanyManagersKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TcustCompanyManagersKey pPk) {
		pk = pPk;
	}

	/**
	 * Devuelve participation
	 *
	 * @return participation
	 */
	public java.math.BigDecimal getParticipation() {
		return participation;
	}

	/**
	 * Establece participation
	 *
	 * @param pParticipation
	 */
	public void setParticipation(java.math.BigDecimal pParticipation) {
		participation = pParticipation;
	}

	/**
	 * Devuelve expirationdate
	 *
	 * @return expirationdate
	 */
	public java.sql.Date getExpirationdate() {
		return expirationdate;
	}

	/**
	 * Establece expirationdate
	 *
	 * @param pExpirationdate
	 */
	public void setExpirationdate(java.sql.Date pExpirationdate) {
		expirationdate = pExpirationdate;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TcustCompanyManagers)) {
			return false;
		}
		TcustCompanyManagers that = (TcustCompanyManagers) rhs;
		// A missing key on either side makes the rows unequal, even when an instance is compared
		// with itself.
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		// Computed on the first call and then kept, so a key set or changed afterwards does not
		// alter it. Without a key, the superclass hashCode is used.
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
		Field[] fs = this.getClass().getDeclaredFields();
		for (Field f : fs) {
			try {
				String name = f.getName();
				if (name.compareTo("hashValue")==0 || name.compareTo("serialVersionUID")==0)
					continue;
				// Each field adds name=value;. The key's own toString prefixes its fields with
				// pk., so a key 5/7 with no dateto gives
				// pk=pk.personcode=5;pk.managerpersoncode=7;pk.dateto=null;;participation=null;expirationdate=null;
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				// A field that cannot be read is skipped rather than failing the whole string.
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	/**
	 * Returns an empty row that already holds an empty key, so the key setters can be called on it
	 * right away.
	 */
	public Object createInstance() {
		TcustCompanyManagers instance = new TcustCompanyManagers();
		instance.setPk(new TcustCompanyManagersKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TcustCompanyManagers p = (TcustCompanyManagers) this.clone();
		// clone is shallow, so without this line both copies would share one key object. pk must
		// be non-null here.
		p.setPk((TcustCompanyManagersKey) pk.cloneMe());
		return p;
	}
}
