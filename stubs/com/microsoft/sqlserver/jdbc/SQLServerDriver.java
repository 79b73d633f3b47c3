/*
 * STAND-IN, not Microsoft's driver. No SQL Server runs on this project's machines, so the Maven
 * profile "stubs" builds this class in place of mssql-jdbc. It takes the program's
 * jdbc:sqlserver://SERVER:PORT;DatabaseName=BD URLs and hands them on, with the same user and
 * password, to database BD of the MySQL/MariaDB server at SERVER:PORT through the MySQL driver.
 */
package com.microsoft.sqlserver.jdbc;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

public class SQLServerDriver implements Driver {
    private static final String PREFIJO = "jdbc:sqlserver://";

    static {
        try {
            DriverManager.registerDriver(new SQLServerDriver());
        } catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public boolean acceptsURL(String url) {
        return url != null && url.startsWith(PREFIJO);
    }

    @Override
    public Connection connect(String url, Properties info) throws SQLException {
        if (!acceptsURL(url)) {
            return null;
        }
        // "SERVER:PORT;DatabaseName=BD" becomes "SERVER:PORT/BD".
        String[] partes = url.substring(PREFIJO.length()).split(";");
        String bd = "";
        for (int i = 1; i < partes.length; i++) {
            if (partes[i].regionMatches(true, 0, "DatabaseName=", 0, 13)) {
                bd = partes[i].substring(13);
            }
        }
        return DriverManager.getConnection("jdbc:mysql://" + partes[0] + "/" + bd
                + "?noAccessToProcedureBodies=true", info);
    }

    @Override
    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
        return new DriverPropertyInfo[0];
    }

    @Override
    public int getMajorVersion() {
        return 0;
    }

    @Override
    public int getMinorVersion() {
        return 0;
    }

    @Override
    public boolean jdbcCompliant() {
        return false;
    }

    @Override
    public Logger getParentLogger() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
