/*
 * Runs the add-or-modify phone window for one person. crear builds a single controller and window,
 * fills the type combo and, when a phone is given, preloads its type and number. Aceptar sends the
 * chosen type and trimmed number to Persona.agregarTelefono or modificarTelefono and shows the
 * returned message; anular drops the stored controller so the next crear starts over.
 */
package controladores;

import interfaces.IControladorTelefonos;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import modelos.Persona;
import modelos.Telefono;
import modelos.TipoTelefono;

import vistas.VentanaPersonas;
import vistas.VentanaTelefono;

public class ControladorTelefonos implements IControladorTelefonos {
	private VentanaTelefono ventana;
	private Persona persona;
	private Telefono telefono;
	/**
	 * Holds the controller between crear and anular; while set, crear returns it and ignores its
	 * arguments, keeping the earlier person and phone.
	 */
	private static ControladorTelefonos instancia;

	private ControladorTelefonos(VentanaPersonas ventanaPersonas,
			Persona persona, Telefono telefono) {
		ventana = new VentanaTelefono(ventanaPersonas, this);
		ventana.setLocationRelativeTo(null);
		this.persona = persona;
		this.telefono = telefono;
		JTextField txtNumero = ventana.verCampoNumero();
		JComboBox comboTipo = ventana.verComboTipo();
		ModeloComboTipoTelefono mctt = new ModeloComboTipoTelefono();
		comboTipo.setModel(mctt);
		// A null phone means add mode; otherwise the combo and number field start from the phone
		// being edited.
		if (this.telefono == null) {
			ventana.setTitle("Nuevo teléfono");
		} else {
			ventana.setTitle("Modificar teléfono");
			mctt.seleccionarTipo(telefono.obtenerTipo());
			txtNumero.setText(this.telefono.verNumero());
		}
		txtNumero.requestFocus();
		ventana.setVisible(true);
	}

	public static ControladorTelefonos crear(VentanaPersonas ventanaPersonas,
			Persona persona) {
		return crear(ventanaPersonas, persona, null);
	}

	public static ControladorTelefonos crear(VentanaPersonas ventanaPersonas,
			Persona persona, Telefono telefono) {
		if (instancia == null)
			instancia = new ControladorTelefonos(ventanaPersonas, persona,
					telefono);
		return instancia;
	}

	public static void anular() {
		instancia = null;
	}

	/**
	 * Hides the window without touching the person's phones.
	 */
	public void btnCancelarClic(ActionEvent evt) {
		ventana.setVisible(false);
	}

	private class ModeloComboTipoTelefono extends DefaultComboBoxModel {

		public ModeloComboTipoTelefono() {
			// The combo lists every TipoTelefono value in declaration order.
			for (TipoTelefono unTipo : TipoTelefono.values()) {
				addElement(unTipo);
			}
		}

		public TipoTelefono obtenerTipoTelefono() {
			return (TipoTelefono) getSelectedItem();
		}

		public void seleccionarTipo(TipoTelefono unTipo) {
			setSelectedItem(unTipo);
		}
	}

	public void txtNumeroGanaFoco(FocusEvent evt) {
		JTextField txtNumero = ventana.verCampoNumero();
		txtNumero.selectAll();
	}

	public void btnAceptarClic(ActionEvent evt) {
		JComboBox comboTipo = ventana.verComboTipo();
		JTextField txtNumero = ventana.verCampoNumero();
		// The type goes to Persona as the enum constant's toString text, not the enum itself.
		String tipo = ((ModeloComboTipoTelefono) comboTipo.getModel())
				.obtenerTipoTelefono().toString();
		String numero = txtNumero.getText().trim();
		if (telefono == null) {
			String resultado = persona.agregarTelefono(tipo, numero);
			JOptionPane.showMessageDialog(ventana, resultado, "Agenda",
					JOptionPane.INFORMATION_MESSAGE);
			// Only the exact success message closes the window; any other result keeps it open
			// with the entries for correction.
			if (resultado.equals("Teléfono creado")) {
				ventana.setVisible(false);
			}
		} else {
			String resultado = persona.modificarTelefono(telefono, tipo, numero);
			JOptionPane.showMessageDialog(ventana, resultado, "Agenda",
					JOptionPane.INFORMATION_MESSAGE);
			if (resultado.equals("Teléfono modificado")) {
				ventana.setVisible(false);
			}
		}
	}
}
