/*
 * Ends a unit of work. It closes the statement, commits the transaction that Abrir left open, and
 * then closes the connection. The two overloads differ only in the statement type. Success is
 * printed to the console, and any failure is printed and rethrown with its SQL state.
 */
package br.com.ln.bancodedados;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

public class Fechar {

    public static void closeConnection(Connection cn, Statement steatement) throws SQLException {

        try {
            steatement.close();
            // Changes made since Abrir become permanent only at this commit, so it must run before
            // the connection is closed.
            cn.commit();
            cn.close();
        } catch (SQLException ex) {
            System.err.println("Erro: " + ex.getMessage());
            // The connection is closed even when closing the statement or committing failed, and
            // only then is the error rethrown.
            cn.close();
            throw new SQLException("Erro ao fechar a conexão\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");

        }
        System.out.println("Conexão Encerrada Com Sucesso");

    }

    public static void closeConnection(Connection cn, PreparedStatement steatement) throws SQLException {

        try {
            steatement.close();
            cn.commit();
            cn.close();
        } catch (SQLException ex) {
            System.err.println("Erro: " + ex.getMessage());
            cn.close();
            throw new SQLException("Erro ao fechar a conexão\n"
                    + "Informações adicionais: " + ex.getSQLState() + "\n"
                    + ex.getMessage() + "\n");

        }
        System.out.println("Conexão Encerrada Com Sucesso");

    }

}
