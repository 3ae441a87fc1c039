package BL;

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

public class LerEmail {

    /**
     * Creating an instance connects and prints the whole inbox, because reading runs from the
     * constructor.
     */
    public LerEmail() {
        ler();
    }

    private void ler() {
        PropertiesEmail po = new PropertiesEmail();
        //obten propriedades do sistema 
        Properties prop = System.getProperties();
        // System.getProperties() is the JVM-wide object, so this setting stays for the whole
        // process.
        prop.put("mail.smtp.host", po.getHost()); //define o smtp host

        Authenticator auth = new PopAuthentication();

        /*Obten a sessão de mensagens com
         * propriedades definidas acima e 
         * um autentificador pareado
         * 
         */
        Session session = Session.getDefaultInstance(prop, auth);
        try {
            /*Obten a store da sessão de mensagens com
             * o protocolo pop3
             */
            Store store = session.getStore("pop3");
            store.connect(po.getHost(), po.getUser(), po.getPws());

            /*Obten a  pasta caixa de entrada
             * da store
             */
            Folder folder = store.getFolder("INBOX");
            // Read-only, so reading the messages leaves their flags on the server unchanged.
            folder.open(Folder.READ_ONLY);

            //Obten as mensagens
            Message message[] = folder.getMessages();

            //Processa as mensagens
            processarMensagem(message);

        } catch (NoSuchProviderException ex) {
            // Failures are only logged, so the constructor still returns normally after a failed
            // connection.
            Logger.getLogger(LerEmail.class.getName()).log(Level.SEVERE, null, ex);
        } catch (MessagingException ex) {
            Logger.getLogger(LerEmail.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    private void processarMensagem(Message[] message) {
        if (message == null || message.length == 0) {
            System.out.println("Nenhuma mensagem encontrada");
        } else {
            // Because the try wraps the loop, one failing message stops the loop and later
            // messages are not printed.
            try {
                int total = message.length;
                for (int i = 0; i < total; i++) {
                    System.out.println(i + ": " + message[i].getFrom()[0]
                            + "t" + message[i].getSubject());
                    // For multipart mail, getContent returns a Multipart, so this prints its
                    // toString rather than the text.
                    String content = message[i].getContent().toString();
                    System.out.print(content);
                }
            } catch (IOException ex) {
                Logger.getLogger(LerEmail.class.getName()).log(Level.SEVERE, null, ex);
            } catch (MessagingException ex) {
                Logger.getLogger(LerEmail.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }
}
