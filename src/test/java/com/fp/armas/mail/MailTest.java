/*
 * Tests the flow mail-recipient classes and the scheduled expiry notice. Each recipient test
 * stores rows through Client.store. It then calls getEmailAddress inside Client.inRequest with a
 * variables map shaped like a process's map, and checks the list under lemail. The last test
 * starts an in-memory GreenMail SMTP server and points the mail parameters at its port. It runs
 * the notification bean and checks who was mailed, the subject, the content type and the body.
 */
package com.fp.armas.mail;

import static com.fp.sessionbeans.Client.catalogo;
import static com.fp.sessionbeans.Client.entity;
import static com.fp.sessionbeans.Client.parametro;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fp.common.helper.Constant;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.fun.TarmVentaArmaTem;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonAddressKey;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;
import com.fp.sessionbeans.Client;
import com.fp.simple.maia.MailRecipient;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Date;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.internet.MimeMessage;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The mail recipients of the flows, and the weekly expiry notice sent to GreenMail.
 */
public class MailTest {

	/**
	 * Runs once before all tests. The mail address-type code is set to "3", the same
	 * addresstypecatalog that correo gives its rows.
	 */
	@BeforeClass
	public static void correoDeTipo3() throws Exception {
		Client.store(parametro("CODIGO.MAIL", "3"));
	}

