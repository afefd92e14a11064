/*
 * Exercises the save rules under solicitud one at a time, posting a request to Client.save that
 * names the rule class and checking the outcome with SQL through rows. Rows a rule reads are
 * stored first with Client.store. Where a rule numbers what it creates, the test reads the
 * generated key back and matches the number against a prefix, zero padding and that key. Three
 * tests save a second time with an empty list to check that the rule accepts having nothing to
 * process. The ok helper turns any answer carrying a messageCode into a test failure.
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

import com.fp.persistence.parmas.soli.TarmDecomiso;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitudDocumento;
import com.fp.persistence.parmas.soli.TarmSolicitudDocumentoKey;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;
import com.fp.sessionbeans.Client;

import java.util.List;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * The solicitud/ save rules, each through the request path.
 */
public class SolicitudSaveTest {

	/**
	 * Fails with the whole answer as message when it has a messageCode; otherwise hands the answer
	 * back so the caller can read generated values from it.
	 */
	private static JSONObject ok(JSONObject pAnswer) {
		assertFalse(pAnswer.toString(), pAnswer.has("messageCode"));
		return pAnswer;
	}

	@Test
	public void actualizaReimpresionRaisesTheReprintCounterOfMarkedDocuments() throws Exception {
		// Document 501 starts at a reprint count of 2; of the two documents sent only 501 has
		// chkimpresion Y, and 502 is not stored here, so the count must rise by exactly one to 3.
		TarmDocumentoHabilitante documento = new TarmDocumentoHabilitante();
		documento.setPk(501L);
		documento.setCuentareimpresion(2);
		Client.store(documento);
		ok(Client.save("'com.fp.armas.rules.save.solicitud.ActualizaReimpresion'", records("VERIFICARDOCUMENTOS",
				e("parmas.soli.TarmSolicitudDocumento", "pk", key("parmas.soli.TarmSolicitudDocumentoKey", "csolicitud", "S501", "cdocumento", 501),
						"chkimpresion", "Y"), e("parmas.soli.TarmSolicitudDocumento", "pk", key("parmas.soli.TarmSolicitudDocumentoKey",
						"csolicitud", "S501", "cdocumento", 502)))));
		assertEquals(3, ((Number) rows("select CUENTAREIMPRESION from TARMDOCUMENTOHABILITANTE where CDOCUMENTO = 501").get(0)).intValue());
	}

	@Test
	public void custodiaTemporalPlacesWeaponsInTemporaryCustody() throws Exception {
		// Two new weapons with quantities 2 and 3, state CUSTEM and prior states INC and ENTV;
		// each carries its observacion in modifiedData, which must land on its TARMDECOMISOARMA
		// link together with the quantity and prior state.
		JSONObject answer = ok(Client.save("'com.fp.armas.rules.save.solicitud.CustodiaTemporal'",
				records("ARMAS", e("parmas.soli.TarmArmas", "pk", "CT", "modelo", "CUS-M", "estado", "CUSTEM", "cantidad", 2, "isnew", true,
						"estadoanterior", "INC", "modifiedData", "{'observacion':'en transito'}"), e("parmas.soli.TarmArmas", "pk", "CT", "modelo",
						"CUS-N", "estado", "CUSTEM", "cantidad", 3, "isnew", true, "estadoanterior", "ENTV", "modifiedData", "{'observacion':'en bodega'}"))
						+ "," + records("CUSTODIATEM", e("parmas.soli.TarmCustodiaTemporal", "tiporegistro", "CT", "isnew", true))));
		// The answer's number is CT-, zero padding and the custody key, 9 characters in all: a key
		// of 42 would read CT-000042.
		String numero = answer.getString("numerotransaccion");
		String ccustemp = (String) rows("select CCUSTEMP from TARMCUSTODIATEMPORAL where NOTRANSACCION = ?1", numero).get(0);
		assertTrue(numero.matches("CT-0*" + ccustemp) && numero.length() == 9);
		// Ordering by model turns the two joined rows into a fixed list string that can be
		// compared in one assertion.
		assertEquals("[CUS-M en transito 2 INC, CUS-N en bodega 3 ENTV]", rows("select a.MODELO || ' ' || d.OBSERVACION || ' ' || d.CANTIDAD"
				+ " || ' ' || d.ESTADOANTERIOR"
				+ " from TARMDECOMISOARMA d, TARMARMAS a where d.CARMA = a.CARMA and d.CCUSTEMP = ?1 order by a.MODELO", ccustemp).toString());

		// Links sent by the client: each one takes the weapon in its position.
		ok(Client.save("'com.fp.armas.rules.save.solicitud.CustodiaTemporal'", records("ARMAS", e("parmas.soli.TarmArmas", "pk", "CT", "modelo",
				"CUS-P", "isnew", true), e("parmas.soli.TarmArmas", "pk", "CT", "modelo", "CUS-Q", "isnew", true)) + "," + records("TARMDECOMISOARMA",
				e("parmas.soli.TarmDecomisoArma", "observacion", "L-P", "isnew", true), e("parmas.soli.TarmDecomisoArma", "observacion", "L-Q",
						"isnew", true))));
		// Only observations starting with L- are selected, so the links from the first save do not
		// enter this comparison.
		assertEquals("[CUS-P L-P, CUS-Q L-Q]", rows("select a.MODELO || ' ' || d.OBSERVACION from TARMDECOMISOARMA d, TARMARMAS a"
				+ " where d.CARMA = a.CARMA and d.OBSERVACION like 'L-%' order by a.MODELO").toString());
	}

