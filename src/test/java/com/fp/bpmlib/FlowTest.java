/*
 * Drives the flow-start and task rules end to end through Client requests, then checks the results
 * in the TBPM tables, the JBPM6 schema tables and the jBPM task service reached through JbpmBean.
 * The class setup stores groups, users and the mail parameter once and reloads package armas, and
 * every test depends on that reload having answered OK. The helpers build the JSON requests: start
 * names a rule under transaction.flow, task names one under transaction.task with a task id, and
 * review combines start with a lookup of the newest process instance's task. Tests do not delete
 * what they create, so counts are taken as deltas from a value read at the start.
 */
package com.fp.bpmlib;

import static com.fp.sessionbeans.Client.e;
import static com.fp.sessionbeans.Client.entity;
import static com.fp.sessionbeans.Client.object;
import static com.fp.sessionbeans.Client.parametro;
import static com.fp.sessionbeans.Client.records;
import static com.fp.sessionbeans.Client.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fp.bpmlib.ejb.JbpmBean;
import com.fp.bpmlib.task.TaskCleaner;
import com.fp.bpmlib.task.TaskUser;
import com.fp.common.helper.Constant;
import com.fp.excel.XLSXUtil;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.pbpm.gene.TbpmGroups;
import com.fp.persistence.pbpm.gene.TbpmGroupsUsers;
import com.fp.persistence.pbpm.gene.TbpmGroupsUsersKey;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonAddressKey;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TcustPersonDetailKey;
import com.fp.persistence.pgeneral.safe.TsafeUserDetail;
import com.fp.persistence.pgeneral.safe.TsafeUserDetailKey;
import com.fp.sessionbeans.Client;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;
import javax.naming.InitialContext;
import javax.persistence.EntityManager;
import javax.transaction.UserTransaction;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.jbpm.services.task.impl.model.UserImpl;
import org.junit.BeforeClass;
import org.junit.Test;
import org.kie.api.runtime.process.ProcessInstance;
import org.kie.api.task.model.Status;
import org.kie.api.task.model.Task;

/**
 * Flows and human tasks through the start, with the flows of the rule-repository stand-in
 * (stubs/guvnor, served on port 8000).
 */
public class FlowTest {

	/**
	 * Flow ids sent in the 'flow' field. The tests show that the authorisation flow stays active
	 * while it waits on its review task, and that the immediate flow runs to its end within the
	 * call.
	 */
	private static final String AUTORIZACION = "armas.autorizacion";
	private static final String INMEDIATO = "armas.inmediato";

	/**
	 * Reviewers ana and luis, marta of another group, the business administrator every task needs
	 * (jBPM's Administrator), and the flows of package armas loaded from the repository.
	 */
	@BeforeClass
	public static void revisoresYFlujos() throws Exception {
		// CODIGO.MAIL holds the same value as the address type catalog that usuario gives each
		// mail address. Only the REVISORES members and the administrator get users with persons;
		// marta gets only her group membership.
		Client.store(parametro("CODIGO.MAIL", "3"), entity(TbpmGroups.class, "pk", "REVISORES"), entity(TbpmGroups.class, "pk", "Administrators"),
				entity(TbpmGroups.class, "pk", "CAJEROS"), entity(TbpmGroupsUsers.class, "pk", new TbpmGroupsUsersKey("CAJEROS", "marta")),
				entity(TbpmGroupsUsers.class, "pk", new TbpmGroupsUsersKey("Administrators", "Administrator")),
				entity(TbpmGroupsUsers.class, "pk", new TbpmGroupsUsersKey("REVISORES", "ana")),
				entity(TbpmGroupsUsers.class, "pk", new TbpmGroupsUsersKey("REVISORES", "luis")));
		Client.store(usuario("ana", 10001, "ANA REVISORA"));
		Client.store(usuario("luis", 10003, "LUIS REVISOR"));
		Client.store(usuario("Administrator", 10004, "ADMINISTRADOR"));
		// The flow ids used below carry the armas prefix of this package, so the tests need this
		// reload to succeed first.
		assertEquals("OK", reload("armas").getString("RELOAD"));
	}

