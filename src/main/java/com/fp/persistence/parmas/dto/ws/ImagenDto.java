/*
 * Carries one image's bytes with its code, extension, size and content type for web service
 * transport. Each accessor only stores or returns its own field.
 */
package com.fp.persistence.parmas.dto.ws;

import java.io.Serializable;

/**
 * Imagen de una persona para los servicios web.
 */
public class ImagenDto implements Serializable {
	private static final long serialVersionUID = 1L;
	private Integer codigoImagen;
	private String extension;
	/**
	 * The array is kept and returned by reference. tamanioImagen is set separately, so nothing
	 * keeps it equal to imagen.length.
	 */
	private byte[] imagen;
	private Integer tamanioImagen;
	private String tipoContenido;

	public Integer getCodigoImagen() {
		return codigoImagen;
	}

	public void setCodigoImagen(Integer codigoImagen) {
		this.codigoImagen = codigoImagen;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public byte[] getImagen() {
		return imagen;
	}

	public void setImagen(byte[] imagen) {
		this.imagen = imagen;
	}

	public Integer getTamanioImagen() {
		return tamanioImagen;
	}

	public void setTamanioImagen(Integer tamanioImagen) {
		this.tamanioImagen = tamanioImagen;
	}

	public String getTipoContenido() {
		return tipoContenido;
	}

	public void setTipoContenido(String tipoContenido) {
		this.tipoContenido = tipoContenido;
	}
}
