/*
 * Reads key server.port through the CommonProperties singleton and expects 8080.
 */
package com.fp.common.properties;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CommonPropertiesTest {

	@Test
	public void valueIsReadFromCommonProperties() throws Exception {
		assertEquals("8080", CommonProperties.getInstance().getStringValue("server.port"));
	}
}
