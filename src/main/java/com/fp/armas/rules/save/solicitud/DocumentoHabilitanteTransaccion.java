/*
 * Keys an enabling document and its details before saving. The modified document gets a sequence
 * key and a "DOC-" number. A print-queue record, read under the "BODEGA" name, gets its own key
 * and points at the document. Detail records, either the single modified one or the modified list,
 * each get a key and the document link. With no modified document the request passes through
 * untouched.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.parmas.inte.TarmColadeImpresion;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitanteDetall;
import com.fp.sessionbeans.helper.Sequence;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DocumentoHabilitanteTransaccion extends TransactionRule {
	private static final long serialVersionUID = -1840770563013500407L;

	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {   	
		
    	TarmDocumentoHabilitante documentoHabilitante = (TarmDocumentoHabilitante) pSaveRequest.getSaveBeanModifiedObject("DOCUMENTOHABILITANTE");
    	
    	if(documentoHabilitante == null){
    		return pSaveRequest;
    	}
   
    	TarmColadeImpresion colaImpresion = (TarmColadeImpresion) pSaveRequest.getSaveBeanModifiedObject("BODEGA");
		
    	Long codigoGenerado = Long.parseLong(getCodigo("TARMDOCUMENTOHABILITANTE"));
    	documentoHabilitante.setPk(codigoGenerado);  	
     	// Example: key 15 gives "DOC-000000015".
     	documentoHabilitante.setNumerodocumento(getNumeroTransaccion("DOC", codigoGenerado.toString()));
     	
     	if(colaImpresion != null){
     		colaImpresion.setPk(getCodigo("TARMCOLADEIMPRESION"));
     		colaImpresion.setCdocumento(codigoGenerado);
     	}
     	
     	TarmDocumentoHabilitanteDetall documentohabilitanteDetall = (TarmDocumentoHabilitanteDetall) pSaveRequest.getSaveBeanModifiedObject("DOCUMENTOHABILITANTEDETAIL");
     	List<Object> lDocumentohabilitanteDetall = null;
     	
     	// The list is fetched only when there is no single modified detail, so only one of the two
     	// sources is ever processed.
     	if(documentohabilitanteDetall == null){
     		lDocumentohabilitanteDetall = pSaveRequest.getSaveBeanModifiedRecords("DOCUMENTOHABILITANTEDETAIL");
     	}
     	
     	if(documentohabilitanteDetall != null || (documentohabilitanteDetall == null && lDocumentohabilitanteDetall != null) )
     	{
     		// A single detail leaves the list null, so this branch keys just that record;
     		// otherwise the list branch below runs.
     		if(documentohabilitanteDetall != null && (lDocumentohabilitanteDetall == null || lDocumentohabilitanteDetall.size() == 0))
     		{
     			
     			documentohabilitanteDetall.setPk(getCodigo("CODIGODETALLE"));
     			documentohabilitanteDetall.setCdocumento(codigoGenerado);
     		}
     		else
     		{
     			if(lDocumentohabilitanteDetall != null && lDocumentohabilitanteDetall.isEmpty()){
     				if(documentohabilitanteDetall != null)
     					lDocumentohabilitanteDetall.add(documentohabilitanteDetall);
     			}
     			
     			// Each listed detail draws its own CODIGODETALLE key and the same document key; an
     			// empty list leaves nothing to key.
     			if(lDocumentohabilitanteDetall != null && !lDocumentohabilitanteDetall.isEmpty()){
     		    	for (Object object : lDocumentohabilitanteDetall) {
     		    		TarmDocumentoHabilitanteDetall c =(TarmDocumentoHabilitanteDetall)object;
     		    		c.setPk(getCodigo("CODIGODETALLE"));
     		    		c.setCdocumento(codigoGenerado);
     		    		
     				
     				}
     			}
     		}
     	
	    	
     	}    		
        return pSaveRequest;
    }

    public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
        return null;
    }
    
    
    private String getCodigo(String codigoSec) throws Exception {
        Sequence sequence = new Sequence();
        // The Integer round trip means a sequence value beyond int range throws
        // NumberFormatException.
        Integer documento = Integer.valueOf(sequence.getNextValue(codigoSec).toString());
        return documento.toString();
    }
    
    private String getNumeroTransaccion(String prefijo, String secuencia) {
        return prefijo + '-' + StringUtils.leftPad(secuencia, 9, '0');
    }
    
    
}
