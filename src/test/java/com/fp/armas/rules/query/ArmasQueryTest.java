/*
 * Tests the armas screen query rules end to end through Client.query. Each test stores its own
 * rows with Client.store. It builds the request body from single-quoted JSON fragments and reads
 * the named result arrays or objects from the response. Helpers build the current versions of a
 * person's details, addresses and phones. One shared check confirms that sequence-backed rules
 * hand out a different number on each call.
 */
package com.fp.armas.rules.query;

import static com.fp.sessionbeans.Client.catalogo;
import static com.fp.sessionbeans.Client.entity;
import static com.fp.sessionbeans.Client.parametro;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.fp.common.helper.Constant;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.param.TarmCentroControl;
import com.fp.persistence.parmas.param.TarmTipoArmaExplosivo;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmDecomiso;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitudDocumento;
import com.fp.persistence.parmas.soli.TarmSolicitudDocumentoKey;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonAddressKey;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.persistence.pcustomer.gene.TcustPersonPhone;
import com.fp.persistence.pcustomer.gene.TcustPersonPhoneKey;
import com.fp.persistence.pgeneral.gene.TgeneProvince;
import com.fp.persistence.pgeneral.gene.TgeneProvinceKey;
import com.fp.sessionbeans.Client;

import java.sql.Date;
import java.sql.Timestamp;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * The armas screen queries, each through the request path.
 */
public class ArmasQueryTest {

	/**
	 * Marks the current version of a person's rows in the keys built below.
	 */
	static final Timestamp VIGENTE = Constant.getDefaultExpiryTimestamp();

	/**
	 * Builds one QueryBean entry. String values are quoted and others are written raw; pExtra goes
	 * before the criteria. For example, ("A","x.Y","p",5,"") gives
	 * 'A':{...'entityBean':'com.fp.persistence.x.Y','criteria':[{...'property':'p','value':5}]}.
	 */
	static String bean(String pAlias, String pEntity, String pProperty, Object pValue, String pExtra) {
		return "'" + pAlias + "':{'transportBeanClass':'com.fp.dto.query.QueryBean','entityBean':'com.fp.persistence." + pEntity + "'"
				+ pExtra + ",'criteria':[{'transportBeanClass':'com.fp.dto.query.QueryCriteria','property':'" + pProperty + "','value':"
				+ (pValue instanceof String ? "'" + pValue + "'" : pValue) + "}]}";
	}

	/**
	 * The rule name is prefixed with the com.fp.armas.rules.query package. A response carrying
	 * messageCode is the error form, so the test fails with the whole answer as its message.
	 */
	static JSONObject query(String pRule, String pBody) throws Exception {
		JSONObject answer = Client.query("'com.fp.armas.rules.query." + pRule + "'", pBody);
		assertFalse(answer.toString(), answer.has("messageCode"));
		return answer;
	}

	static TcustPersonDetail persona(int pPersoncode, String pName) throws Exception {
		// identification is "17" followed by the code, e.g. 4301 gives "174301".
		return entity(TcustPersonDetail.class, "pk", new TcustPersonDetailKey(pPersoncode, VIGENTE), "name", pName, "identification", "17" + pPersoncode);
	}

	static TcustPersonAddress direccion(int pPersoncode, int pNumber, String pType, String pAddress) throws Exception {
		// Every address gets the same province, canton, parish and principal flag; only the type
		// and text vary.
		return entity(TcustPersonAddress.class, "pk", new TcustPersonAddressKey(pPersoncode, pNumber, VIGENTE), "addresstypecatalog", pType,
				"address", pAddress, "provincecode", "17", "cantoncode", "01", "parroquiacode", "50", "principal", "Y");
	}

	static TcustPersonPhone telefono(int pPersoncode, int pSequence, String pType, String pNumber) throws Exception {
		// Each phone points at address number 1 of the same person.
		return entity(TcustPersonPhone.class, "pk", new TcustPersonPhoneKey(pPersoncode, pSequence, VIGENTE), "phonetypecatalog", pType, "phonenumber", pNumber,
				"addressnumber", 1);
	}

	@Test
	public void documentoQueryListsTheRequestDocuments() throws Exception {
		Client.store(entity(TarmSolicitudDocumento.class, "pk", new TarmSolicitudDocumentoKey(4001L, "S4001"), "chkimpresion", "N"));
		JSONArray documentos = query("documentos.DocumentoQuery", "").getJSONArray("documentos");
		// The rule is expected to flatten the key into a pk_csolicitud field.
		assertTrue(documentos.toString(), documentos.toString().contains("\"pk_csolicitud\":\"S4001\""));
	}

