/*
 * Runs email.Email's main against a GreenMail server with SMTP and POP3 on random ports and checks
 * the console output. Messages are put in the PropertiesEmail user's mailbox with GreenMailUtil,
 * main reads that mailbox over POP3, and the output is captured by swapping System.out. The POP3
 * port is passed on through the mail.pop3.port system property before each test.
 */
package email;

import static org.junit.jupiter.api.Assertions.assertTrue;

import TO.PropertiesEmail;
import com.icegreen.greenmail.configuration.GreenMailConfiguration;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;
import com.icegreen.greenmail.util.ServerSetupTest;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;

class EmailTest {

    static final PropertiesEmail POP = new PropertiesEmail();

    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetup.dynamicPort(ServerSetupTest.SMTP_POP3))
            .withConfiguration(GreenMailConfiguration.aConfig().withUser(POP.getUser(), POP.getPassword()));

    @BeforeEach
    void apontaPop3() {
        System.setProperty("mail.pop3.port", String.valueOf(greenMail.getPop3().getPort()));
    }

    /**
     * The finally restores System.out so a failing main does not leave later output captured.
     */
    private String executaMain() {
        PrintStream original = System.out;
        ByteArrayOutputStream saida = new ByteArrayOutputStream();
        System.setOut(new PrintStream(saida, true));
        try {
            Email.main(new String[0]);
        } finally {
            System.setOut(original);
        }
        return saida.toString();
    }

    @Test
    void imprimeCadaMensagemDaCaixa() {
        // Both go to the POP user, with ana and bia as senders; main prints the sender, not the
        // recipient.
        GreenMailUtil.sendTextEmail(POP.getUser(), "ana@mail.example", "Primeira", "corpo um", greenMail.getSmtp().getServerSetup());
        GreenMailUtil.sendTextEmail(POP.getUser(), "bia@mail.example", "Segunda", "corpo dois", greenMail.getSmtp().getServerSetup());

        String saida = executaMain();

        // Each message is printed as its index, the sender, a tab and the subject, and its body
        // text also appears.
        assertTrue(saida.contains("0: ana@mail.example\tPrimeira"), saida);
        assertTrue(saida.contains("corpo um"), saida);
        assertTrue(saida.contains("1: bia@mail.example\tSegunda"), saida);
        assertTrue(saida.contains("corpo dois"), saida);
        assertTrue(saida.contains("Mensagem Lida Com sucesso"), saida);
    }

    @Test
    void caixaVaziaAvisaQueNaoHaMensagem() {
        // No mail was sent, so the mailbox is empty.
        assertTrue(executaMain().contains("Nenhuma mensagem encontrada"));
    }
}