	/**
	 * A user with its person, mail address and language en-UK, the language of the mail headers of
	 * jBPM 7.0's task notifications.
	 */
	private static Object[] usuario(String pUser, int pPersoncode, String pName) throws Exception {
		// Three entities per user, each keyed with the default expiry timestamp. The user detail
		// links the user code to the person code, the person detail holds the name that TaskUser
		// returns, and address number 1 is built from the user code.
		return new Object[] {entity(TsafeUserDetail.class, "pk", new TsafeUserDetailKey(pUser, pPersoncode, Constant.getDefaultExpiryTimestamp())),
				entity(TcustPersonDetail.class, "pk", new TcustPersonDetailKey(pPersoncode, Constant.getDefaultExpiryTimestamp()), "name", pName,
						"languagecode", "en-UK"),
				entity(TcustPersonAddress.class, "pk", new TcustPersonAddressKey(pPersoncode, 1, Constant.getDefaultExpiryTimestamp()),
						"addresstypecatalog", "3", "address", pUser + "@armas.ec")};
	}

	/**
	 * Saves one new TBPMRULES record keyed by the package name, with snapshot LATEST, through the
	 * PackageGetter rule. The answer's RELOAD field is OK or ERROR.
	 */
	private static JSONObject reload(String pPackage) throws Exception {
		return Client.save("'com.fp.bpmlib.transaction.PackageGetter'", records("TBPMRULES", e("pbpm.gene.TbpmRules", "pk", pPackage,
				"packagename", pPackage, "snapshot", "LATEST", "isnew", true)));
	}

	private static JSONObject start(String pRule, String pFlow, String pIsnew, String pUser) throws Exception {
		// The SaveRequest is built by string concatenation with single quotes. pIsnew is sent as
		// the string Y or N, and every started flow carries the same csolicitud.
		return Client.send("{'transportBeanClass':'com.fp.dto.save.SaveRequest','company':1,'user':'" + pUser + "','rules':["
				+ "'com.fp.bpmlib.transaction.flow." + pRule + "'],'flow':'" + pFlow + "','isnew':'" + pIsnew + "','csolicitud':'S-FLOW'}");
	}

	private static int registered() {
		// Counts all rows, including those left by earlier tests, so callers compare it with a
		// value read before they act.
		return rows("select 1 from TBPMPROCESSINSTANCE").size();
	}

	/** Starts an authorisation flow and answers the id of its review task. */
	private static long review() throws Exception {
		// StartFlow with isnew Y registers the instance, so its id is the maximum read on the next
		// line.
		start("StartFlow", AUTORIZACION, "Y", "ana");
		// Taking the highest id assumes that no other flow was registered between the start and
		// this query.
		Object pid = rows("select max(PROCESSINSTANCEID) from TBPMPROCESSINSTANCE").get(0);
		// The first task row of that instance is taken as its review task.
		return ((Number) rows("select ID from JBPM6.TASK where PROCESSINSTANCEID = ?1", pid).get(0)).longValue();
	}

	private static JSONObject task(String pRule, long pTid, String pUser, String pBody) throws Exception {
		// pBody is spliced right after the TID field, so it must be empty or begin with a comma,
		// e.g. ,'STATUS':'C'.
		return Client.send("{'transportBeanClass':'com.fp.dto.save.SaveRequest','company':1,'user':'" + pUser + "','rules':["
				+ "'com.fp.bpmlib.transaction.task." + pRule + "'],'TID':" + pTid + pBody + "}");
	}

	/** The tasks TaskQuery lists for the user: id, then status and owner. */
	private static Map<Long, String> tareas(String pUser) throws Exception {
		// Keyed by task id so tests can pick out their own tasks among those left by others. The
		// value is status|owner, and an unclaimed task prints its owner as null, e.g. Ready|null.
		Map<Long, String> tareas = new HashMap<>();
		for (Object tarea : Client.send("{'transportBeanClass':'com.fp.dto.query.QueryRequest','company':1,'user':'" + pUser + "','rules':["
				+ "'com.fp.bpmlib.task.query.TaskQuery']}").getJSONArray("TASKS")) {
			JSONObject t = (JSONObject) tarea;
			tareas.put(t.getLong("id"), t.getString("status") + "|" + t.get("owner"));
		}
		return tareas;
	}

	private static Task taskById(long pTid) throws Exception {
		// Reads the task directly from the jBPM task service, bypassing the rules, to see what the
		// rules actually did.
		return JbpmBean.getInstance().getTaskService().getTaskById(pTid);
	}

