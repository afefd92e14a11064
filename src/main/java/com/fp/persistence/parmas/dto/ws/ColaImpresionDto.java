/*
 * Plain serializable bean that keeps an identifier, two dates, three nested DTOs and a text flag
 * together so they travel as one object. It has only getters and setters, with no checks, and
 * every field starts as null.
 */
package com.fp.persistence.parmas.dto.ws;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class ColaImpresionDto implements Serializable{
	private static final long serialVersionUID = 2701742512229268659L;
	private String idImpresion;
	/**
	 * Registration time uses java.sql.Timestamp, while the print date below is a java.util.Date.
	 * Because Timestamp extends Date, a Timestamp can be stored in either field.
	 */
	private Timestamp fechaRegistro;
	private Date fechaImpresion;
	private DocumentoDto documento;
	private PersonaDto persona;
	private ArmaDto arma;
	/**
	 * Kept as free text, so any string, null included, is accepted as set.
	 */
	private String esAutorizacion;
	
	
	public String getIdImpresion() {
		return idImpresion;
	}
	public void setIdImpresion(String idImpresion) {
		this.idImpresion = idImpresion;
	}
	public Timestamp getFechaRegistro() {
		return fechaRegistro;
	}
	public void setFechaRegistro(Timestamp fechaRegistro) {
		this.fechaRegistro = fechaRegistro;
	}
	public Date getFechaImpresion() {
		return fechaImpresion;
	}
	public void setFechaImpresion(Date fechaImpresion) {
		this.fechaImpresion = fechaImpresion;
	}
	public PersonaDto getPersona() {
		return persona;
	}
	public void setPersona(PersonaDto persona) {
		this.persona = persona;
	}
	public ArmaDto getArma() {
		return arma;
	}
	public void setArma(ArmaDto arma) {
		this.arma = arma;
	}
	public DocumentoDto getDocumento() {
		return documento;
	}
	public void setDocumento(DocumentoDto documento) {
		this.documento = documento;
	}
	public String getEsAutorizacion() {
		return esAutorizacion;
	}
	public void setEsAutorizacion(String esAutorizacion) {
		this.esAutorizacion = esAutorizacion;
	}
	
	
}
