/*
 * Checks that LogUm writes a batch of messages into the file named by a folder and base name, and
 * that LogDois builds a file with a header line, timestamped entries and a closing FIM line.
 */
package br.com.ln.log;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class LogTest {

    @Test
    void logUmGravaAsMensagensNoArquivoDado() throws Exception {
        new LogUm().geraLog(new ArrayList<>(List.of("etapa 1 ", "etapa 2")), "target/", "log-um");
        new LogUm().geraLog(new ArrayList<>(List.of("outro log")), "target/", "log-um-outro");
        // Messages are joined with nothing between them, so the trailing space in "etapa 1 " gives
        // "etapa 1 etapa 2"; ".log" is added to the given name.
        assertTrue(Files.readString(Path.of("target/log-um.log")).contains("etapa 1 etapa 2"));
        // A second call with another name writes to its own file, not this one.
        assertFalse(Files.readString(Path.of("target/log-um.log")).contains("outro log"));
    }

    @Test
    void logDoisCriaOArquivoComOCabecalhoEAcrescentaLinhaEFim() throws Exception {
        Path arquivo = Path.of("target/log-dois.log");
        // Deleted first so the line count covers only this run.
        Files.deleteIfExists(arquivo);
        LogDois log = new LogDois("target/log-dois");
        log.abreArquivoDeLog("Pedido", "target/log-dois");
        log.informacaoDoLog("pedido 42 gravado", "target/log-dois");
        log.fechaLog("target/log-dois");
        List<String> linhas = Files.readAllLines(arquivo);
        // Four lines: the header, one entry, FIM and a fourth line these asserts leave unchecked.
        assertEquals(4, linhas.size());
        assertTrue(linhas.get(0).startsWith("Log:   Pedido"));
        // Entry format: a two-digit, two-digit, four-digit date and a hh:mm:ss time, some text
        // ending in a colon, five spaces, then the message.
        assertTrue(linhas.get(1).matches("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2} .+:     pedido 42 gravado"), linhas.get(1));
        assertEquals("FIM", linhas.get(2));
    }
}