	@Test
	public void packageGetterAnswersErrorWhenTheRepositoryCannotGiveThePackage() throws Exception {
		// An unknown package answers ERROR and leaves no CONTENT. Package armas keeps exactly one
		// row with content, from the class setup.
		assertEquals("ERROR", reload("noexiste").getString("RELOAD"));
		assertTrue(rows("select 1 from TBPMRULES where RULECODE = 'noexiste' and CONTENT is not null").isEmpty());
		assertEquals(1, rows("select 1 from TBPMRULES where RULECODE = 'armas' and CONTENT is not null").size());
	}

	@Test
	public void startFlowStartsAndRegistersARunningFlowAndNewOnlyOnlyForNewRequests() throws Exception {
		int before = registered();
		// With isnew N, StartFlow still registers the flow, unlike StartFlowNewOnly below.
		JSONObject answer = start("StartFlow", AUTORIZACION, "N", "ana");
		assertFalse(answer.toString(), answer.has("messageCode"));
		Object[] flujo = (Object[]) rows("select JOURNALID, FLOW, FINALIZED from TBPMPROCESSINSTANCE where PROCESSINSTANCEID = "
				+ "(select max(PROCESSINSTANCEID) from TBPMPROCESSINSTANCE)").get(0);
		// FINALIZED stays N because the authorisation flow is still waiting on its task.
		assertEquals(AUTORIZACION + "|N", flujo[1] + "|" + flujo[2]);
		// The flow's journal id ties it to exactly one transaction log row.
		assertEquals(1, rows("select 1 from TGENETRANSACTIONLOG where JOURNALID = ?1", flujo[0]).size());
		// StartFlowNewOnly with N registers nothing, so the count stays at before + 1 from the
		// first start. With Y it adds one more row, giving before + 2.
		start("StartFlowNewOnly", AUTORIZACION, "N", "ana");
		assertEquals(before + 1, registered());
		start("StartFlowNewOnly", AUTORIZACION, "Y", "ana");
		assertEquals(before + 2, registered());
	}

	@Test
	public void startFlowEndRejectsAnAuthorisationFlowAndLetsAFinishedFlowThrough() throws Exception {
		int before = registered();
		JSONObject refused = start("StartFlowEnd", AUTORIZACION, "Y", "ana");
		// StartFlowEnd refuses with BPM-0006 when the flow does not end within the call. The
		// instance is still registered and left active, which is why the count is before + 1.
		assertEquals("BPM-0006|SE HA INICIADO UN FLUJO DE AUTORIZACION", refused.getString("messageCode") + "|" + refused.getString("message"));
		assertEquals(before + 1, registered());
		long pid = ((Number) rows("select max(PROCESSINSTANCEID) from TBPMPROCESSINSTANCE").get(0)).longValue();
		assertEquals(ProcessInstance.STATE_ACTIVE, JbpmBean.getInstance().getKieSession(AUTORIZACION).getProcessInstance(pid).getState());
		// The immediate flow ends, so StartFlowEnd lets it through, and StartFlowEndNewOnly with N
		// does nothing. Neither adds a row, so the count stays at before + 1.
		assertFalse(start("StartFlowEnd", INMEDIATO, "Y", "ana").has("messageCode"));
		assertFalse(start("StartFlowEndNewOnly", AUTORIZACION, "N", "ana").has("messageCode"));
		assertEquals(before + 1, registered());
	}