	@Test
	public void armasQueryNamesTheWeaponCatalogs() throws Exception {
		Client.store(entity(TarmTipoArmaExplosivo.class, "pk", "TAE-4101", "clase", "C1", "clasecodigo", "CLASE", "calibre", "9MM",
				"calibrecodigo", "CALIBRE"), entity(TarmArmas.class, "pk", "A4101", "ctipoarmaexplosivo", "TAE-4101", "modelo", "Q-4101"),
				catalogo("C1", "CLASE", "ARMA DE FUEGO", null), catalogo("9MM", "CALIBRE", "NUEVE MILIMETROS", null));
		// Subquery template; %s is replaced by each column of the weapon type, and t is the
		// queried TarmArmas row.
		String tipo = "(select x.%s from TarmTipoArmaExplosivo x where x.pk = t.ctipoarmaexplosivo)";
		JSONObject arma = query("general.ArmasQuery", bean("ARMAS", "parmas.soli.TarmArmas", "modelo", "Q-4101", ",'fields':{"
				+ "'cclase':'" + String.format(tipo, "clase") + "','cclasecodigo':'" + String.format(tipo, "clasecodigo") + "',"
				+ "'ccalibre':'" + String.format(tipo, "calibre") + "','ccalibrecodigo':'" + String.format(tipo, "calibrecodigo") + "'}"))
				.getJSONArray("ARMAS").getJSONObject(0);
		// The rule is expected to replace the raw catalog codes with their descriptions.
		assertEquals("ARMA DE FUEGO", arma.getString("clase"));
		assertEquals("NUEVE MILIMETROS", arma.getString("calibre"));
		// No longitud was stored, so it comes back as a JSON null object rather than a missing
		// key.
		assertTrue(arma.getJSONObject("longitud").isNullObject());
	}

	/**
	 * Each query call is its own request. The two values must both match the pattern and differ,
	 * which shows a number is consumed on every call.
	 */
	private void twoCallsGiveTwoNumbers(String pRule, String pKey, String pPattern) throws Exception {
		String first = query(pRule, "").getString(pKey);
		String second = query(pRule, "").getString(pKey);
		assertTrue(first, first.matches(pPattern));
		assertTrue(second, second.matches(pPattern));
		assertNotEquals(first, second);
	}

	@Test
	public void ordenTrabajoQueryReservesTheNextWorkOrder() throws Exception {
		// Any run of digits is accepted for the work order number.
		twoCallsGiveTwoNumbers("ordenTrabajoCustodios.OrdenTrabajoQuery", "SECUENCIALSOLORDENTRABAJO", "\\d+");
	}

	@Test
	public void solicitudSecuencialReservesTheNextRequestNumber() throws Exception {
		// Expected form: "SOL-" followed by exactly ten digits.
		twoCallsGiveTwoNumbers("solicitud.SolicitudSecuencial", "SECUENCIALSOLICITUD", "SOL-\\d{10}");
	}

	@Test
	public void cashHistoricoSecuencialReservesTheNextCashHistoryNumber() throws Exception {
		// Expected form: exactly six digits.
		twoCallsGiveTwoNumbers("solicitud.CashHistoricoSecuencial", "CASHHISTORICOSEQUENCE", "\\d{6}");
	}

	@Test
	public void certificadoFiscaliaSecuencialReservesTheNextCertificateNumber() throws Exception {
		// Expected form: "FIS-" followed by exactly ten digits.
		twoCallsGiveTwoNumbers("solicitud.CertificadoFiscaliaSecuencial", "SECUENCIALCERTIFICADOFISCAL", "FIS-\\d{10}");
	}

