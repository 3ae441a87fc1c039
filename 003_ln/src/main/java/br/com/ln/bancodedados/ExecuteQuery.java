/*
 * Runs SQL that changes data and returns the driver's update count. One overload takes SQL text
 * with a plain Statement, the other runs an already prepared statement. Nothing is committed here,
 * because the connection from Abrir has auto-commit off. Failures are rethrown with the SQL state.
 */
package br.com.ln.bancodedados;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class ExecuteQuery {

    public static int executeQuery(String query, Statement statement) throws SQLException {

        int sucessoDeModificacaoDeDados = 2;
        try {
            // The result is the number of rows affected for INSERT, UPDATE or DELETE, and 0 for
            // statements that return nothing, such as DDL.
            sucessoDeModificacaoDeDados = statement.executeUpdate(query);
            return sucessoDeModificacaoDeDados;
        } catch (SQLException ex) {
            // The query text goes into the message so the failing statement can be seen.
            throw new SQLException("Erro ao executar a query " + query + "\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");
        }

    }

    public static int executeQuery(PreparedStatement ps) throws SQLException {

        int sucessoDeModificacaoDeDados = 0;
        try {
            sucessoDeModificacaoDeDados = ps.executeUpdate();
            return sucessoDeModificacaoDeDados;
        } catch (SQLException ex) {
            throw new SQLException("Erro ao executar a query " + "\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");
        }

    }

}
