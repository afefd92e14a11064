/*
 * Converts values for ezmorph into java.sql.Date. A Date passes through unchanged and a yyyy-MM-dd
 * string is parsed. Anything else, or a string that fails to parse, gives null.
 */
package com.fp.dto.json.morpher;

import java.sql.Date;
import java.text.SimpleDateFormat;

import net.sf.ezmorph.object.AbstractObjectMorpher;

public class DateMorpher extends AbstractObjectMorpher {

	public Object morph(Object pValue) {
		if (pValue instanceof java.sql.Date)
			return pValue;

		try {
			if (pValue instanceof String) {
				return new java.sql.Date(new SimpleDateFormat("yyyy-MM-dd").parse((String) pValue).getTime());
			}
		} catch (Exception e) {
			return null;
		}

		return null;
	}

	public Class morphsTo() {
		return java.sql.Date.class;
	}
}
