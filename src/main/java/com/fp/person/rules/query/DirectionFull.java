/*
 * Adds a one-line readable address, under the addressaux key, to each address in the
 * TCUSTPERSONADDRESSLOVFULL result of the generic query. process runs the query first,
 * completeAddressJob walks the list and changes each address in place, and getFullAddress builds
 * the text. getFullAddress is public and static, so it needs no instance.
 */
package com.fp.person.rules.query;

import com.fp.bpm.query.Query;
import com.fp.dto.Response;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;

import java.util.List;

public class DirectionFull extends QueryRule{
	private String addressaux = "addressaux";


	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		Response response = pQueryRequest.getResponse();
		Query qry = new Query();
		qry.process(pQueryRequest);
		List<TcustPersonAddress> lovDirect = (List<TcustPersonAddress>) response.get("TCUSTPERSONADDRESSLOVFULL");
		
		completeAddressJob(lovDirect);
		return pQueryRequest;
	}

	protected void completeAddressJob(List<TcustPersonAddress>  lovDirection) throws Exception {
		if (lovDirection == null) {
			return;
		}
		for (Object addre : lovDirection) {
			TcustPersonAddress tcustPersonAddress = (TcustPersonAddress)addre;
			tcustPersonAddress.addAddtionalInfo(addressaux, getFullAddress(tcustPersonAddress));

		}

	}
	

	
	public static String getFullAddress(TcustPersonAddress tcustPersonAddress) {
		if(tcustPersonAddress == null){
			return null;
		}
		// Addresses whose type catalog is "3" return the stored address text as it is, even when
		// that text is null.
		if(tcustPersonAddress.getAddresstypecatalog() != null && tcustPersonAddress.getAddresstypecatalog().compareTo("3")==0){
				return tcustPersonAddress.getAddress();
		}
	// Otherwise the parts are joined in a fixed order, each with its own separator; e.g. address
	// Main, street number 12 and department 4B give "Main 12 (4B)". A null address with a street
	// number still leaves a leading space.
	String newaddress ="";
	if(tcustPersonAddress.getAddress()!=null){
		newaddress = newaddress+tcustPersonAddress.getAddress();
		}
	if(tcustPersonAddress.getStreetnumber()!=null){
		newaddress =newaddress+" "+tcustPersonAddress.getStreetnumber();
		}
	if(tcustPersonAddress.getDepartment()!=null){
		newaddress =newaddress+ " (" +tcustPersonAddress.getDepartment()+")";
		}
	if(tcustPersonAddress.getStreet()!=null){
		newaddress =newaddress+" "+tcustPersonAddress.getStreet();
		}
	if(tcustPersonAddress.getUrbanization()!=null){
		newaddress =newaddress+" /"+tcustPersonAddress.getUrbanization();
		}
	if(tcustPersonAddress.getRemark()!=null){
		newaddress =newaddress+ ", " +tcustPersonAddress.getRemark();
		}
	// When every part is null the text stays empty, and null is returned instead.
	if(newaddress.compareTo("")==0 ){
		newaddress = null;
		}
	return newaddress;
	}
}
