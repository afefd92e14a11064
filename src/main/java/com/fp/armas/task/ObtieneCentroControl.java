/*
 * Looks up the control centre named by the request's ccentrocontrol and reads the legal code of
 * its institution's catalog entry. "corganismo" is set to "C" when that code is "C" and to "D"
 * otherwise.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.param.TarmCentroControl;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.Map;

public class ObtieneCentroControl extends TaskAction {
	public ObtieneCentroControl() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		System.out.println("ingresa a actualizar a la clase");

		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");
		
		if (mrequest.get("ccentrocontrol") == null)
			return;
		
		String codigoCentroControl = mrequest.get("ccentrocontrol").toString();
		TarmCentroControl centroControl = TarmCentroControl.find(PersistenceHelper.getEntityManager(),
				codigoCentroControl);
		
		// getSingleResult throws unless exactly one catalog row matches the centre's institucion
		// and instituciontipo. A centre that is not found fails earlier, with a
		// NullPointerException here.
		TgeneCatalogDetail tgeneCatalogDetail = PersistenceHelper.getEntityManager().createQuery("select o from TgeneCatalogDetail o where o.pk.catalog=:catalog and o.pk.catalogcode=:catalogcode", TgeneCatalogDetail.class).setParameter("catalog", centroControl.getInstitucion()).setParameter("catalogcode", centroControl.getInstituciontipo()).getSingleResult();
		
		
		// Any legal code other than "C", for example "X", is reduced to "D".
		if (!tgeneCatalogDetail.getLegalcode().equals("C")) {
			m.put("corganismo", "D");
			return;
		}
		m.put("corganismo", tgeneCatalogDetail.getLegalcode());
	}
}
