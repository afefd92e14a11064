/*
 * Checks the web-service queries used by RFID portals and the print station: ArmasId,
 * ColaImpresion, ConsultaImpresionProceso and ConsultaLogin. All four tests read one shared
 * fixture, stored once by the @BeforeClass method before any test runs. The fixture holds a print
 * station user, a weapon holder, the location catalogues for province 17, a control centre, a
 * procedure, weapon test records, and a document queued for printing. Each test sends a named
 * query through the request path. It then compares fields of the JSON answer with values that the
 * fixture makes predictable.
 */
package com.fp.armas.rules.query;

import static com.fp.armas.rules.query.ArmasQueryTest.VIGENTE;
import static com.fp.armas.rules.query.ArmasQueryTest.direccion;
import static com.fp.armas.rules.query.ArmasQueryTest.persona;
import static com.fp.armas.rules.query.ArmasQueryTest.query;
import static com.fp.sessionbeans.Client.catalogo;
import static com.fp.sessionbeans.Client.entity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fp.persistence.parmas.inte.TarmColadeImpresion;
import com.fp.persistence.parmas.inte.TarmTagArma;
import com.fp.persistence.parmas.inte.TarmTagArmaKey;
import com.fp.persistence.parmas.param.TarmCentroControl;
import com.fp.persistence.parmas.param.TarmCentroControlJur;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmArmaPruebas;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.pgeneral.gene.TgeneCanton;
import com.fp.persistence.pgeneral.gene.TgeneCantonKey;
import com.fp.persistence.pgeneral.gene.TgeneParroquia;
import com.fp.persistence.pgeneral.gene.TgeneParroquiaKey;
import com.fp.persistence.pgeneral.gene.TgeneProvince;
import com.fp.persistence.pgeneral.gene.TgeneProvinceKey;
import com.fp.persistence.pgeneral.safe.TsafeUserDetail;
import com.fp.persistence.pgeneral.safe.TsafeUserDetailKey;
import com.fp.sessionbeans.Client;

import java.sql.Timestamp;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The web-service queries (RFID portals, print station), each through the request path.
 */
public class WebservicesQueryTest {

	/** A print station user 5001 in province 17, whose control centre CC-5001 has one request ready to print. */
	@BeforeClass
	public static void estacionDeImpresion() throws Exception {
		// Only this value's milliseconds are used, turned into a java.sql.Date as the print-queue
		// entry's registration date.
		Timestamp registro = Timestamp.valueOf("2026-02-01 08:00:00");
		// The records are linked by key. Document 5001 points to request S5001, centre CC-5001,
		// holder 5002, weapon A5001 and procedure 5001, and queue entry CI5001 points back to
		// document 5001. There are two test records for A5001: 5001 has only a photo path, while
		// 5002 has impronta, photo and technical-sheet paths. The ArmasId test expects the paths
		// of 5002, so /pruebas/arma.jpg wins over /pruebas/vieja.jpg.
		Client.store(entity(TsafeUserDetail.class, "pk", new TsafeUserDetailKey("IMPRESOR", 5001, VIGENTE), "password", "clave"),
				persona(5001, "OPERADOR"), direccion(5001, 1, "1", "RECINTO"), persona(5002, "TITULAR"), direccion(5002, 1, "1", "CASA"),
				entity(TgeneProvince.class, "pk", new TgeneProvinceKey("EC", "17"), "description", "PICHINCHA"),
				entity(TgeneCanton.class, "pk", new TgeneCantonKey("EC", "17", "01"), "description", "QUITO"),
				entity(TgeneParroquia.class, "pk", new TgeneParroquiaKey("EC", "17", "01", "50"), "description", "CENTRO"),
				entity(TarmCentroControlJur.class, "pk", 5001L, "ccentrocontrol", "CC-5001", "provincecode", "17"),
				entity(TarmCentroControl.class, "pk", "CC-5001"),
				entity(TarmTramite.class, "pk", 5001L, "tipoautorizacion", "6", "tipoautorizacioncodigo", "TIPOAUTORIZACION"),
				catalogo("6", "TIPOAUTORIZACION", "PORTE DE ARMAS", null),
				entity(TarmArmaPruebas.class, "pk", 5001L, "carma", "A5001", "xpathfotografia", "/pruebas/vieja.jpg", "imagenimpronta", new byte[0],
						"imagenfotografia", new byte[0]),
				entity(TarmArmaPruebas.class, "pk", 5002L, "carma", "A5001", "xpathimpronta", "/pruebas/impronta.jpg", "xpathfotografia",
						"/pruebas/arma.jpg", "xpathfichatecarmas", "/pruebas/ficha.pdf", "imagenimpronta", new byte[0], "imagenfotografia", new byte[0]),
				entity(TarmArmas.class, "pk", "A5001", "modelo", "GLOCK", "estado", "APTA", "estadocodigo", "ESTADOARMA"),
				catalogo("APTA", "ESTADOARMA", "APTA PARA USO", null),
				entity(TarmTagArma.class, "pk", new TarmTagArmaKey("A5001", "TAG-5001")),
				entity(TarmSolicitud.class, "pk", "S5001", "estado", "APB", "numerosolicitud", "SOL-5001"),
				entity(TarmDocumentoHabilitante.class, "pk", 5001L, "csolicitud", "S5001", "centrocontrol", "CC-5001", "personcode", 5002,
						"carma", "A5001", "numerodocumento", "DOC-000005001", "ctramite", 5001L),
				entity(TarmColadeImpresion.class, "pk", "CI5001", "cdocumento", 5001L, "estadoimpresion", "PIMPR", "estadoimpresioncode",
						"ESTADOIMPRESION", "fecharegistro", new java.sql.Date(registro.getTime())));
	}

