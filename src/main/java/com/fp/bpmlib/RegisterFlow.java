package com.fp.bpmlib;

import com.fp.common.logger.APPLogger;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceManager;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Registro de los flujos en curso contra el journal de la peticion que los inicio (tabla
 * TBPMPROCESSINSTANCE). Cada escritura va en una transaccion propia, asi el registro queda aunque
 * la peticion se reverse, como queda el flujo en el motor.
 */
public class RegisterFlow {

	private final Flujo flujo;
	private final SaveRequest request;

	public RegisterFlow(Flujo pFlujo, SaveRequest pRequest) throws Exception {
		flujo = pFlujo;
		request = pRequest;
	}

	/**
	 * Registra el flujo como no finalizado.
	 *
	 * @throws Exception
	 */
	public void registerFlow() throws Exception {
		execute("insert into TBPMPROCESSINSTANCE (PROCESSINSTANCEID, JOURNALID, FLOW, FINALIZED, CREATIONDATE)"
				+ " values (?1, ?2, ?3, 'N', current_timestamp)", flujo.getProcessInstance().getId(), request.getJournalId(),
				flujo.getProcessInstance().getProcessId());
	}

	/**
	 * Marca finalizado el registro de un flujo que termino.
	 */
	public static void finalizeFlow(long pProcessInstanceId) {
		try {
			execute("update TBPMPROCESSINSTANCE set FINALIZED = 'Y' where PROCESSINSTANCEID = ?1", pProcessInstanceId);
		} catch (Exception e) {
			// Errors are only logged, so a failed update never stops a flow from completing.
			APPLogger.getLogger().error(e, e);
		}
	}

	private static void execute(String pSql, Object... pParameters) throws Exception {
		// A local entity manager with its own transaction, apart from any transaction already
		// running.
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		try {
			em.getTransaction().begin();
			Query query = em.createNativeQuery(pSql);
			// Positional parameters start at 1, matching ?1, ?2 and ?3 in the statement.
			for (int i = 0; i < pParameters.length; i++) {
				query.setParameter(i + 1, pParameters[i]);
			}
			query.executeUpdate();
			em.getTransaction().commit();
		} finally {
			// When an error stopped the commit, the open transaction is rolled back before
			// closing.
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			em.close();
		}
	}
}
