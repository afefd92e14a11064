/*
 * Checks the Sancionar, PlanificacionInspeccionSave, ModificarPlanificacionInspeccionSave and
 * PeopleFastSave rules through the request path. Each test builds request JSON, sends it with
 * Client.save, and reads the tables by SQL. Refused saves are checked both for their message or
 * messageCode and for the absence of their rows, so a failure is expected to store nothing.
 */
package com.fp.armas.rules.save;

import static com.fp.sessionbeans.Client.e;
import static com.fp.sessionbeans.Client.key;
import static com.fp.sessionbeans.Client.records;
import static com.fp.sessionbeans.Client.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fp.persistence.parmas.param.TarmTipoSancion;
import com.fp.sessionbeans.Client;

import java.lang.reflect.Field;
import java.util.List;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * Sancionar, the inspection plans and PeopleFastSave, each through the request path.
 */
public class FuncionalidadSaveTest {

	/**
	 * Builds a sanction request for one seizure: the sanction carries the weapon in modifiedData,
	 * and the weapon carries its seizure link in its own modifiedData. For seizure 301 this gives
	 * weapon S-301 with model SAN-301 and link DA-301. The ARMAS and TARMDECOMISOARMA lists are
	 * sent empty.
	 */
	private static String sancion(String pTipo, long pCdecomiso) {
		String decomisoArma = e("parmas.soli.TarmDecomisoArma", "pk", "DA-" + pCdecomiso, "carma", "S-" + pCdecomiso, "cdecomiso", pCdecomiso);
		String arma = e("parmas.soli.TarmArmas", "pk", "S-" + pCdecomiso, "modelo", "SAN-" + pCdecomiso, "estado", "DEC",
				"modifiedData", "{'decomisoArma':" + decomisoArma + "}");
		return records("SANCIONDECOMISO", e("parmas.soli.TarmSancionDecomiso", "pk", key("parmas.soli.TarmSancionDecomisoKey",
				"cdecomiso", pCdecomiso), "ctiposancion", pTipo, "isnew", true, "modifiedData", "{'arma':" + arma + "}"))
				+ "," + records("SANCIONRECOMENDACION", e("parmas.soli.TarmSancionRecomendacion", "recomendacion", "destruir", "isnew", true))
				+ "," + records("ARMAS") + "," + records("TARMDECOMISOARMA");
	}

	@Test
	public void sancionarRecordsTheSanctionAndTheWeaponsNewState() throws Exception {
		TarmTipoSancion tipo = new TarmTipoSancion();
		// Every declared String field of the sanction type is set to "X" by reflection, so none is
		// null. The key and sancion are set afterwards and replace their "X".
		for (Field field : TarmTipoSancion.class.getDeclaredFields()) {
			if (field.getType() == String.class) {
				field.setAccessible(true);
				field.set(tipo, "X");
			}
		}
		tipo.setPk("TS1");
		tipo.setSancion("1");
		Client.store(tipo);
		JSONObject answer = Client.save("'com.fp.armas.rules.save.funcionalidad.Sancionar'", sancion("TS1", 301));
		assertFalse(answer.toString(), answer.has("messageCode"));
		Object[] sancion = (Object[]) rows("select CSANCIONDECOMISO, NORESOLUCION from TARMSANCIONDECOMISO where CDECOMISO = 301").get(0);
		// The resolution number is "ENV-" followed by the sanction key, with any number of leading
		// zeros allowed. For example, key 15 could appear as ENV-15 or ENV-00015.
		assertTrue(sancion[1].toString().matches("ENV-0*" + sancion[0]));
		assertEquals(1, rows("select 1 from TARMSANCIONRECOMENDACION where CSANCIONDECOMISO = ?1 and CDECOMISO = 301", sancion[0]).size());
		// Both the weapon and its seizure link end in state CANC.
		assertEquals("CANC", rows("select ESTADO from TARMARMAS where MODELO = 'SAN-301'").get(0));
		assertEquals("CANC", rows("select ESTADO from TARMDECOMISOARMA where CDECOMISO = 301").get(0));

		JSONObject refused = Client.save("'com.fp.armas.rules.save.funcionalidad.Sancionar'", sancion("NOEXISTE", 302));
		assertEquals("TIPO DE SANCIÓN NO ENCONTRADA", refused.getString("message"));
		assertTrue(rows("select 1 from TARMSANCIONDECOMISO where CDECOMISO = 302").isEmpty());
	}

