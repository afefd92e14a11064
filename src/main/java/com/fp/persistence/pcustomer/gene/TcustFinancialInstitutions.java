/*
 * Maps TCUSTFINANCIALINSTITUTIONS, where each row is identified solely by a PERSONCODE value held
 * in pk, with no other columns.
 */
package com.fp.persistence.pcustomer.gene;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.hb.HibernateBean;
import com.fp.dto.hb.Log;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Institucion financiera: el codigo de la persona que lo es.
 */
@Entity(name = "TcustFinancialInstitutions")
@Table(name = "TCUSTFINANCIALINSTITUTIONS")
public class TcustFinancialInstitutions extends AbstractDataTransport implements Serializable, HibernateBean, Cloneable, Log {

	private static final long serialVersionUID = 1L;

	/**
	 * Simple, non-updatable primary key. The field named pk holds the PERSONCODE column.
	 */
	@Id
	@Column(name = "PERSONCODE", nullable = false, updatable = false)
	private Integer pk;

	public TcustFinancialInstitutions() {
	}

	/**
	 * The key is passed to EntityManager.find untyped. It must be an Integer to match this
	 * entity's id, and a missing row gives null.
	 */
	public static TcustFinancialInstitutions find(EntityManager pEntityManager, Object pKey) throws Exception {
		return pEntityManager.find(TcustFinancialInstitutions.class, pKey);
	}

	/**
	 * Devuelve pk
	 *
	 * @return pk
	 */
	public Integer getPk() {
		return pk;
	}

	/**
	 * Establece pk
	 *
	 * @param pPk
	 */
	public void setPk(Integer pPk) {
		pk = pPk;
	}

	/**
	 * Returns a new row with pk still null.
	 */
	public Object createInstance() {
		TcustFinancialInstitutions instance = new TcustFinancialInstitutions();
		return instance;
	}
}
