package com.fp.dto.save;

import com.fp.dto.Request;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Peticion de grabacion: valores, datos de sesion y los save beans por alias.
 */
public class SaveRequest extends Request {

	private static final long serialVersionUID = 1L;

	/** Save beans por alias: un SaveBean o la entidad a grabar. */
	private Map<String, Object> beans = new LinkedHashMap<>();

	public SaveRequest() {
	}

	public Map<String, Object> getBeans() {
		return beans;
	}

	/**
	 * Agrega o reemplaza un save bean, sus datos se graban con la transaccion: un SaveBean, una
	 * lista de registros o un registro.
	 */
	public void putSaveBean(String pAlias, Object pBean) {
		// Putting the same alias again replaces the bean but keeps its first position in the map
		// order.
		beans.put(pAlias, pBean);
	}

	/**
	 * Devuelve el objeto modificado de un alias, null si no existe.
	 */
	public Object getSaveBeanModifiedObject(String pAlias) {
		Object bean = beans.get(pAlias);
		if (bean instanceof List) {
			// A plain list has no single object, so null is returned.
			return null;
		}
		// A value that is neither a SaveBean nor a list is the entity itself.
		return (bean instanceof SaveBean) ? ((SaveBean) bean).getModifiedObject() : bean;
	}

	/**
	 * Devuelve la lista de registros modificados de un alias, null si el alias no existe. Los
	 * registros que se agregan a la lista se graban con la transaccion.
	 */
	@SuppressWarnings("unchecked")
	public List<Object> getSaveBeanModifiedRecords(String pAlias) {
		Object bean = beans.get(pAlias);
		// A stored list is returned itself, so records added to it go into the map's own list.
		if (bean == null || bean instanceof List) {
			return (List<Object>) bean;
		}
		return (bean instanceof SaveBean) ? ((SaveBean) bean).getModifiedRecords() : new ArrayList<>();
	}
}
