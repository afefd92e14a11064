/*
 * Runs each armas flow step by calling assignOwner with a variables map, then reads the database
 * or the map for the step's result. step packs name/value pairs into a map stored under the key
 * request and runs the call through Client.inRequest. The same map comes back, so values a step
 * writes, such as BPMStatus, corganismo or tipodocumento, are read straight from it. Rows a step
 * depends on are stored first with Client.store, with keys numbered per test from 7001 upward.
 */
package com.fp.armas.task;

import static com.fp.sessionbeans.Client.catalogo;
import static com.fp.sessionbeans.Client.entity;
import static com.fp.sessionbeans.Client.parametro;
import static com.fp.sessionbeans.Client.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fp.armas.rules.exception.ControlArmasException;
import com.fp.persistence.parmas.ins.TarmPlanificacionInspeccion;
import com.fp.persistence.parmas.inte.TarmColadeImpresion;
import com.fp.persistence.parmas.param.TarmCentroControl;
import com.fp.persistence.parmas.param.TarmTramite;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmBodega;
import com.fp.persistence.parmas.soli.TarmDecomiso;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDecomisoArmaTransaccion;
import com.fp.persistence.parmas.soli.TarmDetRepDestruirArmas;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.parmas.soli.TarmSolicitudArmas;
import com.fp.persistence.parmas.soli.TarmSolicitudArmasKey;
import com.fp.persistence.parmas.soli.TarmSolicitudTramite;
import com.fp.persistence.parmas.soli.TarmSolicitudTramiteKey;
import com.fp.sessionbeans.Client;
import com.fp.simple.action.TaskAction;

import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The armas flow steps, each called with the map a flow passes, inside a request's transaction.
 */
public class TaskActionTest {

	/** Runs a step as the flow engine does; the request values are name, value pairs. */
	static HashMap<String, Object> step(TaskAction pStep, HashMap<String, Object> pVariables, Object... pRequest) throws Exception {
		Map<String, Object> request = new HashMap<>();
		// Names sit at even positions and must be Strings; an odd count of values throws at
		// pRequest[i + 1].
		for (int i = 0; i < pRequest.length; i += 2) {
			request.put((String) pRequest[i], pRequest[i + 1]);
		}
		// An earlier request entry in pVariables is replaced, so a map reused for a second step
		// carries only the new pairs.
		pVariables.put("request", request);
		Client.inRequest(() -> pStep.assignOwner(pVariables));
		return pVariables;
	}

	/**
	 * Starts from an empty variables map, for steps that need only request values.
	 */
	static HashMap<String, Object> step(TaskAction pStep, Object... pRequest) throws Exception {
		return step(pStep, new HashMap<>(), pRequest);
	}

	/**
	 * Builds a transaction with the given key and centre and both fcorte and ftransaccion set to
	 * 2026-01-01, for steps keyed by numerotransaccion.
	 */
	private static TarmDecomisoArmaTransaccion transaccion(long pPk, String pCentro) throws Exception {
		return entity(TarmDecomisoArmaTransaccion.class, "pk", pPk, "ccentrocontrol", pCentro, "fcorte", Date.valueOf("2026-01-01"),
				"ftransaccion", Date.valueOf("2026-01-01"));
	}

	@Test
	public void actualizarInventBajaDestruccDestroysTheWeaponsOfTheReport() throws Exception {
		// Report 7001 lists link DA-7001, whose weapon A7001 sits in warehouse row 7001 at centre
		// CC-7001.
		Client.store(entity(TarmDetRepDestruirArmas.class, "pk", 7001, "creporte", 7001, "cdecomisoarma", "DA-7001"),
				entity(TarmDecomisoArma.class, "pk", "DA-7001", "carma", "A7001", "estado", "DEC"),
				entity(TarmArmas.class, "pk", "A7001", "codigoarma", "COD-7001", "modelo", "BAJA", "estado", "DEC"),
				entity(TarmBodega.class, "pk", 7001L, "carma", "A7001", "ccentrocontrol", "CC-7001"));
		step(new ActualizarInventBajaDestrucc(), "creporte", "7001");
		assertEquals("DEST", rows("select ESTADO from TARMDECOMISOARMA where CDECOMISOARMA = 'DA-7001'").get(0));
		// This row is matched by code and model with no CARMA filter, so either an edited A7001 or
		// another row with code COD-7001 satisfies it.
		assertEquals(1, rows("select 1 from TARMARMAS where CODIGOARMA = 'COD-7001' and ESTADO = 'DEST' and MODELO = 'BAJA'").size());
		// The warehouse row stays but loses its centre, and a DESTRUCCION movement must be
		// recorded with origin DPTOARMASPICH.
		assertNull(rows("select CCENTROCONTROL from TARMBODEGA where CBODEGA = 7001").get(0));
		assertEquals("DPTOARMASPICH", rows("select CCENTROCONTROLORIGEN from TARMTRANSACCIONARMABODEGA where CARMA = 'A7001'"
				+ " and OPERACION = 'DESTRUCCION'").get(0));
	}

