/*
 * Carries the subject, body text and attachment location of an outgoing email as package-visible
 * fields with plain getters and setters; nothing is checked, so null or empty values pass through
 * unchanged.
 */
package br.com.ln.email.objeto;

public class CabecalhoEmail {
    String assunto;
    String mensagem;
    /**
     * Diretório do anexo, sem a barra final: o nome do anexo é juntado com "/".
     */
    String caminhoDoAnexo;
    /**
     * File name only; with caminhoDoAnexo "target" and nomeAnexo "relatorio.txt" the attachment
     * path is target/relatorio.txt.
     */
    String nomeAnexo;

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getCaminhoDoAnexo() {
        return caminhoDoAnexo;
    }

    public void setCaminhoDoAnexo(String caminhoDoAnexo) {
        this.caminhoDoAnexo = caminhoDoAnexo;
    }

    public String getNomeAnexo() {
        return nomeAnexo;
    }

    public void setNomeAnexo(String nomeAnexo) {
        this.nomeAnexo = nomeAnexo;
    }
}
