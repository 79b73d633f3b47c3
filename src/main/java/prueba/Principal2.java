/*
 * Registers the MySQL and SQL Server JDBC drivers with DriverManager and shows an error dialog if
 * registration fails; no connection is opened.
 */
package prueba;

import com.microsoft.sqlserver.jdbc.SQLServerDriver;

import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Principal2 {

    public static void main(String[] args) {
        try {
            Driver miDriverMySQL = new com.mysql.jdbc.Driver();
            DriverManager.registerDriver(miDriverMySQL);
            Driver miDriverSQLServer = new SQLServerDriver();
            DriverManager.registerDriver(miDriverSQLServer);
        }
        catch(SQLException e) {
            // Both registrations share one try, so a failure on the first skips the second.
            JOptionPane.showMessageDialog(null, "Error al cargar el driver", 
                    "Agenda", JOptionPane.ERROR_MESSAGE);
        }
    }
}
