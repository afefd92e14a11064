/*
 * Holds the data to save under one alias, either a list of records or a single object.
 */
package com.fp.dto.save;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Datos a grabar de un alias: una lista de registros o un solo objeto de formulario.
 */
public class SaveBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String beanAlias;
	/**
	 * Starts as an empty list rather than null, so callers can add records without a check until
	 * the setter replaces it.
	 */
	private List<Object> modifiedRecords = new ArrayList<>();
	private Object modifiedObject;

	public String getBeanAlias() {
		return beanAlias;
	}

	public void setBeanAlias(String pBeanAlias) {
		beanAlias = pBeanAlias;
	}

	public List<Object> getModifiedRecords() {
		return modifiedRecords;
	}

	public void setModifiedRecords(List<Object> pModifiedRecords) {
		modifiedRecords = pModifiedRecords;
	}

	public Object getModifiedObject() {
		return modifiedObject;
	}

	public void setModifiedObject(Object pModifiedObject) {
		modifiedObject = pModifiedObject;
	}
}
