package com.fp.persistence.commondb.db;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.pgeneral.date.TgeneAccountingDateBranch;
import com.fp.persistence.pgeneral.date.TgeneAccountingDateBranchKey;

/**
 * Lecturas de datos generales.
 */
public class DataHelper {

	private static final DataHelper INSTANCE = new DataHelper();

	private DataHelper() {
	}

	public static DataHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * Devuelve la fecha contable de una sucursal de la compania, null si no existe.
	 */
	public TgeneAccountingDateBranch getTgeneAccountingDateBranch(Integer pCompany, int pBranch) throws Exception {
		return TgeneAccountingDateBranch.find(PersistenceHelper.getEntityManager(), new TgeneAccountingDateBranchKey(pCompany, pBranch));
	}
}
