/*
 * Persists a work order together with its custodians. When the order is modified, the custodian
 * list, or the single modified custodian when the list is empty, is linked to the order's key. The
 * order is persisted before the loop because its key is read after persist to set each custodian's
 * link. A final flush sends all pending inserts to the database inside this rule, so database
 * errors surface here.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmOrdenTrabajo;
import com.fp.persistence.parmas.soli.TarmOrdenTrabajoCustodios;

import java.util.List;

public class OrdenTrabajoSave extends TransactionRule {
	private static final long serialVersionUID = 1L;

public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
        
	 TarmOrdenTrabajo ordenTrabajo = (TarmOrdenTrabajo)pSaveRequest.getSaveBeanModifiedObject("ORDENTRABAJOCONTROLLER");
 	 
	 if(ordenTrabajo == null){
 		return pSaveRequest;
 	 }
 	  
	 TarmOrdenTrabajoCustodios custodio = (TarmOrdenTrabajoCustodios)pSaveRequest.getSaveBeanModifiedObject("CUSTODIOSCONTROLLER");
 	 List<Object> lcustodios = pSaveRequest.getSaveBeanModifiedRecords("CUSTODIOSCONTROLLER");
 	 
 	 // An empty custodian list is filled with the single modified custodian, when there is one.
 	 if (lcustodios.isEmpty() && custodio != null){
 		lcustodios.add(custodio);
 	 }
 	  
     PersistenceHelper.getEntityManager().persist(ordenTrabajo); 
     for (Object object : lcustodios) {
    	TarmOrdenTrabajoCustodios c = (TarmOrdenTrabajoCustodios)object;
     	c.setCordentrabajo(ordenTrabajo.getPk());
     	PersistenceHelper.getEntityManager().persist(c); 
     }
     
     PersistenceHelper.getEntityManager().flush();
     
     return pSaveRequest;
    }

    public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
        return null;
    }
}