	@Test
	public void actualizarInventarioGivesReceivedSeizuresTheirDestination() throws Exception {
		// Link DA-7101 was received under transaction 7101, whose centre CC-DESTINO must become
		// seizure 7101's destination.
		Client.store(transaccion(7101L, "CC-DESTINO"), entity(TarmDecomiso.class, "pk", 7101L),
				entity(TarmDecomisoArma.class, "pk", "DA-7101", "cdecomiso", 7101L, "cdecarmtranrecepcion", 7101L));
		step(new ActualizarInventario(), "numerotransaccion", "7101");
		assertEquals("CC-DESTINO", rows("select CCENTROCONTROLDESTINO from TARMDECOMISO where CDECOMISO = 7101").get(0));
	}

	@Test
	public void actualizarPlanificacionRecordsThePlansApproval() throws Exception {
		Client.store(entity(TarmPlanificacionInspeccion.class, "pk", 7201L, "descripcion", "PLAN"));
		HashMap<String, Object> variables = new HashMap<>();
		// The approval comes from the flow variable respuesta, not from the request pairs.
		variables.put("respuesta", "Y");
		step(new ActualizarPlanificacion(), variables, "cplanificacion", "7201");
		assertEquals("Y", rows("select APROBADA from TARMPLANIFICACIONINSPECCION where CPLANIFICACION = 7201").get(0));
	}

	@Test
	public void actualizarRutaArchivoSetsTheDispatchFileAndState() throws Exception {
		Client.store(transaccion(7301L, "CC-7301"));
		// The step stores the request's xpath on transaction 7301 and sets its flow state to ENV.
		step(new ActualizarRutaArchivo(), "numerotransaccion", "7301", "xpath", "/envios/ENV-7301.pdf");
		assertEquals("/envios/ENV-7301.pdf|ENV", rows("select XPATH || '|' || ESTADOFLUJO from TARMDECOMISOARMATRANSACCION"
				+ " where CDECOMISOARMATRANSACCION = 7301").get(0));
	}

	@Test
	public void aplicarSancionAppliesWhenAReclaimedWeaponArrivesAtAnArmsControlCentre() throws Exception {
		// Centre CC-7401's institution name CCA is catalogued under NOMBREINSTITUCION as an arms
		// control centre; transaction 7401 received a link in state RECL, giving BPMStatus A, and
		// 7402 one in state DEC, giving D.
		Client.store(catalogo("CCA", "NOMBREINSTITUCION", "CENTRO CONTROL DE ARMAS QUITO", null),
				entity(TarmCentroControl.class, "pk", "CC-7401", "institucion", "1", "nombreinstitucion", "CCA", "nombreinstitucioncodigo",
						"NOMBREINSTITUCION"), transaccion(7401L, "CC-7401"), transaccion(7402L, "CC-7401"),
				entity(TarmDecomisoArma.class, "pk", "DA-7401", "estado", "RECL", "cdecarmtranrecepcion", 7401L),
				entity(TarmDecomisoArma.class, "pk", "DA-7402", "estado", "DEC", "cdecarmtranrecepcion", 7402L));
		assertEquals("A", step(new AplicarSancion(), "numerotransaccion", "7401").get("BPMStatus"));
		assertEquals("D", step(new AplicarSancion(), "numerotransaccion", "7402").get("BPMStatus"));
	}

