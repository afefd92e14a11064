/*
 * Answers JVM-wide HTTP credential challenges with the basic-authentication username and password
 * from the BPM properties. PackageGetter installs it as the default Authenticator.
 */
package com.fp.bpmlib.transaction;

import com.fp.bpmlib.db.BPMProperties;
import com.fp.common.properties.PropertiesHandler;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

class GuvnorAuthenticator extends Authenticator {
	
	@Override
	protected PasswordAuthentication getPasswordAuthentication() {
		try {
			PropertiesHandler ph=BPMProperties.getInstance();
			// The properties are read again at every challenge, so changed credentials are used
			// without reinstalling the authenticator.
			return new PasswordAuthentication(ph.getStringValue("guvnor.security.username"),ph.getStringValue("guvnor.security.password").toCharArray());
		} catch (Exception e) {
			// getPasswordAuthentication cannot declare checked exceptions, so any failure in the
			// property lookup is rethrown unchecked.
			throw new RuntimeException(e);
		}
		
	}

}
