/*
 * Looks up a request (TarmSolicitud) by the NUMEROSOLICITUD value, takes the first enabling
 * document linked to it, and rebuilds that document's storage path from its emission date, the
 * request number and a checked file name. normalProcess drives the flow: caractersEspeciales
 * validates and pads the document number, getRutaDocumentoSolBase assembles the path, and the
 * entity is merged and flushed. The result goes back in the response map as RESPONSESTATUS. It is
 * "0" when the path branch ran and "1" when there is no matching request, no document, or the
 * number is rejected. It is "2" when any step throws.
 */
package com.fp.armas.rules.save.webservices;

import com.fp.common.logger.APPLogger;
import com.fp.dto.rules.TransactionRule;
import com.fp.dto.save.SaveRequest;
import com.fp.persistence.commondb.PersistenceHelper;
import com.fp.persistence.parmas.soli.TarmDocumentoHabilitante;
import com.fp.persistence.parmas.soli.TarmSolicitud;
import com.fp.persistence.pgeneral.gene.TgeneCatalogDetail;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.persistence.Query;

public class DocumentoHabilitanteDatos extends TransactionRule {

	private static final long serialVersionUID = -951465699701916612L;
	
	public static final String QUERY_SOLICITUD_NUM ="SELECT o FROM TarmSolicitud o WHERE o.numerosolicitud=:numerosolicitud";
	
	/**
	 * ACTUALIZA LOS DATOS DEL TARMDOCUMENTOHABILITANTE
	 */
	public SaveRequest normalProcess(SaveRequest pRequest) throws Exception {		
		System.out.println(".........ACTUALIZA LOS DATOS DEL TARMDOCUMENTOHABILITANTE...................");
		// This stays "0" only when the path branch below runs; every other exit overwrites it.
		String respuesta="0";
		
		try {		    		
			String numerosolicitud = (String)pRequest.get("NUMEROSOLICITUD");
								
			//Obtiene la solicitud enviada
			Query query = PersistenceHelper.getEntityManager().createQuery(QUERY_SOLICITUD_NUM);
			query.setParameter("numerosolicitud", numerosolicitud);		
			List<TarmSolicitud> ltarmSolicitud = (List<TarmSolicitud>)query.getResultList();	
			
			if (ltarmSolicitud!=null && !ltarmSolicitud.isEmpty()) {
				
				// When several requests share the number, only the first one returned is used.
				TarmSolicitud tarmSolicitud = ltarmSolicitud.iterator().next();			
				Query queryDoc = PersistenceHelper.createQuery("SELECT o FROM TarmDocumentoHabilitante o WHERE o.csolicitud=:csolicitud");
				queryDoc.setParameter("csolicitud", tarmSolicitud.getPk());
				List<TarmDocumentoHabilitante> documentoHabilitantes = queryDoc.getResultList();
			
				if (documentoHabilitantes!=null && !documentoHabilitantes.isEmpty()) {
					TarmDocumentoHabilitante documentoHabilitante = documentoHabilitantes.iterator().next();					
					String fileName = null;
					try {
						fileName = caractersEspeciales(documentoHabilitante.getNumerodocumento());						
					} catch (Exception e) {
						// A failure while checking the name sets status 2, which the else branch
						// below keeps.
						respuesta="2";
						APPLogger.getLogger().error(e.getMessage(),e);
					}
					// A null name means caractersEspeciales either rejected the number or threw;
					// in both cases the stored path is left unchanged.
					if (fileName!=null) {
						//Modifica la ruta del documento habilitante	
						String xpathdocumento = getRutaDocumentoSolBase(documentoHabilitante.getFechaemision(), numerosolicitud, fileName);
						documentoHabilitante.setXpath(xpathdocumento);
						PersistenceHelper.getEntityManager().merge(documentoHabilitante);		
						// Flushing here sends the update before the response is filled, so a
						// database error lands in the outer catch as status "2".
						PersistenceHelper.getEntityManager().flush();		
						pRequest.getResponse().put("XPATHDOCUMENTOSOLICITUD", documentoHabilitante.getXpath());
					}else if(!respuesta.equals("2"))
						respuesta="1";
				}else
					respuesta="1";
			}else
				respuesta="1";
		} catch (Throwable e) {
			respuesta="2";
			APPLogger.getLogger().error(e.getMessage(),e);
		}	
		pRequest.getResponse().put("RESPONSESTATUS", respuesta);
		return pRequest;
	}

	public SaveRequest reverseProcess(SaveRequest pRequest) throws Exception {
		return pRequest;
	}
	
	//Devuelve null si el numero del documento contiene caracteres especiales o espacios, o empieza con un digito; si su longitud es menor que 9 le antepone "DOCUMENTO-"
	public static String caractersEspeciales(String nombre) throws Exception{
		List<TgeneCatalogDetail> caracteresEsp = TgeneCatalogDetail.find(PersistenceHelper.getEntityManager(),"CARACTERESPECIAL");
		for (TgeneCatalogDetail caract : caracteresEsp) {
			if(nombre.contains(caract.getPk().getCatalog()))
				return null;		
		}
				
		String numero = "1234567890";
		
		if(numero.contains(nombre.substring(0,1)))
			return null;			
		else if(nombre!=null && nombre.trim().contains(" ")) {				
			return null;
		}else if(nombre.length()<9){					
			nombre="DOCUMENTO-"+nombre;
		}		
		return nombre;
	}
	
	private String getRutaDocumentoSolBase(Date fechaEmision,String numerosolicitud,String numerodocumento){
		StringBuilder ruta = null;
		if(fechaEmision!=null
			&& numerosolicitud!=null
			&& numerodocumento!=null){

				Calendar calendar = Calendar.getInstance();
				calendar.setTime(fechaEmision);
						
				ruta=new StringBuilder("cm:Solicitud");
				ruta=ruta.append("/cm:A-"+calendar.get(Calendar.YEAR));
						
				// Calendar months count from 0, so 1 is added and one-digit months get a leading
				// zero: March is index 2 and gives "03", while December gives "12".
				ruta=ruta.append("/cm:M-" + (calendar.get(Calendar.MONTH)+1 <= 9  ? "0" + (calendar.get(Calendar.MONTH)+1) : calendar.get(Calendar.MONTH)+1  ) );
						
				ruta=ruta.append("/cm:" + numerosolicitud);
				ruta=ruta.append("/cm:" + numerodocumento + ".pdf");
		}
		return ruta!=null?ruta.toString():null;
	}
}
