/*
 * Loads every person who has at least one phone from a MySQL database and prints them to standard
 * output. A single inner-join query returns one row per phone, ordered by person id.
 * procesarResultSet turns each row into a Persona, keeps only the first object for each id in the
 * static personas list, and attaches the row's phone to that stored object. main runs connection,
 * reading and printing in that order and shows each kind of failure in its own dialog.
 */
package prueba;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import modelos.TipoTelefono;

public class Principal4 {
    /**
     * Shared by all the static methods and never cleared, so it accumulates across calls to
     * procesarResultSet.
     */
    private static List<Persona> personas = new ArrayList<>();
    public static void main(String[] args) {
        String usuario = "Estudiante";
        String clave = "estudiante";
        String servidor = "localhost";
        String puerto = "3306";
        String url = "jdbc:mysql://";
        String driver = "com.mysql.jdbc.Driver";
        String bd = "Agenda";
        
        // Closing the connection also closes the statement of the query.
        try (Connection cnn = conectar(url, driver, servidor, puerto, bd, usuario, clave)) {
            // Read errors are caught here, so the outer try-with-resources still closes the
            // connection; an SQLException thrown by that close goes to the outer connection-error
            // handler.
            try {
                ResultSet rs = consultarPersonas_Statement(cnn);
                procesarResultSet(rs);
                mostrarPersonas();
            }
            catch (SQLException e) {
                JOptionPane.showMessageDialog(null, "Error al leer las personas", 
                "Agenda", JOptionPane.ERROR_MESSAGE);
            }
        }
        catch(ClassNotFoundException e) {
            JOptionPane.showMessageDialog(null, "No se encontró la clase del driver", 
                "Agenda", JOptionPane.ERROR_MESSAGE);            
        }
        catch(SQLException e) {
            String mensajeError = "Error de conexión\nServidor: " + servidor + "\nPuerto: " +
            puerto + "\nBD: " + bd + "\nUsuario: " + usuario;
            JOptionPane.showMessageDialog(null, mensajeError,
                "Agenda", JOptionPane.ERROR_MESSAGE);
        }
    }
    
    private static Connection conectar(String url, String driver, String servidor, String puerto,
            String bd, String usuario, String clave)
            throws ClassNotFoundException, SQLException {
        Class.forName(driver);
        Connection cnn = DriverManager.getConnection(url + servidor + ":" + puerto + "/" +
            bd + "?noAccessToProcedureBodies=true", usuario, clave);
        return cnn;
    }
    
    private static ResultSet consultarPersonas_Statement(Connection cnn)
            throws SQLException{
        Statement stmt = cnn.createStatement();
        // An inner join, so people without phones are left out and a person with three phones
        // appears in three rows; ordering by id keeps each person's rows together.
        String cadena = "select Personas.IDPersona, Apellidos, Nombres, FechaNacimiento, Domicilio, Email, IDTelefono, Tipo, Numero ";
            cadena+= "from Personas join Telefonos on Personas.IDPersona = Telefonos.IDPersona ";
            cadena+= "order by Personas.IDPersona";
        ResultSet rs = stmt.executeQuery(cadena);
        return rs;        
    }
    
    private static ResultSet consultarPersonas_PreparedStatement(Connection cnn)
            throws SQLException{
        String cadena = "select Personas.IDPersona, Apellidos, Nombres, FechaNacimiento, Domicilio, Email, IDTelefono, Tipo, Numero ";
            cadena+= "from Personas join Telefonos on Personas.IDPersona = Telefonos.IDPersona ";
            cadena+= "order by Personas.IDPersona";
        PreparedStatement prepstmt = cnn.prepareStatement(cadena);
        ResultSet rs = prepstmt.executeQuery();
        return rs;        
    }
    
    private static ResultSet consultarPersonas_CallableStatement(Connection cnn)
            throws SQLException{
        String cadena = "select Personas.IDPersona, Apellidos, Nombres, FechaNacimiento, Domicilio, Email, IDTelefono, Tipo, Numero ";
            cadena+= "from Personas join Telefonos on Personas.IDPersona = Telefonos.IDPersona ";
            cadena+= "order by Personas.IDPersona";
        CallableStatement calstmt = cnn.prepareCall(cadena);
        ResultSet rs = calstmt.executeQuery();
        return rs;        
    }

    private static void procesarResultSet(ResultSet rs)
            throws SQLException{
        // Example: rows (person 1, phone 10) and (person 1, phone 11) create two equal Persona
        // objects; only the first is stored, and both phones end up on it through agregarTelefono.
        while(rs.next()) {
            // getInt returns 0 for a SQL NULL, so a missing id would become 0 here.
            Integer idPersona = rs.getInt("IDPersona");
            String apellidos = rs.getString("Apellidos");
            String nombres = rs.getString("Nombres");
            LocalDate fechaNacimiento = null;
                // The java.sql.Date is converted to a LocalDate through its epoch milliseconds in
                // the JVM's default zone; a NULL column leaves the date null, which mostrar prints
                // as "-".
                if(rs.getDate("FechaNacimiento") != null)
                    fechaNacimiento = Instant.ofEpochMilli(rs.getDate("FechaNacimiento").getTime()).
                        atZone(ZoneId.systemDefault()).toLocalDate();
            String domicilio = rs.getString("Domicilio");
            String email = rs.getString("Email");
            int idTelefono = rs.getInt("IDTelefono");
            String tipo = rs.getString("Tipo");
            String numero = rs.getString("Numero");
            Persona unaPersona = new Persona(idPersona, apellidos, nombres, fechaNacimiento, domicilio, email);
            if (!personas.contains(unaPersona))
                personas.add(unaPersona);
            agregarTelefono(idPersona, idTelefono, tipo, numero);
        }
        rs.close();
    }
    
    public static void mostrarPersonas() {
        for (Persona p: personas) {
            p.mostrar();
            System.out.println();
        }
    }

    /**
     * Looks the person up again instead of using the row's new Persona, because that object is
     * discarded when an equal one is already in the list; if there is no match the phone is
     * silently ignored.
     */
    private static void agregarTelefono(Integer idPersona, int idTelefono,
        String tipo, String numero) {
        Persona unaPersona = buscarPersona(idPersona);
        if (unaPersona != null) {
            TipoTelefono t = obtenerTipo(tipo);
            Telefono unTelefono = new Telefono(idTelefono, idPersona, t, numero);
            unaPersona.agregarTelefono(unTelefono);
        }
    }

    private static Persona buscarPersona(Integer idPersona) {
        for (Persona p: personas) {
            // Compares the stored int with the unboxed Integer argument, so the match is by value,
            // not by reference.
            if(p.verID() == idPersona)
                return p;
        }
        return null;
    }

    /**
     * Matching is exact and case-sensitive after trimming surrounding spaces, e.g. " Celular "
     * gives CELULAR but "celular" gives OTRO; a null tipo throws NullPointerException.
     */
    private static TipoTelefono obtenerTipo(String tipo) {
        if (tipo.trim().equals("Particular"))
            return TipoTelefono.PARTICULAR;
        if (tipo.trim().equals("Celular"))
            return TipoTelefono.CELULAR;
        if (tipo.trim().equals("Trabajo"))
            return TipoTelefono.TRABAJO;
        return TipoTelefono.OTRO;
    }
}
