package com.fp.armas.rules.save.armas;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.fun.TarmRegistroArmas;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.pcustomer.gene.TcustPersonDetail;
import com.fp.sessionbeans.helper.Sequence;

import java.sql.Date;

import javax.persistence.EntityManager;

/**
 * Cambia el propietario de un arma a una nueva persona
 */
public class CambiarUsuarioArma extends TransactionRule {
	
	private static final long serialVersionUID = -7465655492847129136L;

	/**
	 * A partir de la informacion el arma actual se crea una nueva arma con autor una persona 
	 * Y esta actualiza el estado de la actual
	 * {@inheritDoc}
	 */
	@Override
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {
		//-------------------------------------------------------------------------------------------------------
		//Obtengo el request
		//-------------------------------------------------------------------------------------------------------
		EntityManager entityManager = PersistenceHelper.getEntityManager();
		
		// ARMAACTUAL and NUEVAPERSONA must be in the request; a missing one, or an unknown
		// registration, fails with a NullPointerException.
		TarmArmas arma = (TarmArmas) pRequest.get("ARMAACTUAL");
		TcustPersonDetail persona = (TcustPersonDetail) pRequest.get("NUEVAPERSONA");
		
		TarmRegistroArmas registroActual =  TarmRegistroArmas.find(entityManager, arma.getCregistro());
//		-------------------------------------------------------------------------------------------------------
//		Actualizar Arma
//		-------------------------------------------------------------------------------------------------------
		
		
		String estadoArmaAnterior = arma.getEstado(); //me guardo el estado anterior
		
		arma.setEstado("CDP"); //transferencia de propiedad
		arma.setEstadocodigo("ESTADOARMA");
		arma.setFecharegistro(new Date(new java.util.Date().getTime()));
		
		// The current weapon keeps its key: its stored row is marked as transferred.
		entityManager.merge(arma);
		
//		-------------------------------------------------------------------------------------------------------
//		Crear el nuevo registro por el cambio de propietarios
//		-------------------------------------------------------------------------------------------------------
		
		TarmRegistroArmas registroArmas = new TarmRegistroArmas();
		
		registroArmas.setPk(getCodigoRegistro());
		registroArmas.setFcreacion(new Date(System.currentTimeMillis()));
		
		// datos a copiar cuando cambiamos entre dos personas
		registroArmas.setAeropuertopuerto(registroActual.getAeropuertopuerto());
		registroArmas.setDui(registroActual.getDui());
		registroArmas.setFechasolicitud(registroActual.getFechasolicitud());
		registroArmas.setPersoncode(persona.getPk().getPersoncode());
		registroArmas.setFabricante(registroActual.getFabricante());
		registroArmas.setPaisorigen(registroActual.getPaisorigen());
		registroArmas.setTiporegistro("CDP");
		registroArmas.setTiporegistrocodigo(registroActual.getTiporegistrocodigo());
		registroArmas.setTramite(registroActual.getTramite());
		registroArmas.setSolicitudnum(registroActual.getSolicitudnum());
		registroArmas.setTotalfob(registroActual.getTotalfob());
		
		entityManager.persist(registroArmas);
		
//		-------------------------------------------------------------------------------------------------------
//		Creo la nueva arma copiando a la actual
//		-------------------------------------------------------------------------------------------------------
		
		TarmArmas armaNueva = (TarmArmas) arma.cloneMe();
		
		// The copy gets its own key and is detached before its state is restored, so the changes
		// below apply to the new row only.
		armaNueva.setPk(getCodigoArma());
		entityManager.detach(armaNueva);
		armaNueva.setEstado(estadoArmaAnterior);
		armaNueva.setFecharegistro(new Date(new java.util.Date().getTime()));
		// The new weapon is linked to the new registration, completing the ownership transfer.
		armaNueva.setCregistro(registroArmas.getPk());
		
		entityManager.persist(armaNueva);
		

		return pRequest;
	}

	
	
	@Override
	public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {
		return pRequest;
	}
	
	/**
	 * Obtiene el codigo del registro
	 * @return el codigo del registro
	 * @throws Exception 
	 */
	private Long getCodigoRegistro() throws Exception{
		Sequence sequence = new Sequence();
		Long cregistro = sequence.getNextValue("CREGISTRO").longValue();
		return cregistro;
	}
	
	/**
	 * Obtiene el codigo del arma
	 * @return el codigo del arma
	 * @throws Exception 
	 */
	private String getCodigoArma() throws Exception{
		Sequence sequence = new Sequence();
		String carma = sequence.getNextValue("CARMA").toString();
		return carma;
	}
	

}
