/*
 * Runs the generic query, then adds readable geographic descriptions to three of its result
 * entries: the person (TCUSTPEOPLE, a single object), the person addresses and the real assets
 * (both lists). Each level of the country, province, canton, city and parroquia hierarchy is
 * looked up through the person DataHelper only when its own code and every parent code are
 * present, because the lookup keys are composite. Otherwise the matching description key is stored
 * as null. Results go into each record's additional info under the keys held in the fields, and
 * only the request itself is returned.
 */
package com.fp.person.rules.query;

import com.fp.bpm.query.Query;
import com.fp.dto.Response;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pcustomer.people.TcustPeople;
import com.fp.persistence.pcustomer.people.TcustPeopleRealAssets;
import com.fp.persistence.pgeneral.gene.TgeneCanton;
import com.fp.persistence.pgeneral.gene.TgeneCity;
import com.fp.persistence.pgeneral.gene.TgeneCountry;
import com.fp.persistence.pgeneral.gene.TgeneParroquia;
import com.fp.persistence.pgeneral.gene.TgeneProvince;
import com.fp.person.db.DataHelper;

import java.util.List;

public class CountryProvinceCity  extends QueryRule{
	/**
	 * These hold additional-info key names; the same keys are reused for people, addresses and
	 * real assets, so all three record types share one naming scheme.
	 */
	private String country = "countrydesc";
	private String province = "provincedesc";
	private String canton = "cantondesc";
	private String city = "citydesc";
	private String parroquia = "parroquiadesc";
	private String nacionality = "nacionalitydesc";



	public QueryRequest process(QueryRequest pQueryRequest) throws Exception {
		Response response = pQueryRequest.getResponse();
		Query qry = new Query();
		qry.process(pQueryRequest);
        // An entry absent from the response arrives here as null, and the matching helper then
        // returns without work; the lists are cast unchecked, and their elements are cast to the
        // concrete entity type item by item.
        Object people = response.get("TCUSTPEOPLE");
        List<Object> address = (List<Object>) response.get("TCUSTPERSONADDRESS"); 
        List<Object> realassets = (List<Object>) response.get("TCUSTPEOPLEREALASSETS"); 
        
        
				// The three completions are independent of each other; each needs only the query
				// to have filled the response.
				completePeople(people); //TcustPeople
        		completeAddress(address); //TcustPersonAddress
        		completeRealAssets(realassets);

       return pQueryRequest;
	}	
	
	
	private void completePeople(Object detail) throws Exception {
		if (detail == null) {
			return;
		}
		TcustPeople tcustPeople = (TcustPeople)detail;
		// For the birth place, the country code alone is enough for countrydesc, but each deeper
		// level also needs every code above it, e.g. country and province set with canton null
		// gives countrydesc and provincedesc filled and cantondesc and citydesc null.
		if(tcustPeople.getBirthcountrycode()!=null){
			TgeneCountry tgeneCountry = DataHelper.getInstance().getTgeneCountry(tcustPeople.getBirthcountrycode());
			tcustPeople.addAddtionalInfo(country, tgeneCountry.getDescription());
		}else{
			tcustPeople.addAddtionalInfo(country, null);
			}
		
		// The province key is the country and province pair, so a province code without a country
		// code stores provincedesc as null.
		if(tcustPeople.getBirthcountrycode()!=null && tcustPeople.getBirthprovincecode()!=null ){
			TgeneProvince tgeneProvince = DataHelper.getInstance().getTgeneProvince(tcustPeople.getBirthcountrycode(), tcustPeople.getBirthprovincecode());
			tcustPeople.addAddtionalInfo(province, tgeneProvince.getDescription());
		}else{
			tcustPeople.addAddtionalInfo(province, null);
			}
		
		if(tcustPeople.getBirthcountrycode()!=null && tcustPeople.getBirthprovincecode()!=null && 
		   tcustPeople.getBirthcantoncode()!=null){
			TgeneCanton tgeneCanton = DataHelper.getInstance().getTgeneCanton(tcustPeople.getBirthcountrycode(), tcustPeople.getBirthprovincecode(),
					 tcustPeople.getBirthcantoncode());
			tcustPeople.addAddtionalInfo(canton, tgeneCanton.getDescription());
		}else{
			tcustPeople.addAddtionalInfo(canton, null);
			}
		if(tcustPeople.getBirthcountrycode()!=null && tcustPeople.getBirthprovincecode()!=null && 
		   tcustPeople.getBirthcantoncode()!=null && tcustPeople.getBirthcitycode()!=null){
			TgeneCity tgeneCity = DataHelper.getInstance().getTgeneCity(tcustPeople.getBirthcountrycode(), tcustPeople.getBirthprovincecode(),
					 tcustPeople.getBirthcantoncode(), tcustPeople.getBirthcitycode());
			tcustPeople.addAddtionalInfo(city, tgeneCity.getDescription());
		}else{
			tcustPeople.addAddtionalInfo(city, null);
			}
		
		// The parroquia key skips the city code: it is built from country, province, canton and
		// parroquia, so parroquiadesc can be filled even when the city code is null.
		if(tcustPeople.getBirthcountrycode()!=null && tcustPeople.getBirthprovincecode()!=null && 
		   tcustPeople.getBirthcantoncode()!=null && tcustPeople.getBirthparroquiacode()!=null){
			TgeneParroquia tgeneParroquia = DataHelper.getInstance().getTgeneParroquia(tcustPeople.getBirthcountrycode(), tcustPeople.getBirthprovincecode(),
					 tcustPeople.getBirthcantoncode(), tcustPeople.getBirthparroquiacode());
			tcustPeople.addAddtionalInfo(parroquia, tgeneParroquia.getDescription());
		}else{
			tcustPeople.addAddtionalInfo(parroquia, null);
			}
		
		// Nationality is also a country code, but the value stored is the country's citizenship
		// text, not its description.
		if(tcustPeople.getNacionality()!=null){
			TgeneCountry tgeneCountry = DataHelper.getInstance().getTgeneCountry(tcustPeople.getNacionality());
			tcustPeople.addAddtionalInfo(nacionality, tgeneCountry.getCitizenship());
		}else{
			tcustPeople.addAddtionalInfo(nacionality, null);
			}

	}
	


