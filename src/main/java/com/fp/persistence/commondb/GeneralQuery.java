package com.fp.persistence.commondb;

import com.fp.common.helper.BeanManager;
import com.fp.dto.query.QueryBean;
import com.fp.dto.query.QueryCriteria;

import java.util.Map;

import javax.persistence.Parameter;
import javax.persistence.Query;

/**
 * Arma las condiciones, el orden y la pagina de una consulta a partir de un QueryBean, sobre el
 * alias t; los valores van siempre como parametros.
 */
public class GeneralQuery {

	/**
	 * Agrega a la sentencia los criterios y el orden del bean, y deja los valores en pCriteria.
	 *
	 * @param pWhere true si la sentencia ya tiene su where
	 */
	public static void addParameters(QueryBean pQueryBean, StringBuilder pSql, Map<String, Object> pCriteria, boolean pWhere) throws Exception {
		boolean where = pWhere;
		for (QueryCriteria criteria : pQueryBean.getCriteria()) {
			// Names follow the map size, so entries already in pCriteria are kept and new ones
			// continue the numbering, e.g. p0, p1.
			String name = "p" + pCriteria.size();
			// Each criterion adds, e.g., " where t.code = :p0", and later ones " and t.name like
			// :p1".
			pSql.append(where ? " and t." : " where t.").append(criteria.getProperty()).append(' ').append(criteria.getOperation())
					.append(" :").append(name);
			pCriteria.put(name, criteria.getValue());
			where = true;
		}
		if (pQueryBean.getOrderBy() != null) {
			// Each comma gets the alias, e.g. "name,code desc" becomes "t.name, t.code desc".
			pSql.append(" order by t.").append(pQueryBean.getOrderBy().replace(",", ", t."));
		}
	}

	/**
	 * Fija los valores de los criterios, convertidos al tipo del parametro cuando se conoce, y la
	 * pagina del bean.
	 */
	public static void setParameters(QueryBean pQueryBean, Map<String, Object> pCriteria, Query pQuery) throws Exception {
		for (Map.Entry<String, Object> entry : pCriteria.entrySet()) {
			Parameter<?> parameter = pQuery.getParameter(entry.getKey());
			pQuery.setParameter(entry.getKey(), BeanManager.convertObject(entry.getValue(), parameter.getParameterType()));
		}
		if (pQueryBean.getPageSize() != null) {
			// Page is 1-based: page 3 with page size 20 starts at row 40.
			pQuery.setFirstResult((pQueryBean.getPage() - 1) * pQueryBean.getPageSize());
			pQuery.setMaxResults(pQueryBean.getPageSize());
		}
	}
}
