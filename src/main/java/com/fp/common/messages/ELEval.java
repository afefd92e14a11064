/*
 * Evaluates an MVEL expression string with the given object as its context.
 */
package com.fp.common.messages;

import org.mvel2.MVEL;

public class ELEval {

	public static Object eval (Object pReference, String pExpression) {
		return MVEL.eval(pExpression, pReference);
	}
	
}
