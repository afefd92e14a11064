/*
 * Turns java.sql Date and Timestamp values into transport strings when json-lib serializes them,
 * whether they sit in an array or in a bean property.
 */
package com.fp.dto.json;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

public class DateValueProcessor implements JsonValueProcessor {
	
	public static final String DATE_TRANSPORT = "yyyy-MM-dd";
	public static final String TIMESTAMP_TRANSPORT = "yyyy-MM-dd HH:mm:ss";	
	
   @Override
    public Object processArrayValue(Object value, JsonConfig jsonConfig) {
       String data = "";
	   // Timestamp does not extend java.sql.Date, so the two branches never overlap; any other
	   // type, null included, yields an empty string.
	   if (value instanceof Date) {
			// A fresh formatter is built on each call because SimpleDateFormat is not thread-safe,
			// and it formats in the JVM default time zone.
			SimpleDateFormat sdf = new SimpleDateFormat(DATE_TRANSPORT);
			data = sdf.format(((Date)value));		   
	   }
	   else if (value instanceof Timestamp) {
			SimpleDateFormat sdf = new SimpleDateFormat(TIMESTAMP_TRANSPORT);
			data = sdf.format(((Timestamp)value));
	   }
       return data;
    }

    @Override
    public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
       String data = "";
       if (value instanceof Date) {
			SimpleDateFormat sdf = new SimpleDateFormat(DATE_TRANSPORT);
			data = sdf.format(((Date)value));		   
	   }
	   else if (value instanceof Timestamp) {
			SimpleDateFormat sdf = new SimpleDateFormat(TIMESTAMP_TRANSPORT);
			data = sdf.format(((Timestamp)value));
	   }
       return data;
    }
}
