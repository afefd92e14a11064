/*
 * Ignores its parameter and always returns a one-element list under "lemail" holding a fixed
 * address.
 */
package com.fp.armas.mail;

import com.fp.simple.maia.MailRecipient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SolicitanteDireccion  extends MailRecipient {

	@Override
	public Map<String, Object> getEmailAddress(Object pParam) throws Exception {
		List<String> lemail =new ArrayList<String>();
		Map<String, Object> mresp=new HashMap<String, Object>();
		
		lemail.add("solicitante@correo.example");
		mresp.put("lemail", lemail);
		
		return mresp;
	}

	
	
}
