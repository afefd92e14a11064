/*
 * Removes jBPM human-task rows whose process instance no longer exists. The constructor looks up
 * the jBPM bean through JNDI and opens an entity manager joined to the current transaction.
 * deleteTasks finds the orphan task ids, deletes each one through deleteTask, and then closes the
 * entity manager, so one instance serves a single cleanup run.
 */
package com.fp.bpmlib.task;

import com.fp.bpmlib.ejb.local.JbpmBeanLocal;
import com.fp.common.logger.APPLogger;

import java.math.BigDecimal;
import java.util.List;

import javax.naming.InitialContext;
import javax.persistence.EntityManager;
import javax.persistence.Query;

public class TaskCleaner {
	private EntityManager em = null;
	private static final String TID="tid";

	public TaskCleaner() throws Exception {

		JbpmBeanLocal local = (JbpmBeanLocal) new InitialContext()
				.lookup("java:global/maiaear-2.1/bpmlib/jbpmbean");
		em = local.getEmf().createEntityManager();
		// joinTransaction requires an active JTA transaction; the deletes then commit or roll back
		// together with it.
		em.joinTransaction();
	}

	/**
	 * Deletes every row that references the task before deleting the task itself. Both Content
	 * deletes find their ids through the Task row, so they must run before the final Task delete
	 * or they would match nothing.
	 */
	private void deleteTask(long pTask) throws Exception {
		Query q;
		// PeopleAssignments_PotOwners
		q = em
				.createNativeQuery("delete from jbpm6.PeopleAssignments_PotOwners where task_id= :"+TID);
		q.setParameter(TID, pTask);
		q.executeUpdate();

		// Names, subjects and descriptions
		q = em
				.createNativeQuery("delete from jbpm6.I18NText where Task_Names_Id= :"+TID+" or Task_Subjects_Id= :"+TID+"  or Task_Descriptions_Id= :"+TID+" ");
		q.setParameter(TID, pTask);
		q.executeUpdate();

		// TaskData_Comments_Id
		q = em
				.createNativeQuery("delete from jbpm6.task_comment where TaskData_Comments_Id= :"+TID);
		q.setParameter(TID, pTask);
		q.executeUpdate();

		// PeopleAssignments_BAs
		q = em
				.createNativeQuery("delete from jbpm6.PeopleAssignments_BAs where task_id= :"+TID);
		q.setParameter(TID, pTask);
		q.executeUpdate();
		
		//DOCUMENTCONTENTID
		q = em
				.createNativeQuery("delete from jbpm6.Content where id in (select DOCUMENTCONTENTID from jbpm6.Task where id=:"+TID+")");
		q.setParameter(TID, pTask);
		q.executeUpdate();
		//Output content
		q = em
				.createNativeQuery("delete from jbpm6.Content where id in (select outputcontentid from jbpm6.Task where id=:"+TID+")");
		q.setParameter(TID, pTask);
		q.executeUpdate();

		// Task
		q = em
				.createNativeQuery("delete from jbpm6.Task where id = :"+TID+" ");
		q.setParameter(TID, pTask);
		q.executeUpdate();
	}

	/**
	 * Any failure is logged and not rethrown. The loop stops at the failing task, so the tasks
	 * after it stay in place until a later run.
	 */
	public void deleteTasks() throws Exception {
		try {
			// tasks whose process instance no longer exists
			Query q = em
					.createNativeQuery("select id from jbpm6.Task t where  not exists( select 1 from jbpm6.processinstanceinfo p where p.instanceid = t.processinstanceid)");
			List<BigDecimal> l = q.getResultList();
			for (BigDecimal id : l) {
				deleteTask(id.longValue());
			}
		} catch (Exception e) {
			APPLogger.getLogger().error(e);
		} finally {
			if (em.isOpen()) {
				em.close();
			}
		}

	}

}
