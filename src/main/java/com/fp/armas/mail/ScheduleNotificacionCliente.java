/*
 * Weekly job that emails people whose approved enabling documents expire soon. Each run selects
 * APR documents for procedures of authorization types 6 and 1 that expire between eight days ago
 * and one month ahead. It joins the descriptions of each person's documents into one text and
 * sends a single HTML message to that person's first address containing "@". The subject, body,
 * copy address and SMTP settings are read from TgeneParameters. The bean builds its own
 * EntityManagerFactory after construction and closes it on destroy, and each run opens and closes
 * its own EntityManager.
 */
package com.fp.armas.mail;

import com.fp.common.logger.APPLogger;
import com.fp.mail.Mail;
import com.fp.persistence.commondb.data.SessionData;
import com.fp.persistence.commondb.data.ThreadFacade;
import com.fp.persistence.pgeneral.gene.TgeneParameters;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.Schedule;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.jboss.logging.Logger;

@Stateless(name = "scheduleNotificacionCliente")
public class ScheduleNotificacionCliente {

	private final Logger LOG = Logger.getLogger(ScheduleNotificacionCliente.class.getName());
	
	/**
	 * This factory is owned by the bean and is null if creation in crearManager failed.
	 */
	private EntityManagerFactory emf;

	/**
	 * Besides building the factory from persistence unit "local1" with its Hibernate config
	 * override, this stores session data for company 1 on the current thread through ThreadFacade.
	 * A failure is only logged, which leaves emf null, and the next run then fails at
	 * createEntityManager.
	 */
	@PostConstruct
	private final void crearManager() {
		try {
			if (this.emf == null) {
				final Map<String, Object> configOverrides = new HashMap<String, Object>();
				configOverrides.put("hibernate.ejb.cfgfile", "hibernateFlipMapping.cfg.xml");
				this.emf = Persistence.createEntityManagerFactory("local1", configOverrides);
			}
			final SessionData sessionData = new SessionData();
			sessionData.setCompany(1);
			sessionData.setIsEjb(Boolean.FALSE);
			ThreadFacade.setSaveRequest(sessionData);
		} catch (final Exception e) {			
			APPLogger.getLogger().error(e);
		}
	}

	/**
	 * The factory built for this instance is closed when the container discards it.
	 */
	@PreDestroy
	private final void cerrarManager() {
		if (this.emf != null) {
			this.emf.close();
		}
	}

