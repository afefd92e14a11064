package com.fp.persistence.commondb;

import com.fp.dto.AbstractDataTransport;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.hibernate.Session;

/**
 * EntityManager de la transaccion en curso, asociado al thread que la ejecuta.
 */
public class PersistenceHelper {

	/**
	 * Each thread sees only the EntityManager it set; closeSession must run on the same thread to
	 * release it.
	 */
	private static final ThreadLocal<EntityManager> ENTITY_MANAGER = new ThreadLocal<>();

	/**
	 * Devuelve el EntityManager asociado al thread.
	 */
	public static EntityManager getEntityManager() {
		return ENTITY_MANAGER.get();
	}

	/**
	 * Asocia un EntityManager al thread.
	 */
	public static void setEntityManager(EntityManager pEntityManager) {
		ENTITY_MANAGER.set(pEntityManager);
	}

	/**
	 * Devuelve la sesion de Hibernate del EntityManager del thread.
	 */
	public static Session getSession() {
		// Needs an EntityManager set on this thread, or the call throws NullPointerException.
		return getEntityManager().unwrap(Session.class);
	}

	public static Query createQuery(String pJpql) {
		return getEntityManager().createQuery(pJpql);
	}

	/**
	 * Inserta el registro si es nuevo, si no lo actualiza. Un registro nuevo se inserta con save de
	 * Hibernate, que acepta la clave ya puesta de una entidad de clave generada.
	 */
	public static void saveOrUpdate(Object pEntity) {
		if (pEntity instanceof AbstractDataTransport && ((AbstractDataTransport) pEntity).isnew) {
			getSession().save(pEntity);
		} else {
			// merge copies the state into a managed instance; pEntity itself stays detached.
			getEntityManager().merge(pEntity);
		}
	}

	/**
	 * Cierra el EntityManager del thread y lo desasocia.
	 */
	public static void closeSession() {
		EntityManager em = ENTITY_MANAGER.get();
		// Removed before closing, so the thread is unbound even if close throws.
		ENTITY_MANAGER.remove();
		if (em != null && em.isOpen()) {
			em.close();
		}
	}
}
