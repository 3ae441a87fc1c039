/*
 * Runs EnviarEmail end to end against an in-memory GreenMail server. It sends the built-in message
 * over SMTPS, then reads the mailbox back over POP3 and checks what gets printed. The server
 * accounts are built from freshly constructed Credenciais and PropertiesEmail objects, so whatever
 * defaults those classes hold become the logins GreenMail accepts.
 */
package BL;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import TO.Credenciais;
import TO.PropertiesEmail;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.DummySSLSocketFactory;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;
import jakarta.mail.internet.MimeMessage;
import jakarta.mail.internet.MimeMultipart;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.security.Security;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

/**
 * smtp.gmail.com chega a 127.0.0.1 pelo arquivo src/hosts (jdk.net.hosts.file, no argLine do surefire).
 */
class EnviarEmailTest {

    static {
        // Antes de qualquer socket SSL: aceita o certificado do GreenMail.
        Security.setProperty("ssl.SocketFactory.provider", DummySSLSocketFactory.class.getName());
    }

    static final Credenciais CREDENCIAIS = new Credenciais();
    static final PropertiesEmail POP = new PropertiesEmail();

    /**
     * SMTPS is fixed at 465 rather than given a dynamic port, so that port must be free; POP3
     * takes a dynamic port passed on through mail.pop3.port.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(new ServerSetup[] {
            new ServerSetup(465, "127.0.0.1", ServerSetup.PROTOCOL_SMTPS), ServerSetupTest.POP3.dynamicPort() })
            .withConfiguration(GreenMailConfiguration.aConfig()
                    .withUser(CREDENCIAIS.getUsuario(), CREDENCIAIS.getSenha())
                    .withUser(POP.getUser(), POP.getPassword()));

    @Test
    void enviaAMensagemDeTesteELeNaCaixa() throws Exception {
        // Set inside the test because the POP3 port is only known once the extension has started
        // the server, and before lerEmail needs it.
        System.setProperty("mail.pop3.port", String.valueOf(greenMail.getPop3().getPort()));
        EnviarEmail enviarEmail = new EnviarEmail();
        enviarEmail.envioEmail();

        MimeMessage[] recebidas = greenMail.getReceivedMessages();
        assertEquals(1, recebidas.length);
        assertEquals("Testando 123", recebidas[0].getSubject());
        // Part 0 is the text body and part 1 the attachment, so these asserts depend on that
        // order.
        MimeMultipart partes = (MimeMultipart) recebidas[0].getContent();
        assertEquals("Teste", partes.getBodyPart(0).getContent());
        assertEquals("teste.txt", partes.getBodyPart(1).getFileName());

        PrintStream original = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        // System.out is swapped because lerEmail reports through the console; the finally restores
        // it even if reading throws.
        System.setOut(new PrintStream(saida, true));
        try {
            enviarEmail.lerEmail();
        } finally {
            System.setOut(original);
        }
        // Expects index 0, the display name Fulano with the sender address, a tab and then the
        // subject.
        assertTrue(saida.toString().contains("0: Fulano <" + CREDENCIAIS.getEmailRemetente() + ">\tTestando 123"), saida.toString());
        assertTrue(saida.toString().contains("Mensagem Lida Com sucesso"), saida.toString());
    }
}
