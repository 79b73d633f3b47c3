/*
 * Implements the person operations as stored-procedure calls over the shared connection from
 * Conexion, which one of the connection factories must set before any method here runs. Each
 * method prepares a CallableStatement, binds its inputs, reads either a result set or a VARCHAR
 * output parameter, and closes the statement in a finally block, ignoring close errors. No
 * exception leaves these methods: buscar and calendario return null on failure, while the other
 * three return the exception message where the procedure's text would be. A single lazily created
 * instance is shared through crear.
 */
package modelos;

import interfaces.IGestorPersonas;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public class GestorPersonas implements IGestorPersonas {
	private static GestorPersonas instancia;
	
	private GestorPersonas() {
	}

	public static GestorPersonas crear() {
		if (instancia == null) {
			instancia = new GestorPersonas();
		}
		return instancia;
	}

	@Override
	public List<Persona> buscar(String cadena) {
		List<Persona> personas = new ArrayList<Persona>();
		CallableStatement cstmt = null;

		try {
			Connection cnn = Conexion.verConnection();
			String sql = "{call asp_buscar_personas(?)}";
			cstmt = cnn.prepareCall(sql);
			cstmt.setString(1, cadena);
			ResultSet rs = cstmt.executeQuery();
			while (rs.next()) {
				int idPersona = rs.getInt("IDPersona");
				String apellidos = rs.getString("Apellidos");
				String nombres = rs.getString("Nombres");

				// FechaNacimiento may be SQL NULL, in which case the person keeps a null birth
				// date.
				LocalDate fechaNacimiento = null;
				if (rs.getDate("FechaNacimiento") != null) {
					// Converts the SQL date to a LocalDate through its epoch milliseconds, read in
					// the system default time zone.
					fechaNacimiento = Instant
							.ofEpochMilli(
									rs.getDate("FechaNacimiento").getTime())
							.atZone(ZoneId.systemDefault()).toLocalDate();
				}

				String domicilio = rs.getString("Domicilio");
				String email = rs.getString("Email");
				Persona unaPersona = new Persona(idPersona, apellidos, nombres,
						fechaNacimiento, domicilio, email);
				personas.add(unaPersona);
			}
			rs.close();
			return personas;
		} catch (Exception e) {
			e.printStackTrace();
			// Callers get null, not an empty list, when the query fails; an empty list means no
			// person matched.
			return null;
		}
		finally {
			if (cstmt!=null) {
				try {
					cstmt.close();
				} catch (SQLException e2) {
				}
			}
		}
		
	}
	
	@Override
	public String altaPersona(String apellidos, String nombres,
			LocalDate fechaNacimiento, String direccion, String correo) {
		CallableStatement cstmt = null;

		try {
			Connection cnn = Conexion.verConnection();
			String sql = "{call asp_alta_persona(?, ?, ?, ?, ?, ?)}";
			cstmt = cnn.prepareCall(sql);
			cstmt.setString(1, apellidos);
			cstmt.setString(2, nombres);
			// A null birth date is sent as SQL NULL, because Date.valueOf would throw on null.
			if (fechaNacimiento != null) {
				cstmt.setDate(3, Date.valueOf(fechaNacimiento));
			}
			else {
				cstmt.setDate(3, null);
			}
			cstmt.setString(4, direccion);
			cstmt.setString(5, correo);
			// Parameter 6 carries back the procedure's status text, which is returned to the
			// caller unchanged.
			cstmt.registerOutParameter(6, Types.VARCHAR);
			cstmt.executeUpdate();

			return cstmt.getString(6);
		} catch (Exception e) {
			// On failure the exception message is returned in the same String as a status, so
			// callers display it like any other result.
			return e.getMessage();
		}
		finally {
			if (cstmt!=null) {
				try {
					cstmt.close();
				} catch (SQLException e2) {
				}
			}
		}
	}

	@Override
	public String borrarPersona(Persona unaPersona) {
		CallableStatement cstmt = null;

		try {
			Connection cnn = Conexion.verConnection();
			String sql = "{call asp_borrar_persona(?, ?)}";
			cstmt = cnn.prepareCall(sql);
			// Only the person's ID is sent; the procedure reports its outcome through parameter 2.
			cstmt.setInt(1, unaPersona.verID());
			cstmt.registerOutParameter(2, Types.VARCHAR);
			cstmt.executeUpdate();

			return cstmt.getString(2);
		} catch (Exception e) {
			return e.getMessage();
		}
		finally {
			if (cstmt!=null) {
				try {
					cstmt.close();
				} catch (SQLException e2) {
				}
			}
		}
	}
	
	@Override
	public String hoyCumple() {
		StringBuilder resultado = new StringBuilder();
		CallableStatement cstmt = null;

		try {
			Connection cnn = Conexion.verConnection();
			String sql = "{call asp_hoy_cumple()}";
			cstmt = cnn.prepareCall(sql);
			ResultSet rs = cstmt.executeQuery();
			while (rs.next()) {
				// Each row adds its Nombre followed by a newline, so no rows yield an empty
				// string.
				resultado.append(rs.getString("Nombre")).append("\n");
			}
			rs.close();
			return resultado.toString();
		} catch (Exception e) {
			// Unlike buscar, this returns the error text itself in place of the name list.
			return e.getMessage();
		}
		finally {
			if (cstmt!=null) {
				try {
					cstmt.close();
				} catch (SQLException e2) {
				}
			}
		}
	}
	
	@Override
	public List<String> calendario() {
		CallableStatement cstmt = null;

		try {
			List<String> calendario = new ArrayList<String>();
			Connection cnn = Conexion.verConnection();
			String sql = "{call asp_calendario()}";
			cstmt = cnn.prepareCall(sql);
			ResultSet rs = cstmt.executeQuery();
			while (rs.next()) {
				StringBuilder entradaCalendario = new StringBuilder();
				// Rows whose Dia is 0 are skipped, and getInt also returns 0 for SQL NULL, so rows
				// without a day are dropped.
				if (rs.getInt("Dia")!=0) {
					int dia = rs.getInt("Dia");
					int mes = rs.getInt("Mes");
					String nombre = rs.getString("Nombre");
					// Entries are encoded as day/month/name; day 5, month 3 and name N give 5/3/N,
					// which ModeloTablaCalendario splits back on the slash.
					entradaCalendario.append(Integer.toString(dia)).append("/").append(Integer.toString(mes)).append("/").append(nombre);
					calendario.add(entradaCalendario.toString());
				}
			}
			rs.close();
			return calendario;
		} catch (Exception e) {
			// A failure returns null, which ModeloTablaCalendario checks before filling its grid.
			return null;
		}
		finally {
			if (cstmt!=null) {
				try {
					cstmt.close();
				} catch (SQLException e2) {
				}
			}
		}
	}
	
}
