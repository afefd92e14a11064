/*
 * Runs the generic JSF query described by the request, then adds readable catalog descriptions to
 * each weapon row returned under the response key "ARMAS". For five pairs of codes held in each
 * row's modifiedData (class, weapon/explosive type, weight unit, calibre and length), it looks up
 * a TgeneCatalogDetail. It then stores that entry's description under a shorter key in the same
 * modifiedData, so the rows leave with both the codes and their descriptions.
 */
package com.fp.armas.rules.query.general;

import com.fp.bpm.query.QueryJsf;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.exception.CommondbException;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;

import java.util.List;

public class ArmasQuery extends QueryRule{

	private static final long serialVersionUID = 1L;

	public QueryRequest process(QueryRequest pRequest) throws Exception {
		QueryJsf query = new QueryJsf();
		// execute must run first because it fills the response map that the next line reads; the
		// "ARMAS" entry must be present, since managedResponse iterates the list without a null
		// check.
		query.execute(pRequest);
		
		List<TarmArmas> armasList = (List<TarmArmas>) pRequest.getResponse().get("ARMAS"); 
		managedResponse(armasList);
		
		return pRequest;
	}
	
	private void managedResponse (List<TarmArmas> armasList)
			throws CommondbException, Exception {
				for (TarmArmas armas: armasList) {
					// Each catalog key is built from a code and its companion catalog code, for
					// example cclase and cclasecodigo; a missing value is replaced by an empty
					// string rather than null, so the key can always be constructed.
					TgeneCatalogDetail clase = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(armas.getModifiedData().get("cclase")!= null?armas.getModifiedData().get("cclase").toString():
						"", armas.getModifiedData().get("cclasecodigo")!= null?armas.getModifiedData().get("cclasecodigo").toString():""));
					// When no catalog entry is found, the description key is still written with
					// null, so every row ends up with all five description keys whether or not a
					// lookup matched.
					armas.modifiedData.put("clase", (clase != null?clase.getDescription():null));
					
					TgeneCatalogDetail tipoArma = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(armas.getModifiedData().get("ctipoarmaexplosivo")!= null?armas.getModifiedData().get("ctipoarmaexplosivo").toString():
						"", armas.getModifiedData().get("ctipoarmaexplosivocodigo")!= null?armas.getModifiedData().get("ctipoarmaexplosivocodigo").toString():""));
					armas.modifiedData.put("tipoarmaexplosivo", (tipoArma != null?tipoArma.getDescription():null));
					
					TgeneCatalogDetail unidadMedida = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(armas.getModifiedData().get("cunidadmedidapeso")!= null?armas.getModifiedData().get("cunidadmedidapeso").toString():
						"", armas.getModifiedData().get("cunidadmedidapesocodigo")!= null?armas.getModifiedData().get("cunidadmedidapesocodigo").toString():""));
					armas.modifiedData.put("unidadmedidapeso", (unidadMedida != null?unidadMedida.getDescription():null));
					
					
					TgeneCatalogDetail calibre = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(armas.getModifiedData().get("ccalibre")!= null?armas.getModifiedData().get("ccalibre").toString():
						"", armas.getModifiedData().get("ccalibrecodigo")!= null?armas.getModifiedData().get("ccalibrecodigo").toString():""));
					armas.modifiedData.put("calibre", (calibre != null?calibre.getDescription():null));
					
					TgeneCatalogDetail longitud = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(armas.getModifiedData().get("clongitud")!= null?armas.getModifiedData().get("clongitud").toString():
						"", armas.getModifiedData().get("clongitudcodigo")!= null?armas.getModifiedData().get("clongitudcodigo").toString():""));
					armas.modifiedData.put("longitud", (longitud != null?longitud.getDescription():null));

				}
	}
	
}
