/*
 * Runs each person query rule through Client.query and checks the derived fields it adds to the
 * returned entities. bean writes one QueryBean entry that filters one property by value, and query
 * fails the test when the answer carries a messageCode. The class setup stores country EC,
 * province 17 and canton 01, plus the working date of company 1; persona and direccion build
 * entities on top of these. Each test uses its own range of person codes, from 6001 up to 6903, so
 * data kept from one test does not meet another.
 */
package com.fp.person.rules.query;

import static com.fp.sessionbeans.Client.entity;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fp.common.helper.Constant;
import com.fp.persistence.pcustomer.company.TcustCompanyBranch;
import com.fp.persistence.pcustomer.company.TcustCompanyBranchKey;
import com.fp.persistence.pcustomer.company.TcustCompanyManagers;
import com.fp.persistence.pcustomer.company.TcustCompanyManagersKey;
import com.fp.persistence.pcustomer.company.TcustLegalLink;
import com.fp.persistence.pcustomer.company.TcustLegalLinkKey;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonAddressKey;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.persistence.pcustomer.gene.TcustPersonPhone;
import com.fp.persistence.pcustomer.gene.TcustPersonPhoneKey;
import com.fp.persistence.pcustomer.gene.TgeneActivity;
import com.fp.persistence.pcustomer.people.TcustPeople;
import com.fp.persistence.pcustomer.people.TcustPeopleJob;
import com.fp.persistence.pcustomer.people.TcustPeopleJobKey;
import com.fp.persistence.pcustomer.people.TcustPeopleKey;
import com.fp.persistence.pgeneral.date.TgeneAccountingDateBranch;
import com.fp.persistence.pgeneral.date.TgeneAccountingDateBranchKey;
import com.fp.persistence.pgeneral.gene.TgeneCanton;
import com.fp.persistence.pgeneral.gene.TgeneCantonKey;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;
import com.fp.persistence.pgeneral.gene.TgeneCompany;
import com.fp.persistence.pgeneral.gene.TgeneCountry;
import com.fp.persistence.pgeneral.gene.TgeneLabel;
import com.fp.persistence.pgeneral.gene.TgeneLabelKey;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;
import com.fp.persistence.pgeneral.gene.TgeneProvince;
import com.fp.persistence.pgeneral.gene.TgeneProvinceKey;
import com.fp.sessionbeans.Client;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The person queries (com.fp.person), each through the request path.
 */
public class PersonQueryTest {

	/**
	 * The default expiry timestamp, used as the expiry part of every key built in this class.
	 */
	private static final Timestamp VIGENTE = Constant.getDefaultExpiryTimestamp();

	private static String bean(String pAlias, String pEntity, String pProperty, Object pValue, boolean pSingle) {
		// pValue is spliced in raw, so numbers go bare. pSingle decides whether the answer under
		// pAlias is read as one object or as an array, and orderBy pk fixes the array order by
		// key.
		return "'" + pAlias + "':{'transportBeanClass':'com.fp.dto.query.QueryBean','entityBean':'com.fp.persistence." + pEntity + "','single':"
				+ pSingle + ",'orderBy':'pk','criteria':[{'transportBeanClass':'com.fp.dto.query.QueryCriteria','property':'" + pProperty
				+ "','value':" + pValue + "}]}";
	}

	private static JSONObject query(String pRule, String pBody) throws Exception {
		// The rule name is relative to com.fp.person.rules.query, e.g. code.AddressSequence.
		JSONObject answer = Client.query("'com.fp.person.rules.query." + pRule + "'", pBody);
		assertFalse(answer.toString(), answer.has("messageCode"));
		return answer;
	}

	private static TcustPersonDetail persona(int pPersoncode, String pName) throws Exception {
		return entity(TcustPersonDetail.class, "pk", new TcustPersonDetailKey(pPersoncode, VIGENTE), "name", pName, "companycode", 1);
	}

	private static TcustPersonAddress direccion(int pPersoncode, int pNumber) throws Exception {
		// Address type 1 in EC/17/01, whose text is AV. followed by the number, e.g. AV. 2 for
		// number 2; later tests read that text back.
		return entity(TcustPersonAddress.class, "pk", new TcustPersonAddressKey(pPersoncode, pNumber, VIGENTE), "addresstypecatalog", "1",
				"address", "AV. " + pNumber, "countrycode", "EC", "provincecode", "17", "cantoncode", "01");
	}