	/**
	 * Because the timer is non-persistent, runs missed while the server is down are not replayed.
	 */
	@Schedule(dayOfWeek = "Sat", hour = "7", minute = "20", persistent = false)
	public void automaticaNotificacion() {

		LOG.info("-----------------------NOTIFICACION  MENSAJE DE ALERTA UNA VEZ CADUCADO EL PERMISO DE ARMAS.****");
		EntityManager entityManager = null;
		try {

			entityManager = emf.createEntityManager();
			
			// Fecha a menos 8 dias
			Date fechaLimite = new Date();
			// Date normalises a day below 1 into the previous month, so on the 3rd the value -5
			// lands eight days earlier in the prior month.
			fechaLimite.setDate((fechaLimite.getDate() - 8));
			LOG.info("fecha"+fechaLimite);
			// Fecha Actual
			Date fechaActual = new Date();
			// The upper bound is today one month later.
			// The query only keeps documents expiring strictly between the two bounds.
			fechaActual.setMonth((fechaActual.getMonth() + 1));		

			StringBuilder sql = new StringBuilder();
			// Each row is [personcode, authorization type description, use/activity description],
			// filled from catalog details through the document's procedure. A person with several
			// documents yields several rows.
			sql.append("select  dh.personcode, "
					+ "(select cat.description from TgeneCatalogDetail cat "
					+ " where cat.pk.catalog = (select tr.tipoautorizacion from TarmTramite tr WHERE tr.pk=dh.ctramite) "
					+ " and cat.pk.catalogcode='TIPOAUTORIZACION') as TIPOAUTORIZACION, "
					+ "(select cat.description from TgeneCatalogDetail cat "
					+ " where cat.pk.catalog= (select tr.usoactividad from TarmTramite tr WHERE tr.pk=dh.ctramite) "
					+ "and cat.pk.catalogcode='USOACTIVIDAD') as USOACTIVIDAD  from TarmDocumentoHabilitante dh where dh.ctramite in ( "
					+ " select tr.pk from TarmTramite tr where tr.tipoautorizacioncodigo='TIPOAUTORIZACION'"
					+ " and tr.tipoautorizacion in (6,1)) "
					+ " and dh.fechaexpiracion is not null and dh.estado ='APR' and dh.fechaexpiracion > :fechaLimite"
					+ " and dh.fechaexpiracion < :fechaActual");

			LOG.info("Consulta");

			List<Object[]>listPersonas = entityManager.createQuery(sql.toString(), Object[].class)						
					.setParameter("fechaLimite", fechaLimite)
					.setParameter("fechaActual", fechaActual)
					.getResultList();

			LOG.info("Consulta 2:: "+listPersonas);

			if( listPersonas!=null) {

				LOG.info("Tamanio listPersonas "+listPersonas.size());
				
				//Informacion correo
				StringBuilder sqlParametros = new StringBuilder();

				// All mail settings are fetched in a single query. When a code appears more than
				// once, valorTexto and valorNumber take the first matching row.
				sqlParametros.append("select t from TgeneParameters t where t.pk.code in :codigosmail ");

				List<String>listaCodigos=new ArrayList<>();

				listaCodigos.add("ASUNTO.NOTIFICACION.SCHEDULE");
				listaCodigos.add("CUERPO.NOTIFICACION.SCHEDULE");
				listaCodigos.add("CORRDES.NOTIFICACION.SCHEDULE");
				listaCodigos.add("CORRCOP.NOTIFICACION.SCHEDULE");

				listaCodigos.add("MAIL.FROM");
				listaCodigos.add("MAIL.SMTP.SERVER");
				listaCodigos.add("MAIL.SMTP.PORT");
				listaCodigos.add("MAIL.SMTP.USER");

				listaCodigos.add("MAIL.SMTP.PASSWORD");

				listaCodigos.add("MAIL.SMTP.AUTH");
				listaCodigos.add("MAIL.SMTPS");

				List<TgeneParameters> listaParametrosMail = entityManager.createQuery(sqlParametros.toString(),
						TgeneParameters.class).setParameter("codigosmail", listaCodigos)
						.getResultList();

				String asunto =valorTexto(listaParametrosMail,"ASUNTO.NOTIFICACION.SCHEDULE");
				String cuerpo =valorTexto(listaParametrosMail,"CUERPO.NOTIFICACION.SCHEDULE");
				String correodesde =valorTexto(listaParametrosMail,"CORRDES.NOTIFICACION.SCHEDULE");
				String correoCC =valorTexto(listaParametrosMail,"CORRCOP.NOTIFICACION.SCHEDULE");

				// Only the first comma-separated copy address is used, so "a@x,b@y" becomes "a@x".
				correoCC = correoCC.split(",")[0];

				String MAIL_FROM = valorTexto(listaParametrosMail, "MAIL.FROM");

				String MAIL_SMTP_SERVER = valorTexto(listaParametrosMail, "MAIL.SMTP.SERVER");

				// A missing port code gives 0.
				int MAIL_SMTP_PORT =    valorNumber(listaParametrosMail, "MAIL.SMTP.PORT");

				String MAIL_SMTP_USER = valorTexto(listaParametrosMail, "MAIL.SMTP.USER");    

				String MAIL_SMTP_PASSWORD = valorTexto(listaParametrosMail, "MAIL.SMTP.PASSWORD");    
				// A missing or non-"true" value gives false, because Boolean.valueOf("") is false.
				Boolean MAIL_SMTP_AUTH = Boolean.valueOf(valorTexto(listaParametrosMail, "MAIL.SMTP.AUTH"));    
				Boolean MAIL_SMTPS=Boolean.valueOf(valorTexto(listaParametrosMail, "MAIL.SMTPS"));   

				Map<String,Object>mapaPersonaCuerpo=new HashMap<>();

				// Rows are grouped by person code. The first row stores " desc1 desc2" and later
				// rows append ", " plus their text, so ("A","B") followed by ("C",null) gives " A
				// B,  C ".
				for(Object[] item:listPersonas) {

					// si la persona ya esta en el mapa se concatena el nuevo detalle

					if(mapaPersonaCuerpo.get(item[0].toString())!=null){

						String cuerpoMensaje =" "+(item[1]!=null?item[1].toString():"")+" "+
								(item[2]!=null?item[2].toString():"");

						mapaPersonaCuerpo.put(item[0].toString(), mapaPersonaCuerpo.get(item[0].toString())+", "+cuerpoMensaje);
					}else{

						String cuerpoMensaje =" "+(item[1]!=null?item[1].toString():"")+" "+
								(item[2]!=null?item[2].toString():"");

						mapaPersonaCuerpo.put(item[0].toString(), cuerpoMensaje);

					}
				}

				// recorrer el mapa para enviar correos
				for( Map.Entry<String, Object> entry : mapaPersonaCuerpo.entrySet() ){

					StringBuilder sqlInformacion = new StringBuilder();

					// Addresses are filtered by the fixed type 3 here, not by the CODIGO.MAIL
					// parameter the recipient classes use.
					sqlInformacion.append("select p.address from TcustPersonAddress p where p.pk.personcode=:personcode  "
							+ "and p.address is not null  and p.addresstypecatalog=3");

					List<String> listaDirecciones = entityManager.createQuery(sqlInformacion.toString(), String.class)
							.setParameter("personcode", Integer.valueOf(entry.getKey())).getResultList();

					LOG.info("ListaDirecciones "+listaDirecciones);

					if (listaDirecciones!=null && listaDirecciones.size()>0) {

						LOG.info("Tamanio listaDirecciones "+listaDirecciones.size());

						List<String> remover = new ArrayList<>();

						for(String itemcorreo: listaDirecciones){

							if(!itemcorreo.contains("@")){
								remover.add(itemcorreo);
							}
						}
						// Entries without "@" are removed, so a person whose addresses all lack it
						// gets no mail.
						listaDirecciones.removeAll(remover);

						if( listaDirecciones!=null && listaDirecciones.size()>0) {

							LOG.info("Envio "+listaDirecciones.size());
							
							String cuerpoFinal =cuerpo +" "+entry.getValue();

							// Only the first remaining address receives the message.
							envioCorreoCambio(MAIL_FROM,MAIL_SMTP_SERVER,
									MAIL_SMTP_PORT,MAIL_SMTP_USER,
									MAIL_SMTP_PASSWORD,MAIL_SMTP_AUTH,
									MAIL_SMTPS,
									listaDirecciones.get(0), asunto, cuerpoFinal,
									correoCC, correodesde);

						}
					}
				}
			}
		} catch (Exception e) {
			// Any failure stops the rest of this run but is only logged, and the timer fires again
			// the following week.
			LOG.info("Error: " + e.getMessage());
			e.printStackTrace();

		} catch (Throwable e) {
			LOG.info("Error: " + e.getMessage());
			e.printStackTrace();

		} finally {
			if (entityManager != null) {
				entityManager.close();
			}
		}
	}