	@Test
	public void decomisoArmaRecepcionRecordsTheReceiptAtTheControlCentre() throws Exception {
		// Parameter CODIGO.RECEPCION holds RECEPCION, the operation expected on the warehouse
		// movement; seizure 601 and its link DA-601 for weapon A601 are what the receipt acts on.
		TgeneParameters recepcion = new TgeneParameters(new TgeneParametersKey("CODIGO.RECEPCION", 1));
		recepcion.setTextvalue("RECEPCION");
		TarmDecomiso decomiso = new TarmDecomiso();
		decomiso.setPk(601L);
		TarmDecomisoArma decomisoArma = new TarmDecomisoArma();
		decomisoArma.setPk("DA-601");
		decomisoArma.setCarma("A601");
		decomisoArma.setCdecomiso(601L);
		Client.store(recepcion, decomiso, decomisoArma);
		// The link is marked seleccion true and carries its current centre CC-ORIG in
		// modifiedData, while the transaction names CC-DEST; the prefijo REC heads the number
		// returned as numerotransaccionrecep.
		JSONObject answer = ok(Client.save("'com.fp.armas.rules.save.solicitud.DecomisoArmaRecepcion'", "'prefijo':'REC',"
				+ object("DECOMISOARMATRANSACCION", e("parmas.soli.TarmDecomisoArmaTransaccion", "ccentrocontrol", "CC-DEST", "fcorte", "2026-01-01",
						"isnew", true))
				+ "," + records("DECOMARMTRANRECECCION", e("parmas.soli.TarmDecomisoArma", "pk", "DA-601", "carma", "A601", "cdecomiso", 601,
						"modifiedData", "{'seleccion':true,'ccentrocontrol':'CC-ORIG'}"))));
		// The number must be REC-, zero padding and the new transaction key.
		String numero = answer.getString("numerotransaccionrecep");
		Object ctransaccion = rows("select CDECOMISOARMATRANSACCION from TARMDECOMISOARMATRANSACCION where NUMEROTRANSACCION = ?1", numero).get(0);
		assertTrue(numero.matches("REC-0*" + ctransaccion));
		// One movement for A601 must go from CC-ORIG to CC-DEST, and the warehouse row, the
		// seizure's destination and the link's reception key must all follow the receipt.
		Object[] movimiento = (Object[]) rows("select CCENTROCONTROLORIGEN, CCENTROCONTROLDESTINO, OPERACION from TARMTRANSACCIONARMABODEGA"
				+ " where CARMA = 'A601'").get(0);
		assertEquals("CC-ORIG|CC-DEST|RECEPCION", movimiento[0] + "|" + movimiento[1] + "|" + movimiento[2]);
		assertEquals("CC-DEST", rows("select CCENTROCONTROL from TARMBODEGA where CARMA = 'A601'").get(0));
		assertEquals("CC-DEST", rows("select CCENTROCONTROLDESTINO from TARMDECOMISO where CDECOMISO = 601").get(0));
		assertEquals(ctransaccion.toString(), rows("select CDECARMTRANRECEPCION from TARMDECOMISOARMA where CDECOMISOARMA = 'DA-601'").get(0).toString());
	}

