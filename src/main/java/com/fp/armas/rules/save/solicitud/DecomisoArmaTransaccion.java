/*
 * Keys a confiscated-weapons shipment transaction and links its related records before saving.
 * normalProcess takes the modified transaction record and gives it a sequence key, today's date
 * and an "ENV-" number. It then writes that key onto the selected confiscated-weapon records and
 * onto each warehouse-movement record, and gives each warehouse record its own key. When no
 * transaction record is modified, the request is returned untouched.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.soli.TarmBodega;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDecomisoArmaTransaccion;
import com.fp.persistence.parmas.soli.TarmTransaccionArmaBodega;
import com.fp.sessionbeans.helper.Sequence;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DecomisoArmaTransaccion extends TransactionRule {
	private static final long serialVersionUID = -1840770563013500407L;

	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {   	
    	
    	TarmDecomisoArmaTransaccion decomisoArmaTransaccion = (TarmDecomisoArmaTransaccion) pSaveRequest.getSaveBeanModifiedObject("DECOMISOARMATRANSACCION");
    	
    	if(decomisoArmaTransaccion == null){
    		return pSaveRequest;
    	}
   
    	Calendar cal = Calendar.getInstance();
    	Date fechaRegistro = new Date(cal.getTimeInMillis());
    	// One generated key serves as the transaction's primary key, as the digits of its number
    	// and as the link stored on the related records below.
    	Long codigoGenerado = Long.parseLong(getCodigo("CDECOMISOARMATRANSACCION"));
    	
    	decomisoArmaTransaccion.setPk(codigoGenerado);
    	decomisoArmaTransaccion.setFtransaccion(fechaRegistro);
    	// Example: key 42 gives "ENV-000000042".
    	decomisoArmaTransaccion.setNumerotransaccion(getNumeroTransaccion("ENV", codigoGenerado.toString()));
    	
    	TarmDecomisoArma decomisoArma = (TarmDecomisoArma) pSaveRequest.getSaveBeanModifiedObject("RPRTEDESTRUCCIONDEARMAS");
    	List<Object> lDecomisoArma = pSaveRequest.getSaveBeanModifiedRecords("RPRTEDESTRUCCIONDEARMAS");
    	List<Object> lArmaBodega = pSaveRequest.getSaveBeanModifiedRecords("TRANSACCIONARMABODEGA");
    	List<Object> lBodega = pSaveRequest.getSaveBeanModifiedRecords("BODEGA");
    	
    	// When no list of confiscated weapons is sent, the single modified record is placed in the
    	// list so the selection loop still sees it.
    	if(lDecomisoArma.isEmpty()){
    		lDecomisoArma.add(decomisoArma);
    	}
    	
    	for (Object object : lDecomisoArma) {
    		TarmDecomisoArma c =(TarmDecomisoArma)object;
    		// Only records whose modified-data "seleccion" equals Boolean true are linked; the
    		// rest keep whatever link they had.
    		if(c.getModifiedData().get("seleccion").equals(true)){
    			c.setCdecomisoarmatransaccion(codigoGenerado);
    		}
    	}
    	
    	for(Object object : lArmaBodega) {
            TarmTransaccionArmaBodega c = (TarmTransaccionArmaBodega)object;             
            // Each movement record draws its own CTRANARMBODEGA key and is stamped as a shipment
            // of a confiscation with the current time.
            c.setPk(Long.parseLong(getCodigo("CTRANARMBODEGA")));
            c.setCdecomisoarmatransaccion(codigoGenerado);
            c.setOperacion("ENVIO");
            c.setOperacioncode("OPERACIONDECOMISO");
            c.setFecha(new Timestamp(new java.util.Date().getTime()));
    	}
    	
    	for (Object object : lBodega) {
    		TarmBodega c =(TarmBodega)object;             
            // Warehouse records only receive a fresh CBODEGA key here; no link to the transaction
            // is set.
            c.setPk(Long.parseLong(getCodigo("CBODEGA")));
		}
    	
        return pSaveRequest;
    }

    public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
        return null;
    }
    
    private String getCodigo(String codigoSec) throws Exception {
        Sequence sequence = new Sequence();
        // The sequence value passes through Integer before being returned as text, so a value
        // outside int range throws NumberFormatException.
        Integer codigo = Integer.valueOf(sequence.getNextValue(codigoSec).toString());
        return codigo.toString();
    }
    
    private String getNumeroTransaccion(String prefijo, String secuencia) {
        // Left-pads the digits with zeros to nine characters; a longer digit string is kept whole,
        // not cut.
        return prefijo + '-' + StringUtils.leftPad(secuencia, 9, '0');
    }
    
    
}
