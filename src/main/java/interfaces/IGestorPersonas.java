/*
 * Defines the person operations the model layer offers: search, create, delete, today's birthdays
 * and the birthday calendar. The constants are the texts for a failed search and for the outcomes
 * of creating or deleting a person.
 */
package interfaces;

import java.time.LocalDate;
import java.util.List;

import modelos.Persona;

public interface IGestorPersonas {
	public static final String MENSAJE_ERROR = "Error al buscar personas";
	public static final String MENSAJE_PERSONA_CREADA = "Persona creada";
	public static final String MENSAJE_PERSONA_CREADA_ERROR = "El apellido y/o nombre están vacíos";
	public static final String MENSAJE_PERSONA_BORRADA = "Persona borrada";
	public static final String MENSAJE_PERSONA_BORRADA_ERROR = "No puede borrar la persona. Tiene teléfonos asociados";
	public List<Persona> buscar(String cadenaBusqueda);
	public String altaPersona(String apellidos, String nombres,
			LocalDate fechaNacimiento, String direccion, String correo);
	public String borrarPersona(Persona unaPersona);
	public String hoyCumple();
	public List<String> calendario();
}