	@Test
	public void startFlowMemoryNeedsTheFlowToEndWithinTheCall() throws Exception {
		int before = registered();
		// A successful StartFlowMemory registers nothing; the final count check relies on this.
		assertFalse(start("StartFlowMemory", INMEDIATO, "Y", "ana").has("messageCode"));
		// New instance ids are pushed to 1500 and above, so the refused flow below gets a
		// four-digit id beginning with 1, which the message pattern requires.
		Client.execute("alter sequence JBPM6.PROCESS_INSTANCE_INFO_ID_SEQ restart with 1500");
		// Ids may not reach 1500 straight away, so immediate flows are started until the log shows
		// one, giving up after 60 tries.
		for (int i = 0; i < 60 && ((Number) rows("select max(PROCESSINSTANCEID) from JBPM6.PROCESSINSTANCELOG").get(0)).intValue() < 1500; i++) {
			start("StartFlowMemory", INMEDIATO, "Y", "ana");
		}
		// The authorisation flow cannot end within the call, so StartFlowMemory refuses with
		// BPM-0005 and names the unfinished instance, e.g. EL FLUJO 1503 NO ESTA FINALIZADO.
		JSONObject refused = start("StartFlowMemory", AUTORIZACION, "Y", "ana");
		assertEquals("BPM-0005", refused.getString("messageCode"));
		assertTrue(refused.getString("message"), refused.getString("message").matches("EL FLUJO 1\\d{3} NO ESTA FINALIZADO"));
		// The NewOnly variant refuses when isnew is Y and does nothing when it is N.
		assertEquals("BPM-0005", start("StartFlowMemoryNewOnly", AUTORIZACION, "Y", "ana").getString("messageCode"));
		assertFalse(start("StartFlowMemoryNewOnly", AUTORIZACION, "N", "ana").has("messageCode"));
		// No start in this test registered a flow, so the count equals before.
		assertEquals(before, registered());
	}

	@Test
	public void taskRulesClaimStartCommentAndDelegateTheReview() throws Exception {
		long tid = review();
		// A claim by a group member makes her the actual owner and sets the task to Reserved.
		assertFalse(task("TaskClaim", tid, "ana", "").has("messageCode"));
		assertEquals("ana|Reserved", taskById(tid).getTaskData().getActualOwner().getId() + "|" + taskById(tid).getTaskData().getStatus());
		task("TaskStart", tid, "ana", "");
		assertEquals(Status.InProgress, taskById(tid).getTaskData().getStatus());
		// The comment text travels in BPMObs and becomes the task's first comment.
		task("TaskComments", tid, "ana", ",'BPMObs':'falta la cedula'");
		assertEquals("falta la cedula", JbpmBean.getInstance().getTaskService().getAllCommentsByTaskId(tid).get(0).getText());
		// The request is sent as luis, the other group member, and he becomes the owner.
		task("TaskDelegate", tid, "luis", "");
		assertEquals("luis", taskById(tid).getTaskData().getActualOwner().getId());
	}

	@Test
	public void taskCompleteCompletesTheReviewAndTheFlowGoesOnToItsFlowStep() throws Exception {
		long tid = review();
		long pid = taskById(tid).getTaskData().getProcessInstanceId();
		task("TaskClaim", tid, "ana", "");
		// The one-second pause between claim and start lets the activity check below see STARTED
		// more than half a second after CREATED.
		Thread.sleep(1000);
		task("TaskStart", tid, "ana", "");
		// BPMStatus A is the response stored on the activity, and BPMObs ends up as the flow
		// variable observaciones. BPMData and datosmail carry extra values that this test does not
		// check.
		JSONObject answer = task("TaskComplete", tid, "ana", ",'BPMStatus':'A','BPMObs':'conforme','BPMData':{'revisado':'Y'},"
				+ "'datosmail':{'costoTramite':25.5}");
		assertFalse(answer.toString(), answer.has("messageCode"));
		assertEquals(Status.Completed, taskById(tid).getTaskData().getStatus());
		// Completing the review task ends the flow, so FINALIZED turns Y.
		assertEquals("Y", rows("select FINALIZED from TBPMPROCESSINSTANCE where PROCESSINSTANCEID = ?1", pid).get(0));
		List<?> estados = rows("select VALUE from JBPM6.VARIABLEINSTANCELOG where PROCESSINSTANCEID = ?1 and VARIABLEID = 'BPMStatus' order by ID", pid);
		// The log holds two BPMStatus entries for this instance, both A.
		assertEquals("[A, A]", estados.toString());
		assertEquals("conforme", rows("select VALUE from JBPM6.VARIABLEINSTANCELOG where PROCESSINSTANCEID = ?1 and VARIABLEID = 'observaciones'",
				pid).get(0));
		// Adding 0.5 / 86400 (half a second as a fraction of a day) to CREATED means the fifth
		// column is filled only when the task was started more than half a second after it was
		// created.
		Object[] actividad = (Object[]) rows("select ACTIVITYNAME, USERCODE, GROUPCODE, RESPONSE, case when STARTED > CREATED + 0.5 / 86400"
				+ " then 'iniciada despues' end from TBPMACTIVITIES a, TBPMPROCESSINSTANCE i where a.JOURNALID = i.JOURNALID and i.PROCESSINSTANCEID = ?1",
				pid).get(0);
		// The activity row records task Revisar, owner ana, group REVISORES and response A.
		assertEquals("Revisar|ana|REVISORES|A|iniciada despues", actividad[0] + "|" + actividad[1] + "|" + actividad[2] + "|" + actividad[3] + "|"
				+ actividad[4]);
	}

