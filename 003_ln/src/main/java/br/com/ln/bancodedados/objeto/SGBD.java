/*
 * Lists JDBC driver classes. Each constant is the class name with its dots written as underscores.
 */
package br.com.ln.bancodedados.objeto;

public enum SGBD {
    //com.mysql.jdbc.Driver
    com_mysql_jdbc_Driver,
    //org.sqlite.JDBC
    org_sqlite_JDBC,
    //oracle.jdbc.driver.OracleDriver
    oracle_jdbc_driver_OracleDriver,
    //org.postgresql.Driver
    org_postgresql_Driver,
    //org.firebirdsql.jdbc.FBDriver
    org_firebirdsql_jdbc_FBDriver;
    
}
