/*
 * Checks that a SQL Server database can be reached: it builds a JDBC URL from defaults that system
 * properties can override, opens a connection, closes it at once, and reports success or the
 * failed connection's parameters in a dialog.
 */
package prueba;

import java.sql.DriverManager;
import java.sql.SQLException;

import javax.swing.JOptionPane;

public class Principal3 {

    public static void main(String[] args) {
        String usuario = "Estudiante";
        String clave = "estudiante";
        // Can be overridden with -Dagenda.servidor and -Dagenda.puerto at launch; without them the
        // literal defaults are used.
        String servidor = System.getProperty("agenda.servidor", "192.168.56.2");
        String puerto = System.getProperty("agenda.puerto", "1433");
        String url = "jdbc:sqlserver://";
        String driver = "com.microsoft.sqlserver.jdbc.SQLServerDriver";
        String bd = "Agenda";
        
        try {
            Class.forName(driver);
            // With the default port the URL ends in :1433;DatabaseName=Agenda; the connection is
            // closed immediately because only reachability is being tested.
            DriverManager.getConnection(url + servidor + ":" + puerto + ";DatabaseName=" + bd, usuario, clave).close();
            JOptionPane.showMessageDialog(null, "Conexión establecida", 
                "Agenda", JOptionPane.INFORMATION_MESSAGE);
        }
        catch(ClassNotFoundException e) {
            JOptionPane.showMessageDialog(null, "No se encontró la clase del driver", 
                "Agenda", JOptionPane.ERROR_MESSAGE);            
        }
        catch(SQLException e) {
            // The dialog names the target server, port, database and user, but leaves out the
            // password and the exception's own message.
            String mensajeError = "Error de conexión\nServidor: " + servidor + "\nPuerto: " +
            puerto + "\nBD: " + bd + "\nUsuario: " + usuario;
            JOptionPane.showMessageDialog(null, mensajeError,
                "Agenda", JOptionPane.ERROR_MESSAGE);
        }
    }
}
