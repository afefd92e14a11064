/*
 * Registers one inspection with its attached files. The first INSPECCION record gets a CINSPECCION
 * key and a "TRA-" work-order number and is persisted. Then each file is linked to that key and
 * persisted, and everything is flushed. The number is returned in the response under
 * "numerotrabajo". A missing or empty inspection list leaves the request untouched.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmInspeccion;
import com.fp.persistence.parmas.soli.TarmInspeccionArchivo;
import com.fp.sessionbeans.helper.Sequence;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class RegistroInspeccion extends TransactionRule {

	private static final long serialVersionUID = 1L;

	@SuppressWarnings("unchecked")
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {

        List<Object> inspeccion = pSaveRequest.getSaveBeanModifiedRecords("INSPECCION");

        if(inspeccion != null && !inspeccion.isEmpty()){

        	 List<Object> archivoList = pSaveRequest.getSaveBeanModifiedRecords("INSPECCIONARCHIVO");
        	 // Only the first record is used: one inspection is registered per save.
        	 TarmInspeccion tarmInspeccion = (TarmInspeccion) inspeccion.get(0);
        	 
        	 tarmInspeccion.setPk(Long.valueOf(this.getCodigoSolicitud()));
        	 // Example: key 8 gives "TRA-000000008".
        	 tarmInspeccion.setNumordentrabajo(getNumeroTransaccion("TRA", tarmInspeccion.getPk().toString()));
        	 
        	 PersistenceHelper.getEntityManager().persist(tarmInspeccion);
        	 
        	 if(archivoList != null && archivoList.size() > 0){

        		  for (final Object obj : archivoList) {
        			  TarmInspeccionArchivo archivo = (TarmInspeccionArchivo)obj;
        			  
        			  // The key is assigned before this loop, so every file receives the
        			  // inspection's final key.
        			  archivo.setCinspeccion(tarmInspeccion.getPk());
        			  PersistenceHelper.getEntityManager().persist(archivo);
        		  }
        	 }
        	 
        	 // Flushing before filling the response means a failed insert throws here instead of
        	 // after the number has been reported.
        	 PersistenceHelper.getEntityManager().flush();
        	 pSaveRequest.getResponse().put("numerotrabajo", tarmInspeccion.getNumordentrabajo());
        }
        return pSaveRequest;
    }

    public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
        return pSaveRequest;
    }
    
    private String getCodigoSolicitud() throws Exception {
    	Sequence sequence = new Sequence();
    	// The Integer round trip means a sequence value beyond int range throws
    	// NumberFormatException.
    	Integer solcitud = Integer.valueOf(sequence.getNextValue("CINSPECCION").toString());
    	return solcitud.toString();
    }
    
    private String getNumeroTransaccion(String prefijo, String secuencia) {
        return prefijo + '-' + StringUtils.leftPad(secuencia, 9, '0');
    }
}
