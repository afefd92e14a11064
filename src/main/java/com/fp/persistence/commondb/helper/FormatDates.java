package com.fp.persistence.commondb.helper;

import com.fp.common.helper.Constant;
import com.fp.dto.json.DateValueProcessor;
import com.fp.persistence.commondb.PersistenceHelper;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Manejo de fechas de la base de datos y del transporte.
 */
public class FormatDates {

	private static final FormatDates INSTANCE = new FormatDates();

	public static FormatDates getInstance() {
		return INSTANCE;
	}

	/**
	 * Fecha de expiracion de la version vigente de un registro con historia.
	 */
	public static Timestamp getDefaultExpiryTimestamp() {
		return Constant.getDefaultExpiryTimestamp();
	}

	/**
	 * Devuelve la fecha y hora de la base de datos.
	 */
	public Timestamp getDataBaseTimestamp() {
		// Reads the database clock rather than the server clock, so it needs an EntityManager
		// bound to this thread.
		return (Timestamp) PersistenceHelper.getEntityManager().createNativeQuery("select current_timestamp from dual").getSingleResult();
	}

	/**
	 * Formato de las fechas que envia y recibe el cliente.
	 */
	public DateFormat getTransportDateFormat() {
		// A new SimpleDateFormat on each call, since that class is not thread-safe and must not be
		// shared.
		return new SimpleDateFormat(DateValueProcessor.DATE_TRANSPORT);
	}
}
