/*
 * Reads the mail server settings from a properties file that the superclass constructor loads, and
 * carries the recipient list. Each getter takes the key to look up, not the value, so callers pass
 * the key names held in NomeDasTagsPropertiesConfiguracaoDoEmail.
 */
package br.com.ln.email.objeto;

import br.com.ln.loadpropertie.LoadPropertie;

public class ConfiguracaoEmail extends LoadPropertie{
    String host;
    String usuario;
    String senha;
    String port;
    /**
     * Starts as an empty list, so getDestinatario returns null only if setDestinatario was given
     * null.
     */
    Destinatario destinatario = new Destinatario();
    
    public ConfiguracaoEmail(String nomeDoArquivo, String caminhoDoArquivoProperties) {
        super(nomeDoArquivo, caminhoDoArquivoProperties);
    }

    /**
     * Looks the key up again on every call and overwrites the cached field; an absent key yields
     * null, because getProperties returns Properties.getProperty.
     */
    public String getHost(String nomeDaTagHostProperties) {
        host = getProperties(nomeDaTagHostProperties);
        return host;
    }

    public String getUsuario(String nomeDaTagUsuarioProperties) {
        usuario = getProperties(nomeDaTagUsuarioProperties);
        return usuario;
    }

    public String getSenha(String nomeDaTagSenhaProperties) {
        senha = getProperties(nomeDaTagSenhaProperties);
        return senha;
    }

    public String getPort(String nomeDaTagPortProperties) {
        port = getProperties(nomeDaTagPortProperties);
        return port;
    }
    
    /**
     * Método que pega a classe Destinatario
     * @return Destinatario
     */
    public Destinatario getDestinatario() {
        return destinatario;
    }
    /**
     * Método que atribui uma classe Destinatario
     * @param destinatario permite listar N destinatarios
     */
    public void setDestinatario(Destinatario destinatario) {
        this.destinatario = destinatario;
    }


}
