package modelos;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Test helper: connects the program's shared connection to the Agenda database that the README's
 * test command started, and removes the people (and phones) whose surname starts with APELLIDO.
 */
public class BaseDatosPrueba {
	public static final String APELLIDO = "PruebaAgenda";

	/** Connects (once) and starts from no test people. */
	public static void preparar() throws Exception {
		ConexionMySQL.crear("localhost", "3306", "Agenda", "Estudiante", "estudiante");
		limpiar();
	}

	public static void limpiar() throws SQLException {
		Connection cnn = Conexion.verConnection();
		String[] sentencias = {
				"delete from Telefonos where IDPersona in (select IDPersona from Personas where Apellidos like ?)",
				"delete from Personas where Apellidos like ?" };
		for (String sql : sentencias) {
			try (PreparedStatement ps = cnn.prepareStatement(sql)) {
				ps.setString(1, APELLIDO + "%");
				ps.executeUpdate();
			}
		}
	}

	/** Creates a person through the program's gestor and returns it as the search reads it back. */
	public static Persona crear(String apellidos, String nombres, java.time.LocalDate fecha) {
		GestorPersonas.crear().altaPersona(apellidos, nombres, fecha, null, null);
		return GestorPersonas.crear().buscar(apellidos).get(0);
	}
}
