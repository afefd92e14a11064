/*
 * Converts values for ezmorph into java.sql.Timestamp. A Timestamp passes through unchanged and a
 * "yyyy-MM-dd HH:mm:ss" string is parsed. Any other input, or a failed parse, yields null.
 */
package com.fp.dto.json.morpher;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import net.sf.ezmorph.object.AbstractObjectMorpher;

public class TimestampMorpher extends AbstractObjectMorpher {

	public Object morph(Object pValue) {
		if (pValue instanceof java.sql.Timestamp)
			return pValue;

		try {
			if (pValue instanceof String) {
				return new java.sql.Timestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) pValue).getTime());
			}
		} catch (Exception e) {
			return null;
		}

		return null;
	}

	public Class morphsTo() {
		return java.sql.Timestamp.class;
	}

}