	/** Places shared by the tests: Ecuador, Pichincha, Quito; the working date of company 1. */
	@BeforeClass
	public static void lugares() throws Exception {
		Client.store(entity(TgeneCountry.class, "pk", "EC", "description", "ECUADOR", "citizenship", "ECUATORIANA"),
				entity(TgeneProvince.class, "pk", new TgeneProvinceKey("EC", "17"), "description", "PICHINCHA"),
				entity(TgeneCanton.class, "pk", new TgeneCantonKey("EC", "17", "01"), "description", "QUITO"),
				entity(TgeneAccountingDateBranch.class, "pk", new TgeneAccountingDateBranchKey(1, 0), "workingdate", Date.valueOf("2026-12-01")));
	}

	@Test
	public void activityEconomicAddsActivitySegmentAndExpiry() throws Exception {
		// Activity ACT-6001 points to segment S1 of catalog SEGMENTTYPE, so the rule can add the
		// activity, segment code and segment description. Person 6002 has no activity.
		Client.store(entity(TgeneParameters.class, "pk", new TgeneParametersKey("EXPIRATIONDATE", 1), "numbervalue", new BigDecimal(365)),
				entity(TgeneActivity.class, "pk", "ACT-6001", "description", "COMERCIO", "segmenttypecatalog", "S1"),
				entity(TgeneCatalogDetail.class, "pk", new TgeneCatalogDetailKey("S1", "SEGMENTTYPE"), "description", "MINORISTA"),
				entity(TcustPersonDetail.class, "pk", new TcustPersonDetailKey(6001, VIGENTE), "activitycode", "ACT-6001", "companycode", 1,
						"datefrom", Timestamp.valueOf("2025-01-01 00:00:00")),
				entity(TcustPersonDetail.class, "pk", new TcustPersonDetailKey(6002, VIGENTE), "companycode", 1,
						"datefrom", Timestamp.valueOf("2026-06-01 00:00:00")));
		// EXPIRATIONDATE holds 365. The datefrom of 6001 lies 699 days before the stored working
		// date and that of 6002 lies 183 days before it; only 6001 is expected as Y.
		JSONObject vencido = query("ActivityEconomic", bean("TCUSTPERSONDETAIL", "pcustomer.gene.TcustPersonDetail", "pk.personcode", 6001, true))
				.getJSONObject("TCUSTPERSONDETAIL");
		assertEquals("COMERCIO|S1|MINORISTA|Y", vencido.getString("activitycodedesc") + "|" + vencido.getString("segmentcode") + "|"
				+ vencido.getString("segmentcatalogdesc") + "|" + vencido.getString("expirationdateinfo"));
		JSONObject vigente = query("ActivityEconomic", bean("TCUSTPERSONDETAIL", "pcustomer.gene.TcustPersonDetail", "pk.personcode", 6002, true))
				.getJSONObject("TCUSTPERSONDETAIL");
		assertEquals("N", vigente.getString("expirationdateinfo"));
		// Without an activity, the description comes back as JSON null.
		assertTrue(vigente.getJSONObject("activitycodedesc").isNullObject());
	}

	@Test
	public void directionFullGivesEachAddressItsFullText() throws Exception {
		// Address 1 has every part filled. Address 2 is of type 3 and has only an address and a
		// remark.
		Client.store(entity(TcustPersonAddress.class, "pk", new TcustPersonAddressKey(6101, 1, VIGENTE), "address", "AMAZONAS", "streetnumber", "12",
				"department", "4B", "street", "COLON", "urbanization", "LA MARISCAL", "remark", "junto al parque"),
				entity(TcustPersonAddress.class, "pk", new TcustPersonAddressKey(6101, 2, VIGENTE), "addresstypecatalog", "3", "address",
						"ana@correo.ec", "remark", "no se usa"));
		JSONArray direcciones = query("DirectionFull", bean("TCUSTPERSONADDRESSLOVFULL", "pcustomer.gene.TcustPersonAddress", "pk.personcode",
				6101, false)).getJSONArray("TCUSTPERSONADDRESSLOVFULL");
		// The full text joins the address, the street number, the department in parentheses, the
		// street, the urbanization after a slash and the remark after a comma. The type 3 address
		// keeps only its address text, and its remark is dropped.
		assertEquals("AMAZONAS 12 (4B) COLON /LA MARISCAL, junto al parque", direcciones.getJSONObject(0).getString("addressaux"));
		assertEquals("ana@correo.ec", direcciones.getJSONObject(1).getString("addressaux"));
	}

