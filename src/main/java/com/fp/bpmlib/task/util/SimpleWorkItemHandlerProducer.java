/*
 * Supplies the KIE runtime manager with work item handlers for a session, and the map it returns
 * is always empty.
 */
package com.fp.bpmlib.task.util;

import java.util.HashMap;
import java.util.Map;

import org.kie.api.runtime.process.WorkItemHandler;
import org.kie.internal.runtime.manager.WorkItemHandlerProducer;

public class SimpleWorkItemHandlerProducer implements WorkItemHandlerProducer {
	
	@Override
	public Map<String, WorkItemHandler> getWorkItemHandlers(String sessionId,
			Map<String, Object> params) {
		// A new map is built on every call, so the session id and params never change the result.
		return new HashMap<String,WorkItemHandler>();
	}

}
