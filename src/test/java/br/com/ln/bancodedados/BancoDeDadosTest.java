/*
 * Exercises BancoDeDados and its connection helpers against a SQLite file under target/, described
 * by a properties file written fresh before each test. Each test starts from a deleted database
 * holding an empty pessoa table, so rows never carry over between tests. The tests cover the
 * normal insert, select, update and delete round trip, the false or empty results on failure, and
 * Fechar closing the connection even when the commit throws.
 */
package br.com.ln.bancodedados;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import br.com.ln.bancodedados.objeto.NomeDasTagsDoArquivoPropertie;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BancoDeDadosTest {

    private final BancoDeDados banco = new BancoDeDados();
    private final NomeDasTagsDoArquivoPropertie tags = new NomeDasTagsDoArquivoPropertie();

    @BeforeEach
    void criaArquivoProperties() throws Exception {
        // Without this the table and rows from an earlier run would remain and the CREATE TABLE
        // below would fail.
        Files.deleteIfExists(Path.of("target/banco-teste.db"));
        // foreign_keys=true is needed by the deferred constraint test; driverInexistente is a
        // second driver key used by the failure test.
        Files.writeString(Path.of("target/banco-teste.properties"), "driver=org.sqlite.JDBC\n"
                + "driverInexistente=org.inexistente.Driver\n"
                + "url=jdbc:sqlite:target/banco-teste.db?foreign_keys=true\nusuario=\nsenha=\n");
        tags.setCaminhoDoArquivoProperties("target/");
        tags.setNomeDoArquivoProperties("banco-teste.properties");
        tags.setTagForName("driver");
        tags.setTagJdbc("url");
        tags.setTagUsuario("usuario");
        tags.setTagSenha("senha");
        // The result is ignored: CREATE TABLE changes no rows, so the > 0 check in BancoDeDados
        // may report false even when it worked.
        banco.update("CREATE TABLE pessoa (id INTEGER, nome TEXT)", tags);
    }

    @Test
    void executaOsComandosBasicos() {
        assertTrue(banco.insert("INSERT INTO pessoa VALUES (1, 'Ana')", tags));
        assertTrue(banco.insert("INSERT INTO pessoa VALUES (2, 'Bia')", tags));

        // select returns only the first row of the ordered result, as an Object[] holding id and
        // nome.
        assertArrayEquals(new Object[] {1, "Ana"}, (Object[]) banco.select("SELECT id, nome FROM pessoa ORDER BY id", tags));
        ArrayList<Object> linhas = banco.selects("SELECT id, nome FROM pessoa ORDER BY id", tags);
        assertEquals(2, linhas.size());
        assertArrayEquals(new Object[] {2, "Bia"}, (Object[]) linhas.get(1));

        assertTrue(banco.update("UPDATE pessoa SET nome = 'Carla' WHERE id = 2", tags));
        assertArrayEquals(new Object[] {"Carla"}, (Object[]) banco.select("SELECT nome FROM pessoa WHERE id = 2", tags));
        assertTrue(banco.delete("DELETE FROM pessoa WHERE id = 1", tags));
        // The row is already gone, so zero rows change and delete returns false although the
        // statement ran.
        assertFalse(banco.delete("DELETE FROM pessoa WHERE id = 1", tags));
        assertNull(banco.select("SELECT id FROM pessoa WHERE id = 1", tags));
    }

    @Test
    void falhasDaoFalsoOuVazio() {
        // SQL errors are logged and swallowed: insert gives false and selects an empty list.
        assertFalse(banco.insert("INSERT INTO tabelaInexistente VALUES (1)", tags));
        assertTrue(banco.selects("SELECT * FROM tabelaInexistente", tags).isEmpty());

        // Switching the driver key makes opening the connection fail, which also reads as false
        // and null.
        tags.setTagForName("driverInexistente");
        assertFalse(banco.insert("INSERT INTO pessoa VALUES (3, 'Dora')", tags));
        assertNull(banco.select("SELECT id FROM pessoa", tags));
    }

    @Test
    void fecharFechaAConexaoQuandoOCommitFalha() throws Exception {
        banco.update("CREATE TABLE pai (id INTEGER PRIMARY KEY)", tags);
        // DEFERRABLE INITIALLY DEFERRED moves the foreign key check to commit time, so the orphan
        // insert below succeeds and only the commit inside Fechar fails.
        banco.update("CREATE TABLE filho (pai INTEGER REFERENCES pai(id) DEFERRABLE INITIALLY DEFERRED)", tags);
        // The helpers are called directly because BancoDeDados would catch the close exception and
        // hide it.
        Connection cn = Abrir.openConnection(tags);
        Statement statement = ConexaoStatement.steatement(cn);
        ExecuteQuery.executeQuery("INSERT INTO filho VALUES (99)", statement);
        assertThrows(SQLException.class, () -> Fechar.closeConnection(cn, statement));
        // The connection must end closed even though the commit threw.
        assertTrue(cn.isClosed());

        // Repeats the check for the PreparedStatement forms of steatement, executeQuery and
        // closeConnection.
        Connection cnPreparada = Abrir.openConnection(tags);
        PreparedStatement preparada = ConexaoStatement.steatement(cnPreparada, "INSERT INTO filho VALUES (98)");
        ExecuteQuery.executeQuery(preparada);
        assertThrows(SQLException.class, () -> Fechar.closeConnection(cnPreparada, preparada));
        assertTrue(cnPreparada.isClosed());
    }
}
