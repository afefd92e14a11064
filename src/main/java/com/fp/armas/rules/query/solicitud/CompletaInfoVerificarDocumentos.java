/*
 * Runs the request's generic JSF query, then handles each document returned under
 * "VERIFICARDOCUMENTOS". It resolves the control-centre code in the document's modifiedData to
 * that centre's province and stores the province description under "ubicaciondesc".
 */
package com.fp.armas.rules.query.solicitud;

import com.fp.bpm.query.QueryJsf;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.param.TarmCentroControl;
import com.fp.persistence.parmas.soli.TarmSolicitudDocumento;
import com.fp.persistence.pgeneral.gene.TgeneProvince;
import com.fp.persistence.pgeneral.gene.TgeneProvinceKey;

import java.util.List;

public class CompletaInfoVerificarDocumentos extends QueryRule {

	@Override
	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		
		QueryJsf qry = new QueryJsf();
        qry.execute(pQueryRequest);
        
		List<Object> datos = (List<Object>) pQueryRequest.getResponse().get("VERIFICARDOCUMENTOS");
		
		// When the list is absent, nothing changes; a document with no centre code, or whose
		// centre is not found, is left without "ubicaciondesc".
		if(datos != null){
			for(Object dato : datos){
				// Every entry must be a TarmSolicitudDocumento, or the cast throws
				// ClassCastException.
				TarmSolicitudDocumento sol = (TarmSolicitudDocumento)dato;
				String centroControl = (String) sol.modifiedData.get("ccentrocontrol");
				if(centroControl != null){
					TarmCentroControl cControl = TarmCentroControl.find(PersistenceHelper.getEntityManager(), 
							centroControl);
					if(cControl != null){
						TgeneProvinceKey key = new TgeneProvinceKey();
						key.setCountrycode(cControl.getCountrycode());
						key.setProvincecode(cControl.getProvincecode());
						// A centre whose province is missing leaves the document unchanged.
						TgeneProvince province = TgeneProvince.find(PersistenceHelper.getEntityManager(), key);
						if(province != null)
							sol.modifiedData.put("ubicaciondesc", province.getDescription());
					}
				}
			}
		}
		
		
		
		
		return pQueryRequest;
	}
}
