/*
 * Plain holder for where the mail properties file lives and which keys inside it hold the user,
 * password, host and port. Nothing is validated, and every field stays null until its setter runs.
 * LoadPropertie joins the directory and the file name with no separator, so the directory must end
 * with one.
 */
package br.com.ln.email.objeto;

public class NomeDasTagsPropertiesConfiguracaoDoEmail {
    String tagUsuario;
    String TagSenha;
    String tagHost;
    String caminhoDoArquivoProperties;
    String port;
    String nomeDoArquivoProperties;

    
    /**
     * Método que atribui a string a tag de usuário
     * @param tagUsuario
     */
    public void setTagUsuario(String tagUsuario) {
        this.tagUsuario = tagUsuario;
    }

    /**
     * Método que atribui a string a tag de senha
     * @param TagSenha
     */
    public void setTagSenha(String TagSenha) {
        this.TagSenha = TagSenha;
    }

    public void setTagHost(String tagHost) {
        this.tagHost = tagHost;
    }

    public void setCaminhoDoArquivoProperties(String caminhoDoArquivoProperties) {
        this.caminhoDoArquivoProperties = caminhoDoArquivoProperties;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setNomeDoArquivoProperties(String nomeDoArquivoProperties) {
        this.nomeDoArquivoProperties = nomeDoArquivoProperties;
    }

    public String getTagUsuario() {
        return tagUsuario;
    }

    public String getTagSenha() {
        return TagSenha;
    }

    public String getTagHost() {
        return tagHost;
    }

    public String getCaminhoDoArquivoProperties() {
        return caminhoDoArquivoProperties;
    }

    /**
     * Returns the key name for the port, not the port number; ConfiguracaoEmail.getPort resolves
     * it.
     */
    public String getPort() {
        return port;
    }

    public String getNomeDoArquivoProperties() {
        return nomeDoArquivoProperties;
    }
}
