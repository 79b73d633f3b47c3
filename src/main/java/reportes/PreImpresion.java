/*
 * Fills a compiled JasperReports file with the stored parameters and JDBC connection and shows the
 * result in the report viewer. The constructor only keeps the three inputs, and mostrar() does the
 * work, showing any failure as a message dialog instead of throwing it.
 */
package reportes;

import java.sql.Connection;
import java.util.HashMap;

import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.view.JasperViewer;

public class PreImpresion
{
    private String archivo;
    private Connection connection;
    private HashMap parametros;
    
    public PreImpresion(String archivo, Connection connection,
        HashMap<String,Object> parametros) {
        this.archivo = archivo;
        this.connection = connection;
        this.parametros = parametros;
    }
    
    public void mostrar() 
    {
        try {
            JasperPrint jasperPrint = JasperFillManager.fillReport(archivo, parametros, connection);
            // Passing false keeps the viewer from ending the JVM when its window is closed, so the
            // calling application keeps running.
            JasperViewer.viewReport(jasperPrint, false);
        }
        catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
}
