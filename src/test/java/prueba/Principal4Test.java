/*
 * Runs Principal4's main with standard output captured and checks what it prints: a person with a
 * phone appears with its type and number, and a person without phones does not appear.
 */
package prueba;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import modelos.BaseDatosPrueba;
import modelos.GestorPersonas;

import org.junit.After;
import org.junit.Test;

public class Principal4Test {

	@After
	public void limpiar() throws Exception {
		BaseDatosPrueba.limpiar();
	}

	@Test
	public void listaLasPersonasConSusTelefonos() throws Exception {
		BaseDatosPrueba.preparar();
		BaseDatosPrueba.crear(BaseDatosPrueba.APELLIDO + "P4", "Ana", null)
				.agregarTelefono("Celular", "155999");
		GestorPersonas.crear().altaPersona(BaseDatosPrueba.APELLIDO + "SinTel", "Eva", null, null, null);
		PrintStream salida = System.out;
		ByteArrayOutputStream capturada = new ByteArrayOutputStream();
		// Output is captured as UTF-8 so "Número" compares correctly, and the finally block
		// restores System.out even if main throws.
		System.setOut(new PrintStream(capturada, true, "UTF-8"));
		try {
			Principal4.main(new String[0]);
		} finally {
			System.setOut(salida);
		}
		String texto = capturada.toString("UTF-8");
		// The expected text uses "\n", which matches println only where the system line separator
		// is "\n".
		assertTrue(texto, texto.contains(BaseDatosPrueba.APELLIDO + "P4, Ana\n"));
		assertTrue(texto, texto.contains("Tipo: Celular\nNúmero: 155999"));
		assertTrue(texto, !texto.contains(BaseDatosPrueba.APELLIDO + "SinTel"));
	}
}
