/*
 * Checks the web-service save rules by posting flat key/value bodies to Client.save and reading
 * RESPONSESTATUS or the stored rows. The status helper prefixes the rule name with the webservices
 * package and returns only RESPONSESTATUS, so an answer without it fails through the JSON
 * library's exception. Tests that reuse a rule send a valid body first, then a repeated or invalid
 * one, and check the non-zero status that follows.
 */
package com.fp.armas.rules.save;

import static com.fp.sessionbeans.Client.rows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.fp.common.helper.Constant;
import com.fp.persistence.parmas.inte.TarmColadeImpresion;
import com.fp.persistence.parmas.inte.TarmLecturaDetalle;
import com.fp.persistence.parmas.inte.TarmLecturaDetalleKey;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.pcustomer.people.TcustPeople;
import com.fp.persistence.pcustomer.people.TcustPeopleKey;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;
import com.fp.persistence.pgeneral.image.TgeneFilesDetail;
import com.fp.persistence.pgeneral.image.TgeneFilesDetailKey;
import com.fp.sessionbeans.Client;

import java.sql.Date;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * The web-service save rules (RFID portals, card printer, document store), each through the
 * request path.
 */
public class WebservicesSaveTest {

	private static String status(String pRule, String pBody) throws Exception {
		return Client.save("'com.fp.armas.rules.save.webservices." + pRule + "'", pBody).getString("RESPONSESTATUS");
	}

	@Test
	public void vinculaTagArmaLinksOneTagPerWeapon() throws Exception {
		// Status is 0 for the first link, 2 when the same weapon and tag are sent again, and 1
		// when the weapon is offered a second tag.
		String vincula = "'CODIGOARMA':'A1401','CODIGOTAG':'%s'";
		assertEquals("0", status("VinculaTagArma", String.format(vincula, "TAG-1401")));
		assertEquals(1, rows("select 1 from TARMTAGARMA where CARMA = 'A1401' and CTAG = 'TAG-1401'").size());
		assertEquals("2", status("VinculaTagArma", String.format(vincula, "TAG-1401")));
		assertEquals("1", status("VinculaTagArma", String.format(vincula, "TAG-1402")));
	}

	@Test
	public void desvinculaTagArmaUnlinksTheTagAndItsReadings() throws Exception {
		// A reading detail for TAG-1501 is stored so the unlink can be seen removing it too;
		// unlinking the same pair again answers 1.
		status("VinculaTagArma", "'CODIGOARMA':'A1501','CODIGOTAG':'TAG-1501'");
		Client.store(new TarmLecturaDetalle(new TarmLecturaDetalleKey(1501L, "TAG-1501")));
		assertEquals("0", status("DesvinculaTagArma", "'CODIGOARMA':'A1501','CODIGOTAG':'TAG-1501'"));
		assertEquals(0, rows("select 1 from TARMTAGARMA where CARMA = 'A1501'").size());
		assertEquals(0, rows("select 1 from TARMLECTURADETALLE where CODIGOTAG = 'TAG-1501'").size());
		assertEquals("1", status("DesvinculaTagArma", "'CODIGOARMA':'A1501','CODIGOTAG':'TAG-1501'"));
	}

	@Test
	public void ingresaLecturaStoresAReadingWithOneDetailPerTag() throws Exception {
		// TAGSLECTURA is a comma list giving one detail per tag; the first part of
		// LOCACIONLECTURA, 17, becomes the province code, and the reading type code is
		// TIPOLECTURA.
		Client.save("'com.fp.armas.rules.save.webservices.IngresaLectura'", "'TAGSLECTURA':'TAG-1601,TAG-1602','FECHALECTURA':'2026-05-01 10:00:00',"
				+ "'LOCACIONLECTURA':'17,QUITO','IDPORTAL':'P-1601','TIPOOPERACION':'ING'");
		Object[] lectura = (Object[]) rows("select CLECTURA, PROVINCECODE, TIPOLECTURACODE, FECHA from TARMLECTURA where IDPORTAL = 'P-1601'").get(0);
		// The date reads back with a trailing .0 fraction, the way java.sql.Timestamp prints it.
		assertEquals("17|TIPOLECTURA|2026-05-01 10:00:00.0", lectura[1] + "|" + lectura[2] + "|" + lectura[3]);
		assertEquals("[TAG-1601, TAG-1602]", rows("select CODIGOTAG from TARMLECTURADETALLE where CLECTURA = ?1 order by 1", lectura[0]).toString());
	}

