package com.fp.dto.hb;

/**
 * Entidad persistente.
 */
public interface HibernateBean {

	/**
	 * Crea una instancia vacia de la entidad.
	 *
	 * @return Nueva instancia.
	 */
	Object createInstance();
}
