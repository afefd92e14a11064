package com.fp.bpmlib.task.client;

import com.fp.bpmlib.ejb.JbpmBean;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.data.ThreadFacade;
import com.fp.simple.dto.Responses;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.kie.api.task.TaskService;
import org.kie.api.task.model.Group;
import org.kie.api.task.model.OrganizationalEntity;
import org.kie.api.task.model.Task;
import org.kie.api.task.model.User;

/**
 * Cliente de una tarea humana del servicio de tareas de jBPM.
 */
public class TaskUtil {

	private final long taskId;
	private final TaskService taskService;

	/**
	 * The task service is shared through JbpmBean; this object only remembers the task id.
	 */
	public TaskUtil(long pTaskId) throws Exception {
		taskId = pTaskId;
		taskService = JbpmBean.getInstance().getTaskService();
	}

	public void claim(String pUser) throws Exception {
		taskService.claim(taskId, pUser);
	}

	/**
	 * Inicia la tarea a nombre del usuario de la peticion.
	 */
	public void start() throws Exception {
		taskService.start(taskId, ThreadFacade.getSaveRequest().getUser());
	}

	/**
	 * Delega la tarea al usuario; la delega quien la tiene, o el mismo usuario si nadie la tiene.
	 */
	public void delegate(String pUser) throws Exception {
		String owner = owner();
		taskService.delegate(taskId, owner != null ? owner : pUser, pUser);
	}

	public void comment(String pUser, String pText) throws Exception {
		taskService.addComment(taskId, pUser, pText);
	}

	/**
	 * Completa la tarea como el usuario de la peticion, con sus datos, la respuesta (BPMStatus y
	 * respuesta) y la observacion (observaciones), y registra la actividad en TBPMACTIVITIES, con
	 * la hora en que se inicio la tarea.
	 *
	 * @param pJournalId Journal de la peticion; la actividad va al journal del flujo registrado, o
	 *        a este si el flujo no esta registrado
	 * @return Nombre de la tarea
	 */
	public String complete(String pJournalId, Map<String, Object> pData, Responses pResponse, String pObservation) throws Exception {
		Task task = taskService.getTaskById(taskId);
		String respuesta = pResponse == null ? null : pResponse.getCode();
		// The caller's map is copied, so it is left unchanged; a null pData throws
		// NullPointerException.
		Map<String, Object> output = new HashMap<>(pData);
		// The same response code goes under both names; both are null when no response is given.
		output.put("BPMStatus", respuesta);
		output.put("respuesta", respuesta);
		output.put("observaciones", pObservation);
		// The activity row is written before the task is completed.
		registerActivity(task, pJournalId, respuesta);
		taskService.complete(taskId, ThreadFacade.getSaveRequest().getUser(), output);
		return task.getName();
	}

	/**
	 * El servicio de tareas es compartido por el programa; no hay nada que liberar por tarea.
	 */
	public void close() throws Exception {
	}

	private String owner() {
		User owner = taskService.getTaskById(taskId).getTaskData().getActualOwner();
		return owner == null ? null : owner.getId();
	}

	private void registerActivity(Task pTask, String pJournalId, String pResponse) {
		List<?> registered = PersistenceHelper.getEntityManager()
				.createNativeQuery("select JOURNALID from TBPMPROCESSINSTANCE where PROCESSINSTANCEID = ?1")
				.setParameter(1, pTask.getTaskData().getProcessInstanceId()).getResultList();
		// The journal registered for the process instance wins over the journal of the request.
		String journalId = registered.isEmpty() ? pJournalId : (String) registered.get(0);
		String group = null;
		// If several groups are potential owners, the last one listed is recorded; null if there
		// are none.
		for (OrganizationalEntity entity : pTask.getPeopleAssignments().getPotentialOwners()) {
			if (entity instanceof Group) {
				group = entity.getId();
			}
		}
		// Sequences start at 1 per journal: with 3 rows already in the journal, the new row gets
		// 4.
		Number sequence = (Number) PersistenceHelper.getEntityManager()
				.createNativeQuery("select count(*) from TBPMACTIVITIES where JOURNALID = ?1").setParameter(1, journalId).getSingleResult();
		PersistenceHelper.getEntityManager().createNativeQuery("insert into TBPMACTIVITIES (JOURNALID, ACTIVITYNAME, SEQUENCE, USERCODE,"
				+ " GROUPCODE, CREATED, STARTED, COMPLETED, RESPONSE) values (?1, ?2, ?3, ?4, ?5, ?6, ?7, current_timestamp, ?8)")
				.setParameter(1, journalId).setParameter(2, pTask.getName()).setParameter(3, sequence.intValue() + 1).setParameter(4, owner())
				.setParameter(5, group).setParameter(6, new Timestamp(pTask.getTaskData().getCreatedOn().getTime()))
				.setParameter(7, PersistenceHelper.getEntityManager().createNativeQuery("select max(LOGTIME) from JBPM6.TASKEVENT where TASKID = ?1"
						+ " and TYPE = 'STARTED'").setParameter(1, pTask.getId()).getSingleResult())
				.setParameter(8, pResponse).executeUpdate();
	}
}
