package com.fp.sessionbeans;

import com.fp.base.persistence.util.job.ServiceManager;
import com.fp.bpm.query.Query;
import com.fp.bpmlib.ejb.JbpmBean;
import com.fp.common.exception.APPException;
import com.fp.common.logger.APPLogger;
import com.fp.common.properties.CommonProperties;
import com.fp.dto.AbstractDataTransport;
import com.fp.dto.Request;
import com.fp.dto.Response;
import com.fp.dto.data.SaveData;
import com.fp.dto.json.Serializer;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveBean;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.PersistenceManager;
import com.fp.persistence.commondb.data.SessionData;
import com.fp.persistence.commondb.data.ThreadFacade;
import com.fp.sessionbeans.helper.Sequence;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * Inicio del programa: abre la base de datos, inicia el motor de flujos y atiende POST /save y
 * POST /query. Cada peticion
 * (JSON de Serializer) corre sus reglas en una transaccion y se responde con su Response en JSON;
 * un error reversa la transaccion y responde su codigo y mensaje.
 */
public class Server {

	public static void main(String[] pArgs) throws Exception {
		// The server.port property must parse as an integer, or startup fails before anything is
		// opened.
		HttpServer server = start(Integer.parseInt(CommonProperties.getInstance().getStringValue("server.port")));
		APPLogger.getLogger().info("Back end escuchando en el puerto " + server.getAddress().getPort());
	}

	/**
	 * Abre la base de datos, inicia el motor de flujos y los servicios en segundo plano, y atiende
	 * peticiones HTTP en el puerto indicado.
	 */
	public static HttpServer start(int pPort) throws Exception {
		// The persistence unit is opened first, so a database failure stops startup before any
		// port is bound.
		PersistenceManager.getInstanceTest();
		JbpmBean.getInstance();
		new ServiceManager().startService(ServiceManager.NOTIFICACION);
		new ServiceManager().startService(ServiceManager.TASKCLEANER);
		// A backlog of 0 leaves the queue length to the system default.
		HttpServer server = HttpServer.create(new InetSocketAddress(pPort), 0);
		// Both paths share one handler. The request type in the JSON decides between save and
		// query, not the path.
		server.createContext("/save", Server::answer);
		server.createContext("/query", Server::answer);
		server.start();
		return server;
	}