	@Test
	public void countryProvinceCityNamesBirthPlaceNationalityAndAddressPlaces() throws Exception {
		Client.store(entity(TcustPeople.class, "pk", new TcustPeopleKey(6201, VIGENTE), "birthcountrycode", "EC", "birthprovincecode", "17",
				"birthcantoncode", "01", "nacionality", "EC"), direccion(6201, 1));
		// Two beans in one request: the person and its addresses, each enriched with place names.
		JSONObject answer = query("CountryProvinceCity", bean("TCUSTPEOPLE", "pcustomer.people.TcustPeople", "pk.personcode", 6201, true) + ","
				+ bean("TCUSTPERSONADDRESS", "pcustomer.gene.TcustPersonAddress", "pk.personcode", 6201, false));
		JSONObject persona = answer.getJSONObject("TCUSTPEOPLE");
		// The birth country, province and canton names, and the nationality's citizenship text,
		// all come from the places stored in the class setup.
		assertEquals("ECUADOR|PICHINCHA|QUITO|ECUATORIANA", persona.getString("countrydesc") + "|" + persona.getString("provincedesc") + "|"
				+ persona.getString("cantondesc") + "|" + persona.getString("nacionalitydesc"));
		// citydesc is present in the answer but null.
		assertTrue(persona.getJSONObject("citydesc").isNullObject());
		JSONObject direccion = answer.getJSONArray("TCUSTPERSONADDRESS").getJSONObject(0);
		assertEquals("PICHINCHA|QUITO", direccion.getString("provincedesc") + "|" + direccion.getString("cantondesc"));
	}

	@Test
	public void personNameNamesTheLinkedPersons() throws Exception {
		// 6301 is legally linked to 6302, company 6303 is person 6303, and job 1 of 6301 points to
		// address 1.
		Client.store(persona(6301, "TITULAR"), persona(6302, "APODERADO"), persona(6303, "EMPRESA"), direccion(6301, 1),
				entity(TcustLegalLink.class, "pk", new TcustLegalLinkKey(6301, 6302, VIGENTE)),
				entity(TgeneCompany.class, "pk", 6303, "personcode", 6303),
				entity(TcustPeopleJob.class, "pk", new TcustPeopleJobKey(6301, 1, VIGENTE), "address", 1));
		JSONObject answer = query("PersonName", bean("TCUSTLEGALLINK", "pcustomer.company.TcustLegalLink", "pk.personcode", 6301, false) + ","
				+ bean("TGENECOMPANYLOV", "pgeneral.gene.TgeneCompany", "personcode", 6303, false) + ","
				+ bean("TCUSTPEOPLEJOB", "pcustomer.people.TcustPeopleJob", "pk.personcode", 6301, false));
		// Each list gets the name of a related person: the linked person for the legal link, the
		// company's person for the company list, and the person itself for the job, together with
		// the text of the job's address.
		assertEquals("APODERADO", answer.getJSONArray("TCUSTLEGALLINK").getJSONObject(0).getString("name"));
		assertEquals("EMPRESA", answer.getJSONArray("TGENECOMPANYLOV").getJSONObject(0).getString("name"));
		JSONObject trabajo = answer.getJSONArray("TCUSTPEOPLEJOB").getJSONObject(0);
		assertEquals("TITULAR|AV. 1", trabajo.getString("name") + "|" + trabajo.getString("addressaux"));
	}

	@Test
	public void phonesPerClientGivesEachPhoneItsAddress() throws Exception {
		// Phone 1 points to address number 2, whose text becomes addressdesc.
		Client.store(direccion(6401, 2), entity(TcustPersonPhone.class, "pk", new TcustPersonPhoneKey(6401, 1, VIGENTE), "phonenumber", "022",
				"addressnumber", 2));
		JSONObject telefono = query("PhonesPerClient", bean("TCUSTPERSONPHONELOV", "pcustomer.gene.TcustPersonPhone", "pk.personcode", 6401, false))
				.getJSONArray("TCUSTPERSONPHONELOV").getJSONObject(0);
		assertEquals("AV. 2", telefono.getString("addressdesc"));
	}

	@Test
	public void addressSequenceGivesTheHighestAddressNumber() throws Exception {
		Client.store(direccion(6501, 1), direccion(6501, 4));
		// The answer is the highest address number, 4, not the count of 2. A person with no
		// address gives 0, and personcode is also accepted as a string.
		assertEquals(4, query("code.AddressSequence", "'personcode':6501").getInt("result"));
		assertEquals(0, query("code.AddressSequence", "'personcode':'6599'").getInt("result"));
	}

