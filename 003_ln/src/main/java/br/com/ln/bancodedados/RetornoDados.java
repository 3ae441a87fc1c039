/*
 * Runs SELECT queries and returns the live ResultSet, taking either SQL text with a plain
 * Statement or a prepared statement. These are instance methods, unlike the other helpers. Errors
 * are rethrown as SQLExceptions carrying the SQL state.
 */
package br.com.ln.bancodedados;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class RetornoDados {
    
    public ResultSet getSelect(String query, Statement statement) throws SQLException {
        
        ResultSet rs = null;
        try {
            
            rs = statement.executeQuery(query);
            
        } catch (SQLException ex) {
            throw new SQLException("Erro ao recuperar informações do banco de dados\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");
        }
        // The result set belongs to its statement. It must be read before Fechar closes that
        // statement, because closing a statement also closes its ResultSet.
        return rs;
        
    }
    
    public ResultSet getSelect(PreparedStatement statement) throws SQLException {
        
        ResultSet rs = null;
        try {
            
            rs = statement.executeQuery();
            
        } catch (SQLException ex) {
            throw new SQLException("Erro ao recuperar informações do banco de dados\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");
        }
        return rs;
        
    }
    
}
