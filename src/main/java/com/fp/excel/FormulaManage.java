/*
 * Chooses how XLSXUtil.manageCell reports formula cells.
 */
package com.fp.excel;

public enum FormulaManage {
	CacheValue,Formula,None
}
