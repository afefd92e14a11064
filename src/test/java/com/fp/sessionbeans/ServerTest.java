/*
 * Tests drive the request path through Client: saves and queries are built as JSON, sent
 * in-process, and the effect is checked by reading rows back with native SQL. The tests share one
 * database for the run, so committed rows stay for later tests; each test uses its own codes
 * (SRV.UNO, SRV.ROLLBACK, QRY.*, SEQ.*) to keep its checks apart.
 */
package com.fp.sessionbeans;

import static com.fp.sessionbeans.Client.object;
import static com.fp.sessionbeans.Client.records;
import static com.fp.sessionbeans.Client.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

public class ServerTest {

	/**
	 * A parameter record with three %s slots: code, text value and isnew, which the tests set true
	 * to insert a row and false to change an existing one.
	 */
	private static final String PARAM = "{'transportBeanClass':'com.fp.persistence.pgeneral.gene.TgeneParameters',"
			+ "'pk_transportBeanClass':'com.fp.persistence.pgeneral.gene.TgeneParametersKey','pk_code':'%s','pk_companycode':1,"
			+ "'textvalue':'%s','isnew':%s}";

	@Test
	public void saveStoresNewAndChangedRecords() throws Exception {
		// The empty rules string gives 'rules':[], so only the save beans run: a record list and a
		// single form object in the same request.
		JSONObject answer = Client.save("", records("TGENEPARAMETERS", String.format(PARAM, "SRV.UNO", "A", true))
				+ "," + object("PREGUNTA", "{'transportBeanClass':'com.fp.persistence.parmas.eval.TarmPreguntas','descripcion':'Calibre?','isnew':true}"));
		assertFalse(answer.toString(), answer.has("messageCode"));
		// Same key sent again with isnew false, so the row changes from A to B instead of gaining
		// a second row.
		Client.save("", records("TGENEPARAMETERS", String.format(PARAM, "SRV.UNO", "B", false)));
		assertEquals("B", rows("select TEXTVALUE from TGENEPARAMETERS where CODE = ?1", "SRV.UNO").get(0));
		List<?> preguntas = rows("select CPREGUNTA from TARMPREGUNTAS where DESCRIPCION = ?1", "Calibre?");
		assertEquals(1, preguntas.size());
		// Client sends user ADMIN on every request, so a saved request is expected to leave a
		// transaction log row under that user.
		assertFalse(rows("select JOURNALID from TGENETRANSACTIONLOG where USERCODE = 'ADMIN'").isEmpty());
	}

	@Test
	public void ruleErrorRollsBackAndAnswersCodeAndMessage() throws Exception {
		// The rule fails for this NUMDOC, and the parameter record in the same request must not be
		// stored, showing that the whole request rolls back.
		JSONObject answer = Client.save("'com.fp.armas.rules.save.armas.ArmasRegistro'", "'NUMDOC':'9999999999',"
				+ object("TREGISTROARMAS", "{'transportBeanClass':'com.fp.persistence.parmas.fun.TarmRegistroArmas','isnew':true}") + ","
				+ records("TGENEPARAMETERS", String.format(PARAM, "SRV.ROLLBACK", "X", true)));
		assertEquals("ARM-001", answer.getString("messageCode"));
		assertTrue(answer.getString("message").startsWith("La datos de la persona ingresada no existen"));
		assertTrue(rows("select 1 from TGENEPARAMETERS where CODE = ?1", "SRV.ROLLBACK").isEmpty());
	}

	@Test
	public void queryAnswersPagedListAndSingleEntity() throws Exception {
		Client.save("", records("TGENEPARAMETERS", String.format(PARAM, "QRY.A", "1", true), String.format(PARAM, "QRY.B", "2", true),
				String.format(PARAM, "QRY.C", "3", true)));
		// Codes ordered descending give QRY.C, QRY.B, QRY.A; with pageSize 1, page 2 is expected
		// to hold only QRY.B. UNO asks for a single entity, read as an object, not a list.
		JSONObject answer = Client.query("", "'LISTA':{'transportBeanClass':'com.fp.dto.query.QueryBean',"
				+ "'entityBean':'com.fp.persistence.pgeneral.gene.TgeneParameters','orderBy':'pk.code desc','page':2,'pageSize':1,"
				+ "'criteria':[{'transportBeanClass':'com.fp.dto.query.QueryCriteria','property':'pk.code','operation':'like','value':'QRY.%'}]},"
				+ "'UNO':{'transportBeanClass':'com.fp.dto.query.QueryBean','entityBean':'com.fp.persistence.pgeneral.gene.TgeneParameters',"
				+ "'single':true,'criteria':[{'transportBeanClass':'com.fp.dto.query.QueryCriteria','property':'pk.code','value':'QRY.A'}]}");
		JSONArray lista = answer.getJSONArray("LISTA");
		assertEquals(1, lista.size());
		assertEquals("QRY.B", lista.getJSONObject(0).getString("pk_code"));
		assertEquals("1", answer.getJSONObject("UNO").getString("textvalue"));
	}

	@Test
	public void sequenceValuesGrowAndARolledBackValueIsNotGivenAgain() throws Exception {
		String pregunta = "{'transportBeanClass':'com.fp.persistence.parmas.eval.TarmPreguntas','descripcion':'%s','isnew':true}";
		String duplicado = String.format(PARAM, "SEQ.DUP", "1", true);
		// SEQ1 takes sequence value n. The second save repeats SEQ.DUP as new, so it fails; SEQ2
		// takes n+1 and is rolled back, and SEQ3 then gets n+2.
		Client.save("", records("X", String.format(pregunta, "SEQ1"), duplicado));
		JSONObject failed = Client.save("", records("X", String.format(pregunta, "SEQ2"), duplicado));
		assertTrue(failed.toString(), failed.has("messageCode"));
		assertTrue(rows("select 1 from TARMPREGUNTAS where DESCRIPCION = 'SEQ2'").isEmpty());
		Client.save("", records("X", String.format(pregunta, "SEQ3")));
		// The native query returns the numeric column as a BigDecimal.
		int first = ((BigDecimal) rows("select CPREGUNTA from TARMPREGUNTAS where DESCRIPCION = 'SEQ1'").get(0)).intValue();
		int third = ((BigDecimal) rows("select CPREGUNTA from TARMPREGUNTAS where DESCRIPCION = 'SEQ3'").get(0)).intValue();
		assertEquals(first + 2, third);
	}
}
