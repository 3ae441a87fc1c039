/*
 * Connects to a POP3 mailbox and prints every inbox message to standard output, all from within
 * the constructor. ler loads the host, user and password from PropertiesEmail and opens a JavaMail
 * session and store. It opens INBOX read-only and passes the messages to processarMensagem, then
 * closes the folder and store. conexaoEmail fills a Commons Email object from Credenciais, while
 * the reading path uses the PropertiesEmail values.
 */
package BL;

import TO.Credenciais;
import TO.PropertiesEmail;

import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.Authenticator;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Store;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.MultiPartEmail;

public class LerEmail {

    private MultiPartEmail email = new MultiPartEmail();
    private Credenciais credenciais = new Credenciais();

    public LerEmail() {
        ler();
    }

    public void conexaoEmail() {
        email.setHostName("pop3.gmail.com");
        email.setSmtpPort(465);
        email.setSSLOnConnect(true);
        email.setStartTLSEnabled(true);
        email.setStartTLSRequired(true);
        email.setAuthenticator(new DefaultAuthenticator(credenciais.getUsuario(), credenciais.getSenha()));
        email.setAuthentication(credenciais.getUsuario(), credenciais.getSenha());
    }

    private void ler() {
        conexaoEmail();
        //conecta com o email
        PropertiesEmail pop = new PropertiesEmail();
        // System.getProperties is the JVM-wide property set, so this put changes it for the whole
        // process.
        Properties prop = System.getProperties();
        prop.put("mail.smtp.host", pop.getHost());

        Authenticator auth = new PopAuthentication();
        // getDefaultInstance creates the shared default session on its first call, and later calls
        // reuse that session.
        Session session = Session.getDefaultInstance(prop, auth);
        try {
            Store store = session.getStore("pop3");
            // Logs in with the host, user and password read from the configuration file.
            store.connect(pop.getHost(), pop.getUser(), pop.getPassword());

            //Folder onde estão as mensagens
            Folder folder = store.getFolder("INBOX");
            // Read-only mode leaves message flags on the server unchanged.
            folder.open(Folder.READ_ONLY);

            Message message[] = folder.getMessages();
            // e processa as mensagens
            processarMensagem(message);
            // Passing false closes the folder without expunging any messages.
            folder.close(false);
            store.close();

        } catch (NoSuchProviderException ex) {
            Logger.getLogger(LerEmail.class.getName()).log(Level.SEVERE, null, ex);
        } catch (MessagingException ex) {
            Logger.getLogger(LerEmail.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void processarMensagem(Message[] message) {

        //Verifica se msg é null ou vazia
        //caso não, procura pelo remetente e assunto
        if (message == null || message.length == 0) {
            System.out.println("Nenhuma mensagem encontrada");
        } else {
            try {
                int n = message.length;
                // Prints each message's index, its first From address and its subject, then its
                // content.
                for (int i = 0; i < n; i++) {
                    //obtem o nome do remetente e assunto da mensagem
                    System.out.println(i + ": " + message[i].getFrom()[0] + "\t" + message[i].getSubject());

                    // For a plain-text message, the content object is the body string itself.
                    String content = message[i].getContent().toString();

                    System.out.print(content);
                }
                // This line is reached only if every message was handled, because an exception on
                // any message ends the loop early.
                System.out.println("Mensagem Lida Com sucesso");
            } catch (IOException ex) {
                Logger.getLogger(LerEmail.class.getName()).log(Level.SEVERE, null, ex);
            } catch (MessagingException ex) {
                Logger.getLogger(LerEmail.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
