package com.fp.persistence.commondb.helper;

import com.fp.common.helper.CalculationBase;

import java.sql.Date;

/**
 * Fecha para calculos de dias; la unica base de calculo que se usa es B365365, dias reales.
 */
public class APPDates implements Comparable<APPDates> {

	private final Date date;

	/**
	 * @param pDate Fecha en formato yyyy-MM-dd
	 * @param pCalculationBase Base de calculo de dias
	 */
	public APPDates(String pDate, CalculationBase pCalculationBase) throws Exception {
		// Date.valueOf accepts only yyyy-[m]m-[d]d and throws IllegalArgumentException otherwise.
		this(Date.valueOf(pDate), pCalculationBase);
	}

	public APPDates(Date pDate, CalculationBase pCalculationBase) throws Exception {
		date = pDate;
	}

	@Override
	public int compareTo(APPDates pOther) {
		// Compares the calendar day only.
		return date.toLocalDate().compareTo(pOther.date.toLocalDate());
	}

	/**
	 * Dias de esta fecha menos otra.
	 */
	public Integer substract(APPDates pOther) {
		// toEpochDay ignores the time of day, so the result is whole calendar days; this date one
		// week after pOther gives 7.
		return (int) (date.toLocalDate().toEpochDay() - pOther.date.toLocalDate().toEpochDay());
	}

	public Date getDate() {
		return date;
	}
}
