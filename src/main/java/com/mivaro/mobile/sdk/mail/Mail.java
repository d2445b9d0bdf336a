/*
 * Builds and sends one plain-text email over SMTP with JavaMail. The constructor stores the SMTP
 * host and creates an empty MimeMessage. The setters then fill in the sender, recipients, subject
 * and body, and the authentication setters add options to the same properties. send() opens a
 * fresh authenticated session from those properties and delivers the message. The properties are
 * the JVM-wide System properties, so options set here persist across instances.
 */
package com.mivaro.mobile.sdk.mail;

import com.mivaro.mobile.sdk.logger.LogX;

import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class Mail {
    private MimeMessage mimeMsg;
    private Properties props;
    private Session session;
    private String username = "";
    private String password = "";

    /**
     * Returns the fields as they are when the session asks, so credentials set after construction
     * still apply.
     */
    class PopupAuthenticator extends Authenticator { // 进行邮件服务器用户认证
        @Override
        public PasswordAuthentication getPasswordAuthentication() {
            return new PasswordAuthentication(username, password);
        }
    }

    public Mail(String smtp) {
        // setSmtpHost must run first because it creates props, which createMimeMessage hands to
        // the session.
        this.setSmtpHost(smtp);
        createMimeMessage();
    }

    private void createMimeMessage() {
        try {
            // The default session is shared process-wide and only backs the message; send() builds
            // its own session.
            session = Session.getDefaultInstance(props, null);
        } catch (Exception e) {
            LogX.je(this, e);
        }
        try {
            mimeMsg = new MimeMessage(session);
        } catch (Exception e) {
        }
    }

    public boolean send() {
        try {
            mimeMsg.saveChanges();
            Session mailSession = Session.getInstance(props, new PopupAuthenticator());
            Transport transport = mailSession.getTransport("smtp");
            try {
                // The port is read from props, so it is 465 after setSSLAuthentication.
                transport.connect((String) props.get("mail.smtp.host"), username, password);
                transport.sendMessage(mimeMsg, mimeMsg.getRecipients(Message.RecipientType.TO));
            } finally {
                // Closing in finally frees the connection even if sendMessage throws; the catches
                // below then return false.
                transport.close();
            }
            return true;
        } catch (NoSuchProviderException e) {
            LogX.je(this, e);
            return false;
        } catch (MessagingException e) {
            LogX.je(this, e);
            return false;
        }
    }

    public void setAuthentication(boolean isNeed) {
        if (props == null) {
            props = System.getProperties();
        }
        if (isNeed) {
            props.put("mail.smtp.auth", "true");
        } else {
            props.put("mail.smtp.auth", "false");
        }
    }

    public boolean setBody(String body) {
        try {
            mimeMsg.setText(body);
            return true;
        } catch (MessagingException e) {
            LogX.je(this, e);
            return false;
        }
    }

    public boolean setCopyTo(String copyto) {
        if (copyto == null) {
            return false;
        }
        try {
            mimeMsg.addRecipients(Message.RecipientType.CC, InternetAddress.parse(copyto));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean setFrom(String from) {
        try {
            InternetAddress _from = new InternetAddress(from);
            mimeMsg.setFrom(_from);
            return true;
        } catch (AddressException e) {
            LogX.je(this, e);
            return false;
        } catch (MessagingException e) {
            LogX.je(this, e);
            return false;
        }
    }

    /*
     * 使用465端口要用ssl的socketFactory；
     * */
    public void setSSLAuthentication() {
        if (props == null) {
            props = System.getProperties();
        }
        String SSL_FACTORY = "javax.net.ssl.SSLSocketFactory";
        // Port 465 expects TLS from the first byte, hence the SSL socket factory; fallback false
        // forbids retrying over a plain socket.
        props.setProperty("mail.smtp.socketFactory.class", SSL_FACTORY);
        props.setProperty("mail.smtp.socketFactory.fallback", "false");
        props.setProperty("mail.smtp.port", "465");
        props.setProperty("mail.smtp.socketFactory.port", "465");
    }

    public void setSmtpHost(String hostName) {
        if (props == null)
            props = System.getProperties();
        props.put("mail.smtp.host", hostName);
    }

    public boolean setSubject(String mailSubject) {
        try {
            mimeMsg.setSubject(mailSubject);
            return true;
        } catch (MessagingException e) {
            LogX.je(this, e);
            return false;
        }
    }

    /**
     * Recipients accumulate, so two calls add two TO addresses; send() delivers to this TO list.
     */
    public boolean setTo(String to) {
        try {
            mimeMsg.addRecipients(Message.RecipientType.TO, InternetAddress.parse(to));
            return true;
        } catch (AddressException e) {
            LogX.je(this, e);
            return false;
        } catch (MessagingException e) {
            LogX.je(this, e);
            return false;
        }
    }

    /**
     * Both PopupAuthenticator and the explicit connect in send() read these, so set them before
     * sending.
     */
    public void setUserPass(String uesr, String pass) {
        username = uesr;
        password = pass;
    }
}
