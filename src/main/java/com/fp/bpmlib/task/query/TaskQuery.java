package com.fp.bpmlib.task.query;

import com.fp.bpmlib.ejb.JbpmBean;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.kie.api.task.TaskService;
import org.kie.api.task.model.Status;
import org.kie.api.task.model.TaskSummary;

/**
 * Tareas que puede trabajar el usuario de la peticion: aquellas de las que es candidato, por si
 * mismo o por sus grupos, y las que tiene. Su id es el TID de las reglas de tareas.
 */
public class TaskQuery extends QueryRule {

	private static final long serialVersionUID = 1L;

	@Override
	public QueryRequest process(QueryRequest pRequest) throws Exception {
		TaskService taskService = JbpmBean.getInstance().getTaskService();
		// Candidate tasks and the user's own Reserved or InProgress tasks are merged.
		List<TaskSummary> ltasks = new ArrayList<>(taskService.getTasksAssignedAsPotentialOwner(pRequest.getUser(), null));
		ltasks.addAll(taskService.getTasksOwnedByStatus(pRequest.getUser(), Arrays.asList(Status.Reserved, Status.InProgress), null));
		// Keyed by task id, so a task found by both queries appears once, and the result is in
		// ascending id order.
		Map<Long, Map<String, Object>> tareas = new TreeMap<>();
		for (TaskSummary task : ltasks) {
			Map<String, Object> m = new HashMap<>();
			m.put("id", task.getId());
			m.put("name", task.getName());
			m.put("status", task.getStatus().name());
			m.put("processInstanceId", task.getProcessInstanceId());
			m.put("owner", task.getActualOwnerId());
			m.put("created", task.getCreatedOn());
			tareas.put(task.getId(), m);
		}
		// The response holds an empty list when the user has no tasks.
		pRequest.getResponse().put("TASKS", new ArrayList<>(tareas.values()));
		return pRequest;
	}
}
