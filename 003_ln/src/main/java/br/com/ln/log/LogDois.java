/*
 * Appends text to a .log file by rewriting it: each write reads every existing line, truncates the
 * file and writes the lines back, followed by the new text. Callers open a section with
 * abreArquivoDeLog, add timestamped lines with informacaoDoLog and end it with fechaLog, each
 * naming the target file by tipoDeLog.
 */
package br.com.ln.log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LogDois {

    private File arquivo;
    private FileReader fileReader;
    private BufferedReader bfReader;
    private BufferedWriter bfWriter;
    private FileWriter fileWriter;
    private Vector texto;

    /**
     * Opens a reader on nomeDoLog.log only; later writes go to the file named by tipoDeLog. If
     * that file is missing, the error is logged and the fields stay null, which escreveNoLog
     * handles by checking bfReader.
     */
    public LogDois(String nomeDoLog) {
        try {
            arquivo = new File(nomeDoLog + ".log");
            fileReader = new FileReader(arquivo);
            bfReader = new BufferedReader(fileReader);
            texto = new Vector();
        } catch (FileNotFoundException ex) {
           
            Logger.getLogger(LogDois.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Método que recebe a classe que foi gerada log e escreve o cabeçalho no arquivo
     *
     * @param nomeDaClasseQueFoiGeradoOLog
     */
    public void abreArquivoDeLog(String nomeDaClasseQueFoiGeradoOLog, String tipoDeLog) {
        String cabecalho = "Log:   " + nomeDaClasseQueFoiGeradoOLog + "                                                "+ "\n";
        escreveNoLog(cabecalho, tipoDeLog);
    }

    private void escreveNoLog(String informacaoDoLog, String tipoDeLog) {
        try {
            arquivo = new File(tipoDeLog + ".log");
            // Closes the reader left by the constructor or by an earlier call before a fresh one
            // is opened.
            if (bfReader != null) {
                bfReader.close();
            }
            fileReader = new FileReader(arquivo);
            bfReader = new BufferedReader(fileReader);
            texto = new Vector();
            while(bfReader.ready()){
                texto.add(bfReader.readLine());
            }
            // FileWriter without append truncates the file, which is why the old lines were
            // buffered first. readLine drops line endings and newLine restores them, so a file
            // holding "a" and "b" is written back as "a", "b", then the new text.
            fileWriter = new FileWriter(arquivo);
            bfWriter = new BufferedWriter(fileWriter);
            for(int i = 0;i<texto.size();i++){
                bfWriter.write(texto.get(i).toString());
                bfWriter.newLine();
            }
            bfWriter.write(informacaoDoLog);
            // Closing the writer flushes the buffered text; without it, nothing written here
            // reaches the file.
            fechaConexao();
        } catch (FileNotFoundException ex) {
            try {
                // A missing file is created and the text passed in is written to it. The header
                // and the exception message also go to Erro.log.
                if (arquivo.createNewFile()) {
                    escreveNoLog(informacaoDoLog, tipoDeLog);
                }
                abreArquivoDeLog("Log", "Erro");
                informacaoDoLog(ex.getMessage(), "Erro");
            } catch (IOException exception) {
            }
        } catch (IOException ex) {
            Logger.getLogger(LogUm.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Método que fecha o log
     */
    public void fechaLog(String tipoDeLog) {
        String fim = "FIM\n\n";
        escreveNoLog(fim, tipoDeLog);
    }

    /**
     * Método que fecha a conexão
     */
    private void fechaConexao() {
        try {
            this.bfWriter.close();
            this.bfReader.close();
        } catch (IOException ex) {
            Logger.getLogger(LogDois.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Método que recebe a string
     *
     * @param informacaoDoLog
     */
    public void informacaoDoLog(String informacaoDoLog, String tipoDeLog) {
        // The prefix is the timestamp, a colon and four spaces, then one more space before the
        // text.
        String dataAtual = ""+tempo() + ":" + "    ";
        String loger = dataAtual + " " + informacaoDoLog + "\n";
        escreveNoLog(loger, tipoDeLog);
    }

    /**
     * Método que retorna a data e hora atual formatada
     */
    public final String tempo() {
        // Day/month/year, 24-hour time and an AM/PM marker; the result is also printed to standard
        // output.
        SimpleDateFormat formatoHora = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss aaa");
        Date data = new Date();
        String dataAtual = formatoHora.format(data);
        System.out.println(dataAtual);
        return dataAtual;
    }
}
