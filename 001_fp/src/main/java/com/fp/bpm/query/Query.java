package com.fp.bpm.query;

import com.fp.dto.query.QueryBean;
import com.fp.dto.query.QueryRequest;
import com.fp.persistence.commondb.GeneralQuery;
import com.fp.persistence.commondb.PersistenceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Consulta generica: ejecuta el query bean de cada alias de la peticion y deja en la respuesta,
 * bajo el alias, la lista de entidades, o una sola entidad si el bean es de un solo registro.
 */
public class Query {

	public Query() {
	}

	public void process(QueryRequest pQueryRequest) throws Exception {
		for (Map.Entry<String, Object> entry : pQueryRequest.getAddtionalInfo().entrySet()) {
			if (entry.getValue() instanceof QueryBean) {
				QueryBean queryBean = (QueryBean) entry.getValue();
				List<?> ldata = find(queryBean);
				pQueryRequest.getResponse().put(entry.getKey(), queryBean.isSingle() ? (ldata.isEmpty() ? null : ldata.get(0)) : ldata);
			}
		}
	}

	private List<?> find(QueryBean pQueryBean) throws Exception {
		Class<?> entity = Class.forName(pQueryBean.getEntityBean());
		StringBuilder jpql = new StringBuilder("select t from " + entity.getSimpleName() + " t");
		Map<String, Object> criteria = new HashMap<>();
		GeneralQuery.addParameters(pQueryBean, jpql, criteria, false);
		javax.persistence.Query query = PersistenceHelper.getEntityManager().createQuery(jpql.toString());
		GeneralQuery.setParameters(pQueryBean, criteria, query);
		return query.getResultList();
	}
}