	/**
	 * Same cascade as for the person but per address, and without parroquia or nationality.
	 */
	private void completeAddress(List<Object> lDetail) throws Exception {
		if (lDetail == null) {
			return;
		}
		// Each address object is changed in place, so the list in the response carries the
		// descriptions without being replaced.
		for (Object object : lDetail) {
			TcustPersonAddress tcustPersonAddress =(TcustPersonAddress)object;
			if(tcustPersonAddress.getCountrycode()!=null){
			TgeneCountry tgeneCountry = DataHelper.getInstance().getTgeneCountry(tcustPersonAddress.getCountrycode());
			tcustPersonAddress.addAddtionalInfo(country, tgeneCountry.getDescription());
			}else{tcustPersonAddress.addAddtionalInfo(country, null);}
			
			if(tcustPersonAddress.getCountrycode()!=null && tcustPersonAddress.getProvincecode()!=null){
			TgeneProvince tgeneProvince = DataHelper.getInstance().getTgeneProvince(tcustPersonAddress.getCountrycode(), tcustPersonAddress.getProvincecode());
			tcustPersonAddress.addAddtionalInfo(province, tgeneProvince.getDescription());
			}else{tcustPersonAddress.addAddtionalInfo(province, null);}
			
			if(tcustPersonAddress.getCountrycode()!=null && tcustPersonAddress.getProvincecode()!=null && tcustPersonAddress.getCantoncode()!=null){
			TgeneCanton tgeneCanton = DataHelper.getInstance().getTgeneCanton(tcustPersonAddress.getCountrycode(), tcustPersonAddress.getProvincecode(), tcustPersonAddress.getCantoncode());
			tcustPersonAddress.addAddtionalInfo(canton, tgeneCanton.getDescription());
			}else{tcustPersonAddress.addAddtionalInfo(canton, null);}
			
			if(tcustPersonAddress.getCountrycode()!=null && tcustPersonAddress.getProvincecode()!=null && tcustPersonAddress.getCantoncode()!=null && tcustPersonAddress.getCitycode() !=null){
			TgeneCity tgeneCity = DataHelper.getInstance().getTgeneCity(tcustPersonAddress.getCountrycode(), tcustPersonAddress.getProvincecode(), tcustPersonAddress.getCantoncode(), tcustPersonAddress.getCitycode());
			tcustPersonAddress.addAddtionalInfo(city, tgeneCity.getDescription());
			}else{tcustPersonAddress.addAddtionalInfo(city, null);}

		}

	}
	
