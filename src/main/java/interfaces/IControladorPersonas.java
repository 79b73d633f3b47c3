/*
 * Lists the event handlers a controller for the people window must implement: table clicks,
 * buttons for people, phones, search, birthdays and listings, search-field keystrokes, and focus
 * gained by each text field. The constants are the prompts shown before deleting a person or a
 * phone and the warnings shown when nothing is selected.
 */
package interfaces;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

public interface IControladorPersonas {
	public static final String CONFIRMACION_BORRADO_PERSONA = "¿Desea borrar la persona especificada?";
	public static final String PERSONA_SIN_SELECCIONAR = "Elija una persona";
	public static final String TELEFONO_SIN_SELECCIONAR = "Elija un teléfono";
	public static final String CONFIRMACION_BORRADO_TELEFONO = "¿Desea borrar el teléfono especificado?";
	public void tablaPersonasClic(MouseEvent e);
	public void btnNuevaPersonaClic(ActionEvent e);
	public void btnBorrarPersonaClic(ActionEvent e);
	public void btnGuardarClic(ActionEvent e);
	public void btnNuevoTelClic(ActionEvent e);
	public void btnModificarTelClic(ActionEvent e);
	public void btnBorrarTelClic(ActionEvent e);
	public void btnSalirClic(ActionEvent e);
	public void btnBuscarClic(ActionEvent e);
	/**
	 * Receives key events from the search field, separately from the search button's click
	 * handler.
	 */
	public void txtBuscaPresionarTecla(KeyEvent e);
	public void txtBuscaGanaFoco(FocusEvent e);
	public void txtCorreoGanaFoco(FocusEvent e);
	public void txtDireccionGanaFoco(FocusEvent e);
	public void txtNombresGanaFoco(FocusEvent e);
	public void txtApellidosGanaFoco(FocusEvent e);
	public void btnCumplesClic(ActionEvent e);
	public void btnListadoClic(ActionEvent e);
}
