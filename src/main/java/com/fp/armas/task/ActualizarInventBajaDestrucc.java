/*
 * Runs for the destruction report given as creporte in the request map and returns at once when it
 * is absent. For each detail row of that report it marks the seizure record "DEST" and adds a copy
 * of the old weapon record with state "DEST" under a fresh CARMA sequence key. It then clears the
 * control centre of the old weapon's warehouse entry, or creates that entry, and logs a
 * "DESTRUCCION" warehouse transaction. All changes share one entity manager and are flushed once
 * after the loop.
 */
package com.fp.armas.task;

import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmArmas;
import com.fp.persistence.parmas.soli.TarmBodega;
import com.fp.persistence.parmas.soli.TarmDecomisoArma;
import com.fp.persistence.parmas.soli.TarmDetRepDestruirArmas;
import com.fp.persistence.parmas.soli.TarmTransaccionArmaBodega;
import com.fp.sessionbeans.helper.Sequence;
import com.fp.simple.action.TaskAction;

import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;

public class ActualizarInventBajaDestrucc extends TaskAction{

	public void assignOwner(Object pParam) throws Exception {
		EntityManager em = PersistenceHelper.getEntityManager();
		System.out.println("Rutina que actualiza el inventario despues de que se ha autorizado destruir armas");
		HashMap<String,Object> m = (HashMap) pParam;
		Map<String, Object> mrequest = (Map) m.get("request");

		if(mrequest.get("creporte")==null) {
			return;
		}
		
		// The value is read through toString, so it may arrive as a number or a string;
		// non-numeric text throws NumberFormatException.
		Integer creporte=Integer.parseInt(mrequest.get("creporte").toString());

		List<TarmDetRepDestruirArmas> tarmDetRepDestruirArmasList= em.createQuery("select t from TarmDetRepDestruirArmas t where t.creporte=:creporte").setParameter("creporte", creporte).getResultList();
		
		for(TarmDetRepDestruirArmas detArmaObj: tarmDetRepDestruirArmasList) {
			// get(0) assumes each detail's seizure exists; an empty result throws
			// IndexOutOfBoundsException and stops the loop before the final flush.
			TarmDecomisoArma decomisoArmaObj =(TarmDecomisoArma) em.createQuery("select t from TarmDecomisoArma t where t.pk=:pk").setParameter("pk", detArmaObj.getCdecomisoarma()).getResultList().get(0);
			decomisoArmaObj.setEstado("DEST");
			em.merge(decomisoArmaObj);
			
			//obtine el arma
			TarmArmas armaObjAnterior = (TarmArmas) em.createQuery("select t from TarmArmas t where t.pk=:pk").setParameter("pk", decomisoArmaObj.getCarma()).getResultList().get(0);
			
			//en arma pone estado destruidas
			TarmArmas armaObj = new TarmArmas();
			armaObj.setCantidad(armaObjAnterior.getCantidad());
			armaObj.setCantoncode(armaObjAnterior.getCantoncode());
			armaObj.setCitycode(armaObjAnterior.getCitycode());
			armaObj.setCodigoarma(armaObjAnterior.getCodigoarma());
			armaObj.setColor(armaObjAnterior.getColor());
			armaObj.setColorcodigo(armaObjAnterior.getColorcodigo());
			armaObj.setCountrycode(armaObjAnterior.getCountrycode());
			armaObj.setCpaisorigen(armaObjAnterior.getCpaisorigen());
			armaObj.setCregistro(armaObjAnterior.getCregistro());
			armaObj.setCtipoarmaexplosivo(armaObjAnterior.getCtipoarmaexplosivo());
			armaObj.setDireccion(armaObjAnterior.getDireccion());
			armaObj.setEstado("DEST");
			armaObj.setEstadocodigo("ESTADOARMA");
			armaObj.setFemisionpermiso(armaObjAnterior.getFemisionpermiso());
			armaObj.setLote(armaObjAnterior.getLote());
			armaObj.setMarca(armaObjAnterior.getMarca());
			armaObj.setMarcacodigo(armaObjAnterior.getMarcacodigo());
			armaObj.setModelo(armaObjAnterior.getModelo());
			armaObj.setNemonicoarma(armaObjAnterior.getNemonicoarma());
			armaObj.setParroquiacode(armaObjAnterior.getParroquiacode());
			armaObj.setPeso(armaObjAnterior.getPeso());
			armaObj.setPesoAux(armaObjAnterior.getPesoAux());
			armaObj.setProvincecode(armaObjAnterior.getProvincecode());
			armaObj.setSeriecanon(armaObjAnterior.getSeriecanon());
			armaObj.setTipofabricacion(armaObjAnterior.getTipofabricacion());
			armaObj.setTipofabricacioncodigo(armaObjAnterior.getTipofabricacioncodigo());
			armaObj.setUnidadmedidacantidad(armaObjAnterior.getUnidadmedidacantidad());
			armaObj.setUnidadmedidacantidadcodigo(armaObjAnterior.getUnidadmedidacantidadcodigo());
			armaObj.setValorAux(armaObjAnterior.getValorAux());
			// Only the fields listed above are copied; any other field of the old record stays
			// unset on the copy.
			armaObj.setPk(getCodigoArma().toString());
			
			em.persist(armaObj);
			
			//Obtiene la bodega y le quita el centro de control; si no existe la crea
			List<?> bodegas = em.createQuery("select t from TarmBodega t where t.carma=:carma").setParameter("carma", decomisoArmaObj.getCarma()).getResultList();
			// When several warehouse rows exist, only the first is touched.
			TarmBodega bodegaArmaObj = bodegas.isEmpty() ? null : (TarmBodega) bodegas.get(0);
			if(bodegaArmaObj!=null) {
				bodegaArmaObj.setCcentrocontrol(null);
				em.merge(bodegaArmaObj);
			}else {
				TarmBodega bodegaObj = new TarmBodega();
				bodegaObj.setPk(getCodigoBodega());
				bodegaObj.setCarma(decomisoArmaObj.getCarma());
				em.persist(bodegaObj);
			}
			
			TarmTransaccionArmaBodega tranArmaBodegaObj = new TarmTransaccionArmaBodega();
			// Keys come from separate sequences: CTRANARMBODEGA here, and CBODEGA for a new
			// warehouse row.
			tranArmaBodegaObj.setPk(getCTransArmaBodega());
			tranArmaBodegaObj.setCarma(decomisoArmaObj.getCarma());
			tranArmaBodegaObj.setOperacion("DESTRUCCION");
			tranArmaBodegaObj.setOperacioncode("OPERACIONDECOMISO");
			tranArmaBodegaObj.setCcentrocontrolorigen("DPTOARMASPICH");
			tranArmaBodegaObj.setFecha(new Timestamp(new Date().getTime()));
			em.persist(tranArmaBodegaObj);
		}
		// This single flush sends every merge and persist from the loop together, so the first
		// database error surfaces here.
		em.flush();
	}
	
	private String getCodigoArma() throws Exception {
		Sequence sequence = new Sequence();
		String carma = sequence.getNextValue("CARMA").toString();
		return carma;
	}
	
	private Long getCodigoBodega() throws Exception {
		Sequence sequence = new Sequence();
		Integer cbodega = sequence.getNextValue("CBODEGA").intValue();
		return new Long(cbodega);
	}
	
	private Long getCTransArmaBodega() throws Exception {
		Sequence sequence = new Sequence();
		Integer cTransArmaBodega = sequence.getNextValue("CTRANARMBODEGA").intValue();
		return new Long(cTransArmaBodega);
	}

}
