package com.fp.sessionbeans;

import com.fp.persistence.commondb.PersistenceManager;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import net.sf.json.JSONObject;

/**
 * Shared test fixture: sends requests through the start's request path, in-process, and reads rows
 * back. The database opens once per test run (PersistenceManager keeps it).
 */
public class Client {

	/**
	 * Sends a save: session values, the rules to run and the rest of the body (values and save
	 * beans), and answers the response.
	 */
	public static JSONObject save(String pRules, String pBody) throws Exception {
		return send("{'transportBeanClass':'com.fp.dto.save.SaveRequest','company':1,'user':'ADMIN','language':'ES','channelCode':'WEB',"
				+ "'rules':[" + pRules + "]" + (pBody.isEmpty() ? "" : "," + pBody) + "}");
	}

	/** Sends a query, as {@link #save}. */
	public static JSONObject query(String pRules, String pBody) throws Exception {
		return send("{'transportBeanClass':'com.fp.dto.query.QueryRequest','company':1,'user':'ADMIN','language':'ES','channelCode':'WEB',"
				+ "'rules':[" + pRules + "]" + (pBody.isEmpty() ? "" : "," + pBody) + "}");
	}

	public static JSONObject send(String pJson) throws Exception {
		return JSONObject.fromObject(Server.process(pJson));
	}

	/** A save bean of records: alias and the records' JSON. */
	public static String records(String pAlias, String... pRecords) {
		return "'" + pAlias + "':{'transportBeanClass':'com.fp.dto.save.SaveBean','beanAlias':'" + pAlias + "','modifiedRecords':["
				+ String.join(",", pRecords) + "]}";
	}

	/** A save bean of one form object. */
	public static String object(String pAlias, String pRecord) {
		return "'" + pAlias + "':{'transportBeanClass':'com.fp.dto.save.SaveBean','beanAlias':'" + pAlias + "','modifiedObject':" + pRecord + "}";
	}

	/** Rows of a native SQL query with positional parameters ?1, ?2... */
	public static List<?> rows(String pSql, Object... pParameters) {
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		try {
			Query query = em.createNativeQuery(pSql);
			for (int i = 0; i < pParameters.length; i++) {
				query.setParameter(i + 1, pParameters[i]);
			}
			return query.getResultList();
		} finally {
			em.close();
		}
	}
}
