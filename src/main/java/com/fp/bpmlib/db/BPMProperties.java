package com.fp.bpmlib.db;

import com.fp.common.properties.PropertiesHandler;

import java.io.IOException;

/**
 * Propiedades de flujos: repositorio de reglas (guvnor.url y guvnor.security.*).
 */
public final class BPMProperties extends PropertiesHandler {

	private static BPMProperties instance = null;

	/**
	 * Constructor privado para no crear instancias
	 * @throws IOException , Exception
	 */
	private BPMProperties () throws IOException, Exception {
		super("bpm");
	}

	public static BPMProperties getInstance() throws IOException, Exception {
		// Locking on the class makes two first calls create only one instance.
		synchronized (BPMProperties.class) {
			if(instance==null){
				instance = new BPMProperties();
			}
		}
		return instance;
	}

}
