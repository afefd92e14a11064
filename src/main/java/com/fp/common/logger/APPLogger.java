/*
 * Hands out one shared JBoss Logging logger for the com.fp category.
 */
package com.fp.common.logger;

import org.jboss.logging.Logger;

/**
 * Logger de la aplicacion.
 */
public class APPLogger {

	private static final Logger LOGGER = Logger.getLogger("com.fp");

	public static Logger getLogger() {
		return LOGGER;
	}
}
