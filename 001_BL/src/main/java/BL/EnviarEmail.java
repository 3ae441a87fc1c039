/*
 * Builds and sends one email with a zip attachment through Apache Commons Email's MultiPartEmail.
 * The attachment and email objects are created in the constructor and shared by every method, and
 * envioEmail drives the flow. It fills the attachment first, then sets subject, body and
 * attachment, then the connection settings, sender and recipient, and finally sends. Account
 * values come from a Credenciais instance, and EmailException failures are logged rather than
 * rethrown.
 */
package BL;

import TO.Credenciais;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.Session;

import org.apache.commons.mail.DefaultAuthenticator;
import org.apache.commons.mail.EmailAttachment;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;

public class EnviarEmail {

    private EmailAttachment attachment;
    private Credenciais credenciais = new Credenciais();
    private MultiPartEmail email;
    private Session session;

    public EnviarEmail() {
        attachment = new EmailAttachment();
        email = new MultiPartEmail();
    }

    /**
     * Points the attachment at a zip under the relative folder anexo, resolved against the working
     * directory. For example, NomeArquivo "teste" gives anexo/teste.zip, while nome is the file
     * name shown to the recipient.
     */
    public void anexo(String NomeArquivo, String Descricao, String nome) {
        attachment.setPath("anexo/" + NomeArquivo+ ".zip");
        attachment.setDisposition(EmailAttachment.ATTACHMENT);
        attachment.setDescription(Descricao);
        attachment.setName(nome);
    }

    /**
     * Configura Conexão com Email
     */
    public void conexaoEmail() {
        // Uses SSL from the start of the connection on port 465.
        email.setHostName("smtp.gmail.com");
        email.setSmtpPort(465);
        email.setSSLOnConnect(true);
        email.setStartTLSEnabled(true);
        email.setStartTLSRequired(true);
        // The same user and password are registered both as an authenticator and through
        // setAuthentication.
        email.setAuthenticator(new DefaultAuthenticator(credenciais.getUsuario(), credenciais.getSenha()));
        email.setAuthentication(credenciais.getUsuario(), credenciais.getSenha());
    }

    /**
     * Define remetente e destinátario
     * @param nomeRemetente
     * @param nomeDestinatario
     */
    public void defineCredenciais(String nomeRemetente, String nomeDestinatario) {
        try {
            // Connection settings are applied here, so they are in place before send is called
            // from envioEmail.
            conexaoEmail();
            email.setFrom(credenciais.getEmailRemetente(), nomeRemetente);
            email.addTo(credenciais.getEmailRemetente(), nomeDestinatario);
        } catch (EmailException ex) {
            System.out.println(ex.getMessage());
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public void mensagem(String mensagem, String assunto) {
        try {
            email.setSubject(assunto);
            email.setMsg(mensagem);
            // Attaches the attachment with the fields it holds now, so anexo must run before this
            // method.
            email.attach(attachment);
        } catch (EmailException ex) {
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Reads the inbox at once, because the LerEmail constructor calls ler.
     */
    public void lerEmail() {
        new LerEmail();
    }

    /**
     * Inicia a etapa de envio do email.
     */
    public void envioEmail() {
        try {
            // The order matters: the attachment is filled before mensagem attaches it, and the
            // connection is configured before send.
            anexo("teste", "Texto Test", "teste.txt");
            mensagem("Teste", "Testando 123");
            defineCredenciais("Fulano", "Fulano");
            // Builds the message and contacts the server; any EmailException is caught below and
            // the success line is skipped.
            email.send();
            System.out.println("Enviado com sucesso");

        } catch (EmailException ex) {
            System.out.println(ex.getMessage());
            Logger.getLogger(EnviarEmail.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

}
