/*
 * Runs the request's generic JSF query to get a person's weapon registrations under
 * "TREGISTROARMAS", then loads the weapons in those registrations and returns them under
 * "ARMASLIST". The JPQL keeps, for each weapon code and registration, only the row with the latest
 * registration date. It limits rows to the states APTA, DEV, AUTO and REG, leaves out weapons
 * named in a decommission record with state 'CUSTEM', and can also filter by lot. Each weapon is
 * then given catalog descriptions taken from its TarmTipoArmaExplosivo record and its own brand.
 */
package com.fp.armas.rules.query.solicitud;

import com.fp.bpm.query.QueryJsf;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.exception.CommondbException;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.param.TarmTipoArmaExplosivo;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;

import java.util.List;

import javax.persistence.Query;

public class ArmasXPersonaQuery extends QueryRule{

	private static final long serialVersionUID = 1L;

	public QueryRequest process(QueryRequest pRequest) throws Exception {
		QueryJsf query = new QueryJsf();
		query.execute(pRequest);
		
		TgeneParametersKey key = new TgeneParametersKey();
		key.setCode("COD.REGISTRADO.ESTADO");
		key.setCompanycode(1);
		TgeneParameters tgp = TgeneParameters.find(PersistenceHelper.getEntityManager(),key);
		
		List<TarmRegistroArmas> registroarmasList = (List<TarmRegistroArmas>) pRequest.getResponse().get("TREGISTROARMAS");
		
		String serielote="";
		List<TarmArmas> armasList;
		

		// The lot clause is appended only when the request carries a non-empty "serielote"; the
		// parameter is bound below under the same condition, tested through the clause's length,
		// so the placeholder and its binding always appear together.
		if (pRequest.get("serielote")!=null && pRequest.get("serielote").toString().length()>0) {
			serielote=" and o.lote=:serielote";
		}	

		String codigoReg = null;
		// Builds an OR chain of registration ids; for example, registrations with pk 5 and 9 give
		// "o.cregistro=5 or o.cregistro=9", and the query wraps it in parentheses so the ORs do
		// not mix with the AND conditions that follow.
		for (TarmRegistroArmas registro : registroarmasList) {
			if (codigoReg==null) {
				codigoReg = "o.cregistro="+registro.getPk();
			}else {
				codigoReg = codigoReg+" or o.cregistro="+registro.getPk();
			}
		}		
		// With an empty registration list, codigoReg stays null, no weapon query runs and
		// "ARMASLIST" is not written to the response.
		if (codigoReg!=null) {
			Query qry = PersistenceHelper.getEntityManager().createQuery("Select o from TarmArmas o where ("+codigoReg+" )" +
					" and o.estado IN ('APTA','DEV','AUTO','REG') " +
					" and o.fecharegistro=(select max(ta.fecharegistro) from TarmArmas ta where o.codigoarma=ta.codigoarma and o.cregistro=ta.cregistro)" +
					" and o.pk NOT IN (select dec.carma from TarmDecomisoArma dec where dec.estado= 'CUSTEM')"+
					serielote);
			if (serielote.length()>0) {
				qry.setParameter("serielote", (String)pRequest.get("serielote"));
			}
			armasList = qry.getResultList();
			managedResponse(armasList);


			pRequest.getResponse().put("ARMASLIST", armasList);
		}

		return pRequest;
	}


	private void managedResponse (List<TarmArmas> armasList)
			throws CommondbException, Exception {
				// Class, type, weight unit, calibre and length codes come from the weapon's
				// TarmTipoArmaExplosivo, which must exist because its getters are called without a
				// null check. Missing codes become empty strings so each catalog key can be built.
				for (TarmArmas armas: armasList) {
					

					// consultar tabla de tarm tipo arma explosivo

					TarmTipoArmaExplosivo explisivo= TarmTipoArmaExplosivo.find(PersistenceHelper.getEntityManager(), armas.getCtipoarmaexplosivo());

					//obtenemos clase
					TgeneCatalogDetail clase = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(explisivo.getClase()!= null ?explisivo.getClase():
						"", explisivo.getClasecodigo()!= null ? explisivo.getClasecodigo():""));
					armas.modifiedData.put("clase", (clase != null ?clase.getDescription():null));

					//Tipo de arma
					TgeneCatalogDetail tipoArma = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(explisivo.getTipoarmaexplosivo()!= null ? explisivo.getTipoarmaexplosivo():
						"", explisivo.getTipoarmaexplosivocodigo()!= null ?explisivo.getTipoarmaexplosivocodigo():""));
					armas.modifiedData.put("tipoarmaexplosivo", (tipoArma != null ? tipoArma.getDescription():null));

					//Unidad de medida
					TgeneCatalogDetail unidadMedida = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(explisivo.getUnidadmedidapeso()!= null ?explisivo.getUnidadmedidapeso():
						"", explisivo.getUnidadmedidapesocodigo()!= null ?explisivo.getUnidadmedidapesocodigo():""));
					armas.modifiedData.put("unidadmedidapeso", (unidadMedida != null ? unidadMedida.getDescription():null));

					//calibre
					TgeneCatalogDetail calibre = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(explisivo.getCalibre()!= null ?explisivo.getCalibre():
						"", explisivo.getCalibrecodigo()!= null ?explisivo.getCalibrecodigo() :""));
					armas.modifiedData.put("calibre", (calibre != null ?calibre.getDescription():null));

					//Longitud
					TgeneCatalogDetail longitud = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(explisivo.getLongitud()!= null ?explisivo.getLongitud():
						"", explisivo.getLongitudcodigo()!= null ?explisivo.getLongitudcodigo():""));	
					armas.modifiedData.put("longitud", (longitud != null ? longitud.getDescription():null));

					//marca
					TgeneCatalogDetail marca = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), new TgeneCatalogDetailKey(armas.getMarca()!= null ?armas.getMarca():
						"", armas.getMarcacodigo()!= null ?armas.getMarcacodigo():""));
					// Only the brand is read from the weapon itself; as with the other lookups, an
					// unmatched brand stores null under "marca", so every weapon gets all six
					// keys.
					armas.modifiedData.put("marca", (marca != null ? marca.getDescription():null));

				}
	}

}
