/*
 * For each evaluation in the save request, checks that the person already has an approved
 * psychological evaluation in the database, then finds the guard record with the same code and
 * marks it APT or NAPT. Evaluations come from the record list "EVALUACION", or from the single
 * "EVALUACION" object when that list is null or empty. Both finder methods and the merge share the
 * EntityManager from PersistenceHelper, and one flush at the end sends the changes to the
 * database.
 */
package com.fp.armas.rules.save.calificacion;

import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.eval.TarmEvaluacion;
import com.fp.persistence.parmas.soli.TarmGuardias;
import com.fp.sessionbeans.helper.Sequence;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class EvaluarGuardia extends TransactionRule {
	
	/**
	 * The guard's primary key is compared with the person code, so the guard record is expected to
	 * share the person's identifier.
	 */
	private final static String JPQL_GUARDIAS = "from TarmGuardias tag where tag.pk = :personcode";
	/**
	 * Only evaluations whose result is 'APROBADO' match, so failed attempts never count toward the
	 * checks in normalProcess.
	 */
	private final static String JPQL_EVALUACION = "from TarmEvaluacion tev where tev.personcode = :personcode and tev.resultado='APROBADO' and tev.tipoevaluacion = :tipoevaluacion";
	
	private static final long serialVersionUID = 1L;

	public EvaluarGuardia() {
		super();
	}

	/**
	 * El proceso normal
	 * 
	 * @param pSaveRequest el pedido almacenar
	 * @return el pedido almacenar
	 * @throws Exception si hay un error en el proceso 
	 */
	@Override public SaveRequest normalProcess(SaveRequest pSaveRequest) throws Exception {
		List<Object> levaluacion = pSaveRequest.getSaveBeanModifiedRecords("EVALUACION");
		
		
		// If there is neither a list nor a single object, the request is returned unchanged and
		// nothing is flushed.
		if(levaluacion==null||levaluacion.isEmpty()){
			TarmEvaluacion evaluacion = (TarmEvaluacion) pSaveRequest.getSaveBeanModifiedObject("EVALUACION");
			if(evaluacion==null)
				return pSaveRequest;
			if(levaluacion==null)
				levaluacion = new ArrayList<>();
			levaluacion.add(evaluacion);
		}
		
		for (Object deta : levaluacion) {
			TarmEvaluacion detalle = (TarmEvaluacion) deta;
			// The approved psychological evaluation must already be stored; if it is missing, the
			// exception aborts the save for the whole batch.
			List<TarmEvaluacion> lpsicologicas = findEvaluacion(PersistenceHelper.getEntityManager(), detalle.getPersoncode(), "PSICOLOGICA");
			if(lpsicologicas!=null&&!lpsicologicas.isEmpty()){
				List<TarmGuardias> guardiasList = findGuardia(PersistenceHelper.getEntityManager(), detalle.getPersoncode());				
				TarmGuardias guardia = null;
				// When the person has no guard record, this evaluation is skipped and the loop
				// continues with the next one.
				if(guardiasList!=null&&guardiasList.size()>0){
					guardia = guardiasList.get(0);
					guardia.setIsnew(false);
					List<TarmEvaluacion> lconocimientos = findEvaluacion(PersistenceHelper.getEntityManager(), detalle.getPersoncode(), "CONOCIMIENTO");
					// APT needs a stored approved knowledge evaluation or an incoming result of
					// APROBADO; for example, with a stored approved psychological evaluation, no
					// stored knowledge evaluation and an incoming REPROBADO, the guard becomes
					// NAPT.
					if(lpsicologicas!=null&&!lpsicologicas.isEmpty()&&(lconocimientos!=null&&!lconocimientos.isEmpty()||detalle.getResultado().equalsIgnoreCase("APROBADO")))
						guardia.setEstado("APT");
					else
						guardia.setEstado("NAPT");
					
				}else
					continue;
				if(!guardia.isnew)
					PersistenceHelper.getEntityManager().merge(guardia);
				else
					PersistenceHelper.getEntityManager().persist(guardia);
			}else
				throw new Exception("DEBE REGISTRAR EL TEST PSICOLÓGICO PRIMERO");
		}
	
		// Flushing here makes database errors surface inside this rule rather than later in the
		// save.
		PersistenceHelper.getEntityManager().flush();
		return pSaveRequest;
	}

	public static List<TarmGuardias> findGuardia(EntityManager pEntityManager,Integer personcodigo) throws Exception {
    	Query qry = pEntityManager.createQuery(JPQL_GUARDIAS);
    	qry.setParameter("personcode", personcodigo);

    	return qry.getResultList();
	}
	
	public static List<TarmEvaluacion> findEvaluacion(EntityManager pEntityManager,Integer personcodigo,String tipoevaluacion) throws Exception {
    	Query qry = pEntityManager.createQuery(JPQL_EVALUACION);
    	qry.setParameter("personcode", personcodigo);
    	qry.setParameter("tipoevaluacion", tipoevaluacion);

    	return qry.getResultList();
	}
	
	/**
	 * El reverseProcess
	 * 
	 * @param pSaveRequest el SaveRequest
	 * @return el SaveRequest
	 * @throws Exception si hay un error en el proceso 
	 */
	@Override public SaveRequest
		reverseProcess(SaveRequest pSaveRequest) throws Exception {
		return pSaveRequest;
	}
	
	/**
	 * Obtener el nuevo código de la evaluación
	 * 
	 * @return el nuevo código de la evaluación
	 * @throws Exception si hay un error
	 */
	private String getCodigoPreguntas() throws Exception {
		String codigo = "0";

		Sequence sequence = new Sequence();

		// Actualizo el valor de la secuencia CEVALUACION
		codigo = sequence.getNextValue("CEVALUACION").toString();

		return codigo;
	}
	

}
