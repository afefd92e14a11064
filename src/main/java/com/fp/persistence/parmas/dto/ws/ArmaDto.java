/*
 * Pairs a weapon code with its DatosArmaDto for web service transport. Both values are stored and
 * returned exactly as given, with no checks.
 */
package com.fp.persistence.parmas.dto.ws;

import java.io.Serializable;

/**
 * Arma para los servicios web: su codigo y sus datos.
 */
public class ArmaDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private String codigoArma;
	private DatosArmaDto datosArma;

	public String getCodigoArma() {
		return codigoArma;
	}

	public void setCodigoArma(String codigoArma) {
		this.codigoArma = codigoArma;
	}

	public DatosArmaDto getDatosArma() {
		return datosArma;
	}

	public void setDatosArma(DatosArmaDto datosArma) {
		this.datosArma = datosArma;
	}
}
