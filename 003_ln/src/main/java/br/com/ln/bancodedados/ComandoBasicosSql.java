/*
 * Declares the basic database operations. Each takes the SQL text and the tag set that locates the
 * connection settings. select returns one Object, selects returns a list, and the others report
 * success as a boolean.
 */
package br.com.ln.bancodedados;

import br.com.ln.bancodedados.objeto.NomeDasTagsDoArquivoPropertie;

import java.util.ArrayList;

public interface ComandoBasicosSql {

    public Object select(String query, NomeDasTagsDoArquivoPropertie tags);

    public ArrayList<Object> selects(String query, NomeDasTagsDoArquivoPropertie tags);

    public boolean insert(String query, NomeDasTagsDoArquivoPropertie tags);

    public boolean update(String query, NomeDasTagsDoArquivoPropertie tags);

    public boolean delete(String query, NomeDasTagsDoArquivoPropertie tags);
}