	@Test
	public void fechaCaducidadEstadoArmaQueuesCardsAndStampsExpiryOfTypeSixAuthorisations() throws Exception {
		// Procedure 7501 has authorisation type 6 and is tied to request S7501, whose document
		// expires 2028-07-01 and whose card queue row starts at REG; weapon A7501 belongs to the
		// request.
		Client.store(entity(TarmTramite.class, "pk", 7501L, "tipoautorizacion", "6"),
				entity(TarmSolicitudTramite.class, "pk", new TarmSolicitudTramiteKey("S7501", 7501L)),
				entity(TarmDocumentoHabilitante.class, "pk", 7501L, "csolicitud", "S7501", "fechaexpiracion", Date.valueOf("2028-07-01")),
				entity(TarmColadeImpresion.class, "pk", "CI7501", "cdocumento", 7501L, "estadoimpresion", "REG"),
				entity(TarmArmas.class, "pk", "A7501", "codigoarma", "COD-7501"),
				entity(TarmSolicitudArmas.class, "pk", new TarmSolicitudArmasKey("S7501", 1, "A7501")));
		step(new FechaCaducidadEstadoArma(), "csolicitud", "S7501", "numerotransaccion", 7501L);
		assertEquals("PIMPR", rows("select ESTADOIMPRESION from TARMCOLADEIMPRESION where CIMPRESION = 'CI7501'").get(0));
		// The expiry must appear on a row with code COD-7501 other than A7501, so a further weapon
		// row is expected; only the first 10 characters, the date part, are compared.
		assertEquals("2028-07-01", rows("select FECHACADUCIDAD from TARMARMAS where CODIGOARMA = 'COD-7501' and CARMA <> 'A7501'")
				.get(0).toString().substring(0, 10));
	}

	@Test
	public void generarValorACancelarAsksForPaymentOnlyWhenTheProcedureCosts() throws Exception {
		HashMap<String, Object> variables = new HashMap<>();
		// datosmail holding costoTramite 40 gives A; the same map reused with datosmail set to an
		// empty string gives D.
		variables.put("datosmail", new HashMap<>(Map.of("costoTramite", 40)));
		assertEquals("A", step(new GenerarValorACancelar(), variables, "csolicitud", "S7601").get("BPMStatus"));
		variables.put("datosmail", "");
		assertEquals("D", step(new GenerarValorACancelar(), variables, "csolicitud", "S7601").get("BPMStatus"));
	}

	@Test
	public void obtieneCentroControlTellsTheControllingBody() throws Exception {
		Client.store(catalogo("1", "FFAA", "COMANDO CONJUNTO", "C"), catalogo("2", "POLICIA", "POLICIA", "P"),
				entity(TarmCentroControl.class, "pk", "CC-7701", "institucion", "1", "instituciontipo", "FFAA"),
				entity(TarmCentroControl.class, "pk", "CC-7702", "institucion", "2", "instituciontipo", "POLICIA"));
		assertEquals("C", step(new ObtieneCentroControl(), "ccentrocontrol", "CC-7701").get("corganismo"));
		assertEquals("D", step(new ObtieneCentroControl(), "ccentrocontrol", "CC-7702").get("corganismo"));
	}

	@Test
	public void obtienerCategoriaTramiteTellsImportersApart() throws Exception {
		// Parameter CODIGO.CATEGORIA.IMPORTADOR names IMP; a request whose procedure has category
		// IMP gives importacion A, one with COM gives D.
		Client.store(parametro("CODIGO.CATEGORIA.IMPORTADOR", "IMP"), catalogo("IMP", "CATEGORIA", "IMPORTADOR", null),
				catalogo("COM", "CATEGORIA", "COMERCIANTE", null),
				entity(TarmTramite.class, "pk", 7801L, "categoria", "IMP", "categoriacodigo", "CATEGORIA"),
				entity(TarmTramite.class, "pk", 7802L, "categoria", "COM", "categoriacodigo", "CATEGORIA"),
				entity(TarmSolicitud.class, "pk", "S7801", "ctramite", 7801L), entity(TarmSolicitud.class, "pk", "S7802", "ctramite", 7802L));
		assertEquals("A", step(new ObtienerCategoriaTramite(), "csolicitud", "S7801").get("importacion"));
		assertEquals("D", step(new ObtienerCategoriaTramite(), "csolicitud", "S7802").get("importacion"));
	}

	@Test
	public void rechazarActaUndoesTheWarehouseRowsOfTheRejectedAct() throws Exception {
		// Warehouse row 7901 holds weapon A7901, linked through DA-7901 to transaction 7901;
		// rejecting the act must delete that row and clear the link's transaction key.
		Client.store(transaccion(7901L, "CC-7901"), entity(TarmDecomisoArma.class, "pk", "DA-7901", "carma", "A7901", "cdecomisoarmatransaccion", 7901L),
				entity(TarmBodega.class, "pk", 7901L, "carma", "A7901", "ccentrocontrol", "CC-7901"));
		step(new RechazarActa(), "numerotransaccion", "7901");
		assertTrue(rows("select 1 from TARMBODEGA where CBODEGA = 7901").isEmpty());
		assertNull(rows("select CDECOMISOARMATRANSACCION from TARMDECOMISOARMA where CDECOMISOARMA = 'DA-7901'").get(0));
	}