	@Test
	public void taskUpdaterStartsCompletesOrRefuses() throws Exception {
		long tid = review();
		task("TaskClaim", tid, "ana", "");
		// An unknown STATUS answers with the message Error X. S starts the task and C completes
		// it.
		assertEquals("Error X", task("TaskUpdater", tid, "ana", ",'STATUS':'X'").getString("message"));
		task("TaskUpdater", tid, "ana", ",'STATUS':'S'");
		assertEquals(Status.InProgress, taskById(tid).getTaskData().getStatus());
		task("TaskUpdater", tid, "ana", ",'STATUS':'C'");
		assertEquals(Status.Completed, taskById(tid).getTaskData().getStatus());
	}

	@Test
	public void taskQueryListsTheGroupsTasksAndTheOwnedOnesOfTheRequestsUser() throws Exception {
		// grupo stays unclaimed, while propia is claimed by ana.
		long grupo = review();
		long propia = review();
		task("TaskClaim", propia, "ana", "");
		Map<Long, String> ana = tareas("ana");
		// ana sees both tasks: the group task Ready with no owner, and her own task Reserved.
		assertEquals("Ready|null Reserved|ana", ana.get(grupo) + " " + ana.get(propia));
		Map<Long, String> luis = tareas("luis");
		// luis sees the unclaimed group task but not the one reserved by ana. marta, outside
		// REVISORES, sees none.
		assertTrue(luis.containsKey(grupo) && !luis.containsKey(propia));
		assertTrue(tareas("marta").isEmpty());
	}

	@Test
	public void aGroupMemberStartsAnUnclaimedTaskAndOnlyItsOwnerCompletesIt() throws Exception {
		long tid = review();
		// Starting an unclaimed task makes the starter its owner directly, without a separate
		// claim.
		assertFalse(task("TaskStart", tid, "luis", "").has("messageCode"));
		assertEquals("luis|InProgress", taskById(tid).getTaskData().getActualOwner().getId() + "|" + taskById(tid).getTaskData().getStatus());
		// Completion by someone other than the owner is refused and leaves the task InProgress.
		assertTrue(task("TaskComplete", tid, "ana", ",'BPMStatus':'A'").has("messageCode"));
		assertEquals(Status.InProgress, taskById(tid).getTaskData().getStatus());
	}

	@Test
	public void serverManagerStartsAndStopsAServiceByCode() throws Exception {
		String manager = "{'transportBeanClass':'com.fp.dto.save.SaveRequest','company':1,'rules':['com.fp.bpmlib.transaction.task.ServerManager'],"
				+ "'code':'NOTIFICACION','status':'%s'}";
		assertTrue(Client.send(String.format(manager, "I")).getBoolean("TSStatus"));
		assertFalse(Client.send(String.format(manager, "F")).getBoolean("TSStatus"));
	}

