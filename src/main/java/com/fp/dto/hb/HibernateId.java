package com.fp.dto.hb;

/**
 * Clave de una entidad persistente.
 */
public interface HibernateId {
}
