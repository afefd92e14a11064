/*
 * Reads the modified TBPMGROUPS records from the save request and casts each one to TbpmGroups. A
 * record of another type logs a warning and the loop goes on. The request is returned unchanged.
 */
package com.fp.bpmlib.transaction.task;

import com.fp.common.logger.APPLogger;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.pbpm.gene.TbpmGroups;

import java.util.List;

public class AddGroups extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		List<Object> tbpmGroups = pSaveRequest.getSaveBeanModifiedRecords("TBPMGROUPS");
		// This check covers requests for which no record list comes back for TBPMGROUPS.
		if(tbpmGroups != null){
			for (Object record : tbpmGroups) {
				try{
					TbpmGroups groups = (TbpmGroups)record;
				}catch(Exception e){
					APPLogger.getLogger().warn(e,e);
				}
			}
		}
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}

}
