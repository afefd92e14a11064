package com.fp.common.properties;

import java.io.IOException;

/**
 * Propiedades compartidas entre ambientes
 */

public final class CommonProperties extends PropertiesHandler {

	private static CommonProperties instance = null;

	/**
	 * Constructor privado para no crear instancias
	 * @throws IOException , Exception
	 */
	private CommonProperties () throws IOException, Exception { 
		super("common");		
	}

	/**
	 * Creates the instance lazily under a class lock. If the constructor throws, instance stays
	 * null and the next call tries again.
	 */
	public static CommonProperties getInstance() throws IOException, Exception {
		synchronized (CommonProperties.class) {
			if(instance==null){
				instance = new CommonProperties();
			}
		}
		return instance;
	}

}
