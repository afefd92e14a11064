/*
 * Collects mail recipients for a weapon that has a pending temporary sale. The id under
 * "csolicitud" is used as the weapon key, not a request key. If the weapon has at least one
 * PENDIENTE sale, the owner's person code is taken from the weapon's registration. That owner's
 * current addresses of the type set by CODIGO.MAIL are returned under "lemail". Any exception is
 * printed and swallowed, so the result always carries an "lemail" list, which may be empty or
 * partial.
 */
package com.fp.armas.mail;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.commondb.helper.FormatDates;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.fun.TarmVentaArmaTem;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.pcustomer.gene.TcustPersonAddress;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;
import com.fp.simple.maia.MailRecipient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

public class PersonaDireccionVentaTemp  extends MailRecipient {

	@Override
	public Map<String, Object> getEmailAddress(Object pParam) throws Exception {
		List<String> lemail =new ArrayList<String>();
		Map<String, Object> mresp=new HashMap<String, Object>();
		HashMap<String, Object> m=(HashMap<String, Object>)pParam;
		Map<String, Object> mrequest=(Map<String, Object>)m.get("request");
		System.out.println("addres---1. "+mrequest.get("csolicitud"));
		// Unlike PersonaDireccion, an empty "lemail" list is still returned here.
		if(mrequest.get("csolicitud")==null){
			mresp.put("lemail", lemail);
		return mresp;
		}
		try{
		String solicitud=(String)mrequest.get("csolicitud");
		System.out.println("addres---2. ");
		EntityManager em=PersistenceHelper.getEntityManager();
		
		System.out.println("addres---3. ");
		
		// The id under "csolicitud" is looked up as a weapon key.
		TarmArmas arma=TarmArmas.find(em, solicitud);
		
		System.out.println("addres---4. "+arma);
		
		
		// The untyped query yields a raw list, so its elements are assumed to be TarmVentaArmaTem.
		List<TarmVentaArmaTem> listaventa=em.createQuery("select p from TarmVentaArmaTem p where p.carma=:carma and p.estado=:estado")
		.setParameter("carma", arma.getPk()).setParameter("estado", "PENDIENTE")
		.getResultList();
		
		
		System.out.println("addres---5. "+listaventa);
		
		
		// The registration supplies the person code of the owner who receives the mail.
		TarmRegistroArmas registro=TarmRegistroArmas.find(em, arma.getCregistro());
		
		System.out.println("addres---6. "+listaventa);
		
		
		
		TgeneParameters parameters=TgeneParameters.find(em, new TgeneParametersKey("CODIGO.MAIL",1));

		System.out.println("addres---7. "+listaventa);
		
		// With no pending sale, no addresses are read and the list stays empty.
		if(listaventa!=null && listaventa.size()>0){

			System.out.println("addres---8. "+listaventa.size());
			
			List<TcustPersonAddress> lpersonadress=em
					.createQuery("select o from TcustPersonAddress o where o.pk.personcode=:personcode  and o.addresstypecatalog=:addresstypecatalog and  o.pk.dateto=:dateto",TcustPersonAddress.class)
					.setParameter("personcode", registro.getPersoncode())
					.setParameter("dateto",FormatDates.getDefaultExpiryTimestamp())
					.setParameter("addresstypecatalog", parameters.getTextvalue())
					.getResultList();


			

			System.out.println("addres---9. "+lpersonadress);
			
			for(TcustPersonAddress addres:lpersonadress) {
				System.out.println("addres--10-"+addres);
				// Only non-null addresses containing "@" are kept, so other address entries of the
				// same type are skipped.
				if(addres!=null && addres.getAddress()!=null && addres.getAddress().contains("@")){
					lemail.add(addres.getAddress());
					System.out.println("addres--10.1-"+addres.getAddress());
				}
			}

			System.out.println("addres--11-");
			
		}
		
		
	}catch(Exception e){
		// A failed lookup, including a weapon or registration that does not exist, is only
		// printed; execution falls through to return what was gathered so far.
		System.out.println("erro-----------12-");
		e.printStackTrace();
	}
		System.out.println("sale-----------13-");
		
		
		// Reached on both success and failure, so the caller always finds the "lemail" key.
		mresp.put("lemail", lemail);
		return mresp;
	}

	
	
}
