/*
 * Counts document reprints. Each VERIFICARDOCUMENTOS record whose chkimpresion is "Y" has its
 * enabling document loaded by cdocumento. That document's reprint counter is increased by one, and
 * the document is queued under TARMDOCUMENTOHABILITANTE for saving.
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitudDocumento;

import java.util.List;

public class ActualizaReimpresion extends TransactionRule {

	private static final long serialVersionUID = 2006952557483529297L;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.fp.dto.rules.TransactionRule#normalProcess(com.fp.dto.save.SaveRequest)
	 */
	@Override
	public SaveRequest normalProcess(SaveRequest sRequest) throws Exception {
		TarmSolicitudDocumento sol;
		TarmDocumentoHabilitante dh;
		//Se obtienen los registros del SaveBeans
		List<Object> listSolDocumento = sRequest.getSaveBeanModifiedRecords("VERIFICARDOCUMENTOS");
		if(listSolDocumento!= null && !listSolDocumento.isEmpty())
		{
			for(Object obj:listSolDocumento)
			{
				sol = ((TarmSolicitudDocumento)obj);
				//Si esta marcado para reimprimir se toma el documento
				//y se actualiza el contador de reimpresion
				if("Y".equals(sol.getChkimpresion()))
				{
					// The new instance only carries the key for the lookup; it is replaced by the
					// entity found.
					dh = new TarmDocumentoHabilitante();
					dh.setPk(sol.getPk().getCdocumento());
					dh = TarmDocumentoHabilitante.find(PersistenceHelper.getEntityManager(), dh.getPk());
					// A null counter starts at 1; otherwise it grows by one, e.g. 2 becomes 3.
					if(dh.getCuentareimpresion()!= null )
						dh.setCuentareimpresion( dh.getCuentareimpresion() + 1 );
					else
						dh.setCuentareimpresion(1);
					sRequest.putSaveBean("TARMDOCUMENTOHABILITANTE", dh);
				}	
			}
		}
		return sRequest;
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.fp.dto.rules.TransactionRule#reverseProcess(com.fp.dto.save.SaveRequest)
	 */
	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		// Reversal returns null rather than the request.
		return null;
	}

}
