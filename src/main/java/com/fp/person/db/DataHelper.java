/*
 * Wraps single-record lookups of person details, person addresses and the country, province,
 * canton, city and parroquia tables behind one shared instance obtained through getInstance.
 * Person detail and address go through the entity manager finders, while the geographic tables are
 * read from the session by primary key. The deeper geographic levels use composite keys whose
 * leading parts repeat the parent codes. The class keeps no state besides the instance, so each
 * call simply delegates to PersistenceHelper.
 */
package com.fp.person.db;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.persistence.pgeneral.gene.TgeneCanton;
import com.fp.persistence.pgeneral.gene.TgeneCantonKey;
import com.fp.persistence.pgeneral.gene.TgeneCity;
import com.fp.persistence.pgeneral.gene.TgeneCityKey;
import com.fp.persistence.pgeneral.gene.TgeneCountry;
import com.fp.persistence.pgeneral.gene.TgeneParroquia;
import com.fp.persistence.pgeneral.gene.TgeneParroquiaKey;
import com.fp.persistence.pgeneral.gene.TgeneProvince;
import com.fp.persistence.pgeneral.gene.TgeneProvinceKey;

public class DataHelper
	{
	/**
	 * Created lazily by getInstance; no other code in the class assigns it.
	 */
	private static DataHelper	instance;


	/**
	 * Returns the existing instance without locking once it is set; otherwise the null check is
	 * repeated inside the class lock, so threads racing on the first call create at most one
	 * instance.
	 */
	public static DataHelper getInstance() {
		if (null != instance) {
			return instance;
		
			}
		synchronized (DataHelper.class) {

			if (null == instance) {
				instance = new DataHelper();
				
				}
			} 
		return instance;
	}
	

	
	
	public TcustPersonDetail getTcustPersonDetail(Integer pPersonCode) throws Exception {
		return TcustPersonDetail.find(PersistenceHelper.getEntityManager(), pPersonCode);
	}


	/**
	 * The address is looked up by the person code and the address number together, not by the
	 * person code alone.
	 */
	public TcustPersonAddress getTcustPersonAddress(Integer personcode, Integer addressnumber) throws Exception {
		return TcustPersonAddress.findByPersonCode(PersistenceHelper.getEntityManager(), personcode, addressnumber);
	}
	
	
	
	public TgeneCountry getTgeneCountry(String countrycode) throws Exception {
		return PersistenceHelper.getSession().get(TgeneCountry.class, countrycode);
	}

	/**
	 * Key order is country then province; the canton, city and parroquia keys extend this same
	 * prefix, so callers must pass every parent code of the record, not just its own code.
	 */
	public TgeneProvince getTgeneProvince(String countrycode, String provincecode) throws Exception {
		TgeneProvinceKey tgeneProvinceKey = new TgeneProvinceKey(countrycode, provincecode);
		return PersistenceHelper.getSession().get(TgeneProvince.class, tgeneProvinceKey);
	}
	
	public TgeneCanton getTgeneCanton(String countrycode, String provincecode, String cantoncode) throws Exception {
		TgeneCantonKey tgeneCantonKey = new TgeneCantonKey(countrycode, provincecode, cantoncode);
		return PersistenceHelper.getSession().get(TgeneCanton.class, tgeneCantonKey);
	}
	public TgeneCity getTgeneCity(String countrycode, String provincecode, String cantoncode, String citycode) throws Exception {
		TgeneCityKey tgeneCityKey = new TgeneCityKey(countrycode, provincecode, cantoncode, citycode);
		return PersistenceHelper.getSession().get(TgeneCity.class, tgeneCityKey);
	}

	
	public TgeneParroquia getTgeneParroquia(String countrycode, String provincecode, String cantoncode, String parroquiacode) throws Exception {
		TgeneParroquiaKey tgeneParroquiaKey = new TgeneParroquiaKey(countrycode, provincecode, cantoncode, parroquiacode);
		return PersistenceHelper.getSession().get(TgeneParroquia.class, tgeneParroquiaKey);
	}
}
