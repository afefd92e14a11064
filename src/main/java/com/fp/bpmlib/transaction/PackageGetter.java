/*
 * Downloads rule package content for each modified TBPMRULES record in the save request and stores
 * the bytes on that record. The download URL comes from the configured template, filled with the
 * record's package name and snapshot. Basic authentication is switched on JVM-wide first when the
 * configuration enables it. The outcome is reported in the response's RELOAD entry, and
 * reverseProcess leaves the request unchanged.
 */
package com.fp.bpmlib.transaction;

import com.fp.bpmlib.db.BPMProperties;
import com.fp.common.files.StreamHelper;
import com.fp.common.logger.APPLogger;
import com.fp.common.properties.PropertiesHandler;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveBean;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.pbpm.gene.TbpmRules;

import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.URL;
import java.text.MessageFormat;
import java.util.List;

public class PackageGetter extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pReq) throws Exception {
		PropertiesHandler ph = BPMProperties.getInstance();
		List<Object> data = ((SaveBean) pReq.getBeans().get("TBPMRULES"))
				.getModifiedRecords();
		for (Object object : data) {
			TbpmRules rule = (TbpmRules) object;
			// The match is exact and case-sensitive, so only "enabled" installs the authenticator.
			// Once set, it stays the JVM default for later requests as well.
			if (ph.getStringValue("guvnor.security.basicAuthentication")
					.compareTo("enabled") == 0) {
				Authenticator.setDefault(new GuvnorAuthenticator());
			}
			// MessageFormat puts the package name into {0} and the snapshot into {1}. For example,
			// a template ending in /{0}/{1} with package loans and snapshot LATEST ends in
			// /loans/LATEST.
			String url = MessageFormat.format(ph.getStringValue("guvnor.url"),
					rule.getPackagename(), rule.getSnapshot());			
			// A malformed URL is thrown here, outside the try block, so it ends the whole request
			// instead of being recorded as ERROR.
			URL resource = new URL(url);
			InputStream in = null;
			try {
				in = resource.openStream();
				rule.setContent(StreamHelper.streamToBytes(in));
				// An earlier ERROR in RELOAD stays; a later OK does not hide it.
				pReq.getResponse().putIfAbsent("RELOAD", "OK");
			} catch (IOException e) {				
				APPLogger.getLogger().debug("IOError: " + e);
				// put replaces any earlier OK, so one failed download marks the batch as ERROR,
				// while the loop goes on with the next rule.
				pReq.getResponse().put("RELOAD", "ERROR");
			} finally {
				// in stays null when openStream itself fails, so it is only closed if it was
				// opened.
				if (in != null) {
					in.close();
				}
			}

		}
		return pReq;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pReq) throws Exception {

		return pReq;
	}

}