	@Test
	public void verifyManagersListsTheManagersWhoseTermEnded() throws Exception {
		// For company 6601, the expiry of 6602 falls 334 days before the stored working date and
		// that of 6603 falls 31 days after it.
		Client.store(persona(6601, "COMPANIA"), persona(6602, "GERENTE ANTIGUO & HIJOS"), persona(6603, "GERENTE ACTUAL"),
				entity(TgeneLabel.class, "pk", new TgeneLabelKey("msg056", "ES", "WEB"), "description", "ADMINISTRADORES CADUCADOS"),
				entity(TcustCompanyManagers.class, "pk", new TcustCompanyManagersKey(6601, 6602, VIGENTE), "expirationdate", Date.valueOf("2026-01-01")),
				entity(TcustCompanyManagers.class, "pk", new TcustCompanyManagersKey(6601, 6603, VIGENTE), "expirationdate", Date.valueOf("2027-01-01")));
		JSONObject answer = query("code.VerifyManagers", bean("TCUSTCOMPANYMANAGERS", "pcustomer.company.TcustCompanyManagers", "pk.personcode",
				6601, false));
		// Only the expired manager is listed, numbered 1.-, after the text of label msg056. The
		// ampersand in the name is escaped as &amp;, while the message's own tags are not; both
		// managers are still returned in the list.
		assertEquals("ADMINISTRADORES CADUCADOS:<br/><bold>1.-</bold> GERENTE ANTIGUO &amp; HIJOS<br/>", answer.getString("mensaje"));
		assertEquals(2, answer.getJSONArray("TCUSTCOMPANYMANAGERS").size());
	}

	@Test
	public void validationAddressRefusesToDeleteAnAddressInUse() throws Exception {
		// Address 1 is used by a job and address 2 by a company branch.
		Client.store(entity(TcustPeopleJob.class, "pk", new TcustPeopleJobKey(6701, 1, VIGENTE), "address", 1),
				entity(TcustCompanyBranch.class, "pk", new TcustCompanyBranchKey(6701, 1, VIGENTE), "addressnumber", 2));
		for (int usada = 1; usada <= 2; usada++) {
			// Both addresses in use are refused with CUST-0010, whichever list uses them; address
			// 3 is free and passes.
			JSONObject refused = Client.query("'com.fp.person.rules.query.code.ValidationAddress'", "'personcode':'6701','addressnumber':" + usada);
			assertEquals("CUST-0010", refused.getString("messageCode"));
		}
		query("code.ValidationAddress", "'personcode':6701,'addressnumber':3");
	}

	@Test
	public void percentageStockholderAddsTheManagersParticipation() throws Exception {
		Client.store(entity(TcustCompanyManagers.class, "pk", new TcustCompanyManagersKey(6801, 6802, VIGENTE), "participation", new BigDecimal("60.5")),
				entity(TcustCompanyManagers.class, "pk", new TcustCompanyManagersKey(6801, 6803, VIGENTE), "participation", new BigDecimal("20")),
				entity(TcustCompanyManagers.class, "pk", new TcustCompanyManagersKey(6801, 6804, VIGENTE)));
		// 60.5 plus 20 gives 80.5, and the third manager, with no participation, adds nothing.
		assertEquals(80.5, query("code.PercentageStockholder", "'PERSONCODE':6801").getDouble("PERCENTAGE"), 0.001);
	}

	@Test
	public void lovFinancialInstitutionsListsTheInstitutions() throws Exception {
		Client.store(persona(6901, "BANCO DEL NORTE"), persona(6902, "BANCO DEL SUR"), persona(6903, "TIENDA"));
		// With an empty rule list, the save just stores institution rows for 6901 and 6902. 6903
		// is a person but not an institution.
		assertFalse(Client.save("", Client.records("TCUSTFINANCIALINSTITUTIONS", Client.e("pcustomer.gene.TcustFinancialInstitutions", "pk", 6901,
				"isnew", true), Client.e("pcustomer.gene.TcustFinancialInstitutions", "pk", 6902, "isnew", true))).has("messageCode"));
		String lov = "'TCUSTFINANCIALINSTITUTIONSLOV':{'transportBeanClass':'com.fp.dto.query.QueryBean','page':1,'criteria':["
				+ "{'transportBeanClass':'com.fp.dto.query.QueryCriteria','property':'name','operation':'like','value':'%s'}]}";
		// The like filter BANCO DEL N% matches only 6901, and the row carries its key and the
		// person's name.
		JSONArray bancos = query("code.LovFinancialInstitutions", String.format(lov, "BANCO DEL N%")).getJSONArray("TCUSTFINANCIALINSTITUTIONSLOV");
		assertEquals(1, bancos.size());
		assertEquals(6901, bancos.getJSONObject(0).getInt("pk_personcode"));
		assertEquals("BANCO DEL NORTE", bancos.getJSONObject(0).getString("name"));
		// TIENDA matches no institution, yet one row still comes back, with a JSON null name.
		JSONObject ninguno = query("code.LovFinancialInstitutions", String.format(lov, "TIENDA")).getJSONArray("TCUSTFINANCIALINSTITUTIONSLOV")
				.getJSONObject(0);
		assertTrue(ninguno.getJSONObject("name").isNullObject());
	}
}
