/*
 * Removes the link between a weapon and a tag, then deletes every reading detail stored under that
 * tag code, and reports the result in RESPONSESTATUS. The status is "0" when the link was removed,
 * "1" when no link exists for the given weapon and tag codes, and "2" when any error was caught
 * and logged.
 */
package com.fp.armas.rules.save.webservices;

import com.fp.common.logger.APPLogger;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.inte.TarmLecturaDetalle;
import com.fp.persistence.parmas.inte.TarmTagArma;
import com.fp.persistence.parmas.inte.TarmTagArmaKey;

import java.util.List;

public class DesvinculaTagArma extends TransactionRule {
    private static final long serialVersionUID = -2755388437487909747L;

    /*
     * (non-Javadoc)
     * 
     * @see com.fp.dto.rules.TransactionRule#normalProcess(com.fp.dto.save.SaveRequest)
     */
    @SuppressWarnings("unchecked")
    @Override
    public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
        String respuesta = "0";
        try {

            String carma = (String) pRequest.get("CODIGOARMA");
            String tagArma = (String) pRequest.get("CODIGOTAG");
            List<TarmLecturaDetalle> lecturaDetalles;
            // The link is looked up by its composite key, weapon code first and tag code second.
            TarmTagArma tarmTagArma = (TarmTagArma) PersistenceHelper.getEntityManager().find(TarmTagArma.class, new TarmTagArmaKey(carma, tagArma));
            if (tarmTagArma == null) {
                respuesta = "1";
            } else {
                // The readings are matched by tag code alone, so readings of that tag are deleted
                // whatever weapon they were taken with.
                lecturaDetalles = PersistenceHelper.getEntityManager().createQuery("select o from TarmLecturaDetalle o where o.pk.codigotag=:codigotag")
                        .setParameter("codigotag", tarmTagArma.getPk().getCtag()).getResultList();
                PersistenceHelper.getEntityManager().remove(tarmTagArma);
                // Flushing after each removal sends the delete at once, so a database error
                // surfaces inside the try and becomes status "2".
                PersistenceHelper.getEntityManager().flush();
                if (lecturaDetalles != null && lecturaDetalles.size() > 0) {
                    for(TarmLecturaDetalle detalleLectura :lecturaDetalles){
                        PersistenceHelper.getEntityManager().remove(detalleLectura);
                        PersistenceHelper.getEntityManager().flush();
                    }
                }                
                respuesta = "0";
            }

        } catch (Throwable e) {
            // Every Throwable is caught, logged and not rethrown, so the caller only sees the
            // status code.
            respuesta = "2";
            APPLogger.getLogger().error(e.getMessage(), e);
        }

        pRequest.getResponse().put("RESPONSESTATUS", respuesta);
        return pRequest;
    }

    @Override
    public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {
        return pRequest;
    }

}
