/*
 * Declares the accept and cancel click handlers a login controller must supply, plus the
 * exit-confirmation text and the application title used in dialogs.
 */
package interfaces;

import java.awt.event.ActionEvent;

public interface IControladorLogin {
	public static final String MENSAJE_CIERRE = "¿Desea terminar la aplicación?";
	public static final String TITULO_VENTANA_CONFIRMACION = "Confirmación";
	public static final String TITULO_APLICACION = "Agenda";
	public void btnAceptarClic(ActionEvent e);
	public void btnCancelarClic(ActionEvent e);
}
