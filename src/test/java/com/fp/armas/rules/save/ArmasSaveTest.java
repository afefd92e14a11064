/*
 * Checks the armas save rules: ArmasRegistro, AuxCodigoArma, CambiarUsuarioArma, ImporteArma,
 * ImporteArmaExcel and ReporteArmasDecomisadas. Each test stores what it needs, sends a save
 * naming the rule class through Client.save, and uses ok to require an answer without messageCode.
 * It then queries the tables with SQL to see what the rule wrote. Because keys are generated, rows
 * are found by distinctive values such as MODELO, never by the keys that were sent.
 */
package com.fp.armas.rules.save;

import static com.fp.sessionbeans.Client.e;
import static com.fp.sessionbeans.Client.key;
import static com.fp.sessionbeans.Client.object;
import static com.fp.sessionbeans.Client.records;
import static com.fp.sessionbeans.Client.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fp.common.helper.Constant;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.sessionbeans.Client;

import java.util.List;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * The armas/ save rules, each through the request path.
 */
public class ArmasSaveTest {

	/**
	 * A request fragment for a new registration of type IMP. It is shared by the three tests whose
	 * rule is expected to store a registration alongside the weapons.
	 */
	private static final String NEW_REGISTRO = object("TREGISTROARMAS", e("parmas.fun.TarmRegistroArmas", "tiporegistro", "IMP", "isnew", true));

	/**
	 * Builds an unsaved person detail keyed by its code and the default expiry timestamp. Its name
	 * is "PERSONA " plus the code, e.g. "PERSONA 101"; only the identification varies by caller.
	 */
	static TcustPersonDetail person(int pPersoncode, String pIdentification) {
		TcustPersonDetail person = new TcustPersonDetail(new TcustPersonDetailKey(pPersoncode, Constant.getDefaultExpiryTimestamp()));
		person.setIdentification(pIdentification);
		person.setName("PERSONA " + pPersoncode);
		return person;
	}

	/**
	 * Passes the whole answer as the assertion message, so a failing test prints the rule's error
	 * text.
	 */
	private static void ok(JSONObject pAnswer) {
		assertFalse(pAnswer.toString(), pAnswer.has("messageCode"));
	}

	@Test
	public void armasRegistroRegistersTheWeaponsOfThePersonFoundByNumdoc() throws Exception {
		// The identification stored here is what NUMDOC refers to in the save.
		Client.store(person(101, "1710000101"));
		ok(Client.save("'com.fp.armas.rules.save.armas.ArmasRegistro'", "'NUMDOC':'1710000101'," + NEW_REGISTRO + ","
				+ records("ARMAS", e("parmas.soli.TarmArmas", "pk", "NUEVA", "modelo", "REG-M1", "color", "NEGRO", "isnew", true))));
		// The weapon is found by model because the test does not rely on the key NUEVA surviving.
		Object[] arma = (Object[]) rows("select CARMA, CODIGOARMA, COLORCODIGO, CREGISTRO from TARMARMAS where MODELO = 'REG-M1'").get(0);
		// The stored key and the stored weapon code must be the same value.
		assertEquals(arma[0], arma[1]);
		assertEquals("COLOR", arma[2]);
		// The registration that the weapon points to must belong to person 101, the person matched
		// by NUMDOC.
		assertEquals(101, ((Number) rows("select PERSONCODE from TARMREGISTROARMAS where CREGISTRO = ?1", arma[3]).get(0)).intValue());
	}

	@Test
	public void auxCodigoArmaKeysEveryWeaponAfresh() throws Exception {
		ok(Client.save("'com.fp.armas.rules.save.armas.AuxCodigoArma'", records("AUXARMAS",
				e("parmas.soli.TarmArmas", "pk", "AUX1", "modelo", "AUX-M", "isnew", true),
				e("parmas.soli.TarmArmas", "pk", "AUX2", "modelo", "AUX-M", "isnew", true))));
		List<?> keys = rows("select CARMA from TARMARMAS where MODELO = 'AUX-M'");
		assertEquals(2, keys.size());
		assertFalse(keys.contains("AUX1") || keys.contains("AUX2"));
		// A stored weapon keeps its key.
		ok(Client.save("'com.fp.armas.rules.save.armas.AuxCodigoArma'", records("AUXARMAS",
				e("parmas.soli.TarmArmas", "pk", keys.get(0), "modelo", "AUX-N", "recordversion", 0))));
		// The second save sends recordversion 0 instead of isnew, so it updates the stored row.
		// The key must stay unchanged while the model becomes AUX-N.
		assertEquals(keys.get(0), rows("select CARMA from TARMARMAS where MODELO = 'AUX-N'").get(0));
	}