	/**
	 * Same cascade as for addresses, plus parroquia with the same key shape as for people, and the
	 * mortgage holder's name under the literal key name.
	 */
	private void completeRealAssets(List<Object> lDetail) throws Exception{
		if (lDetail == null) {
			return;
		}
		for (Object object : lDetail) {
			TcustPeopleRealAssets tcustPeopleRealAssets =(TcustPeopleRealAssets)object;
			if(tcustPeopleRealAssets.getCountrycode()!=null){
			TgeneCountry tgeneCountry = DataHelper.getInstance().getTgeneCountry(tcustPeopleRealAssets.getCountrycode());
			tcustPeopleRealAssets.addAddtionalInfo(country, tgeneCountry.getDescription());
			}else{tcustPeopleRealAssets.addAddtionalInfo(country, null);}
			
			if(tcustPeopleRealAssets.getCountrycode()!=null && tcustPeopleRealAssets.getProvincecode()!=null){
			TgeneProvince tgeneProvince = DataHelper.getInstance().getTgeneProvince(tcustPeopleRealAssets.getCountrycode(), tcustPeopleRealAssets.getProvincecode());
			tcustPeopleRealAssets.addAddtionalInfo(province, tgeneProvince.getDescription());
			}else{tcustPeopleRealAssets.addAddtionalInfo(province, null);}
			
			if(tcustPeopleRealAssets.getCountrycode()!=null && tcustPeopleRealAssets.getProvincecode()!=null && tcustPeopleRealAssets.getCantoncode()!=null){
			TgeneCanton tgeneCanton = DataHelper.getInstance().getTgeneCanton(tcustPeopleRealAssets.getCountrycode(), tcustPeopleRealAssets.getProvincecode(), tcustPeopleRealAssets.getCantoncode());
			tcustPeopleRealAssets.addAddtionalInfo(canton, tgeneCanton.getDescription());
			}else{tcustPeopleRealAssets.addAddtionalInfo(canton, null);}
			
			// City needs all four codes, so an asset with a city code but no canton code gets
			// citydesc null.
			if(tcustPeopleRealAssets.getCountrycode()!=null && tcustPeopleRealAssets.getProvincecode()!=null && tcustPeopleRealAssets.getCantoncode()!=null && tcustPeopleRealAssets.getCitycode() !=null){
			TgeneCity tgeneCity = DataHelper.getInstance().getTgeneCity(tcustPeopleRealAssets.getCountrycode(), tcustPeopleRealAssets.getProvincecode(), tcustPeopleRealAssets.getCantoncode(), tcustPeopleRealAssets.getCitycode());
			tcustPeopleRealAssets.addAddtionalInfo(city, tgeneCity.getDescription());
			}else{tcustPeopleRealAssets.addAddtionalInfo(city, null);}

			if(tcustPeopleRealAssets.getCountrycode()!=null && tcustPeopleRealAssets.getProvincecode()!=null && tcustPeopleRealAssets.getCantoncode()!=null && tcustPeopleRealAssets.getParroquiacode() !=null){
			TgeneParroquia tgeneParroquia = DataHelper.getInstance().getTgeneParroquia(tcustPeopleRealAssets.getCountrycode(), tcustPeopleRealAssets.getProvincecode(), tcustPeopleRealAssets.getCantoncode(), tcustPeopleRealAssets.getParroquiacode());
			tcustPeopleRealAssets.addAddtionalInfo(parroquia, tgeneParroquia.getDescription());
			}else{tcustPeopleRealAssets.addAddtionalInfo(parroquia, null);}
			
			// The mortgage person code is resolved through the person detail lookup; a null code
			// stores name as null.
			if(tcustPeopleRealAssets.getMortgagepersoncode() != null){
				TcustPersonDetail tcustPersonDetail = DataHelper.getInstance().getTcustPersonDetail(tcustPeopleRealAssets.getMortgagepersoncode());
					tcustPeopleRealAssets.addAddtionalInfo("name", tcustPersonDetail.getName());
				}else{tcustPeopleRealAssets.addAddtionalInfo("name",null);}
		}
	}
	
	
}
