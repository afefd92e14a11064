package com.fp.sessionbeans;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.PersistenceManager;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;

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
		// An empty body adds no trailing comma, so the request stays valid JSON. pRules goes
		// inside the list as it is, so several rules must already be comma-separated. A null body
		// throws.
		return send("{'transportBeanClass':'com.fp.dto.save.SaveRequest','company':1,'user':'ADMIN','language':'ES','channelCode':'WEB',"
				+ "'rules':[" + pRules + "]" + (pBody.isEmpty() ? "" : "," + pBody) + "}");
	}

	/** Sends a query, as {@link #save}. */
	public static JSONObject query(String pRules, String pBody) throws Exception {
		return send("{'transportBeanClass':'com.fp.dto.query.QueryRequest','company':1,'user':'ADMIN','language':'ES','channelCode':'WEB',"
				+ "'rules':[" + pRules + "]" + (pBody.isEmpty() ? "" : "," + pBody) + "}");
	}

	/**
	 * Server.process answers JSON text, which is parsed here so tests can read fields by name.
	 */
	public static JSONObject send(String pJson) throws Exception {
		return JSONObject.fromObject(Server.process(pJson));
	}

	/** A save bean of records: alias and the records' JSON. */
	public static String records(String pAlias, String... pRecords) {
		// Records are joined with commas; none gives an empty modifiedRecords list.
		return "'" + pAlias + "':{'transportBeanClass':'com.fp.dto.save.SaveBean','beanAlias':'" + pAlias + "','modifiedRecords':["
				+ String.join(",", pRecords) + "]}";
	}

	/** A save bean of one form object. */
	public static String object(String pAlias, String pRecord) {
		return "'" + pAlias + "':{'transportBeanClass':'com.fp.dto.save.SaveBean','beanAlias':'" + pAlias + "','modifiedObject':" + pRecord + "}";
	}

	/**
	 * An entity's JSON: its class under com.fp.persistence, then names and values; a value made by
	 * {@link #key} is sent as pk_transportBeanClass and pk_field.
	 */
	public static String e(String pClass, Object... pValues) {
		StringBuilder json = new StringBuilder("{'transportBeanClass':'com.fp.persistence." + pClass + "'");
		// Values come as name, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < pValues.length; i += 2) {
			// A key is flattened into prefixed fields. For example, "pk" with
			// key("pgeneral.gene.TgeneParametersKey", "code", "X", "companycode", 1) gives
			// 'pk_transportBeanClass':'com.fp.persistence.pgeneral.gene.TgeneParametersKey','pk_code':'X','pk_companycode':1.
			if (pValues[i + 1] instanceof Object[]) {
				Object[] key = (Object[]) pValues[i + 1];
				json.append(",'").append(pValues[i]).append("_transportBeanClass':'com.fp.persistence.").append(key[0]).append("'");
				for (int j = 1; j < key.length; j += 2) {
					json.append(",'").append(pValues[i]).append('_').append(key[j]).append("':").append(value(key[j + 1]));
				}
			} else {
				json.append(",'").append(pValues[i]).append("':").append(value(pValues[i + 1]));
			}
		}
		return json.append('}').toString();
	}

	/** A key for {@link #e}: its class under com.fp.persistence, then names and values. */
	public static Object[] key(String pClass, Object... pValues) {
		// Slot 0 holds the class, so the name, value pairs start at 1, as the loop in e expects.
		Object[] key = new Object[pValues.length + 1];
		key[0] = pClass;
		System.arraycopy(pValues, 0, key, 1, pValues.length);
		return key;
	}

	/** A value's JSON: text is quoted unless it is already a JSON object or list. */
	private static String value(Object pValue) {
		// (?s) lets the match run over line breaks, so multi-line JSON text is not quoted.
		// Numbers, booleans and null pass through String.valueOf unquoted.
		boolean text = pValue instanceof String && !((String) pValue).matches("(?s)[\\[{].*");
		return text ? "'" + pValue + "'" : String.valueOf(pValue);
	}

	/** A new entity with the given fields set (names and values of the right types). */
	public static <T> T entity(Class<T> pClass, Object... pValues) throws Exception {
		// The class needs a no-argument constructor. getDeclaredField sees only fields declared in
		// the class itself, so a field inherited from a superclass throws NoSuchFieldException.
		T entity = pClass.getDeclaredConstructor().newInstance();
		for (int i = 0; i < pValues.length; i += 2) {
			java.lang.reflect.Field field = pClass.getDeclaredField((String) pValues[i]);
			field.setAccessible(true);
			field.set(entity, pValues[i + 1]);
		}
		return entity;
	}

	/** A catalog row of company-wide reference data. */
	public static TgeneCatalogDetail catalogo(String pCatalog, String pCatalogcode, String pDescription, String pLegalcode) throws Exception {
		return entity(TgeneCatalogDetail.class, "pk", new TgeneCatalogDetailKey(pCatalog, pCatalogcode), "description", pDescription,
				"legalcode", pLegalcode);
	}

	/** A text parameter of company 1. */
	public static TgeneParameters parametro(String pCode, String pTextvalue) throws Exception {
		// Company 1 is the company that save and query send.
		return entity(TgeneParameters.class, "pk", new TgeneParametersKey(pCode, 1), "textvalue", pTextvalue);
	}

	/** Stores entities in a transaction of their own, as reference rows of a test. */
	public static void store(Object... pEntities) {
		// merge inserts or updates by key, so a test can store the same reference row again
		// without a duplicate-key failure.
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		try {
			em.getTransaction().begin();
			for (Object entity : pEntities) {
				em.merge(entity);
			}
			em.getTransaction().commit();
		} finally {
			em.close();
		}
	}

	/** Work done inside a request's transaction. */
	public interface Work {
		void run() throws Exception;
	}

	/**
	 * Runs work as the start runs a request: the EntityManager bound to the thread in one
	 * transaction, committed at the end (the flow engine's part for a flow step).
	 */
	public static void inRequest(Work pWork) throws Exception {
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		// Binding the manager to the thread makes code under test use this same transaction.
		PersistenceHelper.setEntityManager(em);
		try {
			em.getTransaction().begin();
			pWork.run();
			em.getTransaction().commit();
		} finally {
			// The transaction is still active only when the work or the commit failed. Those
			// changes are undone.
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			// The manager is released through PersistenceHelper, to which it was bound.
			PersistenceHelper.closeSession();
		}
	}

	/** Runs one SQL statement in a transaction of its own, for rows that no entity maps. */
	public static void execute(String pSql) {
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		try {
			em.getTransaction().begin();
			em.createNativeQuery(pSql).executeUpdate();
			em.getTransaction().commit();
		} finally {
			em.close();
		}
	}

	/** Reads an entity by its key, outside any request. */
	public static <T> T find(Class<T> pClass, Object pKey) {
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		try {
			// Returns null when no row has the key. The entity is detached once the manager
			// closes.
			return em.find(pClass, pKey);
		} finally {
			em.close();
		}
	}

	/** Rows of a native SQL query with positional parameters ?1, ?2... */
	public static List<?> rows(String pSql, Object... pParameters) {
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		try {
			Query query = em.createNativeQuery(pSql);
			for (int i = 0; i < pParameters.length; i++) {
				// JPA positional parameters count from 1.
				query.setParameter(i + 1, pParameters[i]);
			}
			// With one selected column, each element is that column's value, not an array.
			return query.getResultList();
		} finally {
			em.close();
		}
	}
}
