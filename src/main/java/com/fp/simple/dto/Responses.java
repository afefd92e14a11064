package com.fp.simple.dto;

/**
 * Respuesta con la que se completa una tarea de un flujo.
 */
public enum Responses {
	/** Tarea atendida sin decision. */
	OK("OK"),
	/** Aprobada. */
	APROBADO("A"),
	/** Negada. */
	NEGADO("D");

	private final String code;

	Responses(String pCode) {
		code = pCode;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Busca la respuesta de un codigo (BPMStatus), null si no existe.
	 */
	public static Responses findResponse(String pCode) {
		for (Responses response : values()) {
			// The match is exact and case sensitive. A null code matches no constant, so the
			// result is null.
			if (response.code.equals(pCode)) {
				return response;
			}
		}
		return null;
	}
}
