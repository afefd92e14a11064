/*
 * Carries the session context of one transaction as a mutable, serializable bean, where each field
 * is set and read through its own accessor pair and nothing is derived or validated.
 * ThreadFacade.setSaveRequest stores one instance per thread and getSaveRequest returns it. Code
 * on that thread therefore shares the same object and sees every setter call made on it.
 */
package com.fp.persistence.commondb.data;

import java.io.Serializable;

/**
 * Datos de la sesion del usuario que ejecuta una transaccion.
 */
public class SessionData implements Serializable {

	/**
	 * Because serialVersionUID is fixed, a stream written before a field was added still
	 * deserializes, and the new field comes back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a wrapper type, so null means "not set". Unboxing a field that was never set,
	 * as in int c = getCompany(), throws NullPointerException.
	 */
	private Integer company;
	private String user;
	private String language;
	private String channelCode;
	private Integer branch;
	private Integer office;
	private String terminal;
	private String transactionModule;
	private Integer transactionCode;
	private Integer transactionVersion;
	private Boolean isEjb;

	public SessionData() {
	}

	public Integer getCompany() {
		return company;
	}

	public void setCompany(Integer pCompany) {
		company = pCompany;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String pUser) {
		user = pUser;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String pLanguage) {
		language = pLanguage;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String pChannelCode) {
		channelCode = pChannelCode;
	}

	public Integer getBranch() {
		return branch;
	}

	public void setBranch(Integer pBranch) {
		branch = pBranch;
	}

	public Integer getOffice() {
		return office;
	}

	public void setOffice(Integer pOffice) {
		office = pOffice;
	}

	public String getTerminal() {
		return terminal;
	}

	public void setTerminal(String pTerminal) {
		terminal = pTerminal;
	}

	public String getTransactionModule() {
		return transactionModule;
	}

	public void setTransactionModule(String pTransactionModule) {
		transactionModule = pTransactionModule;
	}

	public Integer getTransactionCode() {
		return transactionCode;
	}

	public void setTransactionCode(Integer pTransactionCode) {
		transactionCode = pTransactionCode;
	}

	public Integer getTransactionVersion() {
		return transactionVersion;
	}

	public void setTransactionVersion(Integer pTransactionVersion) {
		transactionVersion = pTransactionVersion;
	}

	public Boolean getIsEjb() {
		return isEjb;
	}

	public void setIsEjb(Boolean pIsEjb) {
		isEjb = pIsEjb;
	}
}
