package com.fp.dto.json;

import net.sf.json.JSONNull;
import net.sf.json.processors.DefaultValueProcessor;

/**
 * Un valor numerico nulo se envia como null y no como 0.
 */
public class ObjectValueProcessor implements DefaultValueProcessor {

	@Override
	public Object getDefaultValue(Class type) {
		// Applies to whatever type it is registered for; Serializer registers it only for Double.
		return JSONNull.getInstance();
	}
}
