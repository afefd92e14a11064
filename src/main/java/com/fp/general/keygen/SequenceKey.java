package com.fp.general.keygen;

import com.fp.sessionbeans.helper.Sequence;

import java.io.Serializable;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.hibernate.HibernateException;
import org.hibernate.MappingException;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.Configurable;
import org.hibernate.id.IdentifierGenerator;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.type.Type;

/**
 * Genera la clave de una entidad con el contador de nombre name (Sequence). Una clave de texto se
 * completa a la izquierda con fill hasta length; una entidad que ya tiene clave la conserva.
 */
public class SequenceKey implements IdentifierGenerator, Configurable {

	private String name;
	private Class<?> type;
	private String fill;
	private int length;

	@Override
	public void configure(Type pType, Properties pParams, ServiceRegistry pServiceRegistry) throws MappingException {
		name = pParams.getProperty("name");
		type = pType.getReturnedClass();
		fill = pParams.getProperty("fill");
		// A missing or non-numeric length makes parseInt throw NumberFormatException while the
		// generator is configured.
		length = Integer.parseInt(pParams.getProperty("length"));
	}

	@Override
	public Serializable generate(SharedSessionContractImplementor pSession, Object pObject) throws HibernateException {
		// An id set before saving is kept, and the counter is not advanced.
		Serializable id = pSession.getEntityPersister(null, pObject).getIdentifier(pObject, pSession);
		if (id != null) {
			return id;
		}
		try {
			long value = new Sequence().getNextValue(name).longValue();
			if (type == String.class) {
				// leftPad never truncates: value 42 with length 5 and fill "0" gives "00042",
				// while a value longer than length is returned as is.
				return StringUtils.leftPad(String.valueOf(value), length, fill);
			}
			if (type == Integer.class) {
				// The cast keeps only the low 32 bits, so counter values above Integer.MAX_VALUE
				// wrap.
				return Integer.valueOf((int) value);
			}
			return Long.valueOf(value);
		} catch (Exception e) {
			throw new HibernateException(e);
		}
	}
}
