/*
 * Tests the person manager against the database that BaseDatosPrueba connects to. The test people,
 * whose surnames begin with A, are removed before and after each test, so every case starts
 * without them. The cases cover search and table order, creation with a rejected empty surname,
 * deletion blocked by phones, the birthday notice for today and the birthday grid.
 */
package modelos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import interfaces.IGestorPersonas;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class GestorPersonasTest {
	private static final String A = BaseDatosPrueba.APELLIDO;
	private IGestorPersonas gp = GestorPersonas.crear();

	@Before
	public void conectar() throws Exception {
		BaseDatosPrueba.preparar();
	}

	@After
	public void limpiar() throws Exception {
		BaseDatosPrueba.limpiar();
	}

	@Test
	public void buscarFiltraPorApellidoONombreYOrdena() {
		gp.altaPersona(A + "Zeta", "Ana", null, null, null);
		gp.altaPersona(A + "Alfa", "Bruno", null, null, null);
		// Zeta is created before Alfa but the filtered table lists Alfa first, so rows come sorted
		// by surname, and column 1 shows "surname, names".
		ModeloTablaPersonas tabla = new ModeloTablaPersonas(A);
		assertEquals(2, tabla.getRowCount());
		assertEquals(A + "Alfa, Bruno", tabla.getValueAt(0, 1));
		assertEquals(A + "Zeta, Ana", tabla.getValueAt(1, 1));
		// "Brun" occurs only in the first name Bruno, so this checks that the search also matches
		// names; the empty search must return at least both test people.
		List<Persona> porNombre = gp.buscar("Brun");
		assertTrue(porNombre.stream().anyMatch(p -> p.verApellidos().equals(A + "Alfa")));
		assertTrue(gp.buscar("").size() >= 2);
	}

	@Test
	public void altaPersonaGuardaLosDatosYRechazaApellidoVacio() {
		LocalDate fecha = LocalDate.of(1990, 3, 5);
		assertEquals(IGestorPersonas.MENSAJE_PERSONA_CREADA,
				gp.altaPersona(A + "Gómez", "Ana", fecha, "Calle 1", "ana@correo"));
		Persona p = gp.buscar(A + "Gómez").get(0);
		assertEquals(fecha, p.verFecNac());
		assertEquals("Calle 1", p.verDireccion());
		assertEquals("ana@correo", p.verCorreo());
		assertEquals(IGestorPersonas.MENSAJE_PERSONA_CREADA_ERROR,
				gp.altaPersona("", A + "SinApellido", null, null, null));
		assertEquals(0, gp.buscar(A + "SinApellido").size());
	}

	@Test
	public void borrarPersonaSoloSinTelefonos() {
		Persona p = BaseDatosPrueba.crear(A + "Borrar", "Eva", null);
		p.agregarTelefono("Celular", "111");
		// With one phone attached, borrarPersona refuses and the person is still found; after the
		// phone is removed the same call succeeds.
		assertEquals(IGestorPersonas.MENSAJE_PERSONA_BORRADA_ERROR, gp.borrarPersona(p));
		assertEquals(1, gp.buscar(A + "Borrar").size());
		p.borrarTelefono(p.verTelefonos().get(0));
		assertEquals(IGestorPersonas.MENSAJE_PERSONA_BORRADA, gp.borrarPersona(p));
		assertEquals(0, gp.buscar(A + "Borrar").size());
	}

	@Test
	public void hoyCumpleNombraSoloALosDeHoy() {
		LocalDate hoy = LocalDate.now();
		gp.altaPersona(A + "Hoy", "Luz", hoy.minusYears(30), null, null);
		// Same birth year offset but one day later than today, so only the first person falls on
		// today's date.
		gp.altaPersona(A + "Manana", "Sol", hoy.minusYears(30).plusDays(1), null, null);
		String aviso = gp.hoyCumple();
		assertTrue(aviso.contains(A + "Hoy"));
		assertTrue(!aviso.contains(A + "Manana"));
	}

	@Test
	public void calendarioPoneCadaNombreEnSuDiaYMes() {
		gp.altaPersona(A + "Uno", "Ana", LocalDate.of(1980, 3, 5), null, null);
		gp.altaPersona(A + "Dos", "Eva", LocalDate.of(1999, 3, 5), null, null);
		gp.altaPersona(A + "Tres", "Ian", LocalDate.of(1970, 12, 31), null, null);
		ModeloTablaCalendario grilla = new ModeloTablaCalendario();
		// The grid has 31 rows, one per day, with the day number as text in column 0 and months
		// from column 1; so March 5 is row 4, column 3, and December 31 is row 30, column 12, and
		// two people on one day share a cell joined by " - ".
		assertEquals(31, grilla.getRowCount());
		assertEquals("Marzo", grilla.getColumnName(3));
		assertEquals("5", grilla.getValueAt(4, 0));
		String marzo5 = (String) grilla.getValueAt(4, 3);
		assertTrue(marzo5.contains(A + "Uno") && marzo5.contains(A + "Dos") && marzo5.contains(" - "));
		assertTrue(((String) grilla.getValueAt(30, 12)).contains(A + "Tres"));
	}
}
