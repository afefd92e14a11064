/*
 * Serializable bean holding twelve String attributes that describe one item, including
 * imagenImpronta, imagenArma and fichaTecnicaArma. Callers fill it through setters and read it
 * through getters, and nothing is derived, validated or converted.
 */
package com.fp.persistence.parmas.dto.ws;

import java.io.Serializable;

public class DatosArmaDto implements Serializable {
	/**
	 * Fixed stream identifier for Java serialization. Changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5203532003887140746L;
	/**
	 * Every field is a String, calibre and lote included, so numeric-looking values keep their
	 * leading zeros and formatting exactly as set.
	 */
	private String lote;
	private String tipoFabricacion;
	private String marca;
	private String modelo;
	private String estadoArma;
	private String tipoPermiso;
	private String descripcionClase;
	private String descripcionTipo;
	private String calibre;
	/**
	 * The two image fields and fichaTecnicaArma are Strings like the rest, so any content they
	 * carry must already be in text form; no length limit is applied here.
	 */
	private String imagenImpronta;
	private String imagenArma;
	private String fichaTecnicaArma;
	
	
	
	public String getImagenImpronta() {
		return imagenImpronta;
	}
	public void setImagenImpronta(String imagenImpronta) {
		this.imagenImpronta = imagenImpronta;
	}
	public String getImagenArma() {
		return imagenArma;
	}
	public void setImagenArma(String imagenArma) {
		this.imagenArma = imagenArma;
	}
	public String getFichaTecnicaArma() {
		return fichaTecnicaArma;
	}
	public void setFichaTecnicaArma(String fichaTecnicaArma) {
		this.fichaTecnicaArma = fichaTecnicaArma;
	}
	public String getLote() {
		return lote;
	}
	public void setLote(String lote) {
		this.lote = lote;
	}
	public String getTipoFabricacion() {
		return tipoFabricacion;
	}
	public void setTipoFabricacion(String tipoFabricacion) {
		this.tipoFabricacion = tipoFabricacion;
	}
	public String getMarca() {
		return marca;
	}
	public void setMarca(String marca) {
		this.marca = marca;
	}
	public String getModelo() {
		return modelo;
	}
	public void setModelo(String modelo) {
		this.modelo = modelo;
	}
	public String getEstadoArma() {
		return estadoArma;
	}
	public void setEstadoArma(String estadoArma) {
		this.estadoArma = estadoArma;
	}
	public String getTipoPermiso() {
		return tipoPermiso;
	}
	public void setTipoPermiso(String tipoPermiso) {
		this.tipoPermiso = tipoPermiso;
	}
	public String getDescripcionClase() {
		return descripcionClase;
	}
	public void setDescripcionClase(String descripcionClase) {
		this.descripcionClase = descripcionClase;
	}
	public String getDescripcionTipo() {
		return descripcionTipo;
	}
	public void setDescripcionTipo(String descripcionTipo) {
		this.descripcionTipo = descripcionTipo;
	}
	public String getCalibre() {
		return calibre;
	}
	public void setCalibre(String calibre) {
		this.calibre = calibre;
	}
	
}
