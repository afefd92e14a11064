package com.fp.simple.maia;

import java.util.Map;

/**
 * Destinatarios de un correo de un flujo: recibe el mapa de variables del proceso y devuelve en
 * lemail la lista de direcciones.
 */
public abstract class MailRecipient {

	public MailRecipient() {
	}

	/**
	 * Obtiene las direcciones de correo.
	 *
	 * @param pParam Mapa de variables del proceso.
	 * @return Mapa con la lista de direcciones bajo lemail.
	 * @throws Exception
	 */
	public abstract Map<String, Object> getEmailAddress(Object pParam) throws Exception;
}