	/**
	 * Finds the text value by comparing trimmed codes and returns "" when the code is missing, so
	 * unset settings arrive as empty strings.
	 */
	private String valorTexto(List<TgeneParameters> listaParametrosMail, String codigo) {
		for (TgeneParameters item : listaParametrosMail) {
			if (codigo.trim().equals(item.getPk().getCode().trim())) {
				return item.getTextvalue();
			}
		}
		return "";
	}

	/**
	 * Same lookup as valorTexto, returning the number value as an int, or 0 when the code is
	 * missing.
	 */
	private int valorNumber(List<TgeneParameters> listaParametrosMail, String codigo) {
		for (TgeneParameters item : listaParametrosMail) {
			if (codigo.trim().equals(item.getPk().getCode().trim())) {
				return item.getNumbervalue().intValue();
			}
		}
		return 0;
	}

	/**
	 * Builds and sends one HTML mail. Send errors are printed and not rethrown, so one failed
	 * person does not stop mails to the others.
	 */
	private void envioCorreoCambio(String MAIL_FROM,String MAIL_SMTP_SERVER,int MAIL_SMTP_PORT,
			String MAIL_SMTP_USER, 
			String MAIL_SMTP_PASSWORD, Boolean MAIL_SMTP_AUTH,
			Boolean MAIL_SMTPS,String correos, String asunto,
			String cuerpo,String correoCC,String correodesde) {
		try{
			Mail m =new Mail();
			m.config(MAIL_FROM,MAIL_SMTP_SERVER,MAIL_SMTP_PORT,MAIL_SMTP_USER,MAIL_SMTP_PASSWORD,MAIL_SMTP_AUTH,MAIL_SMTPS);
			m.setTo(correos);
			m.setCc(correoCC);
			m.setSubject(asunto);
			m.setCont(cuerpo);
			m.setContentMessageType("text/html");
			m.send();
		}catch(Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Returns the factory built in crearManager, or null if it could not be created.
	 */
	public EntityManagerFactory getEmf() {
		return emf;
	}
}
