/*
 * Models a contact with ID, names, birth date, address and email, and runs its own phone
 * operations as stored procedures on the shared Conexion connection. Phones are not kept in the
 * object: verTelefonos queries them again on each call using the current idPersona, and the add,
 * delete and modify methods send that ID with their arguments. Write methods return the
 * procedure's VARCHAR status text or an exception message.
 */
package modelos;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class Persona {
	
	/**
	 * Of these texts, only the two INEXISTENTE ones are returned by methods in this class; the
	 * rest are public for other code.
	 */
	public static final String MENSAJE_TELEFONO_ERROR_CONEXION = "Error de conexión";
	public static final String MENSAJE_ALTA_TELEFONO_OK = "Teléfono creado";
	public static final String MENSAJE_ALTA_TELEFONO_ERROR_DATOS = "El tipo y/o número están vacíos";
	public static final String MENSAJE_ALTA_TELEFONO_ERROR = "Error al guardar el teléfono";
	public static final String MENSAJE_BORRAR_TELEFONO_INEXISTENTE = "No se especificó un teléfono";
	public static final String MENSAJE_BORRAR_TELEFONO_OK = "Teléfono borrado";
	public static final String MENSAJE_MODIFICAR_TELEFONO_INEXISTENTE = "No se especificó un teléfono, tipo y/o número";
	public static final String MENSAJE_MODIFICAR_TELEFONO_OK = "Teléfono modificado";
	
	/**
	 * Sent as the first argument of every phone procedure call, so it must hold the database ID
	 * before those methods run.
	 */
	private int idPersona;
	private String apellidos;
	private String nombres;
	private LocalDate fechaNacimiento;
	private String direccion;
	private String correo;
	
	/**
	 * Delegates with ID 0, so phone methods called on such a person send 0 as its ID until
	 * asignarID sets another.
	 */
	public Persona(String apellidos, String nombres,
			LocalDate fechaNacimiento, String direccion, String email) {
		this(0, apellidos, nombres, fechaNacimiento, direccion, email);
	}	
	
	public Persona(int idPersona, String apellidos, String nombres,
			LocalDate fechaNacimiento, String direccion, String email) {
		this.idPersona = idPersona;
		this.apellidos = apellidos;
		this.nombres = nombres;
		this.fechaNacimiento = fechaNacimiento;
		this.direccion = direccion;
		this.correo = email;
	}
	
	public int verID() {
		return idPersona;
	}
	
	public void asignarID(int idPersona) {
		this.idPersona = idPersona;
	}

	public String verApellidos() {
		return apellidos;
	}

	public void asignarApellidos(String apellidos) {
		this.apellidos = apellidos;
	}

	public String verNombres() {
		return nombres;
	}

	public void asignarNombres(String nombres) {
		this.nombres = nombres;
	}

	public LocalDate verFecNac() {
		return fechaNacimiento;
	}

	public void asignarFecNac(LocalDate fechaNacimiento) {
		this.fechaNacimiento = fechaNacimiento;
	}

	public String verDireccion() {
		return direccion;
	}

	public void asignarDireccion(String direccion) {
		this.direccion = direccion;
	}

	public String verCorreo() {
		return correo;
	}

	public void asignarCorreo(String correo) {
		this.correo = correo;
	}

	/**
	 * Returns a new list on every call, or null if the query or connection fails; an empty list
	 * means the person has no phones.
	 */
	public List<Telefono> verTelefonos() {
		List<Telefono> telefonos = new ArrayList<Telefono>();
		CallableStatement cstmt = null;

		try {			
			Connection cnn = Conexion.verConnection();
			String sql = "{call asp_dame_telefonos(?)}";
			cstmt = cnn.prepareCall(sql);
			cstmt.setInt(1, idPersona);
			ResultSet rs = cstmt.executeQuery();
			while (rs.next()) {
				int idTelefono = rs.getInt("IDTelefono");

				String tipo = rs.getString("Tipo");
				TipoTelefono tt = null;

				// The type text is matched case-insensitively against three labels, and any other
				// label becomes OTRO; a null Tipo throws here, and the method then returns null.
				if (tipo.equalsIgnoreCase("Particular")) {
					tt = TipoTelefono.PARTICULAR;
				} else if (tipo.equalsIgnoreCase("Celular")) {
					tt = TipoTelefono.CELULAR;
				} else if (tipo.equalsIgnoreCase("Trabajo")) {
					tt = TipoTelefono.TRABAJO;
				}
				else {
					tt = TipoTelefono.OTRO;
				}

				String numero = rs.getString("Numero");
				// Each phone takes the owning person's ID from this object, not from the row.
				Telefono unTelefono = new Telefono(idPersona, idTelefono, tt, numero);
				telefonos.add(unTelefono);
			}
			rs.close();
		} catch (Exception e) {
			return null;
		} finally {
			if (cstmt != null) {
				try {
					cstmt.close();
				} catch (SQLException e) {
				}
			}
		}
		return telefonos;
	}
	
	/**
	 * Type and number are passed as given, and parameter 4 returns the procedure's status text.
	 */
	public String agregarTelefono(String tipo, String numero) {
		Connection cnn = Conexion.verConnection();
		CallableStatement cstmt = null;

		try {
            String sql = "{call asp_alta_telefono(?, ?, ?, ?)}";
            cstmt = cnn.prepareCall(sql);
            cstmt.setInt(1, idPersona);
            cstmt.setString(2, tipo);
            cstmt.setString(3, numero);
            cstmt.registerOutParameter(4, Types.VARCHAR);
            cstmt.executeUpdate();

            return cstmt.getString(4);          
        } catch (Exception e) {
        	// Errors come back as the exception's message, returned like a status text.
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
	
	/**
	 * A null phone returns MENSAJE_BORRAR_TELEFONO_INEXISTENTE without a database call.
	 */
	public String borrarTelefono(Telefono telefono) {
		if (telefono!=null) {
			Connection cnn = Conexion.verConnection();
			CallableStatement cstmt = null;

			try {
	            String sql = "{call asp_borrar_telefono(?, ?, ?)}";
	            cstmt = cnn.prepareCall(sql);
	            // Both the person ID and the phone ID are sent, so the phone is identified within
	            // this person.
	            cstmt.setInt(1, idPersona);
	            cstmt.setInt(2, telefono.verIDTelefono());
	            cstmt.registerOutParameter(3, Types.VARCHAR);
	            cstmt.executeUpdate();

	            return cstmt.getString(3);          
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
		else {
			return MENSAJE_BORRAR_TELEFONO_INEXISTENTE;
		}
	}	
	
	/**
	 * Any null argument returns MENSAJE_MODIFICAR_TELEFONO_INEXISTENTE with no database call. Otherwise
	 * it returns the message from output parameter 5, or the exception message.
	 */
	public String modificarTelefono(Telefono telefono, String tipo, String numero) {
		if (telefono!=null && tipo!=null && numero!=null) {
			Connection cnn = Conexion.verConnection();
			CallableStatement cstmt = null;

			try {			
	            String sql = "{call asp_modificar_telefono(?, ?, ?, ?, ?)}";
	            cstmt = cnn.prepareCall(sql);
	            cstmt.setInt(1, idPersona);
	            // Only the phone's ID is read from telefono; the new type and number come from the
	            // separate arguments.
	            cstmt.setInt(2, telefono.verIDTelefono());
	            cstmt.setString(3, tipo);
	            cstmt.setString(4, numero);
	            cstmt.registerOutParameter(5, Types.VARCHAR);
	            cstmt.executeUpdate();

	            return cstmt.getString(5);          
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
		else {
			return MENSAJE_MODIFICAR_TELEFONO_INEXISTENTE;
		}
	}	

}