	@Test
	public void documentoDatosMarksThePrintedCardAndStoresTheHoldersPhoto() throws Exception {
		// Document 1701 with number DOC-000001701, its queue row in PIMPR, request S1701 for
		// person 1702 from ArmasSaveTest.person and a people row at the default expiry are what
		// the rule looks up.
		TarmDocumentoHabilitante documento = new TarmDocumentoHabilitante();
		documento.setPk(1701L);
		documento.setNumerodocumento("DOC-000001701");
		documento.setCsolicitud("S1701");
		TarmColadeImpresion cola = new TarmColadeImpresion();
		cola.setPk("CI1701");
		cola.setCdocumento(1701L);
		cola.setEstadoimpresion("PIMPR");
		TarmSolicitud solicitud = new TarmSolicitud("S1701");
		solicitud.setPersoncode(1702);
		Client.store(documento, cola, solicitud, ArmasSaveTest.person(1702, "1710001702"),
				new TcustPeople(new TcustPeopleKey(1702, Constant.getDefaultExpiryTimestamp())));
		String datos = "'CODIGOSOLICITUD':'DOC-000001701','CODIGOTARJETA':'CARD-1','FECHAIMPRESION':'2026-06-01 09:30:00'";
		// CODIGOSOLICITUD is matched against the document number; the queue row must move to IMPR
		// with card code CARD-1.
		assertEquals("0", status("DocumentoDatos", datos + ",'FOTO':'AQID'"));
		assertEquals("IMPR|CARD-1", rows("select ESTADOIMPRESION || '|' || CODIGOTARJETA from TARMCOLADEIMPRESION where CIMPRESION = 'CI1701'").get(0));
		// The photo is reached through PHOTOCODE on the people row and must hold the bytes 1, 2
		// and 3.
		Number photocode = (Number) rows("select PHOTOCODE from TCUSTPEOPLE where PERSONCODE = 1702").get(0);
		assertArrayEquals(new byte[] {1, 2, 3}, Client.find(TgeneFilesDetail.class,
				new TgeneFilesDetailKey(photocode.intValue(), Constant.getDefaultExpiryTimestamp())).getImage());

		// The same data without FOTO answers 2.
		assertEquals("2", status("DocumentoDatos", datos));
	}

	@Test
	public void documentoHabilitanteDatosSetsTheDocumentStorePathAndRefusesReservedCharacters() throws Exception {
		// # is listed in catalogue CARACTERESPECIAL, so document DOC#1802 holds a reserved
		// character while DOC-000001801 holds none.
		Client.store(new TgeneCatalogDetail(new TgeneCatalogDetailKey("#", "CARACTERESPECIAL")));
		for (String numero : new String[] {"1801", "1802"}) {
			TarmSolicitud solicitud = new TarmSolicitud("S" + numero);
			solicitud.setNumerosolicitud("SOL-" + numero);
			TarmDocumentoHabilitante documento = new TarmDocumentoHabilitante();
			documento.setPk(Long.valueOf(numero));
			documento.setCsolicitud("S" + numero);
			documento.setNumerodocumento(numero.equals("1801") ? "DOC-000001801" : "DOC#1802");
			documento.setFechaemision(Date.valueOf("2026-03-15"));
			Client.store(solicitud, documento);
		}
		JSONObject answer = Client.save("'com.fp.armas.rules.save.webservices.DocumentoHabilitanteDatos'", "'NUMEROSOLICITUD':'SOL-1801'");
		assertEquals("0", answer.getString("RESPONSESTATUS"));
		// The path is built from the year and month of the emission date, the request number and
		// the document number: 2026-03-15, SOL-1801 and DOC-000001801 give
		// cm:Solicitud/cm:A-2026/cm:M-03/cm:SOL-1801/cm:DOC-000001801.pdf, which is also stored as
		// XPATH.
		assertEquals("cm:Solicitud/cm:A-2026/cm:M-03/cm:SOL-1801/cm:DOC-000001801.pdf", answer.getString("XPATHDOCUMENTOSOLICITUD"));
		assertEquals(answer.getString("XPATHDOCUMENTOSOLICITUD"), rows("select XPATH from TARMDOCUMENTOHABILITANTE where CDOCUMENTO = 1801").get(0));
		// Request SOL-1802, whose document number contains #, answers status 1.
		assertEquals("1", status("DocumentoHabilitanteDatos", "'NUMEROSOLICITUD':'SOL-1802'"));
	}
}
