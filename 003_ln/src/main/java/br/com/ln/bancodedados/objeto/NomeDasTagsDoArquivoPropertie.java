/*
 * Holds the names needed to reach the connection settings: the name and path of the properties
 * file, plus the keys inside it for the driver class, JDBC URL, user and password. Abrir reads all
 * six through these getters, so each one must be set before a connection is opened.
 */
package br.com.ln.bancodedados.objeto;

public class NomeDasTagsDoArquivoPropertie {

    /**
     * These fields have package access, so other classes in this package can reach them without
     * the accessors.
     */
    String tagUsuario, tagSenha, tagJdbc, tagForName, caminhoDoArquivoProperties, nomeDoArquivoProperties;

    public String getTagUsuario() {
        return tagUsuario;
    }

    public void setTagUsuario(String tagUsuario) {
        this.tagUsuario = tagUsuario;
    }

    public String getTagSenha() {
        return tagSenha;
    }

    public void setTagSenha(String tagSenha) {
        this.tagSenha = tagSenha;
    }

    public String getTagJdbc() {
        return tagJdbc;
    }

    public void setTagJdbc(String tagJdbc) {
        this.tagJdbc = tagJdbc;
    }

    public String getTagForName() {
        return tagForName;
    }

    public void setTagForName(String tagForName) {
        this.tagForName = tagForName;
    }

    public String getCaminhoDoArquivoProperties() {
        return caminhoDoArquivoProperties;
    }

    public void setCaminhoDoArquivoProperties(String caminhoDoArquivoProperties) {
        this.caminhoDoArquivoProperties = caminhoDoArquivoProperties;
    }

    public String getNomeDoArquivoProperties() {
        return nomeDoArquivoProperties;
    }

    public void setNomeDoArquivoProperties(String nomeDoArquivoProperties) {
        this.nomeDoArquivoProperties = nomeDoArquivoProperties;
    }

}