	@Test
	public void decomisoArmaTransaccionDispatchesTheSelectedWeapons() throws Exception {
		// Only DA-701 is marked seleccion true; DA-702 goes with false and must not join the
		// transaction.
		String arma = "{'seleccion':%s}";
		ok(Client.save("'com.fp.armas.rules.save.solicitud.DecomisoArmaTransaccion'",
				object("DECOMISOARMATRANSACCION", e("parmas.soli.TarmDecomisoArmaTransaccion", "ccentrocontrol", "CC-ENV", "fcorte", "2026-01-01",
						"isnew", true))
				+ "," + records("RPRTEDESTRUCCIONDEARMAS",
						e("parmas.soli.TarmDecomisoArma", "pk", "DA-701", "carma", "A701", "isnew", true, "modifiedData", String.format(arma, true)),
						e("parmas.soli.TarmDecomisoArma", "pk", "DA-702", "carma", "A702", "isnew", true, "modifiedData", String.format(arma, false)))
				+ "," + records("TRANSACCIONARMABODEGA", e("parmas.soli.TarmTransaccionArmaBodega", "carma", "A701", "isnew", true))
				+ "," + records("BODEGA")));
		// The dispatch transaction is found by its centre CC-ENV, and its number uses the ENV
		// prefix with the same padded-key form.
		Object[] transaccion = (Object[]) rows("select CDECOMISOARMATRANSACCION, NUMEROTRANSACCION from TARMDECOMISOARMATRANSACCION"
				+ " where CCONTROL = 'CC-ENV'").get(0);
		assertTrue(transaccion[1].toString().matches("ENV-0*" + transaccion[0]));
		// Only the selected link DA-701 carries the transaction key, and the movement for the
		// transaction is recorded as ENVIO.
		List<?> enviadas = rows("select CDECOMISOARMA from TARMDECOMISOARMA where CDECOMISOARMATRANSACCION = ?1", transaccion[0]);
		assertEquals("[DA-701]", enviadas.toString());
		assertEquals("ENVIO", rows("select OPERACION from TARMTRANSACCIONARMABODEGA where CDECOMISOARMATRANSACCION = ?1", transaccion[0]).get(0));
	}

