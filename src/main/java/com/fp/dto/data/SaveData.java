package com.fp.dto.data;

import java.util.HashMap;
import java.util.Map;

/**
 * Datos compartidos entre las partes de una misma grabacion.
 */
public class SaveData {

	/**
	 * Each thread gets its own map, created empty on the first getMap call.
	 */
	private static final ThreadLocal<Map<String, Object>> MAP = ThreadLocal.withInitial(HashMap::new);

	public static Map<String, Object> getMap() {
		return MAP.get();
	}
}