	@Test
	public void armasXPersonaQueryListsThePersonsCurrentWeapons() throws Exception {
		// Five weapons for registry 4201: A4201-OLD is an older registration of code A4201, A4202
		// is cancelled (CANC), and A4204 has a seizure row in state CUSTEM. The test expects only
		// A4201 and A4203 to be listed.
		Client.store(entity(TarmRegistroArmas.class, "pk", 4201L, "personcode", 4201),
				entity(TarmTipoArmaExplosivo.class, "pk", "TAE-4201", "clase", "C1", "clasecodigo", "CLASE"), catalogo("C1", "CLASE", "ARMA DE FUEGO", null),
				entity(TarmArmas.class, "pk", "A4201-OLD", "codigoarma", "A4201", "cregistro", 4201L, "estado", "APTA", "lote", "L1",
						"fecharegistro", Date.valueOf("2020-01-01"), "ctipoarmaexplosivo", "TAE-4201"),
				entity(TarmArmas.class, "pk", "A4201", "codigoarma", "A4201", "cregistro", 4201L, "estado", "APTA", "lote", "L1",
						"fecharegistro", Date.valueOf("2021-01-01"), "ctipoarmaexplosivo", "TAE-4201"),
				entity(TarmArmas.class, "pk", "A4202", "codigoarma", "A4202", "cregistro", 4201L, "estado", "CANC", "fecharegistro",
						Date.valueOf("2021-01-01"), "ctipoarmaexplosivo", "TAE-4201"),
				entity(TarmArmas.class, "pk", "A4203", "codigoarma", "A4203", "cregistro", 4201L, "estado", "REG", "lote", "L2",
						"fecharegistro", Date.valueOf("2021-01-01"), "ctipoarmaexplosivo", "TAE-4201"),
				entity(TarmArmas.class, "pk", "A4204", "codigoarma", "A4204", "cregistro", 4201L, "estado", "APTA", "fecharegistro",
						Date.valueOf("2021-01-01"), "ctipoarmaexplosivo", "TAE-4201"),
				entity(TarmDecomisoArma.class, "pk", "DA-4204", "carma", "A4204", "estado", "CUSTEM"));
		String registros = bean("TREGISTROARMAS", "parmas.fun.TarmRegistroArmas", "personcode", 4201, "");
		JSONArray armas = query("solicitud.ArmasXPersonaQuery", registros).getJSONArray("ARMASLIST");
		assertEquals(2, armas.size());
		// Both expected primary keys must be present; the row count is checked just above.
		assertTrue(armas.toString(), armas.toString().contains("\"pk\":\"A4201\"") && armas.toString().contains("\"pk\":\"A4203\""));
		// clase is resolved through the weapon type's catalog, as in the weapon catalog test.
		assertEquals("ARMA DE FUEGO", armas.getJSONObject(0).getString("clase"));
		// serielote narrows the list to lot L2, which only A4203 has.
		JSONArray lote = query("solicitud.ArmasXPersonaQuery", "'serielote':'L2'," + registros).getJSONArray("ARMASLIST");
		assertEquals(1, lote.size());
		assertEquals("A4203", lote.getJSONObject(0).getString("pk"));
	}

	@Test
	public void completaDatosInspeccionPlanAddsTheManagersContactsAndTheOwner() throws Exception {
		// Phone and mail type codes come from parameters; the stored phones and addresses use
		// these same codes so the rule can pick each kind.
		Client.store(parametro("CODIGO.PHONE.FIJO", "FIJO"), parametro("CODIGO.PHONE.CELULAR", "CEL"), parametro("CODIGO.MAIL", "3"),
				persona(4301, "JEFE"), persona(4302, "DUENO"), telefono(4301, 1, "FIJO", "022222222"),
				telefono(4301, 2, "CEL", "0999999999"), telefono(4302, 1, "FIJO", "023333333"), direccion(4301, 1, "3", "jefe@correo.ec"),
				direccion(4302, 1, "1", "AV. AMAZONAS"), direccion(4302, 2, "3", "dueno@correo.ec"),
				entity(TgeneProvince.class, "pk", new TgeneProvinceKey("EC", "17"), "description", "PICHINCHA"));
		JSONObject answer = query("solicitud.CompletaDatosInspeccionPlan", "'personcodepropietario':4302,'ccentrocontrol':'CC-1',"
				+ bean("REGINSPECPLANINO", "pcustomer.gene.TcustPersonDetail", "pk.personcode", 4301, ",'single':true"));
		JSONObject jefe = answer.getJSONObject("REGINSPECPLANINO");
		// The manager's landline, mobile and mail are joined with '|' so one assertion checks all
		// three.
		assertEquals("022222222|0999999999|jefe@correo.ec", jefe.getString("fijo") + "|" + jefe.getString("celular") + "|" + jefe.getString("mail"));
		JSONObject dueno = answer.getJSONObject("PERSONAPROPIETARIO");
		// The owner's address is the type "1" entry, and its province code 17 resolves to the
		// description stored for EC/17.
		assertEquals("DUENO|AV. AMAZONAS|PICHINCHA|dueno@correo.ec|023333333", dueno.getString("name") + "|" + dueno.getString("address") + "|"
				+ dueno.getString("provincia") + "|" + dueno.getString("mail") + "|" + dueno.getString("telefono"));
	}

