/*
 * Query rule that loads every solicitud document row through the shared entity manager and puts
 * the list in the request's response map, then returns the same request.
 */
package com.fp.armas.rules.query.documentos;

import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmSolicitudDocumento;

import java.util.List;

public class DocumentoQuery extends QueryRule {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns every TarmSolicitudDocumento row with no filter, under the key "documentos" of the
	 * response.
	 */
	@Override
    public QueryRequest process(final QueryRequest pQueryRequest) throws Exception {
    	try {
            List<TarmSolicitudDocumento> documentos = PersistenceHelper.getEntityManager().createQuery("select d from TarmSolicitudDocumento d").getResultList();
            pQueryRequest.getResponse().put("documentos", documentos);
    		return pQueryRequest;

        } catch (Exception e) {
            throw e;
        }
    }

}
