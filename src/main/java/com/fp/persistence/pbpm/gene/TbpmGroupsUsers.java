/*
 * JPA entity for TBPMGROUPSUSERS whose identity is the embedded TbpmGroupsUsersKey of group and
 * user codes, with no other columns. Of the two find overloads, a full key loads one row and a
 * group code queries every row of that group. equals and hashCode defer to the key, and
 * createInstance and cloneMe each give their result its own key object.
 */
package com.fp.persistence.pbpm.gene;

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
 * Usuario de un grupo de flujos.
 */
@Entity(name = "TbpmGroupsUsers")
@Table(name = "TBPMGROUPSUSERS")
public class TbpmGroupsUsers extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	@Transient
	private int hashValue;

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private TbpmGroupsUsersKey pk;



	public TbpmGroupsUsers() {
	}

	public TbpmGroupsUsers(TbpmGroupsUsersKey pPk) {
		this();
		this.pk = pPk;
	}

	/**
	 * Chosen over the String overload by the argument's type; it gives at most one row, or null
	 * when none matches.
	 */
	public static TbpmGroupsUsers find(EntityManager pEntityManager, TbpmGroupsUsersKey pKey) throws Exception {
		return pEntityManager.find(TbpmGroupsUsers.class, pKey);
	}

	/**
	 * Devuelve los usuarios de un grupo.
	 */
	public static List<TbpmGroupsUsers> find(EntityManager pEntityManager, String pGroupcode) throws Exception {
		// The path t.pk.groupcode reaches into the embedded key; an unknown code yields an empty
		// list, not null.
		return pEntityManager.createQuery("select t from TbpmGroupsUsers t where t.pk.groupcode = :groupcode", TbpmGroupsUsers.class)
				.setParameter("groupcode", pGroupcode).getResultList();
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public TbpmGroupsUsersKey getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(TbpmGroupsUsersKey pPk) {
		pk = pPk;
	}

	public boolean equals(Object rhs) {
		if (rhs == null) {
			return false;
		}
		if (!(rhs instanceof TbpmGroupsUsers)) {
			return false;
		}
		TbpmGroupsUsers that = (TbpmGroupsUsers) rhs;
		if ((getPk() == null) || (that.getPk() == null)) {
			return false;
		}
		return getPk().equals(that.getPk());
	}

	public int hashCode() {
		if (hashValue == 0) {
			// Takes the key's hash, built with 17 and 37 over both codes, and caches it, so later
			// edits to the key object do not change it.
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
				// The key prints through its own toString, giving for example
				// pk=pk.groupcode=G1;pk.usercode=U1;;.
				data += name + "=" + f.get(this) + ";";
			} catch (Exception e) {
				continue;
			}
		}
		if (data.compareTo("")==0) { data = super.toString(); }
		return data;
	}

	public Object createInstance() {
		TbpmGroupsUsers instance = new TbpmGroupsUsers();
		// Gives the new row an empty key, so callers can fill groupcode and usercode without a
		// null check.
		instance.setPk(new TbpmGroupsUsersKey());
		return instance;
	}

	public Object cloneMe () throws CloneNotSupportedException {
		TbpmGroupsUsers p = (TbpmGroupsUsers) this.clone();
		// pk must not be null here, or this throws NullPointerException. The copy gets its own
		// key, so editing that key leaves this entity's key unchanged.
		p.setPk((TbpmGroupsUsersKey) pk.cloneMe());
		return p;
	}
}
