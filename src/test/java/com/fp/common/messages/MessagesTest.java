/*
 * Checks that MessageUtil renders a template in language ES from values set by name, formatted
 * with number and date tools, and that ELEval evaluates an expression over the entries of a map.
 */
package com.fp.common.messages;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class MessagesTest {

	@Test
	public void templateRendersValueWithNumberAndDateTools() throws Exception {
		MessageUtil util = new MessageUtil("ES", "$nombre debe $number.format('#0.00', $valor) hasta $date.format('yyyy-MM-dd', $fecha)");
		util.setValue("nombre", "Juan");
		util.setValue("valor", 12.5);
		util.setValue("fecha", java.sql.Date.valueOf("2026-01-31"));
		assertEquals("Juan debe 12.50 hasta 2026-01-31", util.getMessage());
	}

	@Test
	public void mvelExpressionOverMap() {
		Map<String, Object> map = new HashMap<>();
		map.put("cantidad", 3);
		map.put("precio", 4);
		// cantidad times precio, 3 × 4, gives 12.
		assertEquals(12, ELEval.eval(map, "cantidad * precio"));
	}
}
