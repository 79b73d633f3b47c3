/*
 * Declares the phone dialog's accept, cancel and number-field focus handlers, plus the two titles
 * that tell adding apart from editing.
 */
package interfaces;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

public interface IControladorTelefonos {
	public static final String NUEVO_TELEFONO = "Nuevo teléfono";
	public static final String MODIFICAR_TELEFONO = "Modificar teléfono";
	public void btnCancelarClic(ActionEvent e);
	public void txtNumeroGanaFoco(FocusEvent e);
	public void btnAceptarClic(ActionEvent e);	
}
