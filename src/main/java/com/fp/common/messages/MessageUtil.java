/*
 * Renders a Velocity template string into text. Each constructor builds and initializes its own
 * engine. It also fills a context with date, math and number tools, a helper class loaded by name,
 * and a Locale. Callers then add values with setValue, set the template through setPattern or the
 * two-string constructor, and call getMessage to merge them.
 */
package com.fp.common.messages;

import com.fp.common.logger.APPLogger;

import java.io.StringWriter;
import java.util.Locale;
import java.util.Properties;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.tools.generic.DateTool;
import org.apache.velocity.tools.generic.MathTool;
import org.apache.velocity.tools.generic.NumberTool;

public class MessageUtil {
    private String pattern;
    private final VelocityEngine ve;
    VelocityContext context = new VelocityContext();

    public MessageUtil (String pLanguage) throws Exception {
        // These settings go to the static Velocity singleton, not to ve, so ve initializes with
        // default properties.
        Velocity.setProperty("runtime.log.logsystem", this);
        Velocity.setProperty("runtime.log.logsystem.class",
            "org.apache.velocity.runtime.log.SimpleLog4JLogSystem");
        ve = new VelocityEngine();
        ve.init();
        init(pLanguage);
    }

    public MessageUtil (String pLanguage, Properties p) throws Exception {
        ve = new VelocityEngine();
        ve.init(p);
        init(pLanguage);
    }

    private void init(String pLanguage) {
        context.put("date", new DateTool());
        context.put("math", new MathTool());
        context.put("number", new NumberTool());
        // If the helper cannot be loaded or instantiated, a warning is logged and construction
        // still succeeds without "general".
        try {
            context.put("general", Class.forName
                ("com.fp.base.persistence.util.helper.GeneralDescriptions").newInstance());
        } catch (Exception e) {
            APPLogger.getLogger().warn(e,e);
        }
        // Lower-casing makes "ES" and "es" produce the same Locale.
        context.put("locate",new Locale(pLanguage.toLowerCase()));
    }

    public MessageUtil (String pLanguage,String pPattern) throws Exception {
        this(pLanguage);
        this.pattern = pPattern;
    }

    public void setPattern (final String pPattern) {
        this.pattern = pPattern;
    }

    public void setValue (final String pName, final Object pValue) {
        context.put(pName,pValue);
    }

    
    public String getMessage() throws Exception {
    	StringWriter writer = new StringWriter();
    	try {    		
    		ve.evaluate(context, writer, "", pattern);
    	}
    	finally {
    		writer.close();
    	}    	
    	return writer.toString();
    }  
    
}
