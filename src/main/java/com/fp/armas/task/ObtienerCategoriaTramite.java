/*
 * Decides whether a solicitud's trámite is in the importer category. It reads the text value of
 * parameter CODIGO.CATEGORIA.IMPORTADOR for company 1, follows the solicitud to its TarmTramite,
 * and loads the catalog detail for that trámite's categoria and categoriacodigo. "importacion" is
 * set to "A" when the detail's catalog equals the parameter value, and to "D" otherwise.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.Map;

public class ObtienerCategoriaTramite extends TaskAction {
	public ObtienerCategoriaTramite() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		System.out.println("csolicitud");

		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");
		
		if (mrequest.get("csolicitud") == null)
			return;
		
		TgeneParametersKey key = new TgeneParametersKey();
		key.setCode("CODIGO.CATEGORIA.IMPORTADOR");
		key.setCompanycode(1);
		TgeneParameters parameters = TgeneParameters.find(PersistenceHelper.getEntityManager(), key);

		String csolicitud = mrequest.get("csolicitud").toString();
		TarmSolicitud solicitud = TarmSolicitud.find(PersistenceHelper.getEntityManager(),
				csolicitud);

		// getSingleResult requires exactly one trámite with the solicitud's ctramite.
		TarmTramite tarmTramite = PersistenceHelper.getEntityManager().createQuery("select o from TarmTramite o where o.pk=:ctramite", TarmTramite.class).setParameter("ctramite", solicitud.getCtramite()).getSingleResult();
		
		TgeneCatalogDetailKey pKey =  new TgeneCatalogDetailKey();
		pKey.setCatalog(tarmTramite.getCategoria());
		pKey.setCatalogcode(tarmTramite.getCategoriacodigo());
		TgeneCatalogDetail catalogDetail =TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(),pKey);
		// Only the catalog part of the key is compared, so categoriacodigo does not change the
		// outcome. The detail must still exist, or this line throws NullPointerException.
		if (catalogDetail.getPk().getCatalog().equals(parameters.getTextvalue())) {
			m.put("importacion", "A");
		} else {
			m.put("importacion", "D");
		}

	}
}
