/*
 * Sends mail through EnviarEmail to a GreenMail SMTPS server on a random port and inspects what
 * each recipient received. Before each test a properties file is written with the server's real
 * port and the account GreenMail accepts, and the tag object is pointed at that file and its keys,
 * so EnviarEmail reads host, port and login from disk. The tests cover sending with and without an
 * attachment to several recipients, sending nothing when there is no recipient, and using the
 * server named by whichever file the tags point to at call time.
 */
package br.com.ln.email;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.ln.email.objeto.CabecalhoEmail;
import br.com.ln.email.objeto.Destinatario;
import br.com.ln.email.objeto.NomeDasTagsPropertiesConfiguracaoDoEmail;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.DummySSLSocketFactory;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Security;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class EnviarEmailTest {

    static {
        // Antes de qualquer socket SSL: aceita o certificado do GreenMail.
        Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory.class.getName());
    }

    /**
     * The counts of 0 and 1 asserted in later tests rely on each test seeing an empty server.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTPS.dynamicPort())
            .withConfiguration(GreenMailConfiguration.aConfig().withUser("loja@mail.example", "segredo"));

    private final NomeDasTagsPropertiesConfiguracaoDoEmail tags = new NomeDasTagsPropertiesConfiguracaoDoEmail();
    private final CabecalhoEmail cabecalho = new CabecalhoEmail();

    @BeforeEach
    void escreveConfiguracaoEAnexo() throws Exception {
        // The port is only known after the server starts, so the file is rewritten before each
        // test instead of being fixed.
        Files.writeString(Path.of("target/email-teste.properties"), "host=localhost\nporta=" + greenMail.getSmtps().getPort()
                + "\nusuario=loja@mail.example\nsenha=segredo\n");
        // This content is compared later with the body of the received attachment.
        Files.writeString(Path.of("target/relatorio.txt"), "relatorio de vendas");
        tags.setCaminhoDoArquivoProperties("target/");
        tags.setNomeDoArquivoProperties("email-teste.properties");
        tags.setTagHost("host");
        tags.setPort("porta");
        tags.setTagUsuario("usuario");
        tags.setTagSenha("senha");
        cabecalho.setAssunto("Relatorio");
        cabecalho.setMensagem("Segue o relatorio");
        cabecalho.setCaminhoDoAnexo("target");
        cabecalho.setNomeAnexo("relatorio.txt");
    }

    @Test
    void enviaComESemAnexoATodosOsDestinatarios() throws Exception {
        Destinatario destinatarios = new Destinatario();
        destinatarios.setEmailDestinatario("ana@mail.example");
        destinatarios.setEmailDestinatario("bia@mail.example");
        EnviarEmail enviarEmail = new EnviarEmail();
        assertTrue(enviarEmail.enviaEmail(destinatarios, tags, cabecalho));
        cabecalho.setAssunto("Sem anexo");
        cabecalho.setMensagem("So texto");
        assertTrue(enviarEmail.enviarEmailSemAnexo(destinatarios, tags, cabecalho));

        // Each address is checked separately, filtering received mail by that recipient's user.
        for (String destinatario : destinatarios.getEmailDestinatario()) {
            // Messages keep send order, so index 0 is the one with the attachment and index 1 the
            // plain one.
            MimeMessage[] recebidas = greenMail.findReceivedMessages(u -> u.getEmail().equals(destinatario), m -> true)
                    .toArray(MimeMessage[]::new);
            // Two per recipient, one from each send call, so each send reached every listed
            // address.
            assertEquals(2, recebidas.length);
            assertEquals("Relatorio", recebidas[0].getSubject());
            MimeMultipart partes = (MimeMultipart) recebidas[0].getContent();
            assertEquals("Segue o relatorio", partes.getBodyPart(0).getContent());
            assertEquals("relatorio.txt", partes.getBodyPart(1).getFileName());
            // Reads the attachment's text, showing the file content was sent and not just its
            // name.
            assertEquals("relatorio de vendas", GreenMailUtil.getBody(partes.getBodyPart(1)));
            assertEquals("Sem anexo", recebidas[1].getSubject());
            // Without an attachment the message has a single part, so getContent returns the text
            // itself rather than a MimeMultipart.
            assertEquals("So texto", recebidas[1].getContent());
        }
    }

    @Test
    void semDestinatarioNadaEEnviado() {
        // An empty Destinatario makes both send methods return false before anything reaches the
        // server.
        assertFalse(new EnviarEmail().enviaEmail(new Destinatario(), tags, cabecalho));
        assertFalse(new EnviarEmail().enviarEmailSemAnexo(new Destinatario(), tags, cabecalho));
        assertEquals(0, greenMail.getReceivedMessages().length);
    }

    @Test
    void cadaEnvioUsaOServidorDoSeuArquivo() throws Exception {
        // Port 1 is not the GreenMail port, so a send through this file is expected to fail.
        Files.writeString(Path.of("target/email-outro.properties"), "host=localhost\nporta=1\nusuario=loja@mail.example\nsenha=segredo\n");
        Destinatario destinatarios = new Destinatario();
        destinatarios.setEmailDestinatario("ana@mail.example");
        tags.setNomeDoArquivoProperties("email-outro.properties");
        assertFalse(new EnviarEmail().enviarEmailSemAnexo(destinatarios, tags, cabecalho));
        tags.setNomeDoArquivoProperties("email-teste.properties");
        // Pointing the same tags back at the first file makes the next send succeed, so the file
        // is read on each call.
        assertTrue(new EnviarEmail().enviarEmailSemAnexo(destinatarios, tags, cabecalho));
        // Only the second send arrived.
        assertEquals(1, greenMail.getReceivedMessages().length);
    }
}