	@Test
	public void completaInfoVerificarDocumentosAddsEachDocumentsProvince() throws Exception {
		// Lookup chain: request document, then its permit's centrocontrol, then that center's
		// country and province, then the province description.
		Client.store(entity(TarmSolicitudDocumento.class, "pk", new TarmSolicitudDocumentoKey(4401L, "S4401")),
				entity(TarmDocumentoHabilitante.class, "pk", 4401L, "centrocontrol", "CC-4401"),
				entity(TarmCentroControl.class, "pk", "CC-4401", "countrycode", "EC", "provincecode", "09"),
				entity(TgeneProvince.class, "pk", new TgeneProvinceKey("EC", "09"), "description", "GUAYAS"));
		JSONObject documento = query("solicitud.CompletaInfoVerificarDocumentos", bean("VERIFICARDOCUMENTOS", "parmas.soli.TarmSolicitudDocumento",
				"pk.csolicitud", "S4401", ",'fields':{'ccentrocontrol':'(select d.centrocontrol from TarmDocumentoHabilitante d where d.pk = t.pk.cdocumento)'}"))
				.getJSONArray("VERIFICARDOCUMENTOS").getJSONObject(0);
		// ubicaciondesc is expected to hold the province description found at the end of that
		// chain.
		assertEquals("GUAYAS", documento.getString("ubicaciondesc"));
	}

	@Test
	public void verificarArmaQueryListsSeizedWeaponsReadyForDestruction() throws Exception {
		// 86400000 ms is one day, so the seizures are dated about 24 hours ago.
		Timestamp ayer = new Timestamp(System.currentTimeMillis() - 86400000L);
		Client.store(entity(TarmDecomiso.class, "pk", 4501L, "ccentrocontrol", "CC-4501", "numerotransaccion", "DEC-000004501"),
				entity(TarmArmas.class, "pk", "A4501", "lote", "SERIE-4501"),
				entity(TarmDecomisoArma.class, "pk", "DA-4501", "carma", "A4501", "cdecomiso", 4501L, "estado", "DEC", "enbodega", "Y", "fdecomiso", ayer),
				entity(TarmDecomisoArma.class, "pk", "DA-4502", "carma", "A4501", "cdecomiso", 4501L, "estado", "DEST", "enbodega", "Y", "fdecomiso", ayer));
		JSONArray armas = query("solicitud.VerificarArmaQuery", "'centroControl':'CC-4501','numeroserie':'SERIE-4501'")
				.getJSONArray("RPRTEDESTRUCCIONDEARMAS");
		// Only the seizure in state DEC is expected; DA-4502, already DEST, is left out.
		assertEquals(1, armas.size());
		assertEquals("DA-4501", armas.getJSONObject(0).getString("pk"));
		// A cutoff one day before the seizure date is expected to exclude it, leaving no rows.
		String antes = new Date(ayer.getTime() - 86400000L).toString();
		assertEquals(0, query("solicitud.VerificarArmaQuery", "'centroControl':'CC-4501','numeroserie':'SERIE-4501','fechacorte':'" + antes + "'")
				.getJSONArray("RPRTEDESTRUCCIONDEARMAS").size());
	}

	@Test
	public void verificarInfoCertificadoRunsTheCertificateQuery() throws Exception {
		Client.store(entity(TarmSolicitudDocumento.class, "pk", new TarmSolicitudDocumentoKey(4601L, "S4601"), "chkcertificado", "Y"));
		JSONArray datos = query("solicitud.VerificarInfoCertificado", bean("VERIFICARINFORMACIONCERTIFICADO", "parmas.soli.TarmSolicitudDocumento",
				"pk.csolicitud", "S4601", "")).getJSONArray("VERIFICARINFORMACIONCERTIFICADO");
		// The stored chkcertificado value must come back unchanged.
		assertEquals("Y", datos.getJSONObject(0).getString("chkcertificado"));
	}
}
