/*
 * Holds a document's code, number, issue date and expiry date for web service transport, through
 * plain accessors with no validation.
 */
package com.fp.persistence.parmas.dto.ws;

import java.io.Serializable;

/**
 * Documento habilitante para los servicios web.
 */
public class DocumentoDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private String codigoDocumento;
	private String numeroDocumento;
	/**
	 * java.sql.Date is mutable and the setters keep the caller's reference, so changing that Date
	 * afterwards changes this object too. Nothing checks that the expiry date comes after the
	 * issue date.
	 */
	private java.sql.Date fechaEmision;
	private java.sql.Date fechaExpiracion;

	public String getCodigoDocumento() {
		return codigoDocumento;
	}

	public void setCodigoDocumento(String codigoDocumento) {
		this.codigoDocumento = codigoDocumento;
	}

	public String getNumeroDocumento() {
		return numeroDocumento;
	}

	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}

	public java.sql.Date getFechaEmision() {
		return fechaEmision;
	}

	public void setFechaEmision(java.sql.Date fechaEmision) {
		this.fechaEmision = fechaEmision;
	}

	public java.sql.Date getFechaExpiracion() {
		return fechaExpiracion;
	}

	public void setFechaExpiracion(java.sql.Date fechaExpiracion) {
		this.fechaExpiracion = fechaExpiracion;
	}
}
