package com.fp.dto.hb;

/**
 * Marca de las entidades cuyos cambios se registran.
 */
public interface Log {
}
