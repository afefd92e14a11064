/*
 * Records the reception of seized weapons at a control center. Without a DECOMISOARMATRANSACCION
 * object the request returns untouched. Otherwise the reception transaction gets a key, a date and
 * a prefixed number. Each selected seizure item is linked to the reception, and a warehouse
 * transfer is created from its previous center to the reception's center. The weapon's warehouse
 * row is moved or created there, and the seizure's destination center is updated. The reception
 * number is returned in "numerotransaccionrecep".
 */
package com.fp.armas.rules.save.solicitud;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmBodega;
import com.fp.persistence.parmas.soli.TarmDecomiso;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDecomisoArmaTransaccion;
import com.fp.persistence.parmas.soli.TarmTransaccionArmaBodega;
import com.fp.persistence.pgeneral.gene.TgeneParameters;
import com.fp.persistence.pgeneral.gene.TgeneParametersKey;
import com.fp.sessionbeans.helper.Sequence;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class DecomisoArmaRecepcion extends TransactionRule{

	
	private static final long serialVersionUID = -1840770563013500407L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		TarmDecomisoArmaTransaccion  decomisoArmaTransaccion = (TarmDecomisoArmaTransaccion ) pSaveRequest.getSaveBeanModifiedObject("DECOMISOARMATRANSACCION");
		List<Object> transaccionArmaBodegas = pSaveRequest.getSaveBeanModifiedRecords("TRANSACCIONARMABODEGA");
		List<Object> bodegas = pSaveRequest.getSaveBeanModifiedRecords("BODEGA");

		
		// Returning before any sequence is drawn means a request without a reception consumes no
		// keys.
		if(decomisoArmaTransaccion == null){
			return pSaveRequest;
		}
		
		if(transaccionArmaBodegas == null){
			transaccionArmaBodegas = new ArrayList<Object>();
			// Registered in the request so the transfers added below are saved.
			pSaveRequest.putSaveBean("TRANSACCIONARMABODEGA", transaccionArmaBodegas);
		}
		
		if(bodegas == null){
			bodegas = new ArrayList<Object>();
			// Registered in the request so the warehouse rows added below are saved.
			pSaveRequest.putSaveBean("BODEGA", bodegas);
		}
		
		TgeneParametersKey pKey = new TgeneParametersKey();
		pKey.setCode("CODIGO.RECEPCION");
		pKey.setCompanycode(1);

		// The CODIGO.RECEPCION parameter of company 1 supplies the operation text for every
		// transfer; it is read only when an item is selected.
		TgeneParameters parametro= TgeneParameters.find(PersistenceHelper.getEntityManager(), pKey);
		
		// The request must carry "prefijo"; its text starts the reception number.
		String prefijo =pSaveRequest.get("prefijo").toString();
			
		Calendar cal = Calendar.getInstance();
		Date fechaRegistro = new Date(cal.getTimeInMillis());
		
		// The key is set first because the transaction number is built from it.
		decomisoArmaTransaccion.setPk(Long.parseLong(this.getCodigo("CDECOMISOARMATRANSACCION"))) ;
		decomisoArmaTransaccion.setFtransaccion(fechaRegistro);
		decomisoArmaTransaccion.setNumerotransaccion(getNumeroTransaccion(prefijo, decomisoArmaTransaccion.getPk().toString()));
		
		TarmDecomiso decomiso = (TarmDecomiso) pSaveRequest.getSaveBeanModifiedObject("DECOMISO");		
		TarmDecomisoArma decomisoArma=(TarmDecomisoArma)pSaveRequest.getSaveBeanModifiedObject("DECOMARMTRANRECECCION");
		TarmTransaccionArmaBodega tarmTransaccionArmaBodega = null;
		List<Object> lDecomisoArma = pSaveRequest.getSaveBeanModifiedRecords("DECOMARMTRANRECECCION");
		
		
		// When the list is empty, the single modified object under the same name is processed
		// instead.
		if(lDecomisoArma.isEmpty()){
			lDecomisoArma.add(decomisoArma);	
		}
		
		for(Object object: lDecomisoArma){
			TarmDecomisoArma c = (TarmDecomisoArma) object;
			// Only items whose modified data has "seleccion" set to TRUE are received; the entry
			// must exist.
			if(c.getModifiedData().get("seleccion").equals(Boolean.TRUE) ){

				String centroControl = null; 
				
				// The origin center comes from the item's earlier transaction when it has a
				// positive key, otherwise from "ccentrocontrol" in its modified data.
				if(c.getCdecomisoarmatransaccion() != null && c.getCdecomisoarmatransaccion() > 0 ){
					TarmDecomisoArmaTransaccion transa= TarmDecomisoArmaTransaccion.find(PersistenceHelper.getEntityManager(), c.getCdecomisoarmatransaccion());
					centroControl = transa.getCcentrocontrol();
				}else {
					centroControl = c.getModifiedData().get("ccentrocontrol").toString();
				}
				
				// guardamos la recepcion de cada item de decomisoArma
				c.setCdecarmtranrecepcion(decomisoArmaTransaccion.getPk());
				
				// tomamos las transacciones entre bodegas por cada item de decomisoArma				
				tarmTransaccionArmaBodega = new TarmTransaccionArmaBodega();
				// Each transfer draws its own CTRANARMBODEGA key and moves the weapon from the
				// origin center to the reception's center.
				tarmTransaccionArmaBodega.setPk(Long.parseLong(this.getCodigo("CTRANARMBODEGA")));	
				tarmTransaccionArmaBodega.setCdecomisoarmatransaccion(decomisoArmaTransaccion.getPk());
				tarmTransaccionArmaBodega.setCcentrocontrolorigen(centroControl);
				tarmTransaccionArmaBodega.setCcentrocontroldestino(decomisoArmaTransaccion.getCcentrocontrol());
				tarmTransaccionArmaBodega.setCarma(c.getCarma());
				tarmTransaccionArmaBodega.setOperacioncode("OPERACIONDECOMISO");
				tarmTransaccionArmaBodega.setOperacion(parametro.getTextvalue());
				tarmTransaccionArmaBodega.setFecha(new Timestamp(new java.util.Date().getTime()));
				transaccionArmaBodegas.add(tarmTransaccionArmaBodega);
				
				// actualizamos la bodega en donde se encuentra el arma					
				TarmBodega bodega = null;
				
				// An existing warehouse row for the weapon is reused, taking the first match; if
				// none exists, a new row gets a CBODEGA key.
				List<?> bodegal = PersistenceHelper.getEntityManager().createQuery("select o from TarmBodega o where o.carma=:carma")
						.setParameter("carma", c.getCarma()).getResultList();
				
				if(bodegal != null && bodegal.size() > 0){
					bodega=(TarmBodega)bodegal.get(0);
				}
				
				if(bodega == null){
					bodega = new TarmBodega();
					bodega.setPk(Long.parseLong(this.getCodigo("CBODEGA")));
				}
									
				bodega.setCarma(c.getCarma());
				bodega.setCcentrocontrol(decomisoArmaTransaccion.getCcentrocontrol());
				
				// The row is queued for saving whether it was found or newly created.
				bodegas.add(bodega);
				
				// se actualiza el centro de control de la tabla decomiso
				decomiso =TarmDecomiso.find(PersistenceHelper.getEntityManager(), c.getCdecomiso());		
				decomiso.setCcentrocontroldestino(decomisoArmaTransaccion.getCcentrocontrol());
			}	
		}
		
		// The caller reads the reception number from the response under this name.
		pSaveRequest.getResponse().put("numerotransaccionrecep", decomisoArmaTransaccion.getNumerotransaccion());
		
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {

		// Reversal returns null rather than the request.
		return null;
	}
	
	private String getCodigo(String codigoSec) throws Exception{
		Sequence sequence = new Sequence();
		// The value passes through Integer, so a sequence value beyond the int range throws
		// NumberFormatException.
		Integer solcitud = Integer.valueOf(sequence.getNextValue(codigoSec).toString());
		String codigo = solcitud.toString();
		return codigo;
	}
	
	private String getNumeroTransaccion(String prefijo, String secuencia){
		System.out.println("Ingresa al secuencial");
		// Pads to nine digits, e.g. prefix R and key 1234 give R-000001234; longer keys are kept
		// whole.
		return prefijo+ "-"+ StringUtils.leftPad(secuencia, 9, '0');
	}

}
