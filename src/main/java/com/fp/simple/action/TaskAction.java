package com.fp.simple.action;

/**
 * Paso de un flujo: el motor de flujos lo llama con el mapa de variables del proceso (request,
 * respuesta, observaciones, datosmail...) y el paso deja su decision en el mismo mapa.
 */
public abstract class TaskAction {

	public TaskAction() {
	}

	/**
	 * Ejecuta el paso.
	 *
	 * @param pParam Mapa de variables del proceso.
	 * @throws Exception
	 */
	public abstract void assignOwner(Object pParam) throws Exception;
}
