package com.fp.mail;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Cliente SMTP: envia un correo a una direccion, con copia opcional.
 */
public class Mail {

	private Session session;
	private String from;
	private String user;
	private String password;
	private boolean auth;
	private String to;
	private String cc;
	private String subject;
	private String cont;
	private String contentMessageType = "text/plain";

	public Mail() {
	}

	/**
	 * Configura el servidor.
	 *
	 * @param pFrom Remitente
	 * @param pSmtpHost Servidor SMTP
	 * @param pPort Puerto
	 * @param pUser Usuario, si el servidor pide autenticacion
	 * @param pPassword Clave, si el servidor pide autenticacion
	 * @param pAuth true si el servidor pide autenticacion
	 * @param pSmtps true si la conexion es SSL (smtps)
	 */
	public void config(String pFrom, String pSmtpHost, int pPort, String pUser, String pPassword, Boolean pAuth, Boolean pSmtps) {
		// A null pSmtps or pAuth counts as false.
		String protocol = Boolean.TRUE.equals(pSmtps) ? "smtps" : "smtp";
		Properties properties = new Properties();
		properties.put("mail.transport.protocol", protocol);
		// Host, port and auth keys carry the protocol name, e.g. mail.smtps.port, so they match
		// the transport chosen above.
		properties.put("mail." + protocol + ".host", pSmtpHost);
		properties.put("mail." + protocol + ".port", String.valueOf(pPort));
		properties.put("mail." + protocol + ".auth", String.valueOf(Boolean.TRUE.equals(pAuth)));
		// getInstance builds a new Session on each call, so calling config again replaces the
		// server settings.
		session = Session.getInstance(properties);
		from = pFrom;
		user = pUser;
		password = pPassword;
		auth = Boolean.TRUE.equals(pAuth);
	}

	public void setTo(String pTo) {
		to = pTo;
	}

	public void setCc(String pCc) {
		cc = pCc;
	}

	public void setSubject(String pSubject) {
		subject = pSubject;
	}

	public void setCont(String pCont) {
		cont = pCont;
	}

	public void setContentMessageType(String pContentMessageType) {
		contentMessageType = pContentMessageType;
	}

	/**
	 * Envia el correo.
	 *
	 * @throws Exception si el servidor no lo acepta
	 */
	public void send() throws Exception {
		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(from));
		// to, like cc, may list several comma-separated addresses.
		message.setRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
		// A null, empty or blank cc sends no copy.
		if (cc != null && !cc.trim().isEmpty()) {
			message.setRecipients(Message.RecipientType.CC, InternetAddress.parse(cc));
		}
		message.setSubject(subject, "UTF-8");
		// The charset is appended to whatever type is set, so contentMessageType must be a bare
		// type such as text/html without its own charset.
		message.setContent(cont, contentMessageType + "; charset=UTF-8");
		// Credentials are passed only when auth is set; otherwise user and password are ignored.
		if (auth) {
			Transport.send(message, user, password);
		} else {
			Transport.send(message);
		}
	}
}
