/*
 * Carries one request: session fields such as company, user, channel and transaction identity, a
 * response map, and named values kept in the inherited additional-info map. get and put read and
 * write that map, and the typed getters pass its values through BeanManager.convertObject, so
 * stored text like "15" can be read as Integer 15. Subclasses for queries and saves reuse this
 * state.
 */
package com.fp.dto;

import com.fp.common.helper.BeanManager;

/**
 * Datos comunes de las peticiones: valores por nombre, datos de sesion y respuesta.
 */
public class Request extends AbstractData {

	private static final long serialVersionUID = 1L;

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
	private String journalId;
	/**
	 * Created with the request and never replaced in this class, so getResponse always returns the
	 * same map for rules to fill.
	 */
	private Response response = new Response();

	/**
	 * Devuelve un valor de la peticion, null si no existe.
	 */
	public Object get(String pKey) {
		return getAddtionalInfo().get(pKey);
	}

	/**
	 * Fija un valor de la peticion, visible para las reglas siguientes.
	 */
	public Object put(String pKey, Object pValue) {
		// Returns the previous value under the key, or null; later rules see the new value through
		// get.
		return getAddtionalInfo().put(pKey, pValue);
	}

	public String getString(String pKey) throws Exception {
		// Any stored value becomes text through toString; a missing key gives null.
		return (String) BeanManager.convertObject(get(pKey), String.class);
	}

	public Long getLong(String pKey) throws Exception {
		// Text is parsed as a decimal and truncated, so "7.9" gives 7; an Integer value converts
		// by going through the BigDecimal of its text.
		return (Long) BeanManager.convertObject(get(pKey), Long.class);
	}

	public Integer getInteger(String pKey) throws Exception {
		return (Integer) BeanManager.convertObject(get(pKey), Integer.class);
	}

	public java.util.Date getDate(String pKey) throws Exception {
		// Text up to ten characters is read as yyyy-MM-dd, longer text as yyyy-MM-dd HH:mm:ss;
		// text that does not match throws ParseException.
		return (java.util.Date) BeanManager.convertObject(get(pKey), java.util.Date.class);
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

	public String getJournalId() {
		return journalId;
	}

	public void setJournalId(String pJournalId) {
		journalId = pJournalId;
	}

	public Response getResponse() {
		return response;
	}
}
