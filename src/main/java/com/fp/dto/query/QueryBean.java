package com.fp.dto.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Consulta de un alias: entidad, criterios, orden y pagina, y los campos adicionales que se leen
 * junto a la entidad (nombre y expresion JPQL sobre t) y van en sus datos modificados.
 */
public class QueryBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String entityBean;
	/**
	 * The list starts empty and not null, but setCriteria can replace it with null.
	 */
	private List<QueryCriteria> criteria = new ArrayList<>();
	private String orderBy;
	/**
	 * page starts at 1, and pageSize stays null until it is set.
	 */
	private Integer page = 1;
	private Integer pageSize;
	private boolean single;
	/**
	 * LinkedHashMap keeps the fields in the order they were put in.
	 */
	private Map<String, String> fields = new LinkedHashMap<>();

	public String getEntityBean() {
		return entityBean;
	}

	public void setEntityBean(String pEntityBean) {
		entityBean = pEntityBean;
	}

	public List<QueryCriteria> getCriteria() {
		return criteria;
	}

	public void setCriteria(List<QueryCriteria> pCriteria) {
		criteria = pCriteria;
	}

	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String pOrderBy) {
		orderBy = pOrderBy;
	}

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer pPage) {
		page = pPage;
	}

	public Integer getPageSize() {
		return pageSize;
	}

	public void setPageSize(Integer pPageSize) {
		pageSize = pPageSize;
	}

	public boolean isSingle() {
		return single;
	}

	public void setSingle(boolean pSingle) {
		single = pSingle;
	}

	public Map<String, String> getFields() {
		return fields;
	}

	public void setFields(Map<String, String> pFields) {
		fields = pFields;
	}
}
