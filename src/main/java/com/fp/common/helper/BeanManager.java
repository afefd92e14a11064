/*
 * Converts loose values, mostly text, to a requested Java type, and reads or writes bean
 * properties through Commons BeanUtils. convertObject tries its rules in order, returns the value
 * unchanged when none applies, and calls itself once more for dates after parsing text.
 */
package com.fp.common.helper;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Manejo de propiedades de beans y conversion de valores.
 */
public class BeanManager {

	/**
	 * Convierte un valor al tipo indicado.
	 */
	public static Object convertObject(Object pValue, Class<?> pType) throws ParseException {
		// A null value, a null target type, or a value already of that type passes through
		// untouched.
		if (pValue == null || pType == null || pType.isInstance(pValue)) {
			return pValue;
		}
		if (pType == String.class) {
			return pValue.toString();
		}
		// Dates convert by their millisecond time; a target other than java.sql.Date or Timestamp
		// gets the original date back.
		if (pValue instanceof java.util.Date) {
			long time = ((java.util.Date) pValue).getTime();
			if (pType == java.sql.Date.class) {
				return new java.sql.Date(time);
			}
			return (pType == Timestamp.class) ? new Timestamp(time) : pValue;
		}
		String text = pValue.toString().trim();
		if (pType == java.sql.Date.class || pType == Timestamp.class || pType == java.util.Date.class) {
			// Text longer than ten characters, the length of yyyy-MM-dd, is parsed with the time
			// pattern; the parsed Date then goes back through convertObject to reach java.sql.Date
			// or Timestamp.
			String format = text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
			return convertObject(new SimpleDateFormat(format).parse(text), pType);
		}
		if (pType == Boolean.class || pType == boolean.class) {
			return Boolean.valueOf(text);
		}
		if (pType == Character.class || pType == char.class) {
			// Only the first character is kept; empty text throws StringIndexOutOfBoundsException.
			return text.charAt(0);
		}
		if (Number.class.isAssignableFrom(pType) || pType.isPrimitive()) {
			// Text is parsed as BigDecimal, then narrowed; for example "12.7" to Integer gives 12,
			// since intValue drops the fraction.
			BigDecimal number = new BigDecimal(text);
			if (pType == Long.class || pType == long.class) {
				return number.longValue();
			}
			if (pType == Integer.class || pType == int.class) {
				return number.intValue();
			}
			if (pType == Short.class || pType == short.class) {
				return number.shortValue();
			}
			if (pType == Double.class || pType == double.class) {
				return number.doubleValue();
			}
			if (pType == Float.class || pType == float.class) {
				return number.floatValue();
			}
			// Any other numeric target receives the BigDecimal itself.
			return number;
		}
		return pValue;
	}

	/**
	 * Fija el valor de una propiedad de un bean.
	 */
	public static void setBeanAttributeValue(Object pBean, String pProperty, Object pValue) throws Exception {
		PropertyUtils.setSimpleProperty(pBean, pProperty, pValue);
	}

	/**
	 * Devuelve el metodo get de una propiedad de un bean.
	 */
	public static Method getBeanGetterMethod(Object pBean, String pProperty) throws Exception {
		// getReadMethod yields null when the property has no getter; that case is reported as
		// NoSuchMethodException naming the property.
		Method method = PropertyUtils.getReadMethod(PropertyUtils.getPropertyDescriptor(pBean, pProperty));
		if (method == null) {
			throw new NoSuchMethodException(pProperty);
		}
		return method;
	}
}