	@Test
	public void armasIdGivesTheWeaponByCodeAndByTag() throws Exception {
		// Looks the weapon up by its code, A5001.
		JSONObject porCodigo = query("webservices.ArmasId", "'codigoarma':'A5001'").getJSONObject("ARMASWS");
		assertEquals("A5001", porCodigo.getString("codigoArma"));
		JSONObject datos = porCodigo.getJSONObject("datosArma");
		// The six fields are joined with "|" so one assert covers them all. The model comes from
		// the weapon, and estadoArma is the catalogue description of APTA/ESTADOARMA. tipoPermiso
		// is the catalogue description of the procedure's authorisation type, and the three paths
		// are those of test record 5002.
		assertEquals("GLOCK|APTA PARA USO|PORTE DE ARMAS|/pruebas/impronta.jpg|/pruebas/arma.jpg|/pruebas/ficha.pdf", datos.getString("modelo")
				+ "|" + datos.getString("estadoArma") + "|" + datos.getString("tipoPermiso") + "|" + datos.getString("imagenImpronta") + "|"
				+ datos.getString("imagenArma") + "|" + datos.getString("fichaTecnicaArma"));
		// TAG-5001 is linked to A5001 by TarmTagArma, so a lookup by tag must yield a JSON object
		// equal to the lookup by code.
		assertEquals(porCodigo, query("webservices.ArmasId", "'codigotag':'TAG-5001'").getJSONObject("ARMASWS"));
		// For an unknown tag the ARMASWS key is still present, but it holds a JSON null object.
		assertTrue(query("webservices.ArmasId", "'codigotag':'TAG-NINGUNO'").getJSONObject("ARMASWS").isNullObject());
	}

	@Test
	public void colaImpresionListsThePendingJobsOfTheStationsControlCentre() throws Exception {
		// The station's user code, with state PIMPR, selects the queue; the fixture has exactly
		// one such entry, CI5001.
		JSONArray cola = query("webservices.ColaImpresion", "'estado':'PIMPR','usercode':'IMPRESOR'").getJSONArray("COLAIMPRESION");
		assertEquals(1, cola.size());
		JSONObject trabajo = cola.getJSONObject(0);
		// esAutorizacion comes back as S for this document.
		assertEquals("CI5001|S", trabajo.getString("idImpresion") + "|" + trabajo.getString("esAutorizacion"));
		assertEquals("DOC-000005001", trabajo.getJSONObject("documento").getString("numeroDocumento"));
		// The persona block mixes three sources: the holder's name from person 5002, the querying
		// user's code, and the description of province 17.
		assertEquals("TITULAR|IMPRESOR|PICHINCHA", trabajo.getJSONObject("persona").getString("nombre") + "|"
				+ trabajo.getJSONObject("persona").getString("codigoUsuario") + "|" + trabajo.getJSONObject("persona").getString("provincia"));
		// The weapon is reached through the document's carma.
		assertEquals("A5001", trabajo.getJSONObject("arma").getString("codigoArma"));
		// An unknown user gets an answer with no COLAIMPRESION key at all. This differs from
		// ConsultaImpresionProceso, which returns an empty array.
		assertFalse(query("webservices.ColaImpresion", "'estado':'PIMPR','usercode':'NADIE'").has("COLAIMPRESION"));
	}

	@Test
	public void consultaImpresionProcesoListsThePrintJobsOfOneRequest() throws Exception {
		// The query matches on the request's numerosolicitud, SOL-5001, not on its key S5001.
		JSONArray cola = query("webservices.ConsultaImpresionProceso", "'CODIGOSOLICITUD':'SOL-5001'").getJSONArray("COLAIMPRESION");
		assertEquals(1, cola.size());
		assertEquals("CI5001", cola.getJSONObject(0).getString("idImpresion"));
		// An unknown request number still returns the key, as an empty array.
		assertEquals(0, query("webservices.ConsultaImpresionProceso", "'CODIGOSOLICITUD':'SOL-0'").getJSONArray("COLAIMPRESION").size());
	}

	@Test
	public void consultaLoginChecksTheUserAndAnswersItsLocation() throws Exception {
		// On a correct password the answer is code,description pairs for province, canton and
		// parish, joined by slashes.
		assertEquals("17,PICHINCHA/01,QUITO/50,CENTRO", query("webservices.ConsultaLogin", "'USERCODE':'IMPRESOR','PASSWORD':'clave'").getString("RESPUESTA"));
		// A wrong password leaves RESPUESTA out entirely.
		assertFalse(query("webservices.ConsultaLogin", "'USERCODE':'IMPRESOR','PASSWORD':'otra'").has("RESPUESTA"));
		// With no password sent, a known user gets "0".
		assertEquals("0", query("webservices.ConsultaLogin", "'USERCODE':'IMPRESOR'").getString("RESPUESTA"));
		// An unknown user gets "1", whether or not a password is given.
		assertEquals("1", query("webservices.ConsultaLogin", "'USERCODE':'NADIE'").getString("RESPUESTA"));
	}
}
