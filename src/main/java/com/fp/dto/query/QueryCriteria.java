/*
 * Holds one query condition: a property name, a comparison operator and the value to compare.
 */
package com.fp.dto.query;

import java.io.Serializable;

/**
 * Criterio de una consulta: propiedad, operacion y valor.
 */
public class QueryCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	private String property;
	/**
	 * Equality is used until another operator is set.
	 */
	private String operation = "=";
	private Object value;

	public String getProperty() {
		return property;
	}

	public void setProperty(String pProperty) {
		property = pProperty;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String pOperation) {
		operation = pOperation;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(Object pValue) {
		value = pValue;
	}
}
