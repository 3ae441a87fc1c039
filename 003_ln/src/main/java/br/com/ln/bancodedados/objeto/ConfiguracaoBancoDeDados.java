/*
 * Reads the connection settings through the inherited getProperties lookup. Each getter takes the
 * key to read, stores the value in its field and returns it, so each field holds the value read
 * most recently.
 */
package br.com.ln.bancodedados.objeto;

import br.com.ln.loadpropertie.LoadPropertie;

public class ConfiguracaoBancoDeDados extends LoadPropertie {

    private String forName ;
    private String caminhoBancoDeDados;
    private String usuario;
    private String senha;

    public ConfiguracaoBancoDeDados(String nomeDoArquivoProperties, String caminhoBancoDeDados) {
        // Abrir passes the properties file name and the properties file path here, and both go
        // straight to LoadPropertie.
        super(nomeDoArquivoProperties, caminhoBancoDeDados);

    }

    public String getForName(String nomeDaTagDoForName){
        
        forName = getProperties(nomeDaTagDoForName);
        return forName;
    }

    public String getCaminhoBancoDeDados(String nomeDaTagDoJdbc) {
        caminhoBancoDeDados = getProperties(nomeDaTagDoJdbc);
        return caminhoBancoDeDados;
    }

    public String getUsuario(String nomeDaTagDoUsuario) {
        usuario = getProperties(nomeDaTagDoUsuario);
        return usuario;
    }

    public String getSenha(String tagDaTagDaSenha) {
        senha = getProperties(tagDaTagDaSenha);
        return senha;
    }

}
