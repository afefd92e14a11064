package com.fp.dto.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Consulta de un alias: entidad, criterios, orden y pagina.
 */
public class QueryBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String entityBean;
	private List<QueryCriteria> criteria = new ArrayList<>();
	private String orderBy;
	private Integer page = 1;
	private Integer pageSize;
	private boolean single;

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
}
