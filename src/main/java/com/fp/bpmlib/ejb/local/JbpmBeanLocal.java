package com.fp.bpmlib.ejb.local;

import javax.persistence.EntityManagerFactory;

/**
 * Bean del motor de flujos, publicado en JNDI como java:global/maiaear-2.1/bpmlib/jbpmbean.
 */
public interface JbpmBeanLocal {

	/**
	 * Unidad de persistencia de las tablas de jBPM (esquema JBPM6).
	 */
	EntityManagerFactory getEmf();
}
