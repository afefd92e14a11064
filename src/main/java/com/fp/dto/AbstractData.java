package com.fp.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Objeto de transporte con informacion adicional, valores que no son columnas y que se envian con
 * el objeto.
 */
public class AbstractData implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Informacion adicional del objeto. */
	private Map<String, Object> addtionalInfo = new HashMap<>();

	/**
	 * Agrega un valor adicional al objeto.
	 *
	 * @param pKey Nombre del valor.
	 * @param pValue Valor, puede ser null.
	 */
	public void addAddtionalInfo(String pKey, Object pValue) {
		// Null values are kept; the same key replaces the earlier value.
		addtionalInfo.put(pKey, pValue);
	}

	/**
	 * Devuelve la informacion adicional del objeto.
	 *
	 * @return Mapa de valores adicionales.
	 */
	public Map<String, Object> getAddtionalInfo() {
		// The map itself is returned, so changes made through it change this object.
		return addtionalInfo;
	}
}