	@Test
	public void decomisoMaterialRecordsTheSeizureWithItsCarrierPersonAndWeapons() throws Exception {
		// One seizure is sent with a carrier person, two phones and one weapon whose modifiedData
		// holds the seizure details, including personcode 55 that the weapon's registration row
		// must carry.
		JSONObject answer = ok(Client.save("'com.fp.armas.rules.save.solicitud.DecomisoMaterial'", "'isnew':'N',"
				+ records("DECOMISO", e("parmas.soli.TarmDecomiso", "tipoproceso", "MAT", "isnew", true))
				+ "," + records("TCUSTPERSONDETAIL", e("pcustomer.gene.TcustPersonDetail", "name", "PORTADOR", "identification", "1799999999",
						"isnew", true))
				+ "," + records("TCUSTPERSONPHONE", e("pcustomer.gene.TcustPersonPhone", "phonenumber", "0999999999", "isnew", true),
						e("pcustomer.gene.TcustPersonPhone", "phonenumber", "022222222", "isnew", true))
				+ "," + records("ARMAS", e("parmas.soli.TarmArmas", "pk", "MAT", "modelo", "MAT-M", "estado", "DEC", "isnew", true, "modifiedData",
						"{'unidadmedidadesc':'UNIDAD','motivocatalogo':'2','motivocatalogocode':'MOTIVO','observaciondecomiso':'hallazgo',"
								+ "'cantidad':1,'personcode':'55','tiporegistro':'DEC','tiporegistrocode':'TIPOREGISTRO','paisorigen':'EC'}"))
				+ "," + records("TREGISTROARMAS") + "," + records("TARMDECOMISOARMA")));
		// cdecomiso comes back in the answer and must be the key inside the MAT- number.
		long cdecomiso = answer.getLong("cdecomiso");
		assertTrue(answer.getString("numerotransaccion").matches("MAT-0*" + cdecomiso));
		Number portador = (Number) rows("select PERSONCODE from TARMDECOMISO where CDECOMISO = ?1", cdecomiso).get(0);
		assertEquals("PORTADOR", rows("select NAME from TCUSTPERSONDETAIL where PERSONCODE = ?1", portador).get(0));
		// The phones get sequences 1 and 2 in the order they were sent.
		assertEquals("[1 0999999999, 2 022222222]", rows("select PHONESEQUENCE || ' ' || PHONENUMBER from TCUSTPERSONPHONE where PERSONCODE = ?1"
				+ " order by PHONESEQUENCE", portador).toString());
		// The weapon's quantity unit comes from unidadmedidadesc, its registration holds person 55
		// and its seizure link has ENBODEGA Y.
		Object[] arma = (Object[]) rows("select a.UNIDADMEDIDACANTIDAD, r.PERSONCODE, d.ENBODEGA from TARMARMAS a, TARMREGISTROARMAS r,"
				+ " TARMDECOMISOARMA d where a.CREGISTRO = r.CREGISTRO and d.CARMA = a.CARMA and a.MODELO = 'MAT-M' and d.CDECOMISO = ?1", cdecomiso).get(0);
		assertEquals("UNIDAD|55|Y", arma[0] + "|" + ((Number) arma[1]).intValue() + "|" + arma[2]);
		// No seizure record modified: nothing to key.
		ok(Client.save("'com.fp.armas.rules.save.solicitud.DecomisoMaterial'", "'isnew':'N'," + records("DECOMISO")));
	}

	@Test
	public void documentoHabilitanteTransaccionNumbersTheDocumentAndQueuesItsCard() throws Exception {
		// The print-queue row travels under the BODEGA key; both detail rows, for A801 and A802,
		// must receive the new document key.
		ok(Client.save("'com.fp.armas.rules.save.solicitud.DocumentoHabilitanteTransaccion'",
				object("DOCUMENTOHABILITANTE", e("parmas.soli.TarmDocumentoHabilitante", "csolicitud", "S801", "isnew", true))
				+ "," + object("BODEGA", e("parmas.inte.TarmColadeImpresion", "estadoimpresion", "PIMPR", "isnew", true))
				+ "," + records("DOCUMENTOHABILITANTEDETAIL", e("parmas.soli.TarmDocumentoHabilitanteDetall", "carma", "A801", "isnew", true),
						e("parmas.soli.TarmDocumentoHabilitanteDetall", "carma", "A802", "isnew", true))));
		Object[] documento = (Object[]) rows("select CDOCUMENTO, NUMERODOCUMENTO from TARMDOCUMENTOHABILITANTE where CSOLICITUD = 'S801'").get(0);
		// The number is DOC-, zero padding and the key, 13 characters: key 1701 gives
		// DOC-000001701.
		assertTrue(documento[1].toString().matches("DOC-0*" + documento[0]) && documento[1].toString().length() == 13);
		assertEquals("PIMPR", rows("select ESTADOIMPRESION from TARMCOLADEIMPRESION where CDOCUMENTO = ?1", documento[0]).get(0));
		assertEquals(2, rows("select 1 from TARMDOCUMENTOHABILITANTEDETALL where CDOCUMENTO = ?1", documento[0]).size());
	}

