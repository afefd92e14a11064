package com.fp.bpm.query;

import com.fp.dto.AbstractDataTransport;
import com.fp.dto.query.QueryBean;
import com.fp.dto.query.QueryRequest;
import com.fp.persistence.commondb.GeneralQuery;
import com.fp.persistence.commondb.PersistenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Consulta generica: ejecuta el query bean de cada alias de la peticion y deja en la respuesta,
 * bajo el alias, la lista de entidades, o una sola entidad si el bean es de un solo registro. Los
 * campos adicionales del bean quedan en los datos modificados de cada entidad.
 */
public class Query {

	public Query() {
	}

	public void process(QueryRequest pQueryRequest) throws Exception {
		for (Map.Entry<String, Object> entry : pQueryRequest.getAddtionalInfo().entrySet()) {
			// Entries that are not a QueryBean are skipped.
			if (entry.getValue() instanceof QueryBean) {
				QueryBean queryBean = (QueryBean) entry.getValue();
				List<Object> ldata = find(queryBean);
				// A single-record bean with no rows puts null under its alias.
				pQueryRequest.getResponse().put(entry.getKey(), queryBean.isSingle() ? (ldata.isEmpty() ? null : ldata.get(0)) : ldata);
			}
		}
	}

	private List<Object> find(QueryBean pQueryBean) throws Exception {
		Class<?> entity = Class.forName(pQueryBean.getEntityBean());
		// The key order is fixed once so that select columns and data names match by position.
		List<String> fields = new ArrayList<>(pQueryBean.getFields().keySet());
		StringBuilder jpql = new StringBuilder("select t");
		for (String field : fields) {
			jpql.append(", ").append(pQueryBean.getFields().get(field));
		}
		// The JPQL entity name is the class's simple name.
		jpql.append(" from ").append(entity.getSimpleName()).append(" t");
		Map<String, Object> criteria = new HashMap<>();
		GeneralQuery.addParameters(pQueryBean, jpql, criteria, false);
		javax.persistence.Query query = PersistenceHelper.getEntityManager().createQuery(jpql.toString());
		GeneralQuery.setParameters(pQueryBean, criteria, query);
		List<Object> ldata = new ArrayList<>();
		for (Object row : query.getResultList()) {
			// With no extra fields each row is the entity itself, not an array.
			if (fields.isEmpty()) {
				ldata.add(row);
				continue;
			}
			// Index 0 is the entity t; extra field i is at index i + 1.
			Object[] values = (Object[]) row;
			for (int i = 0; i < fields.size(); i++) {
				((AbstractDataTransport) values[0]).getModifiedData().put(fields.get(i), values[i + 1]);
			}
			ldata.add(values[0]);
		}
		return ldata;
	}
}