	@Test
	public void exportFlowsGivesTheFinishedFlowsActivitiesAsAWorkbook() throws Exception {
		long tid = review();
		task("TaskClaim", tid, "ana", "");
		task("TaskUpdater", tid, "ana", ",'STATUS':'C'");
		// The date range covers any finished flow, including those from other tests.
		JSONObject answer = Client.query("'com.fp.bpmlib.report.ExportFlows'", "'creationdate':'2000-01-01','enddate':'2999-01-01'");
		assertEquals("xlsx", answer.getString("extension"));
		JSONArray file = answer.getJSONArray("file");
		// The workbook comes back as a JSON array of byte values, copied one int at a time into a
		// byte array.
		byte[] bytes = new byte[file.size()];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) file.getInt(i);
		}
		Map<Integer, Map<Integer, Object>> sheet = new XLSXUtil(new ByteArrayInputStream(bytes)).readSheet();
		// Row 0 is the header, with the activity in column 7 and the user in column 9. Any data
		// row for Revisar by ana is enough, because rows from other tests are present as well.
		assertEquals("Actividad", sheet.get(0).get(7).toString());
		boolean revisada = false;
		for (int row = 1; row < sheet.size(); row++) {
			revisada |= "Revisar".equals(String.valueOf(sheet.get(row).get(7))) && "ana".equals(String.valueOf(sheet.get(row).get(9)));
		}
		assertTrue(sheet.toString(), revisada);
	}

	@Test
	public void aReviewNotStartedIsMailedToTheGroupAtTheAddressesOfTaskUser() throws Exception {
		GreenMail greenMail = new GreenMail(ServerSetupTest.SMTP);
		greenMail.start();
		try {
			review();
			// Waits up to 20 seconds for three messages, but only the first is inspected. The mail
			// is expected because the review is left unstarted.
			assertTrue(greenMail.waitForIncomingEmail(20000, 3));
			MimeMessage mail = greenMail.getReceivedMessages()[0];
			assertEquals("Revision sin iniciar|flujos@armas.ec", mail.getSubject() + "|" + mail.getFrom()[0]);
			List<String> para = new ArrayList<>();
			for (Address address : mail.getRecipients(Message.RecipientType.TO)) {
				para.add(address.toString());
			}
			// containsAll still allows recipients beyond the two reviewers.
			assertTrue(para.toString(), para.containsAll(Arrays.asList("ana@armas.ec", "luis@armas.ec")));
		} finally {
			// Stopping in finally frees the SMTP server even when an assertion fails.
			greenMail.stop();
		}
	}

	@Test
	public void taskUserGivesTheRequestItsSessionBack() throws Exception {
		// The block runs inside a request with its own entity manager. assertSame checks that
		// TaskUser leaves that same entity manager in place after it has run.
		Client.inRequest(() -> {
			EntityManager em = PersistenceHelper.getEntityManager();
			// The display name is the person name that usuario stored for ana.
			assertEquals("ANA REVISORA", new TaskUser().getDisplayName(new UserImpl("ana")));
			assertSame(em, PersistenceHelper.getEntityManager());
		});
	}

	@Test
	public void taskCleanerDeletesTheTasksWhoseFlowIsGone() throws Exception {
		long tid = review();
		long pid = taskById(tid).getTaskData().getProcessInstanceId();
		// After the flow is aborted, its task row is what deleteTasks has to remove.
		JbpmBean.getInstance().getKieSession(AUTORIZACION).abortProcessInstance(pid);
		// deleteTasks runs inside a JTA transaction looked up in JNDI and committed here, so its
		// delete is visible to the query below.
		UserTransaction transaction = (UserTransaction) new InitialContext().lookup("java:comp/UserTransaction");
		transaction.begin();
		new TaskCleaner().deleteTasks();
		transaction.commit();
		assertTrue(rows("select 1 from JBPM6.TASK where ID = ?1", tid).isEmpty());
	}

	@Test
	public void addGroupsAddUsersAddResourceAndRuleTriggerPassTheSaveOn() throws Exception {
		// One save runs four rules in order. TYPE U and NAME pedro are plain request fields, the
		// new group AUDITORES goes as a record list, and the user detail goes as a single object
		// with a nested key and isuserbpm Y.
		JSONObject answer = Client.save("'com.fp.bpmlib.transaction.task.AddGroups','com.fp.bpmlib.transaction.task.AddUsers',"
				+ "'com.fp.bpmlib.transaction.task.AddResource','com.fp.bpmlib.transaction.RuleTrigger'", "'TYPE':'U','NAME':'pedro',"
				+ records("TBPMGROUPS", e("pbpm.gene.TbpmGroups", "pk", "AUDITORES", "isnew", true)) + ","
				+ object("TSAFEUSERDETAIL", e("pgeneral.safe.TsafeUserDetail", "pk", new Object[] {"pgeneral.safe.TsafeUserDetailKey", "usercode",
						"pedro", "personcode", 10002, "dateto", "2999-12-31 00:00:00"}, "isuserbpm", "Y", "isnew", true)));
		assertFalse(answer.toString(), answer.has("messageCode"));
		// Both rows exist after the save, so each rule in the chain passed the request on.
		assertEquals(1, rows("select 1 from TBPMGROUPS where GROUPCODE = 'AUDITORES'").size());
		assertEquals(1, rows("select 1 from TSAFEUSERDETAIL where USERCODE = 'pedro'").size());
	}
}