	@Test
	public void ordenTrabajoSaveStoresTheOrderAndItsCustodians() throws Exception {
		// Order 901 comes with two custodians; order 902, sent later with an empty custodian list,
		// must still store its route.
		ok(Client.save("'com.fp.armas.rules.save.solicitud.OrdenTrabajoSave'",
				object("ORDENTRABAJOCONTROLLER", e("parmas.soli.TarmOrdenTrabajo", "pk", 901, "ruta", "QUITO-GYE"))
				+ "," + records("CUSTODIOSCONTROLLER", e("parmas.soli.TarmOrdenTrabajoCustodios", "nombrecustodio", "ANA"),
						e("parmas.soli.TarmOrdenTrabajoCustodios", "nombrecustodio", "LUIS"))));
		assertEquals("QUITO-GYE", rows("select RUTA from TARMORDENTRABAJO where CORDENTRABAJO = 901").get(0));
		assertEquals("[ANA, LUIS]", rows("select NOMBRECUSTODIO from TARMORDENTRABAJOCUSTODIOS where CORDENTRABAJO = 901 order by 1").toString());
		// An order with no custodian modified.
		ok(Client.save("'com.fp.armas.rules.save.solicitud.OrdenTrabajoSave'",
				object("ORDENTRABAJOCONTROLLER", e("parmas.soli.TarmOrdenTrabajo", "pk", 902, "ruta", "QUITO-UIO")) + "," + records("CUSTODIOSCONTROLLER")));
		assertEquals("QUITO-UIO", rows("select RUTA from TARMORDENTRABAJO where CORDENTRABAJO = 902").get(0));
	}

	@Test
	public void registroInspeccionRegistersTheInspectionWithItsFiles() throws Exception {
		// The inspection is sent without a key; the TRA- number built from the generated key must
		// be both stored and returned as numerotrabajo.
		JSONObject answer = ok(Client.save("'com.fp.armas.rules.save.solicitud.RegistroInspeccion'",
				records("INSPECCION", e("parmas.soli.TarmInspeccion", "csolicitud", "S1001"))
				+ "," + records("INSPECCIONARCHIVO", e("parmas.soli.TarmInspeccionArchivo", "descripcion", "ACTA"))));
		Object[] inspeccion = (Object[]) rows("select CINSPECCION, NUMORDENTRABAJO from TARMINSPECCION where CSOLICITUD = 'S1001'").get(0);
		assertEquals(inspeccion[1], answer.getString("numerotrabajo"));
		assertTrue(inspeccion[1].toString().matches("TRA-0*" + inspeccion[0]));
		assertEquals("ACTA", rows("select DESCRIPCION from TARMINSPECCIONARCHIVO where CINSPECCION = ?1", inspeccion[0]).get(0));
		ok(Client.save("'com.fp.armas.rules.save.solicitud.RegistroInspeccion'", records("INSPECCION")));
	}

	@Test
	public void solicitudNumbersTheRequestAndRequisitosKeysItsChildRows() throws Exception {
		// Both rule classes are named in one save, Solicitud then Requisitos; the requisite key
		// carries only crequisito and ctramite, yet the row must end up under the csolicitud the
		// answer returns.
		JSONObject answer = ok(Client.save("'com.fp.armas.rules.save.solicitud.Solicitud','com.fp.armas.rules.save.solicitud.Requisitos'",
				object("SOLICITUD", e("parmas.soli.TarmSolicitud", "personcode", 1101, "isnew", true))
				+ "," + records("REQUISITOPORTIPOTRAMITE", e("parmas.soli.TarmSolicitudRequisitos", "pk",
						key("parmas.soli.TarmSolicitudRequisitosKey", "crequisito", "R1", "ctramite", 5), "cargado", "Y", "isnew", true))));
		String csolicitud = answer.getString("csolicitud");
		// A new request must be stored with state REG, state code ESTADOSOLICITUD and a
		// registration date.
		Object[] solicitud = (Object[]) rows("select ESTADO, ESTADOCODIGO, FREGISTRO from TARMSOLICITUD where CSOLICITUD = ?1", csolicitud).get(0);
		assertEquals("REG", solicitud[0]);
		assertEquals("ESTADOSOLICITUD", solicitud[1]);
		assertEquals("Y", rows("select CARGADO from TARMSOLICITUDREQUISITOS where CSOLICITUD = ?1 and CREQUISITO = 'R1'", csolicitud).get(0));
	}
}