	private static void answer(HttpExchange pExchange) {
		// The exchange is closed on every path. A failure while writing is only logged, and the
		// client gets no answer body.
		try (HttpExchange exchange = pExchange) {
			byte[] out = process(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
			// The length is the byte count of the UTF-8 body, not the character count. Rule errors
			// also answer 200, with messageCode in the JSON.
			exchange.sendResponseHeaders(200, out.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(out);
			}
		} catch (Exception e) {
			APPLogger.getLogger().error(e, e);
		}
	}

	/**
	 * Ejecuta una peticion en JSON, SaveRequest o QueryRequest, y devuelve la respuesta en JSON.
	 */
	public static String process(String pJson) throws Exception {
		try {
			// Any parse or cast failure is turned into error JSON, so this method does not throw
			// for bad input.
			return process((Request) new Serializer(pJson).toObject(HashMap.class));
		} catch (Exception e) {
			return new Serializer(error(e)).toJSON();
		}
	}

	/**
	 * Ejecuta una peticion en una transaccion y devuelve la respuesta en JSON; la usa tambien un
	 * cliente que arma la peticion en Java, como el de servicios web que envia bytes (FOTO).
	 */
	public static String process(Request pRequest) throws Exception {
		// Each request gets its own entity manager, set for the thread before any rule runs. The
		// SaveData map is emptied so the request starts with no saved entries.
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		PersistenceHelper.setEntityManager(em);
		SaveData.getMap().clear();
		try {
			Request request = pRequest;
			ThreadFacade.setSaveRequest(sessionData(request));
			em.getTransaction().begin();
			if (request instanceof SaveRequest) {
				request = save((SaveRequest) request);
			} else {
				// Any request that is not a SaveRequest is cast to QueryRequest. Another type
				// fails with ClassCastException and answers an error.
				request = query((QueryRequest) request);
			}
			em.getTransaction().commit();
			// The response is serialized only after commit, so a failing commit answers the error
			// JSON instead.
			return new Serializer(request.getResponse()).toJSON();
		} catch (Exception e) {
			APPLogger.getLogger().error(e, e);
			// The transaction is not active when the failure came before begin or after commit,
			// and rollback is skipped then.
			if (em.getTransaction().isActive()) {
				em.getTransaction().rollback();
			}
			return new Serializer(error(e)).toJSON();
		} finally {
			PersistenceHelper.closeSession();
		}
	}

	private static SaveRequest save(SaveRequest pRequest) throws Exception {
		SaveRequest request = pRequest;
		// The journal id is reserved in its own transaction, so a save that rolls back still uses
		// up the number.
		request.setJournalId(new Sequence().getNextValue("JOURNALID").toString());
		// Rules run in listed order, and each one receives the request returned by the previous
		// one.
		for (Object name : rules(request)) {
			TransactionRule rule = (TransactionRule) Class.forName(name.toString()).getDeclaredConstructor().newInstance();
			rule.setFlow((String) request.get("flow"));
			request = rule.normalProcess(request);
		}
		// A SaveBean contributes its modified records and then its modified object. Only
		// AbstractDataTransport records are saved, so null and other values are skipped.
		for (Object bean : request.getBeans().values()) {
			List<Object> records = new ArrayList<>();
			if (bean instanceof SaveBean) {
				records.addAll(((SaveBean) bean).getModifiedRecords());
				records.add(((SaveBean) bean).getModifiedObject());
			} else if (bean instanceof List) {
				records.addAll((List<?>) bean);
			} else {
				records.add(bean);
			}
			for (Object record : records) {
				if (record instanceof AbstractDataTransport) {
					PersistenceHelper.saveOrUpdate(record);
				}
			}
		}
		// The log row shares the transaction with the saved records, so a rollback drops both.
		PersistenceHelper.getEntityManager().createNativeQuery("insert into TGENETRANSACTIONLOG (JOURNALID, SOLICITUDENUMBER, COMPANYCODE,"
				+ " BRANCHCODE, OFFICECODE, TERMINALCODE, USERCODE, TRANSACTIONMODULE, TRANSACTIONCODE, TRANSACTIONVERSION, CREATED)"
				+ " values (:journalid, :solicitud, :company, :branch, :office, :terminal, :usercode, :module, :code, :version, current_timestamp)")
				.setParameter("journalid", request.getJournalId()).setParameter("solicitud", request.get("csolicitud"))
				.setParameter("company", request.getCompany()).setParameter("branch", request.getBranch())
				.setParameter("office", request.getOffice()).setParameter("terminal", request.getTerminal())
				.setParameter("usercode", request.getUser()).setParameter("module", request.getTransactionModule())
				.setParameter("code", request.getTransactionCode()).setParameter("version", request.getTransactionVersion()).executeUpdate();
		return request;
	}

	private static QueryRequest query(QueryRequest pRequest) throws Exception {
		QueryRequest request = pRequest;
		List<?> rules = rules(request);
		// With no rules the standard query runs once here. With rules it runs only if a rule calls
		// it itself, as VerifyManagers does.
		if (rules.isEmpty()) {
			new Query().process(request);
		}
		for (Object name : rules) {
			request = ((QueryRule) Class.forName(name.toString()).getDeclaredConstructor().newInstance()).process(request);
		}
		return request;
	}

	/**
	 * Las clases de las reglas a ejecutar, en orden (valor rules de la peticion).
	 */
	private static List<?> rules(Request pRequest) {
		Object rules = pRequest.get("rules");
		// A missing rules value gives an empty list. A value that is not a List throws
		// ClassCastException.
		return (rules == null) ? new ArrayList<>() : (List<?>) rules;
	}

	private static SessionData sessionData(Request pRequest) {
		SessionData sessionData = new SessionData();
		sessionData.setCompany(pRequest.getCompany());
		sessionData.setUser(pRequest.getUser());
		sessionData.setLanguage(pRequest.getLanguage());
		sessionData.setChannelCode(pRequest.getChannelCode());
		sessionData.setBranch(pRequest.getBranch());
		sessionData.setOffice(pRequest.getOffice());
		sessionData.setTerminal(pRequest.getTerminal());
		sessionData.setTransactionModule(pRequest.getTransactionModule());
		sessionData.setTransactionCode(pRequest.getTransactionCode());
		sessionData.setTransactionVersion(pRequest.getTransactionVersion());
		sessionData.setIsEjb(Boolean.FALSE);
		return sessionData;
	}

	/**
	 * Respuesta de un error: el codigo y mensaje de la APPException que lo causo, o el tipo y
	 * mensaje de cualquier otro error.
	 */
	private static Response error(Throwable pError) {
		Throwable cause = pError;
		// The walk stops at the first APPException in the cause chain, or at the deepest cause.
		// For example, a RuntimeException wrapping an APPException answers that APPException's
		// code and message.
		while (cause.getCause() != null && !(cause instanceof APPException)) {
			cause = cause.getCause();
		}
		Response response = new Response();
		boolean app = cause instanceof APPException;
		// Without an APPException, the code is the simple class name of the outer error, not of
		// its cause.
		response.put("messageCode", app ? ((APPException) cause).getCode() : pError.getClass().getSimpleName());
		// A null message is sent as the text "null".
		response.put("message", app ? cause.getMessage() : String.valueOf(pError.getMessage()));
		return response;
	}
}
