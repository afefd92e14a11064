package com.fp.sessionbeans.helper;

import com.fp.persistence.commondb.PersistenceManager;

import java.math.BigDecimal;

import javax.persistence.EntityManager;

/**
 * Contadores por nombre guardados en la tabla TGENESEQUENCE. Cada valor se toma en una transaccion
 * propia, asi un valor tomado no se vuelve a dar aunque la transaccion que lo pidio se reverse.
 */
public class Sequence {

	public Sequence() {
	}

	/**
	 * Reserva y devuelve el siguiente valor del contador; un contador nuevo empieza en 1.
	 */
	public Number getNextValue(String pName) throws Exception {
		// The class lock serializes callers within this JVM only.
		synchronized (Sequence.class) {
			EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
			try {
				em.getTransaction().begin();
				int updated = em.createNativeQuery("update TGENESEQUENCE set SEQUENCEVALUE = SEQUENCEVALUE + 1 where NAME = :name")
						.setParameter("name", pName).executeUpdate();
				// Zero updated rows means the name is new, so it is inserted with value 1.
				if (updated == 0) {
					em.createNativeQuery("insert into TGENESEQUENCE (NAME, SEQUENCEVALUE) values (:name, 1)").setParameter("name", pName)
							.executeUpdate();
				}
				Object value = em.createNativeQuery("select SEQUENCEVALUE from TGENESEQUENCE where NAME = :name").setParameter("name", pName)
						.getSingleResult();
				em.getTransaction().commit();
				// The native result must be a BigDecimal, or the cast fails and the transaction is
				// rolled back.
				return ((BigDecimal) value).longValue();
			} finally {
				// Rollback happens only when commit was not reached.
				if (em.getTransaction().isActive()) {
					em.getTransaction().rollback();
				}
				em.close();
			}
		}
	}
}
