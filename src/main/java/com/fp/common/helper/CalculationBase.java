package com.fp.common.helper;

/**
 * Base de calculo de dias.
 */
public enum CalculationBase {
	/** Dias reales sobre 365. */
	B365365
}