	@Test
	public void planificacionInspeccionCreatesThePlanAndModificarChangesItsEntries() throws Exception {
		// One entry for January; a copy with FEBRERO is sent as the second entry.
		String tramite = e("parmas.ins.TarmPlanificacionTramite", "csolicitud", "PLAN-SOL", "mes", "ENERO", "inspectores", 2);
		JSONObject answer = Client.save("'com.fp.armas.rules.save.inspeccion.PlanificacionInspeccionSave'",
				"'PLANIFICACION':" + e("parmas.ins.TarmPlanificacionInspeccion", "descripcion", "PLAN 2027", "anno", 2027)
						+ ",'INSPECCIONES':[" + tramite + "," + tramite.replace("ENERO", "FEBRERO") + "]");
		// The answer returns the generated plan key, which is used to find the entries.
		long cplanificacion = answer.getLong("CPLANIFICACION");
		assertEquals("PLAN 2027", rows("select DESCRIPCION from TARMPLANIFICACIONINSPECCION where CPLANIFICACION = ?1", cplanificacion).get(0));
		// FEBRERO sorts before ENERO, so index 0 is the February entry. That entry is the one the
		// modification below changes.
		List<?> entradas = rows("select CPLANIFICACIONTRAMITE from TARMPLANIFICACIONTRAMITE where CPLANIFICACION = ?1 order by MES", cplanificacion);
		assertEquals(2, entradas.size());

		// Sends a modified entry, with the key and plan key read back from the tables, raising its
		// inspectors to 5.
		Client.save("'com.fp.armas.rules.save.inspeccion.ModificarPlanificacionInspeccionSave'", "'INSPECCIONES':[" + e(
				"parmas.ins.TarmPlanificacionTramite", "pk", ((Number) entradas.get(0)).longValue(), "cplanificacion", cplanificacion,
				"csolicitud", "PLAN-SOL", "mes", "ENERO", "inspectores", 5) + "]");
		assertEquals(5, ((Number) rows("select INSPECTORES from TARMPLANIFICACIONTRAMITE where CPLANIFICACIONTRAMITE = ?1",
				entradas.get(0)).get(0)).intValue());

		// Without the inspection list both fail, and no plan is stored.
		assertTrue(Client.save("'com.fp.armas.rules.save.inspeccion.PlanificacionInspeccionSave'", "'PLANIFICACION':"
				+ e("parmas.ins.TarmPlanificacionInspeccion", "descripcion", "PLAN VACIO", "anno", 2027)).has("messageCode"));
		// The failed save left no plan named PLAN VACIO.
		assertTrue(rows("select 1 from TARMPLANIFICACIONINSPECCION where DESCRIPCION = 'PLAN VACIO'").isEmpty());
		// An empty request to the modify rule is also refused.
		assertTrue(Client.save("'com.fp.armas.rules.save.inspeccion.ModificarPlanificacionInspeccionSave'", "").has("messageCode"));
	}

	@Test
	public void peopleFastSavePassesTheSaveOn() throws Exception {
		JSONObject answer = Client.save("'com.fp.armas.rules.save.pcustomer.PeopleFastSave'", records("TGENEPARAMETERS",
				e("pgeneral.gene.TgeneParameters", "pk", key("pgeneral.gene.TgeneParametersKey", "code", "FAST", "companycode", 1), "isnew", true)));
		assertFalse(answer.toString(), answer.has("messageCode"));
		// The parameter record sent through PeopleFastSave ends up stored.
		assertEquals(1, rows("select 1 from TGENEPARAMETERS where CODE = 'FAST'").size());
	}
}
