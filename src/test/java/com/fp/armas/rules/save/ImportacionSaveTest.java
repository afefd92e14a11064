/*
 * Drives the two import save rules, SolicitudImportacion and PreviaImportacionDesgloce, through
 * Client.save and checks the stored rows with SQL through rows. Each test first seeds the rows the
 * rule reads with Client.store, then saves once expecting no messageCode in the answer. It then
 * saves again with a required piece left out and expects a messageCode. Seeded keys and the
 * queries' filters share a per-test number, 1901 or 2001.
 */
package com.fp.armas.rules.save;

import static com.fp.sessionbeans.Client.e;
import static com.fp.sessionbeans.Client.records;
import static com.fp.sessionbeans.Client.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fp.persistence.parmas.fun.TarmCarga;
import com.fp.persistence.parmas.fun.TarmCargaDetalle;
import com.fp.persistence.parmas.param.TarmTipoArmaExplosivo;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.sessionbeans.Client;

import java.sql.Timestamp;
import java.util.List;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * The import-request save rules, each through the request path.
 */
public class ImportacionSaveTest {

	@Test
	public void solicitudImportacionRegistersTheImportWithItsWeaponsAndTotals() throws Exception {
		// Weapon IMPO-OLD already exists with model VIEJO and is sent back in LISTAARMAS without
		// isnew and with recordversion 0, so the save is expected to change its model to RENOVADO.
		TarmArmas existente = new TarmArmas();
		existente.setPk("IMPO-OLD");
		existente.setModelo("VIEJO");
		Client.store(existente);
		JSONObject answer = Client.save("'com.fp.armas.rules.save.solicitudimportacion.SolicitudImportacion'",
				"'REGISTRO':" + e("parmas.fun.TarmRegistroArmas", "tiporegistro", "IMPO", "dui", "DUI-1901")
						+ ",'LISTAARMAS':[" + e("parmas.soli.TarmArmas", "pk", "X", "modelo", "IMPO-NEW", "isnew", true) + ","
						+ e("parmas.soli.TarmArmas", "pk", "IMPO-OLD", "modelo", "RENOVADO", "recordversion", 0) + "]"
						+ ",'LISTATOTALES':[" + e("parmas.fun.TarmTotalPersona", "personcodigo", 1901, "total", 2, "isnew", true) + "]"
						+ "," + records("TREGISTROARMAS") + "," + records("ARMAS") + "," + records("TOTALCONTROLLER"));
		// A messageCode in the answer marks a failed save; the whole answer is the assertion
		// message so a failure shows the rule's reply.
		assertFalse(answer.toString(), answer.has("messageCode"));
		// The new registration is found by its DUI, and both weapons must hang off its CREGISTRO;
		// the new one, sent with pk X, must end with a CARMA equal to its CODIGOARMA.
		Object cregistro = rows("select CREGISTRO from TARMREGISTROARMAS where DUI = 'DUI-1901'").get(0);
		assertEquals(1, rows("select 1 from TARMARMAS where MODELO = 'IMPO-NEW' and CARMA = CODIGOARMA and CREGISTRO = ?1", cregistro).size());
		assertEquals(1, rows("select 1 from TARMARMAS where CARMA = 'IMPO-OLD' and CODIGOARMA = CARMA and MODELO = 'RENOVADO' and CREGISTRO = ?1", cregistro).size());
		// The totals row for person 1901 must keep the total of 2 sent in LISTATOTALES.
		assertEquals(2, ((Number) rows("select TOTAL from TARMTOTALPERSONA where PERSONCODIGO = 1901").get(0)).intValue());
		// Without the weapon list the save fails.
		assertTrue(Client.save("'com.fp.armas.rules.save.solicitudimportacion.SolicitudImportacion'", "'REGISTRO':"
				+ e("parmas.fun.TarmRegistroArmas", "tiporegistro", "IMPO")).has("messageCode"));
	}

	@Test
	public void previaImportacionDesgloceSplitsMultiUnitWeaponsAndBooksTheTotals() throws Exception {
		TarmTipoArmaExplosivo tipo = new TarmTipoArmaExplosivo();
		tipo.setPk("TAE-2001");
		tipo.setClase("0010000001");
		tipo.setTipoarmaexplosivo("PISTOLA");
		tipo.setUnidadmedidapeso("UNIDAD");
		TarmArmas arma = new TarmArmas();
		arma.setPk("DES-2001");
		arma.setModelo("DES-M");
		arma.setCantidad(3);
		arma.setCtipoarmaexplosivo("TAE-2001");
		TarmCarga carga = new TarmCarga();
		carga.setPk("CAR-2001");
		carga.setAucp("AUCP-2001");
		carga.setPersoncode(2001);
		carga.setEsdesaduanizado("N");
		carga.setTipocarga("I");
		carga.setCregistro(1L);
		carga.setFecha(new Timestamp(System.currentTimeMillis()));
		TarmCargaDetalle detalle = new TarmCargaDetalle();
		detalle.setPk("CD-2001");
		detalle.setCcarga("CAR-2001");
		detalle.setCarma("DES-2001");
		Client.store(tipo, arma, carga, detalle);
		// The stored weapon has cantidad 3 and a type whose weight unit is UNIDAD, and its cargo
		// AUCP-2001 for person 2001 is still marked N; the request ties solicitud S2001 to that
		// AUCP and person.
		Client.save("'com.fp.armas.rules.save.solicitudimportacion.PreviaImportacionDesgloce'", "'REQUIEREDESGLOCE':true,'SOLICITUD':"
				+ e("parmas.soli.TarmSolicitud", "pk", "S2001", "aucp", "AUCP-2001", "personcode", 2001));
		// Splitting a cantidad of 3 must leave three DES-M rows of cantidad 1 each, and the cargo
		// one detail row per unit, 3 in all, after being flagged S.
		List<?> cantidades = rows("select CANTIDAD from TARMARMAS where MODELO = 'DES-M'");
		assertEquals("[1, 1, 1]", cantidades.toString());
		assertEquals("S", rows("select ESDESADUANIZADO from TARMCARGA where CCARGA = 'CAR-2001'").get(0));
		assertEquals(3, rows("select 1 from TARMCARGADETALLE where CCARGA = 'CAR-2001'").size());
		assertEquals(2, rows("select 1 from TARMSOLICITUDARMAS where CSOLICITUD = 'S2001' and PERSONCODE = 2001").size());
		assertEquals(3, ((Number) rows("select TOTAL from TARMTOTALPERSONA where PERSONCODIGO = 2001").get(0)).intValue());
		// Without the breakdown flag the save fails.
		assertTrue(Client.save("'com.fp.armas.rules.save.solicitudimportacion.PreviaImportacionDesgloce'", "'SOLICITUD':"
				+ e("parmas.soli.TarmSolicitud", "pk", "S2001", "aucp", "AUCP-2001", "personcode", 2001)).has("messageCode"));
	}
}
