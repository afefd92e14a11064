/*
 * Checks the calificacion save rules: Calificacion, EvaluacionPsicologica and EvaluarGuardia.
 * Calificacion grades a knowledge evaluation from its Y/N answers against the pass mark in
 * modifiedData, and the answer reports APR or REP. EvaluacionPsicologica stores evaluation records
 * as sent, except that a failed one ends with no expiry date. EvaluarGuardia marks a stored guard
 * from the evaluations on record, and refuses when no psychological test exists.
 */
package com.fp.armas.rules.save;

import static com.fp.sessionbeans.Client.e;
import static com.fp.sessionbeans.Client.object;
import static com.fp.sessionbeans.Client.records;
import static com.fp.sessionbeans.Client.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.fp.persistence.parmas.eval.TarmEvaluacion;
import com.fp.persistence.parmas.soli.TarmGuardias;
import com.fp.sessionbeans.Client;

import java.time.LocalDate;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * The calificacion/ save rules, each through the request path.
 */
public class CalificacionSaveTest {

	/**
	 * One answer row to question 1, carrying the given Y/N value in modifiedData.
	 */
	private static String detalle(String pValor) {
		return e("parmas.eval.TarmDetallePreguntas", "cpregunta", 1, "isnew", true, "modifiedData", "{'valor':'" + pValor + "'}");
	}

	/**
	 * Sends a new knowledge evaluation for the person, with pass mark 70, together with the given
	 * answer rows.
	 */
	private static JSONObject califica(int pPersoncode, String... pValores) throws Exception {
		return Client.save("'com.fp.armas.rules.save.calificacion.Calificacion'", object("EVALUACION", e("parmas.eval.TarmEvaluacion",
				"personcode", pPersoncode, "tipoevaluacion", "CONOCIMIENTO", "isnew", true, "modifiedData", "{'aprobacion':70}")) + ","
				+ records("DETALLEPREGUNTAS", pValores));
	}

	@Test
	public void calificacionGradesTheKnowledgeTest() throws Exception {
		// Three Y answers out of four pass the mark of 70.
		assertEquals("APR", califica(201, detalle("Y"), detalle("Y"), detalle("Y"), detalle("N")).getString("result"));
		Object[] aprobado = (Object[]) rows("select RESULTADO, FECHAEXPIRACION, CEVALUACION from TARMEVALUACION where PERSONCODE = 201").get(0);
		assertEquals("APROBADO", aprobado[0]);
		// Only the date part is compared: a passed evaluation expires two years from today.
		assertEquals(LocalDate.now().plusYears(2).toString(), aprobado[1].toString().substring(0, 10));
		// Every answer row is stored under the new evaluation's key.
		assertEquals(4, rows("select 1 from TARMDETALLEPREGUNTAS where CEVALUACION = ?1", aprobado[2]).size());

		// One Y answer out of three fails.
		assertEquals("REP", califica(202, detalle("Y"), detalle("N"), detalle("N")).getString("result"));
		Object[] reprobado = (Object[]) rows("select RESULTADO, FECHAEXPIRACION from TARMEVALUACION where PERSONCODE = 202").get(0);
		assertEquals("REPROBADO", reprobado[0]);
		// A failed evaluation gets no expiry date.
		assertNull(reprobado[1]);

		// An evaluation that already has its key is graded against its pass mark too.
		assertEquals("REP", Client.save("'com.fp.armas.rules.save.calificacion.Calificacion'", object("EVALUACION", e("parmas.eval.TarmEvaluacion",
				"pk", "EV-205", "personcode", 205, "isnew", true, "modifiedData", "{'aprobacion':70}")) + ","
				+ records("DETALLEPREGUNTAS", detalle("Y"), detalle("N"))).getString("result"));
	}

	@Test
	public void evaluacionPsicologicaKeysNewEvaluations() throws Exception {
		JSONObject answer = Client.save("'com.fp.armas.rules.save.calificacion.EvaluacionPsicologica'", records("EVALUACION",
				e("parmas.eval.TarmEvaluacion", "personcode", 203, "tipoevaluacion", "PSICOLOGICA", "resultado", "APROBADO", "fechaexpiracion",
						"2027-01-01", "isnew", true),
				e("parmas.eval.TarmEvaluacion", "personcode", 204, "tipoevaluacion", "PSICOLOGICA", "resultado", "REPROBADO", "fechaexpiracion",
						"2027-01-01", "isnew", true)));
		assertFalse(answer.toString(), answer.has("messageCode"));
		// An approved evaluation keeps the expiry date it was sent with.
		assertEquals("2027-01-01", rows("select FECHAEXPIRACION from TARMEVALUACION where PERSONCODE = 203").get(0).toString().substring(0, 10));
		// A failed one is stored with a null expiry, even though a date was sent.
		assertNull(rows("select FECHAEXPIRACION from TARMEVALUACION where PERSONCODE = 204").get(0));
	}

	@Test
	public void evaluarGuardiaMarksTheGuardFromTheStoredEvaluations() throws Exception {
		// Person 205 already has an approved psychological evaluation, and guard 205 starts in
		// state NAPT.
		TarmEvaluacion psicologica = new TarmEvaluacion();
		psicologica.setPk("PSI-205");
		psicologica.setPersoncode(205);
		psicologica.setTipoevaluacion("PSICOLOGICA");
		psicologica.setResultado("APROBADO");
		TarmGuardias guardia = new TarmGuardias();
		guardia.setPk(205);
		guardia.setEstado("NAPT");
		Client.store(psicologica, guardia);
		// The %s slots are filled by String.format with the key suffix, the person code and the
		// result.
		String conocimiento = object("EVALUACION", e("parmas.eval.TarmEvaluacion", "pk", "CON-%s", "personcode", "%s",
				"tipoevaluacion", "CONOCIMIENTO", "resultado", "%s", "isnew", true));
		JSONObject answer = Client.save("'com.fp.armas.rules.save.calificacion.EvaluarGuardia'", String.format(conocimiento, 205, 205, "APROBADO"));
		assertFalse(answer.toString(), answer.has("messageCode"));
		// With both evaluations approved, the guard's state becomes APT.
		assertEquals("APT", rows("select ESTADO from TARMGUARDIAS where CGUARDIA = 205").get(0));

		JSONObject refused = Client.save("'com.fp.armas.rules.save.calificacion.EvaluarGuardia'", String.format(conocimiento, 206, 206, "APROBADO"));
		// Person 206 has no psychological evaluation, so the save is refused with this message.
		assertEquals("DEBE REGISTRAR EL TEST PSICOLÓGICO PRIMERO", refused.getString("message"));
		// The refusal also keeps the knowledge evaluation out of the table.
		assertEquals(0, rows("select 1 from TARMEVALUACION where CEVALUACION = 'CON-206'").size());
	}
}
