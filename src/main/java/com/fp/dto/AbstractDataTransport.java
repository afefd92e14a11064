package com.fp.dto;

import java.util.HashMap;
import java.util.Map;

/**
 * Clase base de las entidades y sus claves. Transporta los datos que envia el cliente ademas de
 * las columnas, y si el registro es nuevo.
 */
public class AbstractDataTransport extends AbstractData {

	private static final long serialVersionUID = 1L;

	/** Datos enviados por el cliente y valores de presentacion. */
	public Map<String, Object> modifiedData = new HashMap<>();

	/** true si el registro es nuevo y se inserta, false si se actualiza. */
	public boolean isnew;

	public AbstractDataTransport() {
	}

	/**
	 * Devuelve los datos modificados.
	 *
	 * @return Mapa de datos modificados.
	 */
	public Map<String, Object> getModifiedData() {
		return modifiedData;
	}

	/**
	 * Agrega los datos modificados a los que ya tiene; el cliente los envia asi cuando un nombre
	 * coincide con una columna.
	 */
	public void setModifiedData(Map<String, Object> pModifiedData) {
		// Merges into the current data: existing names are overwritten and others kept. A null map
		// throws NullPointerException.
		modifiedData.putAll(pModifiedData);
	}

	/**
	 * Agrega un dato modificado.
	 *
	 * @param pName Nombre del dato.
	 * @param pValue Valor del dato.
	 */
	public void put(String pName, Object pValue) {
		modifiedData.put(pName, pValue);
	}

	public boolean isIsnew() {
		return isnew;
	}

	public void setIsnew(boolean pIsnew) {
		isnew = pIsnew;
	}
}
