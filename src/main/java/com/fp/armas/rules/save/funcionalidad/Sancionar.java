/*
 * Applies a sanction to a seized weapon during a save. The first SANCIONDECOMISO record gets a new
 * sequence key and a resolution number, and any SANCIONRECOMENDACION records are linked to it. A
 * weapon record taken from the sanction's modified data gets a fresh key and a state chosen by the
 * sanction type. That weapon and its seizure link are then appended to the ARMAS and
 * TARMDECOMISOARMA lists of the same request. If SANCIONDECOMISO is missing or empty, the request
 * is returned untouched.
 */
package com.fp.armas.rules.save.funcionalidad;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.param.TarmTipoSancion;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmSancionDecomiso;
import com.fp.persistence.parmas.soli.TarmSancionRecomendacion;
import com.fp.sessionbeans.helper.Sequence;

import java.sql.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class Sancionar extends TransactionRule{
	
	/**
	 * Holds the sanction code assigned by the latest normalProcess call; as instance state it
	 * keeps that value between calls on the same rule object.
	 */
	String numerosancion;
	
	private static final long serialVersionUID = 1L;

	@Override
	public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		//Se obtienen las listas enviadas mediante el SaveBean
		List<Object> lsanciondecomiso = pSaveRequest.getSaveBeanModifiedRecords("SANCIONDECOMISO");
		List<Object> lrecomendacion = pSaveRequest.getSaveBeanModifiedRecords("SANCIONRECOMENDACION");	
		List<Object> larmas = pSaveRequest.getSaveBeanModifiedRecords("ARMAS");
		List<Object> larmasDecomisadas = pSaveRequest.getSaveBeanModifiedRecords("TARMDECOMISOARMA");
				
		// Only the first sanction record is processed; any further records in the list are left as
		// they were sent.
		if(lsanciondecomiso != null && !lsanciondecomiso.isEmpty()){
				
				//Se obtiene el TarmSancionDecomiso enviado mediante el SaveBean
				TarmSancionDecomiso sanciondecomiso = (TarmSancionDecomiso) lsanciondecomiso.get(0);
				
				//Se setea la secuencia generada en la tabla decomiso
				sanciondecomiso.getPk().setCsanciondecomiso(getCodigoSancion());
				numerosancion=sanciondecomiso.getPk().getCsanciondecomiso();
				// The resolution number pads the code to nine digits, e.g. code 42 gives
				// ENV-000000042; longer codes are kept whole.
				sanciondecomiso.setNoresolucion("ENV-"+StringUtils.leftPad(numerosancion,9,'0'));
				
				//Se verifica si se creo alguna recomendacion
				if(lrecomendacion != null && !lrecomendacion.isEmpty()){
					//ingresamos la recomendacion creada
					for(Object recomendacion : lrecomendacion){
						// Each recommendation draws its own CSANCIONRECOMENDACION key and copies
						// both parts of the sanction key. This must run after the new sanction
						// code is set, or the old code would be copied.
						TarmSancionRecomendacion recomendacionObj = (TarmSancionRecomendacion) recomendacion;
						recomendacionObj.setPk(getCodigoRecomendacion());
						recomendacionObj.setCsanciondecomiso(sanciondecomiso.getPk().getCsanciondecomiso());
						recomendacionObj.setCdecomiso(sanciondecomiso.getPk().getCdecomiso());
					}
				}
				
				
				
				// The weapon travels in the sanction's modified data under "arma"; the following
				// calls need that entry to be present.
				TarmArmas armaSancionObj =(TarmArmas) sanciondecomiso.getModifiedData().get("arma");
				// Flagged as new and given a fresh CARMA key below, so the sanctioned state is
				// stored as a new weapon record.
				armaSancionObj.setIsnew(true);
				armaSancionObj.setFecharegistro(new Date(new java.util.Date().getDate()));
				///agregamos la secuencia a actualizar
				armaSancionObj.setPk(getCodigoArmas());
				// The sanction type is looked up by ctiposancion; an unknown type aborts the save
				// with an exception.
				TarmTipoSancion tipoSancionObj = TarmTipoSancion.find(PersistenceHelper.getEntityManager(), sanciondecomiso.getCtiposancion());
				if (tipoSancionObj==null){
					throw new Exception ("TIPO DE SANCIÓN NO ENCONTRADA");
				} else {
					System.out.println("sancion ...."+tipoSancionObj.getSancion());
					// Sanction value "1" maps to CANC, "2" to SUSP and "SANCIONSINDOC" to INC,
					// each with the current time as registration date; any other value throws with
					// that value in the message.
					if (tipoSancionObj.getSancion().equals("1")){
						armaSancionObj.setEstado("CANC");
						armaSancionObj.setEstadocodigo("ESTADOARMA");
						armaSancionObj.setFecharegistro(new Date(new java.util.Date().getTime()));
					}else if (tipoSancionObj.getSancion().equals("2")){
						armaSancionObj.setEstado("SUSP");
						armaSancionObj.setEstadocodigo("ESTADOARMA");
						armaSancionObj.setFecharegistro(new Date(new java.util.Date().getTime()));
					}else if (tipoSancionObj.getSancion().equals("SANCIONSINDOC")){
						armaSancionObj.setEstado("INC");
						armaSancionObj.setEstadocodigo("ESTADOARMA");
						armaSancionObj.setFecharegistro(new Date(new java.util.Date().getTime()));
					}else {
						throw new Exception("SANCIÓN NO ENCONTRADA : "+tipoSancionObj.getSancion());
					}
				}
				
				// Appended to the request's ARMAS list so the new weapon record is saved with the
				// rest of the request.
				larmas.add(armaSancionObj);
				
				// The weapon's seizure link, found in its modified data under "decomisoArma",
				// takes the state just chosen and is queued in TARMDECOMISOARMA.
				TarmDecomisoArma tarmDecomisoArma = (TarmDecomisoArma) armaSancionObj.getModifiedData().get("decomisoArma");
				tarmDecomisoArma.setEstado(armaSancionObj.getEstado());
				larmasDecomisadas.add(tarmDecomisoArma);
				
				
			 
		}
		return pSaveRequest;
	}

	@Override
	public SaveRequest reverseProcess(SaveRequest pSaveRequest) throws Exception {
		// Nothing is undone on reversal; the request is returned as is.
		return pSaveRequest;
	}

	//metodo para obtener una secuencia
	private String getCodigoRecomendacion()
			throws Exception {
		// Each call consumes the next CSANCIONRECOMENDACION value and returns it as text.
		Sequence sequence = new Sequence();
		String codigo = sequence.getNextValue("CSANCIONRECOMENDACION").toString();
		return codigo;
	}
	
	//metodo para obtener una secuencia
	private String getCodigoSancion()
			throws Exception {
		// Each call consumes the next CSANCIONDECOMISO value and returns it as text.
		Sequence sequence = new Sequence();
		String codigo = sequence.getNextValue("CSANCIONDECOMISO").toString();
		return codigo;
	}
	
	//metodo para obtener una secuencia para el registro del estado del arma
		private String getCodigoArmas()
				throws Exception {
			// Each call consumes the next CARMA value and returns it as text.
			Sequence sequence = new Sequence();
			String codigoArma = sequence.getNextValue("CARMA").toString();
			return codigoArma;
		}
}
