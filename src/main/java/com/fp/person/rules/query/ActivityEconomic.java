/*
 * Enriches the person detail returned by the generic query with descriptive extras: the economic
 * activity's description, its segment code and that segment's catalog description. It also adds a
 * Y/N flag saying whether the record's date-from is older than a company-level day limit. process
 * must run the Query first, because both helpers read the TCUSTPERSONDETAIL entry that the query
 * puts in the response. Both helpers write into the detail's additional info instead of returning
 * values. The DataHelper used here comes from the commondb package, not the person lookup helper.
 */
package com.fp.person.rules.query;

import com.fp.bpm.query.Query;
import com.fp.common.helper.CalculationBase;
import com.fp.dto.Response;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.db.DataHelper;
import com.fp.persistence.commondb.helper.APPDates;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.gene.TgeneActivity;
import com.fp.persistence.pgeneral.date.TgeneAccountingDateBranch;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetailKey;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;

public class ActivityEconomic extends QueryRule{
	/**
	 * The string values, not the field names, are the keys written to the detail's additional
	 * info.
	 */
	private String activitycodedesc = "activitycodedesc";
	private String segmentcode = "segmentcode";
	private String segmentcatalogdesc = "segmentcatalogdesc";
	private String expirationdateinfo="expirationdateinfo";

	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		Response response = pQueryRequest.getResponse();
		Query query = new Query();
		query.process(pQueryRequest);
        Object people = response.get("TCUSTPERSONDETAIL");              
				// Both calls run only after the query has filled the response, and each returns
				// without work when no detail was found.
				completeSector(people);
				expirationInfo(people,pQueryRequest);
      return pQueryRequest;
	}
	
	
	
	private void completeSector(Object detail) throws Exception {
		if (detail == null) {
			return;
			}
		TcustPersonDetail cusDetail = (TcustPersonDetail)detail;
		if(cusDetail.getActivitycode()!=null){
			TgeneActivity activity = TgeneActivity.find(PersistenceHelper.getEntityManager(), cusDetail.getActivitycode());
			if(activity!=null){
				cusDetail.addAddtionalInfo(activitycodedesc, activity.getDescription());
				cusDetail.addAddtionalInfo(segmentcode,activity.getSegmenttypecatalog());
				// The segment description comes from the catalog detail whose code is the
				// activity's segment type and whose catalog is SEGMENTTYPE.
				TgeneCatalogDetailKey catalogDetailKey = new TgeneCatalogDetailKey(activity.getSegmenttypecatalog(), "SEGMENTTYPE");
				TgeneCatalogDetail detailcatalog = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(), catalogDetailKey);
				if(detailcatalog!=null){
					cusDetail.addAddtionalInfo(segmentcatalogdesc,detailcatalog.getDescription());
				}else{cusDetail.addAddtionalInfo(segmentcatalogdesc, null);}

			}else{cusDetail.addAddtionalInfo(activitycodedesc, null);
				  cusDetail.addAddtionalInfo(segmentcode, null);
				  cusDetail.addAddtionalInfo(segmentcatalogdesc, null);
				}
		}else{cusDetail.addAddtionalInfo(activitycodedesc, null);
			  // When there is no activity code, or the activity is not found, all three keys are
			  // still written with null, so they exist on every detail that passes through here.
			  cusDetail.addAddtionalInfo(segmentcode, null);
			  cusDetail.addAddtionalInfo(segmentcatalogdesc, null);
			}
	}
	
	private void expirationInfo(Object tcustPerson, QueryRequest pQueryRequest) throws Exception {
		TcustPersonDetail tcustPersonDetail =(TcustPersonDetail) tcustPerson;
		if(tcustPersonDetail == null){
			return;
		}
		if(tcustPersonDetail.getPk().getPersoncode()!=null){
			TgeneParametersKey tgeneParametersKey = new TgeneParametersKey("EXPIRATIONDATE",
					tcustPersonDetail.getCompanycode());
			TgeneParameters tgeneParameters = TgeneParameters.find(PersistenceHelper.getEntityManager(), tgeneParametersKey);
			// A null day limit leaves expirationdateinfo unset; otherwise the date-from is cut to
			// the first ten characters of its text form and compared with the working date of the
			// request's company at branch 0.
			if(tgeneParameters.getNumbervalue()!=null){
				APPDates fechaVigenteRegistro =
						new APPDates(tcustPersonDetail.getDatefrom().toString().substring( 0, 10 ), CalculationBase.B365365);
				TgeneAccountingDateBranch db = DataHelper.getInstance().getTgeneAccountingDateBranch(pQueryRequest.getCompany(), 0);
				APPDates fechaActual = new APPDates(db.getWorkingdate(), CalculationBase.B365365);
				if(fechaActual.compareTo(fechaVigenteRegistro) >=0){
					Integer days = fechaActual.substract(fechaVigenteRegistro);
					// The test is strictly greater: with a limit of 365, a gap of 365 days gives N
					// and 366 gives Y, and a working date before the date-from also gives N.
					if(days.intValue()>tgeneParameters.getNumbervalue().intValue()){
						tcustPersonDetail.addAddtionalInfo(expirationdateinfo,"Y");
					}else{
						tcustPersonDetail.addAddtionalInfo(expirationdateinfo,"N");
					}
				}else{
					tcustPersonDetail.addAddtionalInfo(expirationdateinfo,"N");
				}
			}
		}
	}
	
}