	@Test
	public void requiereInspeccionTellsWhetherTheProcedureNeedsAnInspection() throws Exception {
		// Procedure 8002 is stored with no requiereinspeccion value and must answer N, so an
		// absent flag reads as no.
		Client.store(entity(TarmTramite.class, "pk", 8001L, "requiereinspeccion", "Y"), entity(TarmTramite.class, "pk", 8002L));
		assertEquals("Y", step(new RequiereInspeccion(), "csolicitud", "S8001", "numerotransaccion", 8001).get("inspeccion"));
		assertEquals("N", step(new RequiereInspeccion(), "csolicitud", "S8002", "numerotransaccion", 8002).get("inspeccion"));
	}

	@Test
	public void tipoArchivoControlTellsReportFromCard() throws Exception {
		Client.store(catalogo("R", "TIPOARCHIVO", "Reporte", null), catalogo("C", "TIPOARCHIVO", "CARNET", null),
				entity(TarmTramite.class, "pk", 8101L, "tipoarchivo", "R", "tipoarchivocodigo", "TIPOARCHIVO"),
				entity(TarmTramite.class, "pk", 8102L, "tipoarchivo", "C", "tipoarchivocodigo", "TIPOARCHIVO"),
				entity(TarmSolicitudTramite.class, "pk", new TarmSolicitudTramiteKey("S8101", 8101L)),
				entity(TarmSolicitudTramite.class, "pk", new TarmSolicitudTramiteKey("S8102", 8102L)));
		// A procedure of file type R yields D both as BPMStatus and as tipoarchivo; type C yields
		// tipoarchivo A.
		HashMap<String, Object> reporte = step(new TipoArchivoControl(), "csolicitud", "S8101", "numerotransaccion", "8101");
		assertEquals("D|D", reporte.get("BPMStatus") + "|" + reporte.get("tipoarchivo"));
		assertEquals("A", step(new TipoArchivoControl(), "csolicitud", "S8102", "numerotransaccion", "8102").get("tipoarchivo"));
	}

	@Test
	public void tipoDocumentoGivesTheProceduresFlowOrRefuses() throws Exception {
		// Procedure 8202 has no flujotramite, so the step must raise ControlArmasException with
		// code ARM-0001 naming T-8202, the numerotramite on the request-procedure row.
		Client.store(entity(TarmTramite.class, "pk", 8201L, "flujotramite", "FLUJO-PERMISO"), entity(TarmTramite.class, "pk", 8202L),
				entity(TarmSolicitudTramite.class, "pk", new TarmSolicitudTramiteKey("S8201", 8201L)),
				entity(TarmSolicitudTramite.class, "pk", new TarmSolicitudTramiteKey("S8202", 8202L), "numerotramite", "T-8202"));
		assertEquals("FLUJO-PERMISO", step(new TipoDocumento(), "csolicitud", "S8201", "numerotransaccion", 8201).get("tipodocumento"));
		try {
			step(new TipoDocumento(), "csolicitud", "S8202", "numerotransaccion", 8202);
			fail();
		} catch (ControlArmasException e) {
			assertEquals("ARM-0001|TIPO DE TRAMITE T-8202 NO ENCONTRADO", e.getCode() + "|" + e.getMessage());
		}
	}

	@Test
	public void tramiteAnuladoCancelsTheProcedureWithTheObservations() throws Exception {
		// The state ANU comes from parameter CODIGO.ANULADO, and the note from the flow variable
		// observaciones.
		Client.store(parametro("CODIGO.ANULADO", "ANU"), entity(TarmSolicitudTramite.class, "pk", new TarmSolicitudTramiteKey("S8301", 8301L)));
		HashMap<String, Object> variables = new HashMap<>();
		variables.put("observaciones", "pedido del usuario");
		step(new TramiteAnulado(), variables, "csolicitud", "S8301", "numerotransaccion", 8301);
		assertEquals("ANU|ESTADOSOLICITUD|pedido del usuario", rows("select ESTADOTRAMITE || '|' || ESTADOTRAMITECODIGO || '|' || OBSERVACIONNOVEDAD"
				+ " from TARMSOLICITUDTRAMITE where CSOLICITUD = 'S8301'").get(0));
	}

	@Test
	public void emitirComprobanteCajaAndFinalizarDocumentoHabilitanteRun() throws Exception {
		// These two steps run for request S8401 with no rows stored and no assertion, so the test
		// passes as long as neither throws.
		step(new EmitirComprobanteCaja(), "csolicitud", "S8401");
		step(new FinalizarDocumentoHabilitante(), "csolicitud", "S8401", "numerotransaccion", 8401);
	}
}
