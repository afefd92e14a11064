/*
 * Query rule that draws the next value of the "CORDENTRABAJO" sequence and returns it as an
 * Integer under "SECUENCIALSOLORDENTRABAJO".
 */
package com.fp.armas.rules.query.ordenTrabajoCustodios;

import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.sessionbeans.helper.Sequence;

public class OrdenTrabajoQuery extends QueryRule {

	
	private static final long serialVersionUID = 1L;

	@Override
    public QueryRequest process(final QueryRequest pQueryRequest) throws Exception {
    	
        Sequence sequence = new Sequence();
        // The value is converted through its string form, so it must fit in an int, or
        // Integer.valueOf throws NumberFormatException.
        Integer nextValue = Integer.valueOf(sequence.getNextValue("CORDENTRABAJO").toString());
        
        pQueryRequest.getResponse().put("SECUENCIALSOLORDENTRABAJO", nextValue);
    		   return pQueryRequest;
     }
}
