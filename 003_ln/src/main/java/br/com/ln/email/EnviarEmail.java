package br.com.ln.email;

import br.com.ln.email.objeto.CabecalhoEmail;
import br.com.ln.email.objeto.ConfiguracaoEmail;
import br.com.ln.email.objeto.Destinatario;
import br.com.ln.email.objeto.NomeDasTagsPropertiesConfiguracaoDoEmail;

import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.Authenticator;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Sends mail through an SMTP server whose host, port, user name and password are read from a
 * properties file. NomeDasTagsPropertiesConfiguracaoDoEmail names the file and the keys to read.
 */
public class EnviarEmail {
    /**
     * Faz o procedimento de conexão com o servidor de e-mail a partir dos dados da classe que 
     * possui os dados de configuração e opertura de um servidor de e-mail.
     * @param nomeDasTags parâmetro da classe NomeDasTagsPropertiesConfiguracaoDoEmail
     * @return Session
     */
    private Session conexao(NomeDasTagsPropertiesConfiguracaoDoEmail nomeDasTags){
      // The properties file is read again each time a session is built.
      ConfiguracaoEmail configEmail = new ConfiguracaoEmail(nomeDasTags.getNomeDoArquivoProperties(),nomeDasTags.getCaminhoDoArquivoProperties());
      PopAuthentication auth = new PopAuthentication();
      Properties prop = new Properties();
      prop.put("mail.smtp.host", configEmail.getHost(nomeDasTags.getTagHost()));
      prop.put("mail.smtp.socketFactory.port", configEmail.getPort(nomeDasTags.getPort())); 
      // The SSL socket factory makes the connection SSL from the first byte, so the configured
      // port must expect SSL straight away.
      prop.put("mail.smtp.socketFactory.class",
        "javax.net.ssl.SSLSocketFactory");
      // With auth set to "true" the session asks the Authenticator below for the user name and
      // password.
      prop.put("mail.smtp.auth", "true"); 
      prop.put("mail.smtp.port", configEmail.getPort(nomeDasTags.getPort()));
      // A new session each time, so the host, port and credentials of this file are the ones used.
      Session session = Session.getInstance(prop, new Authenticator() {
        protected PasswordAuthentication getPasswordAuthentication() {
            // The credentials are read from the file when the server asks for them, not when the
            // session is built.
            return new PasswordAuthentication(configEmail.getUsuario(nomeDasTags.getTagUsuario()), configEmail.getSenha(nomeDasTags.getTagSenha()));
        }
      });
      return session;
    }
    /**
     * Caso houver anexo a ser enviado esse método envia o e-mail com o anexo e a menssagem.
     * Destinatarios recebe a classe Destinatarios e NomeDasTagsPropertiesConfiguracaoDoEmail recebe o 
     * parâmetro da classe NomeDasTagsPropertiesConfiguracaoDoEmail
     * @param nomeDasTags parâmetro da classe NomeDasTagsPropertiesConfiguracaoDoEmail
     * @param destinatarios objeto do tipo Destinatário 
     * @param cabecalhoEmail objeto do tipo CabecalhoEmail
     * @return true se o e-mail foi enviado
     */
    public boolean enviaEmail(Destinatario destinatarios,NomeDasTagsPropertiesConfiguracaoDoEmail nomeDasTags, CabecalhoEmail cabecalhoEmail){
        Session session = conexao(nomeDasTags);
        // Debug mode prints the whole SMTP exchange to the console.
        session.setDebug(true);
      
        ConfiguracaoEmail configEmail = new ConfiguracaoEmail(nomeDasTags.getNomeDoArquivoProperties(),nomeDasTags.getCaminhoDoArquivoProperties());
        configEmail.setDestinatario(destinatarios);
      
        try {
                // The sender address is the same value as the login user name.
                InternetAddress email = new InternetAddress(configEmail.getUsuario(nomeDasTags.getTagUsuario()));
                Message message = new MimeMessage(session);
                message.setFrom(email);
                Address [] destinatario = null;
                String todosOsDestinatarios = "";
                boolean primeiroDestinatario=true;
                for(String dest : configEmail.getDestinatario().getEmailDestinatario()) { 
                    if(primeiroDestinatario){
                        todosOsDestinatarios = dest;
                        primeiroDestinatario=false;
                    }else{
                        todosOsDestinatarios = todosOsDestinatarios+","+dest;
                    }   
                } 
                // An empty recipient list gives an empty string, so the array is empty and there
                // is nobody to send to.
                destinatario = InternetAddress.parse(todosOsDestinatarios);
                message.setRecipients(Message.RecipientType.TO, destinatario);
                message.setSubject(cabecalhoEmail.getAssunto());
                // The body is a multipart with the text as the first part and the attachment as
                // the second.
                Multipart mp = criaMensagemAnexo(cabecalhoEmail);
                message.setContent(mp);
                // Mail goes to exactly the addresses passed here, not to whatever recipients the
                // message headers hold.
                Transport.send(message,destinatario);
                return true;
        } catch (AddressException ex) {
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
        } catch (MessagingException ex) {
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
        }       
        return false;
    }
    /**
     * Junta a mensagem com o anexo a ser enviado. Pode ser invocado mas não precisa
     * @param cabecalhoEmail objeto do tipo CabecalhoEmail
     * @return um Multipart
     */
    private Multipart criaMensagemAnexo (CabecalhoEmail cabecalhoEmail) {
        try {
            Multipart mp = criaMensagemTexto(cabecalhoEmail);
            MimeBodyPart anexo = new MimeBodyPart();
            // The directory is joined with "/", e.g. "C:/anexos" and "a.pdf" give
            // "C:/anexos/a.pdf". The file is read when the message is sent, not here.
            anexo.setDataHandler(new DataHandler(new FileDataSource(cabecalhoEmail.getCaminhoDoAnexo() + "/" +cabecalhoEmail.getNomeAnexo())));
            anexo.setFileName(cabecalhoEmail.getNomeAnexo());
            mp.addBodyPart(anexo);
            return mp;
        } catch (MessagingException ex) {
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
            // Returns null when a part cannot be built.
            return null;
        }
    }
    
    
    /**
     * Cria a mensagem a ser enviada no e-mail.
     * Pode ser invocado mas não precisa
     * @param cabecalhoEmail objeto do tipo CabecalhoEmail
     * @return um Multipart
     */
    private Multipart criaMensagemTexto (CabecalhoEmail cabecalhoEmail) {
        try {
            // Holds only the text part; criaMensagemAnexo appends the attachment after it.
            Multipart mp = new MimeMultipart();
            MimeBodyPart message = new MimeBodyPart();
            message.setText(cabecalhoEmail.getMensagem());
            mp.addBodyPart(message); 
            return mp;
        } catch (MessagingException ex) {
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
            return null;
        }
    }
    /**
     * Entra com o destinatário - Deve ser um objeto do tipo Destino - uma classe de configuração dos dados do servidor 
     * cabecalhoEmail
     * Caso não haja anexo esse método deve ser invocado. 
     * Destinatarios recebe a classe Destinatarios e NomeDasTagsPropertiesConfiguracaoDoEmail recebe o 
     * parâmetro da classe NomeDasTagsPropertiesConfiguracaoDoEmail
     * @param nomeDasTags parâmetro da classe NomeDasTagsPropertiesConfiguracaoDoEmail
     * @param destinatarios objeto do tipo Destinatário 
     * @param cabecalhoEmail objeto do tipo CabecalhoEmail
     * @return true se o e-mail foi enviado
     */
     public boolean enviarEmailSemAnexo(Destinatario destinatarios,NomeDasTagsPropertiesConfiguracaoDoEmail nomeDasTags, CabecalhoEmail cabecalhoEmail){
        try {
                Session session = conexao(nomeDasTags);
                Address [] destinatario = null;
                session.setDebug(true);
                
                ConfiguracaoEmail configEmail = new ConfiguracaoEmail(nomeDasTags.getNomeDoArquivoProperties(),nomeDasTags.getCaminhoDoArquivoProperties());
                configEmail.setDestinatario(destinatarios);
                
                InternetAddress email = new InternetAddress(configEmail.getUsuario(nomeDasTags.getTagUsuario()));
                Message message = new MimeMessage(session);
                message.setFrom(email);
                boolean primeiroDestinatario=true;
                String todosOsDestinatarios = "";

                for(String dest : configEmail.getDestinatario().getEmailDestinatario()) { 
                    if(primeiroDestinatario){
                        todosOsDestinatarios = dest;
                        primeiroDestinatario=false;
                    }else{
                        todosOsDestinatarios = todosOsDestinatarios+","+dest;
                    }   
                }
                destinatario = InternetAddress.parse(todosOsDestinatarios);
                message.setRecipients(Message.RecipientType.TO, destinatario);
                message.setSubject(cabecalhoEmail.getAssunto());
                // setText makes the whole body plain text, with no multipart.
                message.setText(cabecalhoEmail.getMensagem());  
                // Without an explicit list, the recipients set on the message are used.
                Transport.send(message);
                return true;
        } catch (AddressException ex) {
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
        } catch (MessagingException ex) {
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
        }       
        return false;
    }
    
}
