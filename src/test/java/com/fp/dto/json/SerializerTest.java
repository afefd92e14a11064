/*
 * Round-trips data through Serializer. A single-quoted JSON SaveRequest, holding a SaveBean with
 * two records of different entity classes, is turned into typed entities. A Response holding one
 * of those entities is then written back out as JSON and as XML.
 */
package com.fp.dto.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fp.dto.Response;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.inte.TarmTagArma;
import com.fp.persistence.parmas.inte.TarmTagArmaKey;
import com.fp.persistence.parmas.param.TarmTipoSancion;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sf.json.JSONObject;

import org.junit.Test;

public class SerializerTest {

	@Test
	public void saveRequestBecomesEntitiesAndResponseBecomesJsonAndXml() throws Exception {
		String json = "{'transportBeanClass':'com.fp.dto.save.SaveRequest','company':1,'NUMDOC':'0102',"
				+ "'TAGS':{'transportBeanClass':'com.fp.dto.save.SaveBean','beanAlias':'TAGS','modifiedRecords':["
				+ "{'transportBeanClass':'com.fp.persistence.parmas.inte.TarmTagArma',"
				+ "'pk_transportBeanClass':'com.fp.persistence.parmas.inte.TarmTagArmaKey','pk_carma':'A1','pk_ctag':'T9',"
				+ "'fecha':'2020-05-04 10:11:12','isnew':true},"
				+ "{'transportBeanClass':'com.fp.persistence.parmas.param.TarmTipoSancion','pk':'S1','sancion':'MULTA'}]},"
				+ "'hora_transportBeanClass':'java.util.Date'}";
		// Keys prefixed pk_ fill the embedded key, the fecha text becomes a Timestamp, and isnew
		// sets the entity's public field.
		SaveRequest request = (SaveRequest) new Serializer(json).toObject(HashMap.class);
		assertEquals(Integer.valueOf(1), request.getCompany());
		assertEquals("0102", request.get("NUMDOC"));
		// Only transport classes are built from the JSON.
		assertNull(request.get("hora"));
		List<Object> records = request.getSaveBeanModifiedRecords("TAGS");
		TarmTagArma tag = (TarmTagArma) records.get(0);
		assertEquals("A1", tag.getPk().getCarma());
		assertEquals("T9", tag.getPk().getCtag());
		assertEquals(Timestamp.valueOf("2020-05-04 10:11:12"), tag.getFecha());
		assertTrue(tag.isnew);
		TarmTipoSancion sancion = (TarmTipoSancion) records.get(1);
		assertEquals("S1", sancion.getPk());
		assertEquals("MULTA", sancion.getSancion());

		Response response = new Response();
		// A value put into modifiedData is written as a plain field of the row, as seleccion
		// shows.
		tag.getModifiedData().put("seleccion", Boolean.TRUE);
		List<Object> list = new ArrayList<>();
		list.add(tag);
		response.put("TAGS", list);
		response.put("numero", 5);
		// The date comes back in the same text form it was read from.
		JSONObject out = JSONObject.fromObject(new Serializer(response).toJSON());
		JSONObject row = out.getJSONArray("TAGS").getJSONObject(0);
		assertEquals("A1", row.getString("pk_carma"));
		assertEquals("2020-05-04 10:11:12", row.getString("fecha"));
		assertTrue(row.getBoolean("seleccion"));
		String xml = new Serializer(response).toXML();
		// XML elements carry a type attribute: string for the key field, number for the integer.
		assertTrue(xml, xml.contains("<pk_ctag type=\"string\">T9</pk_ctag>") && xml.contains("<numero type=\"number\">5</numero>"));
	}
}
