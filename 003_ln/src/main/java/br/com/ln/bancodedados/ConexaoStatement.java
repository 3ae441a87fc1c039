/*
 * Creates plain or prepared statements on an open connection, and turns driver failures into
 * SQLExceptions whose text carries the SQL state and message. The overload is chosen by whether a
 * query is passed. The prepared form binds its SQL now, so it is later run without a query string.
 */
package br.com.ln.bancodedados;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConexaoStatement {

    public static Statement steatement(Connection cn) throws SQLException {
        Statement steatement;
        try {
            steatement = cn.createStatement();
        } catch (SQLException ex) {
            // Only this overload logs the failure before rethrowing it.
            Logger.getLogger(ConexaoStatement.class.getName()).log(Level.SEVERE, null, ex);
            throw new SQLException("Erro no estabelecimento da conexão Statement\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");
        }
        return steatement;

    }

    /**
     * Any parameters in the query must be set on the returned statement before ExecuteQuery or
     * RetornoDados runs it.
     */
    public static PreparedStatement steatement(Connection cn, String query) throws SQLException {

        PreparedStatement steatement;
        try {
            steatement = cn.prepareStatement(query);
        } catch (SQLException ex) {
            throw new SQLException("Erro no estabelecimento da conexão do PreparedStatement\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");
        }
        return steatement;

    }

}
