package com.fp.common.helper;

import java.sql.Timestamp;

/**
 * Constantes de la aplicacion.
 */
public class Constant {

	/**
	 * Indica si un valor es Y.
	 */
	public static boolean ifYes(String pValue) {
		return "Y".equals(pValue);
	}

	/**
	 * Fecha de expiracion de la version vigente de un registro con historia.
	 */
	public static Timestamp getDefaultExpiryTimestamp() {
		// Far-future expiry that marks the current version. History lookups put it in the key to
		// read that version.
		return Timestamp.valueOf("2999-12-31 00:00:00");
	}
}
