/*
 * Runs SQL text against the database described by the properties tags. selects turns every result
 * row into an Object[] of its columns in order, and select keeps only the first such row. insert,
 * update and delete all go through one private helper that reports success as a positive update
 * count. Each call opens its own connection through Abrir, builds a Statement through
 * ConexaoStatement and gives both to Fechar in a finally block, so no state is shared between
 * calls. A null connection or an SQLException never reaches the caller: reads come back empty or
 * null, writes come back false, and exceptions are logged at SEVERE.
 */
package br.com.ln.bancodedados;

import br.com.ln.bancodedados.objeto.NomeDasTagsDoArquivoPropertie;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Cada chamada abre uma conexão com o banco do arquivo properties, executa a query como foi dada
 * e fecha a conexão com commit.
 */
public class BancoDeDados implements ComandoBasicosSql {

    @Override
    public Object select(String query, NomeDasTagsDoArquivoPropertie tags) {
        // Reuses selects and takes row 0, so the whole result is still read; null covers no row, a
        // failed query and no connection alike.
        ArrayList<Object> linhas = selects(query, tags);
        return linhas.isEmpty() ? null : linhas.get(0);
    }

    @Override
    public ArrayList<Object> selects(String query, NomeDasTagsDoArquivoPropertie tags) {
        // Created before the try so every exit path returns the same list.
        ArrayList<Object> linhas = new ArrayList<>();
        try {
            Connection cn = Abrir.openConnection(tags);
            if (cn == null) {
                return linhas;
            }
            Statement statement = ConexaoStatement.steatement(cn);
            try {
                ResultSet rs = new RetornoDados().getSelect(query, statement);
                // JDBC columns are 1-based, so array slot i holds column i+1; for "SELECT id,
                // nome" a row becomes {id, nome}.
                int colunas = rs.getMetaData().getColumnCount();
                while (rs.next()) {
                    Object[] linha = new Object[colunas];
                    for (int i = 0; i < colunas; i++) {
                        linha[i] = rs.getObject(i + 1);
                    }
                    linhas.add(linha);
                }
            } finally {
                // Runs even when reading throws; an SQLException raised by Fechar itself lands in
                // the catch below.
                Fechar.closeConnection(cn, statement);
            }
        } catch (SQLException ex) {
            Logger.getLogger(BancoDeDados.class.getName()).log(Level.SEVERE, null, ex);
            // Rows already read are dropped, so any failure, including one while closing, yields
            // an empty list rather than a partial one.
            linhas.clear();
        }
        return linhas;
    }

    @Override
    public boolean insert(String query, NomeDasTagsDoArquivoPropertie tags) {
        return executa(query, tags);
    }

    @Override
    public boolean update(String query, NomeDasTagsDoArquivoPropertie tags) {
        return executa(query, tags);
    }

    @Override
    public boolean delete(String query, NomeDasTagsDoArquivoPropertie tags) {
        return executa(query, tags);
    }

    private boolean executa(String query, NomeDasTagsDoArquivoPropertie tags) {
        try {
            Connection cn = Abrir.openConnection(tags);
            if (cn == null) {
                return false;
            }
            Statement statement = ConexaoStatement.steatement(cn);
            try {
                // A statement that runs but touches no row, such as a DELETE matching nothing,
                // returns false; if Fechar then throws, the catch replaces the result with false.
                return ExecuteQuery.executeQuery(query, statement) > 0;
            } finally {
                Fechar.closeConnection(cn, statement);
            }
        } catch (SQLException ex) {
            Logger.getLogger(BancoDeDados.class.getName()).log(Level.SEVERE, null, ex);
            return false;
        }
    }
}
