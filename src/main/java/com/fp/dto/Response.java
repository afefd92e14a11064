package com.fp.dto;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Respuesta que se envia al cliente, los datos se guardan por alias o nombre de resultado.
 */
public class Response extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * Cambia las entidades de la respuesta a mapas, la clave se envia como pk_campo y los datos
	 * modificados y adicionales junto a las columnas.
	 *
	 * @throws Exception
	 */
	public void changeAbstractBeanToMap() throws Exception {
		for (Map.Entry<String, Object> entry : entrySet()) {
			// Only values are replaced, so changing them during iteration is allowed.
			entry.setValue(toMap(entry.getValue()));
		}
	}

	private static Object toMap(Object pValue) throws Exception {
		if (pValue instanceof AbstractDataTransport) {
			return beanToMap((AbstractDataTransport) pValue);
		}
		if (pValue instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object obj : (List<?>) pValue) {
				list.add(toMap(obj));
			}
			return list;
		}
		if (pValue instanceof Map) {
			Map<Object, Object> map = new HashMap<>();
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) pValue).entrySet()) {
				map.put(entry.getKey(), toMap(entry.getValue()));
			}
			return map;
		}
		return pValue;
	}

	private static Map<String, Object> beanToMap(AbstractDataTransport pBean) throws Exception {
		Map<String, Object> map = new HashMap<>();
		// getDeclaredFields sees only the bean's own class, so inherited fields like modifiedData
		// and isnew are not copied as fields.
		for (Field field : pBean.getClass().getDeclaredFields()) {
			// Static fields and hashValue are left out of the map.
			if (Modifier.isStatic(field.getModifiers()) || field.getName().equals("hashValue")) {
				continue;
			}
			field.setAccessible(true);
			Object value = field.get(pBean);
			if (value instanceof AbstractDataTransport) {
				for (Map.Entry<String, Object> entry : beanToMap((AbstractDataTransport) value).entrySet()) {
					// Key objects are flattened with the field name as prefix: field pk with
					// personcode gives pk_personcode.
					map.put(field.getName() + "_" + entry.getKey(), entry.getValue());
				}
			} else {
				map.put(field.getName(), value);
			}
		}
		for (Map.Entry<String, Object> entry : pBean.getModifiedData().entrySet()) {
			// Modified data comes after the fields, so a value with a column's name replaces it;
			// additional info comes last and replaces both.
			map.put(entry.getKey(), toMap(entry.getValue()));
		}
		for (Map.Entry<String, Object> entry : pBean.getAddtionalInfo().entrySet()) {
			map.put(entry.getKey(), toMap(entry.getValue()));
		}
		return map;
	}
}
