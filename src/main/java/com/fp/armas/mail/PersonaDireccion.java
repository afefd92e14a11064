/*
 * Collects the recipients for mail about a request. It reads the request id from the "request" map
 * inside the parameter and loads the request with that key. It then finds the applicant's
 * currently valid addresses of the type named by the CODIGO.MAIL parameter and returns them in a
 * list under "lemail".
 */
package com.fp.armas.mail;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;
import com.fp.simple.maia.MailRecipient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonaDireccion  extends MailRecipient {

	@Override
	public Map<String, Object> getEmailAddress(Object pParam) throws Exception {
		List<String> lemail =new ArrayList<String>();
		Map<String, Object> mresp=new HashMap<String, Object>();
		@SuppressWarnings("unchecked")
		HashMap<String, Object> m=(HashMap<String, Object>)pParam;
		@SuppressWarnings("unchecked")
		Map<String, Object> mrequest=(Map<String, Object>)m.get("request");
		
		// Without a request id the map comes back empty, with no "lemail" entry at all, so callers
		// must allow for the key being absent.
		if(mrequest.get("csolicitud")==null)return mresp;
		String solicitud=(String)mrequest.get("csolicitud");
		// The parameter row for company 1 holds, in its text value, the address type used to
		// filter the addresses below.
		TgeneParameters parameters=TgeneParameters.find(PersistenceHelper.getEntityManager(), new TgeneParametersKey("CODIGO.MAIL",1));
		
		// getSingleResult throws if no request has this key, so a missing request ends in an
		// exception rather than an empty result.
		TarmSolicitud   tarmsolicitud=PersistenceHelper.getEntityManager().createQuery("select o from TarmSolicitud o where o.pk=:solicitud",TarmSolicitud.class).
				                           setParameter("solicitud", solicitud).getSingleResult();

		// Matching dateto against the default expiry timestamp keeps only the address rows that
		// are still valid.
		List<TcustPersonAddress> lpersonadress=PersistenceHelper.getEntityManager()
				 .createQuery("select o from TcustPersonAddress o where o.pk.personcode=:personcode " +
				 		      " and o.addresstypecatalog=:addresstypecatalog and " +
						      " o.pk.dateto=:dateto",TcustPersonAddress.class)
				      .setParameter("personcode", tarmsolicitud.getPersoncode())
				       .setParameter("dateto",FormatDates.getDefaultExpiryTimestamp())
				       .setParameter("addresstypecatalog", parameters.getTextvalue())
				      .getResultList();
		

		for(TcustPersonAddress addres:lpersonadress) {
			// Every matching address is added as stored, with no check that it looks like an
			// email.
			lemail.add(addres.getAddress());
		}

		mresp.put("lemail", lemail);
		return mresp;
	}

	
	
}
