package com.fp.bpmlib.ejb;

import com.fp.bpmlib.RegisterFlow;
import com.fp.bpmlib.ejb.local.JbpmBeanLocal;
import com.fp.bpmlib.task.TaskUser;
import com.fp.bpmlib.task.util.SimpleWorkItemHandlerProducer;
import com.fp.common.properties.CommonProperties;
import com.fp.persistence.commondb.PersistenceManager;
import com.fp.persistence.pbpm.gene.TbpmRules;

import bitronix.tm.TransactionManagerServices;
import bitronix.tm.resource.jdbc.PoolingDataSource;

import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.jbpm.runtime.manager.impl.DefaultRegisterableItemsFactory;
import org.jbpm.services.task.identity.DBUserGroupCallbackImpl;
import org.kie.api.event.process.DefaultProcessEventListener;
import org.kie.api.event.process.ProcessCompletedEvent;
import org.kie.api.io.ResourceType;
import org.kie.api.runtime.EnvironmentName;
import org.kie.api.runtime.KieSession;
import org.kie.api.runtime.manager.RuntimeEngine;
import org.kie.api.runtime.manager.RuntimeEnvironmentBuilder;
import org.kie.api.runtime.manager.RuntimeManager;
import org.kie.api.runtime.manager.RuntimeManagerFactory;
import org.kie.api.runtime.process.WorkItemHandler;
import org.kie.api.task.TaskService;
import org.kie.internal.io.ResourceFactory;
import org.kie.internal.runtime.manager.context.EmptyContext;

/**
 * Motor de flujos del programa (jBPM en el mismo proceso): transacciones JTA con Bitronix sobre la
 * base de datos del programa, tablas de jBPM en el esquema JBPM6, los flujos de TbpmRules, TaskUser
 * como directorio de usuarios, los grupos de TBPMGROUPSUSERS y SimpleWorkItemHandlerProducer. Se
 * publica en JNDI con el nombre que busca TaskCleaner; un flujo que termina queda finalizado en su
 * registro (RegisterFlow).
 */
public class JbpmBean implements JbpmBeanLocal {

	public static final String JNDI_NAME = "java:global/maiaear-2.1/bpmlib/jbpmbean";
	private static final String DATASOURCE = "jdbc/jbpm-ds";
	private static final String RUNTIME = "bpmlib";

	private static JbpmBean instance;

	private final EntityManagerFactory emf;
	private RuntimeManager runtimeManager;

	private JbpmBean() throws Exception {
		// Drools 7.0 compila los scripts Java con un ECJ que no lee las clases de JDK 17; el
		// compilador del JDK si.
		System.setProperty("drools.dialect.java.compiler", "NATIVE");
		// El servicio de tareas toma su directorio de usuarios de estas propiedades.
		System.setProperty("org.jbpm.ht.userinfo", "custom");
		System.setProperty("org.jbpm.ht.custom.userinfo", TaskUser.class.getName());
		// A new temporary directory on each start, so nothing written there survives a restart.
		System.setProperty("jbpm.data.dir", Files.createTempDirectory("jbpm").toString());
		PoolingDataSource dataSource = new PoolingDataSource();
		dataSource.setUniqueName(DATASOURCE);
		// An XA data source class, which Bitronix needs to enlist connections in JTA transactions.
		dataSource.setClassName("org.h2.jdbcx.JdbcDataSource");
		dataSource.setMaxPoolSize(10);
		// Lets connections also be used outside a JTA transaction.
		dataSource.setAllowLocalTransactions(true);
		dataSource.getDriverProperties().put("URL", CommonProperties.getInstance().getStringValue("jdbc.url"));
		dataSource.getDriverProperties().put("user", "sa");
		dataSource.getDriverProperties().put("password", "");
		dataSource.init();
		// Bound before build runs, because the group directory looks up this name.
		bind(DATASOURCE, dataSource);
		// The name that cleanTasks in ServiceManager looks up to begin its transaction.
		bind("java:comp/UserTransaction", TransactionManagerServices.getTransactionManager());
		// La fuente de datos se entrega directamente: una busqueda JNDI de Hibernate deja inservible
		// ese nombre en el contexto en memoria, que el directorio de grupos busca despues.
		emf = Persistence.createEntityManagerFactory("org.jbpm.persistence.jpa", Map.of("javax.persistence.jtaDataSource", dataSource));
		// Bound last, once the factory exists.
		bind(JNDI_NAME, this);
	}

