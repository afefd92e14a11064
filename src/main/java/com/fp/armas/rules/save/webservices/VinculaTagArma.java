/*
 * Links a tag code to a weapon code. The link is refused when the exact pair already exists or
 * when the weapon already carries a tag. The result goes back as RESPONSESTATUS, with "3" for any
 * thrown error.
 */
package com.fp.armas.rules.save.webservices;

import com.fp.common.logger.APPLogger;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.inte.TarmTagArma;
import com.fp.persistence.parmas.inte.TarmTagArmaKey;

import java.sql.Timestamp;
import java.util.List;

import javax.persistence.Query;

public class VinculaTagArma extends TransactionRule {

	private static final long serialVersionUID = 7380264973023057406L;

	private static final String QUERY_TAGARMA = "SELECT o FROM TarmTagArma o WHERE o.pk.carma=:carma";
	
	@SuppressWarnings("unchecked")
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		String respuesta;
		try {
			String carma = (String)pRequest.get("CODIGOARMA");
			String tagArma = (String)pRequest.get("CODIGOTAG");
			//obtiene tag y arma
			TarmTagArma tarmTagArma = PersistenceHelper.getEntityManager().find(TarmTagArma.class, new TarmTagArmaKey(carma, tagArma));
			//valida el codigo del arma
			Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_TAGARMA);
			query.setParameter("carma", carma);
			List<TarmTagArma> ltarmTagArmas = (List<TarmTagArma>)query.getResultList();
			
			//respuesta=0:exito, 1:codigo asignado arma, 2:para existe tag asignado
			if(tarmTagArma!=null)
				respuesta="2";
			else if(!ltarmTagArmas.isEmpty())
				respuesta="1";
			else{
				// The new link is stamped with the current time and flushed inside the try, so a
				// constraint failure becomes status "3".
				TarmTagArma ptagArma = new TarmTagArma(new TarmTagArmaKey(carma, tagArma));
			    ptagArma.setFecha(new Timestamp(System.currentTimeMillis()));
			    PersistenceHelper.getEntityManager().persist(ptagArma);
				PersistenceHelper.getEntityManager().flush();
				
				respuesta="0";
			}			
		}catch(Throwable e){
			APPLogger.getLogger().error(e.getMessage(), e);
			respuesta="3";//para errores
		}
		pRequest.getResponse().put("RESPONSESTATUS", respuesta);
		return pRequest;
	}

	public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {
		return pRequest;
	}

}
