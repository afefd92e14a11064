/*
 * Looks up a weapon by its code or by its tag through ArmaUtil and puts the result under ARMASWS,
 * or null when neither value is given.
 */
package com.fp.armas.rules.query.webservices;

import com.fp.armas.rules.query.webservices.util.ArmaUtil;
import com.fp.dto.query.QueryRequest;
import com.fp.dto.rules.QueryRule;
import com.fp.persistence.parmas.dto.ws.ArmaDto;

public class ArmasId extends QueryRule{

	private static final long serialVersionUID = 1L;

	@Override
	public QueryRequest process(QueryRequest pRequest) throws Exception {
		ArmaDto armaDto = null;
		try {
			String carma= (String)pRequest.get("codigoarma");
			if(carma!=null && !carma.isEmpty())
				armaDto = ArmaUtil.getInstancia().obtenerArmaId(carma);
			String ctag= (String)pRequest.get("codigotag");
			// The tag lookup runs after the code lookup, so when both are given the tag result
			// replaces the first. Blank or missing values are skipped.
			if(ctag!=null && !ctag.isEmpty())
				armaDto = ArmaUtil.getInstancia().obtenerArmaIdPorTag(ctag);
			pRequest.getResponse().put("ARMASWS", armaDto);
		} catch (Throwable e) {
			// Any Throwable, errors included, is wrapped, so the method only throws Exception.
			throw new Exception(e);
		}
		return pRequest;
	}

}