	/**
	 * Publica un objeto en JNDI, creando los contextos de su nombre que falten.
	 */
	private static void bind(String pName, Object pObject) throws Exception {
		Context context = new InitialContext();
		String[] parts = pName.split("/");
		// Every part but the last is a context, created when missing; for example a/b/c binds c
		// inside a/b.
		for (int i = 0; i < parts.length - 1; i++) {
			try {
				context = (Context) context.lookup(parts[i]);
			} catch (NameNotFoundException e) {
				context = context.createSubcontext(parts[i]);
			}
		}
		// rebind replaces an earlier object under the name instead of failing.
		context.rebind(parts[parts.length - 1], pObject);
	}

	/**
	 * Devuelve el motor, lo inicia la primera vez.
	 */
	public static synchronized JbpmBean getInstance() throws Exception {
		if (instance == null) {
			instance = new JbpmBean();
		}
		return instance;
	}

	@Override
	public EntityManagerFactory getEmf() {
		return emf;
	}

	/**
	 * Sesion del motor que conoce el flujo; si no lo conoce, arma de nuevo el motor con los
	 * flujos guardados en TbpmRules.
	 */
	public synchronized KieSession getKieSession(String pFlow) throws Exception {
		// A flow added to TbpmRules after start is unknown to the current engine and forces a
		// rebuild.
		if (runtimeManager == null || getEngine().getKieSession().getKieBase().getProcess(pFlow) == null) {
			build();
		}
		return getEngine().getKieSession();
	}

	public synchronized TaskService getTaskService() throws Exception {
		if (runtimeManager == null) {
			build();
		}
		return getEngine().getTaskService();
	}

	private RuntimeEngine getEngine() {
		return runtimeManager.getRuntimeEngine(EmptyContext.get());
	}

	private void build() throws Exception {
		if (runtimeManager != null) {
			// The old manager is closed first because the new one uses the same identifier.
			runtimeManager.close();
		}
		Properties groups = new Properties();
		// Group queries run against the data source bound in the constructor, found by its JNDI
		// name.
		groups.put(DBUserGroupCallbackImpl.DS_JNDI_NAME, DATASOURCE);
		groups.put(DBUserGroupCallbackImpl.PRINCIPAL_QUERY, "select USERCODE from TBPMGROUPSUSERS where USERCODE = ?");
		groups.put(DBUserGroupCallbackImpl.ROLES_QUERY, "select GROUPCODE from TBPMGROUPS where GROUPCODE = ?");
		groups.put(DBUserGroupCallbackImpl.USER_ROLES_QUERY, "select GROUPCODE from TBPMGROUPSUSERS where USERCODE = ?");
		RuntimeEnvironmentBuilder builder = RuntimeEnvironmentBuilder.Factory.get().newDefaultBuilder().entityManagerFactory(emf)
				.userGroupCallback(new DBUserGroupCallbackImpl(groups))
				.addEnvironmentEntry(EnvironmentName.TRANSACTION, TransactionManagerServices.getTransactionManager())
				.addEnvironmentEntry(EnvironmentName.TRANSACTION_MANAGER, TransactionManagerServices.getTransactionManager())
				.addEnvironmentEntry(EnvironmentName.TRANSACTION_SYNCHRONIZATION_REGISTRY,
						TransactionManagerServices.getTransactionSynchronizationRegistry())
				.registerableItemsFactory(new DefaultRegisterableItemsFactory() {
					@Override
					public Map<String, WorkItemHandler> getWorkItemHandlers(RuntimeEngine pRuntime) {
						// Default handlers plus the program's; on a shared name the program's
						// handler wins.
						Map<String, WorkItemHandler> handlers = new HashMap<>(super.getWorkItemHandlers(pRuntime));
						handlers.putAll(new SimpleWorkItemHandlerProducer().getWorkItemHandlers(RUNTIME, new HashMap<>()));
						return handlers;
					}
				});
		EntityManager em = PersistenceManager.getInstanceTest().createEntityManagerLocal();
		try {
			// Every stored flow with content is loaded as BPMN2; rows without content are skipped.
			for (TbpmRules rules : em.createQuery("select t from TbpmRules t where t.content is not null", TbpmRules.class).getResultList()) {
				builder.addAsset(ResourceFactory.newByteArrayResource(rules.getContent()), ResourceType.BPMN2);
			}
		} finally {
			em.close();
		}
		// A singleton manager shares one session among all callers, which is why its accessors are
		// synchronized.
		runtimeManager = RuntimeManagerFactory.Factory.get().newSingletonRuntimeManager(builder.get(), RUNTIME);
		// Added on each build, because a rebuilt engine has a new session without the listener.
		getEngine().getKieSession().addEventListener(new DefaultProcessEventListener() {
			@Override
			public void afterProcessCompleted(ProcessCompletedEvent pEvent) {
				RegisterFlow.finalizeFlow(pEvent.getProcessInstance().getId());
			}
		});
	}
}
