/*
 * Opens a JDBC connection from settings stored in a properties file. The tag object names the file
 * and its keys, ConfiguracaoBancoDeDados reads the values, the driver class is loaded, and
 * DriverManager connects. The connection comes back with auto-commit off, so work on it is kept
 * only once Fechar commits.
 */
package br.com.ln.bancodedados;

import br.com.ln.bancodedados.objeto.ConfiguracaoBancoDeDados;
import br.com.ln.bancodedados.objeto.NomeDasTagsDoArquivoPropertie;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Abrir {

    public static Connection openConnection(NomeDasTagsDoArquivoPropertie tagsProperties) throws SQLException {

        Connection cn = null;
        

        ConfiguracaoBancoDeDados configuracaoBancoDeDados = new ConfiguracaoBancoDeDados(tagsProperties.getNomeDoArquivoProperties(), tagsProperties.getCaminhoDoArquivoProperties());
        
        try {
            // The driver class name is read under the forName tag. If the class can't be loaded,
            // the error is printed and null is returned instead of an exception, so callers must
            // check for null.
            Class.forName(configuracaoBancoDeDados.getForName(tagsProperties.getTagForName()));
        } catch (Exception e) {
            System.err.println("Erro: " + e.getMessage());
            System.err.println("Erro na Conexão");
            return null;
        }

        try {

            String jdbc = configuracaoBancoDeDados.getCaminhoBancoDeDados(tagsProperties.getTagJdbc());
            String usuario = configuracaoBancoDeDados.getUsuario(tagsProperties.getTagUsuario());
            String senha = configuracaoBancoDeDados.getSenha(tagsProperties.getTagSenha());
            
            cn = DriverManager.getConnection(jdbc, usuario, senha);
            // With auto-commit off, every statement run on this connection stays in one
            // transaction until closeConnection commits it.
            cn.setAutoCommit(false);
        } catch (SQLException ex) {
            System.err.println("Erro na Conexão");
            // The SQL state and driver message are folded into the new exception's text.
            throw new SQLException("Erro ao abrir uma conexão\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");
        }
        System.out.println("Conectado Com Sucesso");
        return cn;
    }
}
