/*
 * Tests phone handling on a Persona that is created before each test under the test surname
 * prefix, with the test data removed after each one. It checks adding, the phone table, modifying
 * and deleting a phone, and that empty numbers are refused.
 */
package modelos;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PersonaTest {
	private Persona persona;

	@Before
	public void conectar() throws Exception {
		BaseDatosPrueba.preparar();
		persona = BaseDatosPrueba.crear(BaseDatosPrueba.APELLIDO + "Tel", "Ana", null);
	}

	@After
	public void limpiar() throws Exception {
		BaseDatosPrueba.limpiar();
	}

	@Test
	public void altaModificacionYBajaDeTelefono() {
		assertEquals(Persona.MENSAJE_ALTA_TELEFONO_OK, persona.agregarTelefono("Celular", "155123"));
		// The phone table's columns are person ID, phone ID, type and number, in that order.
		ModeloTablaTelefonos tabla = new ModeloTablaTelefonos(persona);
		assertEquals(1, tabla.getRowCount());
		assertEquals("Celular", tabla.getValueAt(0, 2));
		assertEquals("155123", tabla.getValueAt(0, 3));
		Telefono t = tabla.obtenerTelefono(0);
		assertEquals(persona.verID(), t.verIDPersona());
		assertEquals(persona.verID(), tabla.getValueAt(0, 0));
		assertEquals(t.verIDTelefono(), tabla.getValueAt(0, 1));

		assertEquals(Persona.MENSAJE_MODIFICAR_TELEFONO_OK,
				persona.modificarTelefono(t, "Trabajo", "4400"));
		// t is fetched again from persona so the assertions see the values stored by the change.
		t = persona.verTelefonos().get(0);
		assertEquals(TipoTelefono.TRABAJO, t.obtenerTipo());
		assertEquals("4400", t.verNumero());

		assertEquals(Persona.MENSAJE_BORRAR_TELEFONO_OK, persona.borrarTelefono(t));
		assertEquals(0, persona.verTelefonos().size());
		// Deleting the same phone a second time reports it as nonexistent.
		assertEquals(Persona.MENSAJE_BORRAR_TELEFONO_INEXISTENTE, persona.borrarTelefono(t));
	}

	@Test
	public void telefonoConDatosVaciosEsRechazado() {
		assertEquals(Persona.MENSAJE_ALTA_TELEFONO_ERROR_DATOS, persona.agregarTelefono("Celular", ""));
		assertEquals(0, persona.verTelefonos().size());
		persona.agregarTelefono("Celular", "155123");
		Telefono t = persona.verTelefonos().get(0);
		// An empty number on modify returns MENSAJE_MODIFICAR_TELEFONO_INEXISTENTE, and the stored
		// number stays "155123".
		assertEquals(Persona.MENSAJE_MODIFICAR_TELEFONO_INEXISTENTE,
				persona.modificarTelefono(t, "Celular", ""));
		assertEquals("155123", persona.verTelefonos().get(0).verNumero());
	}
}
