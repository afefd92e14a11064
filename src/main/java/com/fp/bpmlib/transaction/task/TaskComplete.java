/*
 * Completes the task in TID for the request's journal. It passes the BPMData variables, the
 * response found from BPMStatus and the BPMObs text. The task name returned by TaskUtil.complete
 * is stored back in the request under taskname, and requests without TID pass through.
 */
package com.fp.bpmlib.transaction.task;

import com.fp.bpmlib.task.client.TaskUtil;
import com.fp.common.logger.APPLogger;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.simple.dto.Responses;

import java.util.HashMap;
import java.util.Map;

public class TaskComplete extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pReq) throws Exception {
		if (pReq.get("TID") == null) {
			return pReq;
		}
		long tid = pReq.getLong("TID");
		TaskUtil util = new TaskUtil(tid);
		try {
			Map<String, Object> data = (Map<String, Object>) pReq.get("BPMData");
			APPLogger.getLogger().warn("Parametros a la Tarea " + data);
			// A missing BPMData becomes an empty map, so the datosmail entry can still be added.
			if (data == null) {
				data = new HashMap<String, Object>();
			}
			Responses resp = Responses.findResponse(pReq
					.getString("BPMStatus"));
			// datosmail is always among the task variables, as an empty string when the request
			// carries none.
			data.put("datosmail", pReq.get("datosmail") == null ? "" : pReq.get("datosmail") );
			String taskname = util.complete(pReq.getJournalId(), data, resp,
					pReq.getString("BPMObs"));
			pReq.put("taskname", taskname);
		} finally {
			util.close();
		}
		return pReq;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pReq) throws Exception {
		return pReq;
	}

}
