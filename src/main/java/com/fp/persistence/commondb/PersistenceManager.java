package com.fp.persistence.commondb;

import com.fp.common.properties.CommonProperties;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Abre la unidad de persistencia local1 con el URL de base de datos de la configuracion.
 */
public class PersistenceManager {

	private static PersistenceManager instance;

	private final EntityManagerFactory entityManagerFactory;

	private PersistenceManager() throws Exception {
		Map<String, Object> properties = new HashMap<>();
		// The configured jdbc.url overrides any URL set in the local1 unit.
		properties.put("javax.persistence.jdbc.url", CommonProperties.getInstance().getStringValue("jdbc.url"));
		entityManagerFactory = Persistence.createEntityManagerFactory("local1", properties);
	}

	/**
	 * Devuelve la instancia, abre la unidad de persistencia la primera vez.
	 */
	public static synchronized PersistenceManager getInstanceTest() {
		if (instance == null) {
			try {
				instance = new PersistenceManager();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	public EntityManagerFactory getEntityManagerFactory() {
		return entityManagerFactory;
	}

	/**
	 * Crea un EntityManager fuera de la transaccion de una peticion.
	 */
	public EntityManager createEntityManagerLocal() {
		// The caller owns the returned EntityManager and must close it; it is not bound to the
		// thread.
		return entityManagerFactory.createEntityManager();
	}
}
