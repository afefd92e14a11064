/*
 * Carries a person's identification, name, legal representative, address, location and telephone
 * for web service transport. Each accessor only stores or returns its field. No field is derived
 * from another and none is checked, so any identificacion is accepted whatever tipoIdentificacion
 * holds.
 */
package com.fp.persistence.parmas.dto.ws;

import java.io.Serializable;

/**
 * Datos de una persona para los servicios web.
 */
public class PersonaDto implements Serializable {
	/**
	 * With serialVersionUID fixed, adding or removing a field keeps older serialized forms
	 * readable, and fields missing from the stream come back null.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * codigoPersona is the only numeric field. Like every other field, it is a reference that
	 * stays null until set, and the remaining fields are free text.
	 */
	private Integer codigoPersona;
	private String codigoUsuario;
	private String tipoIdentificacion;
	private String identificacion;
	private String nombre;
	private String representanteLegal;
	private String direccion;
	/**
	 * provincia, canton and parroquia are independent strings with nothing linking them, so the
	 * caller must keep them consistent.
	 */
	private String provincia;
	private String canton;
	private String parroquia;
	private String telefono;
	private String grado;

	public Integer getCodigoPersona() {
		return codigoPersona;
	}

	public void setCodigoPersona(Integer codigoPersona) {
		this.codigoPersona = codigoPersona;
	}

	public String getCodigoUsuario() {
		return codigoUsuario;
	}

	public void setCodigoUsuario(String codigoUsuario) {
		this.codigoUsuario = codigoUsuario;
	}

	public String getTipoIdentificacion() {
		return tipoIdentificacion;
	}

	public void setTipoIdentificacion(String tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public String getIdentificacion() {
		return identificacion;
	}

	public void setIdentificacion(String identificacion) {
		this.identificacion = identificacion;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getRepresentanteLegal() {
		return representanteLegal;
	}

	public void setRepresentanteLegal(String representanteLegal) {
		this.representanteLegal = representanteLegal;
	}

	public String getDireccion() {
		return direccion;
	}

	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String getProvincia() {
		return provincia;
	}

	public void setProvincia(String provincia) {
		this.provincia = provincia;
	}

	public String getCanton() {
		return canton;
	}

	public void setCanton(String canton) {
		this.canton = canton;
	}

	public String getParroquia() {
		return parroquia;
	}

	public void setParroquia(String parroquia) {
		this.parroquia = parroquia;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getGrado() {
		return grado;
	}

	public void setGrado(String grado) {
		this.grado = grado;
	}
}
