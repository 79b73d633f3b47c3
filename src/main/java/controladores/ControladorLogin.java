/*
 * Shows the login window at startup and turns its entries into a database connection. Aceptar
 * connects to the Agenda database through the MySQL or SQL Server connection class chosen in the
 * engine combo, then opens the people window; Cancelar ends the process after a confirmation.
 */
package controladores;

import interfaces.IControladorLogin;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

import modelos.ConexionMySQL;
import modelos.ConexionSQLServer;
import modelos.ModeloComboMotor;
import modelos.Motor;

import vistas.VentanaLogin;

public class ControladorLogin implements IControladorLogin {
	private VentanaLogin ventana = new VentanaLogin(this);

	public ControladorLogin() {
		ventana.setLocationRelativeTo(null);
		ventana.setVisible(true);
	}

	public void btnAceptarClic(ActionEvent evt) {
		String usuario = ventana.verCampoUsuario().getText().trim();
		String clave = new String(ventana.verCampoClave().getPassword()).trim();
		// The combo must use ModeloComboMotor; this cast runs outside the try, so a different
		// model throws past the error dialog.
		Motor motor = ((ModeloComboMotor) ventana.verComboMotor().getModel())
				.obtenerMotor();
		String servidor = ventana.verCampoServidor().getText().trim();
		String puerto = ventana.verCampoPuerto().getText().trim();
		String bd = "Agenda";
		try {
			// A null engine makes this switch throw NullPointerException, which the catch below
			// turns into the connection error dialog.
			switch (motor) {
			case MYSQL:
				ConexionMySQL.crear(servidor, puerto, bd, usuario, clave);
				break;
			case SQLSERVER:
				ConexionSQLServer.crear(servidor, puerto, bd, usuario, clave);
				break;
			}
			// Reached only when crear did not throw; an exception from the connection or from
			// building the people window shows the error dialog instead.
			ControladorPersonas.crear();
		} catch (Exception e) {
			String mensajeError = "Error de conexión\nServidor: " + servidor
					+ "\nPuerto: " + puerto + "\nBD: " + bd + "\nUsuario: "
					+ usuario;
			JOptionPane.showMessageDialog(null, mensajeError, "Agenda",
					JOptionPane.ERROR_MESSAGE);
		}
	}

	public void btnCancelarClic(ActionEvent evt) {
		int opcion = JOptionPane.showOptionDialog(null,
				"¿Desea terminar la aplicación?", "Confirmación",
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				null, this);
		// Closing the dialog returns CLOSED_OPTION and the app keeps running.
		if (opcion == JOptionPane.YES_OPTION) {
			ventana.dispose();
			System.exit(0);
		}
	}

	public static void main(String[] args) {
		new ControladorLogin();
	}

}