	@Test
	public void cambiarUsuarioArmaTransfersTheWeaponToAnotherPerson() throws Exception {
		// Existing registration 900001 belongs to person 102 and carries fabricante FABRICA;
		// person 103 will be the new owner.
		TarmRegistroArmas registro = new TarmRegistroArmas();
		registro.setPk(900001L);
		registro.setPersoncode(102);
		registro.setTiporegistrocodigo("TIPOREGISTRO");
		registro.setFabricante("FABRICA");
		TarmArmas actual = new TarmArmas();
		actual.setPk("CUA");
		actual.setModelo("CUA-M");
		Client.store(registro, person(103, "1710000103"), actual);
		// ARMAACTUAL is the stored weapon CUA on registration 900001; NUEVAPERSONA gives only the
		// new owner's key.
		ok(Client.save("'com.fp.armas.rules.save.armas.CambiarUsuarioArma'",
				"'ARMAACTUAL':" + e("parmas.soli.TarmArmas", "pk", "CUA", "cregistro", 900001, "estado", "APTA", "modelo", "CUA-M", "recordversion", 0)
						+ ",'NUEVAPERSONA':" + e("pcustomer.gene.TcustPersonDetail", "pk",
								key("pcustomer.gene.TcustPersonDetailKey", "personcode", 103, "dateto", "2999-12-31 00:00:00"))));
		// The old row keeps its key and registration, but its state becomes CDP.
		assertEquals("[CUA CDP 900001]", rows("select CARMA || ' ' || ESTADO || ' ' || CREGISTRO from TARMARMAS where MODELO = 'CUA-M'"
				+ " and CREGISTRO = 900001").toString());
		// A new registration is created for person 103, of type CDP, and copies fabricante FABRICA
		// from the old one.
		Object[] nuevo = (Object[]) rows("select CREGISTRO, PERSONCODE, TIPOREGISTRO, FABRICANTE from TARMREGISTROARMAS where PERSONCODE = 103").get(0);
		assertEquals("CDP", nuevo[2]);
		assertEquals("FABRICA", nuevo[3]);
		// A second row with the same model and state APTA sits under the new registration. The
		// transfer therefore adds a row and does not move the old one.
		assertEquals(1, rows("select 1 from TARMARMAS where MODELO = 'CUA-M' and ESTADO = 'APTA' and CREGISTRO = ?1", nuevo[0]).size());
	}

	@Test
	public void importeArmaImportsWeaponsIntoCustodyWithANumberedSeizure() throws Exception {
		// The seizure details ride in modifiedData. The same fragment is sent twice, the second
		// copy with model IMP-N.
		String arma = e("parmas.soli.TarmArmas", "pk", "IMP", "modelo", "IMP-M", "estado", "DEC", "estadocodigo", "ESTADOARMA", "isnew", true,
				"modifiedData", "{'motivocatalogo':'1','motivocatalogocode':'MOTIVO','observaciondecomiso':'sin papeles','cantidad':1,'fechaRecepcion':'2026-01-05'}");
		ok(Client.save("'com.fp.armas.rules.save.armas.ImporteArma'", NEW_REGISTRO + ","
				+ object("IMPORTEDECOMISO", e("parmas.soli.TarmDecomiso", "tipoproceso", "DEC", "isnew", true)) + ","
				+ records("ARMASIMPORTE", arma, arma.replace("IMP-M", "IMP-N"))));
		// Only this test stores a seizure of process type DEC.
		Object[] decomiso = (Object[]) rows("select CDECOMISO, NUMEROTRANSACCION from TARMDECOMISO where TIPOPROCESO = 'DEC'").get(0);
		// The transaction number is "DEC-" plus the seizure key, zero-padded to 13 characters in
		// all. For example, key 42 gives DEC-000000042.
		assertTrue(decomiso[1].toString().matches("DEC-0*" + decomiso[0]) && decomiso[1].toString().length() == 13);
		List<?> links = rows("select d.ENBODEGA from TARMDECOMISOARMA d, TARMARMAS a where d.CARMA = a.CARMA and d.CDECOMISO = ?1"
				+ " and a.MODELO like 'IMP-%' and d.OBSERVACION = 'sin papeles'", decomiso[0]);
		// Both imported weapons are linked to the one seizure, in storage (Y), with the
		// observation taken from modifiedData.
		assertEquals(2, links.size());
		assertEquals("Y", links.get(0));
	}

	@Test
	public void importeArmaExcelImportsWeaponsUnderANewRegistration() throws Exception {
		ok(Client.save("'com.fp.armas.rules.save.armas.ImporteArmaExcel'", NEW_REGISTRO + ","
				+ records("ARMASIMPORTEEXCEL", e("parmas.soli.TarmArmas", "pk", "X1", "modelo", "XLS-M", "isnew", true),
						e("parmas.soli.TarmArmas", "pk", "X2", "modelo", "XLS-M", "isnew", true))));
		List<?> registros = rows("select distinct a.CREGISTRO from TARMARMAS a, TARMREGISTROARMAS r where a.CREGISTRO = r.CREGISTRO"
				+ " and a.MODELO = 'XLS-M' and a.CARMA = a.CODIGOARMA");
		// DISTINCT over the registration key returns one row, so both spreadsheet weapons share a
		// single new registration, each with key equal to code.
		assertEquals(1, registros.size());
	}

	@Test
	public void reporteArmasDecomisadasNumbersTheReportAndItsDetails() throws Exception {
		// The top-level 'isnew':'N' travels beside the header and detail lists.
		JSONObject answer = Client.save("'com.fp.armas.rules.save.armas.ReporteArmasDecomisadas'", "'isnew':'N',"
				+ object("CABREPORTEDESTRUIRARMAS", e("parmas.soli.TarmCabRepDestruirArmas", "xpath", "/app/bajas", "isnew", true)) + ","
				+ records("DETREPORTEDESTRUIRARMAS", e("parmas.soli.TarmDetRepDestruirArmas", "cdecomisoarma", "77", "isnew", true)));
		ok(answer);
		int creporte = answer.getInt("creporte");
		// The report name is derived from the generated key. For example, creporte 7 gives
		// BAJ-7.pdf.
		assertEquals("BAJ-" + creporte + ".pdf", answer.getString("nombreReporte"));
		// The xpath is the header's xpath, then "/cm:", then the report name.
		assertEquals("/app/bajas/cm:BAJ-" + creporte + ".pdf", answer.getString("xpath"));
		// The detail row is stored under the same generated report key.
		assertEquals(1, rows("select 1 from TARMDETREPDESTRUIRARMAS where CREPORTE = ?1 and CDECOMISOARMA = '77'", creporte).size());
	}
}
