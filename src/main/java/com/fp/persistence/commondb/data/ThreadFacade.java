package com.fp.persistence.commondb.data;

/**
 * Datos de sesion asociados al thread que ejecuta la transaccion.
 */
public class ThreadFacade {

	/**
	 * getSaveRequest returns null on a thread that never called setSaveRequest.
	 */
	private static final ThreadLocal<SessionData> SESSION = new ThreadLocal<>();

	public static void setSaveRequest(SessionData pSessionData) {
		SESSION.set(pSessionData);
	}

	public static SessionData getSaveRequest() {
		return SESSION.get();
	}
}
