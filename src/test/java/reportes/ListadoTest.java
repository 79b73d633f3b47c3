/*
 * Adds a test person, fills the compiled listado.jasper report over the program's connection,
 * joins the text of every text element on every page with "|", and checks that surname, names,
 * birth date and address appear as consecutive texts.
 */
package reportes;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import modelos.BaseDatosPrueba;
import modelos.GestorPersonas;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import org.junit.After;
import org.junit.Test;

public class ListadoTest {

	@After
	public void limpiar() throws Exception {
		BaseDatosPrueba.limpiar();
	}

	@Test
	public void elListadoCompiladoSeLlenaConLasPersonas() throws Exception {
		BaseDatosPrueba.preparar();
		GestorPersonas.crear().altaPersona(BaseDatosPrueba.APELLIDO + "Listado", "Ana",
				java.time.LocalDate.of(1990, 3, 5), "Calle 1", null);
		// The same file the Listado button fills, on the program's connection.
		String archivo = PreImpresion.class.getResource("listado.jasper").getFile();
		// The report is filled with no parameters, and the connection must already be open, which
		// is why preparar runs first.
		JasperPrint impresion = JasperFillManager.fillReport(archivo,
				new HashMap<String, Object>(), modelos.Conexion.verConnection());
		StringBuilder texto = new StringBuilder();
		for (JRPrintPage pagina : impresion.getPages()) {
			for (JRPrintElement elemento : pagina.getElements()) {
				if (elemento instanceof JRPrintText) {
					texto.append(((JRPrintText) elemento).getFullText()).append('|');
				}
			}
		}
		// The date 1990-03-05 prints as 05/03/1990, so the expected run is the surname, "Ana",
		// "05/03/1990" and "Calle 1", each followed by "|".
		assertTrue(texto.toString(), texto.indexOf(BaseDatosPrueba.APELLIDO + "Listado|Ana|05/03/1990|Calle 1|") >= 0);
	}
}