	/**
	 * Builds the current version of a person's address (dateto is the default expiry) with address
	 * type "3".
	 */
	private static TcustPersonAddress correo(int pPersoncode, int pNumber, String pAddress) throws Exception {
		return entity(TcustPersonAddress.class, "pk", new TcustPersonAddressKey(pPersoncode, pNumber, Constant.getDefaultExpiryTimestamp()),
				"addresstypecatalog", "3", "address", pAddress);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> recipients(MailRecipient pRecipient, String pCsolicitud) throws Exception {
		// Mimics the process variables: a "request" map holding csolicitud under the key the
		// recipient classes read.
		HashMap<String, Object> variables = new HashMap<>();
		Map<String, Object> request = new HashMap<>();
		request.put("csolicitud", pCsolicitud);
		variables.put("request", request);
		// A one-element array lets the lambda hand its result back, since a lambda cannot assign a
		// local variable.
		Map<String, Object>[] answer = new Map[1];
		Client.inRequest(() -> answer[0] = pRecipient.getEmailAddress(variables));
		return answer[0];
	}

	@Test
	public void personaDireccionGivesTheApplicantsMailAddresses() throws Exception {
		// Two stored addresses are expected in the order they were numbered. A null csolicitud
		// yields a map with no lemail entry at all.
		Client.store(entity(TarmSolicitud.class, "pk", "S9001", "personcode", 9001), correo(9001, 1, "uno@correo.ec"), correo(9001, 2, "dos@correo.ec"));
		assertEquals("[uno@correo.ec, dos@correo.ec]", recipients(new PersonaDireccion(), "S9001").get("lemail").toString());
		assertFalse(recipients(new PersonaDireccion(), null).containsKey("lemail"));
	}

	@Test
	public void personaDireccionVentaTempGivesTheOwnersAddressesWhenASaleIsPending() throws Exception {
		// The second address has no '@', and the test expects it to be dropped. Weapon A9102 has
		// no pending sale row, so its list is expected to be empty.
		Client.store(entity(TarmRegistroArmas.class, "pk", 9101L, "personcode", 9101), entity(TarmArmas.class, "pk", "A9101", "cregistro", 9101L),
				entity(TarmArmas.class, "pk", "A9102", "cregistro", 9101L), entity(TarmVentaArmaTem.class, "pk", 9101, "carma", "A9101", "estado", "PENDIENTE"),
				correo(9101, 1, "dueno@correo.ec"), correo(9101, 2, "sin arroba"));
		assertEquals("[dueno@correo.ec]", recipients(new PersonaDireccionVentaTemp(), "A9101").get("lemail").toString());
		assertEquals("[]", recipients(new PersonaDireccionVentaTemp(), "A9102").get("lemail").toString());
	}

	@Test
	public void solicitanteDireccionGivesItsOwnAddress() throws Exception {
		assertEquals("[solicitante@correo.example]", recipients(new SolicitanteDireccion(), "S9201").get("lemail").toString());
	}

	@Test
	public void scheduleNotificacionClienteMailsEachPersonWhosePermitExpires() throws Exception {
		// A dynamic port avoids clashes with other SMTP listeners; the chosen port is stored below
		// as the numbervalue of MAIL.SMTP.PORT.
		GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
		greenMail.start();
		try {
			// Expired yesterday: inside the timer's window (from eight days back) whatever the day of the month.
			Date ayer = Date.valueOf(LocalDate.now().minusDays(1));
			// Person 9301 has two approved permits that expired yesterday. Person 9302's permit
			// expires in a year, so only 9301 should be mailed. Both permits use tramite 9301,
			// whose catalogs describe it as TENENCIA and DEPORTIVO.
			Client.store(parametro("ASUNTO.NOTIFICACION.SCHEDULE", "Su permiso caduca"), parametro("CUERPO.NOTIFICACION.SCHEDULE", "<p>Caducan:</p>"),
					parametro("CORRDES.NOTIFICACION.SCHEDULE", "control@armas.ec"), parametro("CORRCOP.NOTIFICACION.SCHEDULE", "copia@armas.ec,otra@armas.ec"),
					parametro("MAIL.FROM", "control@armas.ec"), parametro("MAIL.SMTP.SERVER", "127.0.0.1"),
					entity(TgeneParameters.class, "pk", new TgeneParametersKey("MAIL.SMTP.PORT", 1), "numbervalue",
							new BigDecimal(greenMail.getSmtp().getPort())),
					parametro("MAIL.SMTP.AUTH", "false"), parametro("MAIL.SMTPS", "false"),
					catalogo("6", "TIPOAUTORIZACION", "TENENCIA", null), catalogo("U1", "USOACTIVIDAD", "DEPORTIVO", null),
					entity(TarmTramite.class, "pk", 9301L, "tipoautorizacion", "6", "tipoautorizacioncodigo", "TIPOAUTORIZACION", "usoactividad", "U1"),
					entity(TarmDocumentoHabilitante.class, "pk", 9301L, "personcode", 9301, "ctramite", 9301L, "estado", "APR", "fechaexpiracion", ayer),
					entity(TarmDocumentoHabilitante.class, "pk", 9302L, "personcode", 9301, "ctramite", 9301L, "estado", "APR", "fechaexpiracion", ayer),
					entity(TarmDocumentoHabilitante.class, "pk", 9303L, "personcode", 9302, "ctramite", 9301L, "estado", "APR",
							"fechaexpiracion", Date.valueOf(LocalDate.now().plusYears(1))),
					correo(9301, 1, "titular@correo.ec"), correo(9302, 1, "lejano@correo.ec"));
			ScheduleNotificacionCliente bean = new ScheduleNotificacionCliente();
			// crearManager is private and would normally run after construction; the bean is built
			// here with new, so it is invoked reflectively.
			Method postConstruct = ScheduleNotificacionCliente.class.getDeclaredMethod("crearManager");
			postConstruct.setAccessible(true);
			postConstruct.invoke(bean);
			bean.automaticaNotificacion();
			MimeMessage[] received = greenMail.getReceivedMessages();
			List<String> para = new ArrayList<>();
			for (MimeMessage message : received) {
				para.add(GreenMailUtil.getAddressList(message.getAllRecipients()));
			}
			// The list of recipient strings is the failure message. The owner's address followed
			// by the first copy address must appear, and person 9302's address must not appear
			// anywhere.
			assertTrue(para.toString(), para.contains("titular@correo.ec, copia@armas.ec") && !para.toString().contains("lejano"));
			MimeMessage mail = received[0];
			assertEquals("Su permiso caduca", mail.getSubject());
			assertTrue(mail.getContentType().startsWith("text/html"));
			// The body is the configured text followed by one "TENENCIA DEPORTIVO" per expired
			// permit, here two for person 9301, separated by ", ".
			assertEquals("<p>Caducan:</p>  TENENCIA DEPORTIVO,  TENENCIA DEPORTIVO", GreenMailUtil.getBody(mail));
		} finally {
			// Stopping in finally frees the SMTP port even when an assertion fails.
			greenMail.stop();
		}
	}
}
