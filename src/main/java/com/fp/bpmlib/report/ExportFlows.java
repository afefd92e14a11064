/*
 * Builds an XLSX workbook of finalized BPM process instances created within a date range, with one
 * row per activity, for download through the parent query rule. getContent runs a native SQL query
 * bounded by the request's creationdate and enddate. It writes a row of localized labels, then one
 * row per result after filling in each activity's duration. getExtension and getContentType
 * describe the returned bytes.
 */
package com.fp.bpmlib.report;

import com.fp.common.properties.PropertiesHandler;
import com.fp.excel.XLSXUtil;
import com.fp.persistence.commondb.PersistenceHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ExportFlows extends DownloadFileQuery {

	private static final long serialVersionUID = 1L;

	/**
	 * Selects 18 columns whose order must match the 18 labels in getContent: origin log data
	 * (indices 0 to 6), activity data (7 to 13), expectedtime divided by 1000 (14), a literal 0
	 * placeholder for the duration (15), response (16) and task name (17). The left outer join
	 * keeps instances without activities, whose activity columns come back null.
	 */
	private static final String SQL = "SELECT "
			+ " l.solicitudenumber,"
			+ " (  SELECT z.description FROM"
			+ "           tgenebranch z "
			+ " WHERE "
			+ " z.branchcode=l.branchcode"
			+ "           AND z.companycode=l.companycode) branch,"
			+ " (  SELECT  z.description FROM"
			+ "           tgeneoffice z WHERE z.officecode=l.officecode AND z.branchcode=l.branchcode"
			+ "           AND z.companycode=l.companycode) office,"
			+ " l.terminalcode originterminal,"
			+ "l.usercode orginuser,"
			+ " ( SELECT"
			+ "           z.description FROM tgenemodule z WHERE"
			+ "           z.modulecode=l.transactionmodule ) module,"
			+ " ( SELECT z.transactionmodule||'-'||z.transactioncode||'-'||z.transactionversion||' '||z.name FROM"
			+ "           tgenetransaction z WHERE z.transactionmodule=l.transactionmodule"
			+ "           AND z.transactioncode=l.transactioncode"
			+ "           AND z.transactionversion=l.transactionversion) origen ,"

			+ "a.activityname,a.sequence,a.usercode, a.groupcode,a.created,a.started,a.completed,a.expectedtime/1000,0 ,a.response ,"
			+ " ( SELECT z.name         "
			+ "FROM tgenetransaction z WHERE z.transactionmodule=a.module"
			+ "           AND z.transactioncode=a.transaction AND z.transactionversion=a.version) tarea"
			+ " FROM"
			+ "     tbpmprocessinstance i LEFT OUTER JOIN tbpmactivities a ON a.journalid=i.journalid , tgenetransactionlog l  "
			+ " WHERE l.journalid=i.journalid AND i.finalized='Y' "
			+ " and i.creationdate between :init and :end";

	/**
	 * Groups rows by the log's aditionaldata and lists activities in creation order within each
	 * group.
	 */
	private static final String ORDER = "  ORDER BY l.aditionaldata, a.created";

	@Override
	public byte[] getContent() throws Exception {
		PropertiesHandler ph = new PropertiesHandler("bpmmessages");
		EntityManager em = PersistenceHelper.getEntityManager();
		
		Query qry = em.createNativeQuery(SQL + ORDER);
		// Both dates are bound into a BETWEEN, so both ends of the range are inclusive.
		qry.setParameter("init", queryRequest.getDate("creationdate"));
		qry.setParameter("end", queryRequest.getDate("enddate"));
		
		List<Object> results = qry.getResultList();
		XLSXUtil xlsx = new XLSXUtil();
		try {

			List<Object> label = new ArrayList<Object>();
			label.add(ph.getStringValue("lbl_description"));
			label.add(ph.getStringValue("lbl_branch"));
			label.add(ph.getStringValue("lbl_office"));
			label.add(ph.getStringValue("lbl_terminal"));
			label.add(ph.getStringValue("lbl_user"));
			label.add(ph.getStringValue("lbl_module"));
			label.add(ph.getStringValue("lbl_transflow"));
			label.add(ph.getStringValue("lbl_activityname"));
			label.add(ph.getStringValue("lbl_sequence"));
			
			label.add(ph.getStringValue("lbl_userasigned"));
			label.add(ph.getStringValue("lbl_groupAsign"));
			label.add(ph.getStringValue("lbl_created"));
			label.add(ph.getStringValue("lbl_started"));
			label.add(ph.getStringValue("lbl_completed"));
			label.add(ph.getStringValue("lbl_expectedtime"));
			label.add(ph.getStringValue("lbl_duracion"));
			label.add(ph.getStringValue("lbl_response"));
			label.add(ph.getStringValue("lbl_task"));
			
			
			// The label row is written first, so each data row lines up under it by position.
			xlsx.addRecord(label.toArray(), "H");
			for (Object object : results) {
				Object[] obj=(Object[])object;
				// duration in seconds between started and completed
				if(obj[12] instanceof Date && obj[13] instanceof Date){
					// Example: started at 10:00:00 and completed at 10:02:30 gives 150000 ms,
					// stored as 150. When either date is null, as for instances with no
					// activities, column 15 keeps the 0 from the query.
					obj[15] = (((Date)obj[13]).getTime()-((Date)obj[12]).getTime())/1000L;
				}
				xlsx.addRecord(obj, "B");
			}
		} catch (Throwable e) {
			throw e;
		}
		// The workbook is serialized into memory and returned whole. Closing a
		// ByteArrayOutputStream has no effect on its buffer, so toByteArray still works after
		// close.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			xlsx.save(out);
		} finally {
			out.close();
		}

		return out.toByteArray();
	}

	@Override
	public String getExtension() throws Exception {
		return "xlsx";
	}

	@Override
	public String getContentType() throws Exception {
		return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
	}
}
