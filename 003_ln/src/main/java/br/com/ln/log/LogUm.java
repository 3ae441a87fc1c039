package br.com.ln.log;

import java.util.ArrayList;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Uma forma simples de gerar Log
 */
public class LogUm {

    private Logger log = Logger.getLogger(LogUm.class.getName());
    /**
     * The buffer is never cleared, so each call logs everything appended since the object was
     * created.
     */
    private StringBuffer mensagemASerGravada = new StringBuffer();

    /**
     * Método que gera o log e só falta gravar
     * @param mensagem o conteúdo da mensagem a ser gravada tipo talvez um array list de qual etapa passou por aqual linha ou senão excessões
     * @param caminhoParaOndeSeuLogSeraGravado "C://..." Obrigatoriamente deve levar a barra no final: "C://meulog//"
     * @param nomeDoArquivoDeLog "logdadembussão" o nome já passa pra frente qual é o log
     */
    public void geraLog(ArrayList<String> mensagem, String caminhoParaOndeSeuLogSeraGravado, String nomeDoArquivoDeLog) {
        // Items are appended with no separator, e.g. ["a", "b"] gives "ab".
        mensagem.forEach(mensagemASerGravada::append);
        gravaLog(caminhoParaOndeSeuLogSeraGravado, nomeDoArquivoDeLog);
    }

    /**
     * É invocado e escreve o log. Existe essa opção se a opção geraLog não existir.
     * @param caminhoParaOndeSeuLogSeraGravado
     * @param nomeDoArquivoDeLog 
     */
    public boolean gravaLog(String caminhoParaOndeSeuLogSeraGravado, String nomeDoArquivoDeLog) {
        try {
            // The FileHandler is removed and closed after the record, so each call writes only to
            // its own file. The file is rewritten, not appended to.
            FileHandler fh = new FileHandler(caminhoParaOndeSeuLogSeraGravado + nomeDoArquivoDeLog + ".log");
            log.addHandler(fh);
            log.log(Level.INFO, mensagemASerGravada.toString());
            log.removeHandler(fh);
            fh.close();
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
            return false;
        }
        return true;
    }

}
