package br.com.ln.loadpropertie;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LoadPropertie {
    Properties properties = new Properties();
    /**
     * The file is loaded once, here. If it is missing or unreadable the error is logged and no
     * properties are held, so every lookup returns null.
     */
    public LoadPropertie( String nomeArquivo, String caminhoDoArquivo) {
        carregaArquivoProperties(nomeArquivo,caminhoDoArquivo);
    }
    /**
     * Ler um arquivo properties - Entra com o nome do arquivo e com o endereço do diretório
     * com o símbolo (/) ao final. Ex: "C://4GLPRO//"
     * @param nomeArquivo
     * @param caminhoDoArquivo
     */
    private void carregaArquivoProperties(String nomeArquivo,String caminhoDoArquivo){
        try{
        String caminho = caminhoDoArquivo;
        // e.g. "C:/conf/" and "email.properties" give "C:/conf/email.properties".
        String nomeDoArquivo = caminho+nomeArquivo+"";
        FileInputStream inputStream = new FileInputStream(nomeDoArquivo);
       

        try (inputStream) {
            properties.load(inputStream);
        }
    

    } catch (FileNotFoundException ex) {
        Logger.getLogger(LoadPropertie.class.getName()).log(Level.SEVERE, null, ex);
    } catch (IOException ex) {
        Logger.getLogger(LoadPropertie.class.getName()).log(Level.SEVERE, null, ex);
    }     
}
    /**
     * Le o arquivo properties. Entra com o nome da tag do atributo e retorna o atributo.
     * @param nomeDaTag 
     * @return String
     */
    public String getProperties(String nomeDaTag){
        // Returns null when the key is not in the file.
        return properties.getProperty(nomeDaTag);
    }
}
