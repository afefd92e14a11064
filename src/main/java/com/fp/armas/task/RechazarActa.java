/*
 * Undoes the warehouse side of a confiscation transaction. For each TarmDecomisoArma linked to the
 * request's numerotransaccion, the helper deletes that arm's highest-keyed warehouse row at the
 * transaction's control centre. The arm's link to the transaction is then set to null and saved.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmBodega;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDecomisoArmaTransaccion;
import com.fp.simple.action.TaskAction;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechazarActa extends TaskAction {
	/**
	 * Picks the TarmBodega row with the highest primary key for the given arm and control centre.
	 */
	private static String SQL = "select o from TarmBodega o where o.pk in "
			+ "(select max(t.pk) from TarmBodega t "
			+ "where t.carma=:ccarma and t.ccentrocontrol=:ccentrocontrol) "
			+ "order by o.carma";
	
	public RechazarActa() {
		super();
	}

	@Override
	public void assignOwner(Object pParam) throws Exception {
		HashMap<String, Object> m = (HashMap<String, Object>) pParam;
		Map<String, Object> mrequest = (Map<String, Object>) m.get("request");	
		if (mrequest.get("numerotransaccion") == null)
			return;

		Long numeroTransacion = Long
				.parseLong(mrequest.get("numerotransaccion").toString());

		List<TarmDecomisoArma> lstDecomisoArma = PersistenceHelper
				.getEntityManager()
				.createQuery(
						"select o from TarmDecomisoArma o where o.cdecomisoarmatransaccion=:decomiso",
						TarmDecomisoArma.class)
				.setParameter("decomiso", numeroTransacion).getResultList();

		for (TarmDecomisoArma decomisoArma : lstDecomisoArma) {
			// The warehouse row is removed first; only afterwards is the arm's transaction link
			// cleared.
			bodegaEliminar(numeroTransacion, decomisoArma.getCarma());
			decomisoArma.setCdecomisoarmatransaccion(null);
			PersistenceHelper
					.saveOrUpdate(decomisoArma);
		}
	}

	
	/**
	 * Reloads the transaction on every call to get its control centre. getSingleResult throws when
	 * the arm has no warehouse row at that centre.
	 */
	private void bodegaEliminar(Long numeroTransacion, String carma)
			throws Exception {
		TarmDecomisoArmaTransaccion tarmDecomisoArmaTransaccion = TarmDecomisoArmaTransaccion
				.find(PersistenceHelper.getEntityManager(), numeroTransacion);
		String ccentrocontrol = tarmDecomisoArmaTransaccion
				.getCcentrocontrol();
		TarmBodega tarmBodegas = (TarmBodega) PersistenceHelper.getEntityManager()
				.createQuery(SQL)
				.setParameter("ccentrocontrol", ccentrocontrol)
				.setParameter("ccarma", carma).getSingleResult();
		PersistenceHelper.getEntityManager().remove(tarmBodegas);
		// Flushing sends the delete immediately, before the arm itself is saved.
		PersistenceHelper.getEntityManager().flush();
	}

}
