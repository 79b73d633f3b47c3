/*
 * Drives the main agenda window: a people table loaded through ModeloTablaPersonas from a search
 * string, a form showing the selected person, and a phones table built from that person. One
 * instance is kept; building it loads the table, selects the first person and shows today's
 * birthday notice. mostrarPersonas replaces the people model and hides its ID column, which drops
 * the selection, so actions that reload it select the first row and call tablaPersonasClic again.
 * People are added and deleted through GestorPersonas, phones through Persona and the
 * ControladorTelefonos window, and the shared connection from Conexion feeds the listing report
 * and is closed on exit.
 */
package controladores;

import com.toedter.calendar.JDateChooser;

import interfaces.IControladorPersonas;
import interfaces.IGestorPersonas;

import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.URI;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

import modelos.Conexion;
import modelos.GestorPersonas;
import modelos.ModeloTablaPersonas;
import modelos.Persona;
import modelos.Telefono;

import reportes.PreImpresion;

import vistas.VentanaCalendario;
import vistas.VentanaPersonas;

public class ControladorPersonas implements IControladorPersonas {
	/**
	 * Built in the field initializer, so the window exists and holds this controller before the
	 * constructor body runs.
	 */
	private VentanaPersonas ventana = new VentanaPersonas(this);
	/**
	 * Set by the first crear and never cleared, so later logins get the same window back without a
	 * reload.
	 */
	private static ControladorPersonas instancia;

	private ControladorPersonas() {
		ventana.setIconImage(new ImageIcon(VentanaPersonas.class
				.getResource("agenda.gif")).getImage());
		ventana.setLocationRelativeTo(null);
		ventana.verCampoBusca().requestFocus();
		mostrarPersonas("");
		JTable tablaPersonas = ventana.verTablaPersonas();
		// Setting the selection from code fires no mouse event, so the click handler is called
		// directly with a null event it never reads.
		if (tablaPersonas.getRowCount() > 0) {
			tablaPersonas.setRowSelectionInterval(0, 0);
			tablaPersonasClic(null);
		}
		hoyCumple();
		ventana.setVisible(true);
	}

	public static ControladorPersonas crear() {
		if (instancia == null) {
			instancia = new ControladorPersonas();
		}
		return instancia;
	}

	/**
	 * Copies the selected person into the form and rebuilds the phones table from that person.
	 */
	public void tablaPersonasClic(MouseEvent evt) {
		JTable tablaPersonas = ventana.verTablaPersonas();
		int filaSeleccionada = tablaPersonas.getSelectedRow();
		if (filaSeleccionada != -1) {
			Persona unaPersona = ((ModeloTablaPersonas) tablaPersonas
					.getModel()).obtenerPersona(filaSeleccionada);
			ventana.verCampoApellidos().setText(unaPersona.verApellidos());
			ventana.verCampoNombres().setText(unaPersona.verNombres());
			// java.sql.Date.valueOf cannot take null, so a missing birth date clears the chooser
			// instead.
			if (unaPersona.verFecNac() != null) {
				ventana.verFechaNacimiento().setDate(
						java.sql.Date.valueOf(unaPersona.verFecNac()));
			} else {
				ventana.verFechaNacimiento().setDate(null);
			}
			ventana.verCampoDireccion().setText(unaPersona.verDireccion());
			ventana.verCampoCorreo().setText(unaPersona.verCorreo());
			mostrarTelefonos(unaPersona);
		} else {
			// A Ctrl+click that unselects the person also empties the phones.
			mostrarTelefonos(null);
		}
	}

	/**
	 * Clears only the form, search field and phones; the people table keeps its selection, and
	 * btnGuardarClic adds a new person whether or not this ran first.
	 */
	public void btnNuevaPersonaClic(ActionEvent evt) {
		JTextField tApellidos = ventana.verCampoApellidos();
		JTextField tNombres = ventana.verCampoNombres();
		JDateChooser dFechaNacimiento = ventana.verFechaNacimiento();
		JTextField tDireccion = ventana.verCampoDireccion();
		JTextField tCorreo = ventana.verCampoCorreo();
		JTextField tBusca = ventana.verCampoBusca();
		tApellidos.setText(null);
		tNombres.setText(null);
		dFechaNacimiento.setDate(null);
		tDireccion.setText(null);
		tCorreo.setText(null);
		tBusca.setText(null);
		mostrarTelefonos(null);
		tApellidos.requestFocus();
	}

	/**
	 * Collects the form into altaPersona: names are trimmed, a blank address or email is sent as
	 * null, and the chooser date becomes a LocalDate.
	 */
	public void btnGuardarClic(ActionEvent evt) {
		JTextField txtApellidos = ventana.verCampoApellidos();
		String apellidos = txtApellidos.getText().trim();
		JTextField txtNombres = ventana.verCampoNombres();
		String nombres = txtNombres.getText().trim();
		JDateChooser dFechaNacimiento = ventana.verFechaNacimiento();
		java.util.Date fecNacimiento = dFechaNacimiento.getDate();
		LocalDate fechaNacimiento = null;
		if (fecNacimiento == null) {
			fechaNacimiento = null;
		} else {
			// Converted in the system zone: in UTC+2 a Date at 00:00 local time is 22:00 UTC the
			// day before, so a UTC conversion would store the wrong day.
			fechaNacimiento = Instant.ofEpochMilli(fecNacimiento.getTime())
					.atZone(ZoneId.systemDefault()).toLocalDate();
		}
		JTextField txtDireccion = ventana.verCampoDireccion();
		String direccion = (txtDireccion.getText().trim().equals("") ? null
				: txtDireccion.getText().trim());
		JTextField txtCorreo = ventana.verCampoCorreo();
		String correo = (txtCorreo.getText().trim().equals("") ? null : txtCorreo
				.getText().trim());
		IGestorPersonas gp = GestorPersonas.crear();
		String resultado = gp.altaPersona(apellidos, nombres, fechaNacimiento,
				direccion, correo);
		// The result strings are compared exactly, so wording changes in GestorPersonas must be
		// mirrored here; every result, success or not, is shown below.
		if (resultado.equals("Persona creada")) {
			mostrarPersonas("");
		} else if (resultado.equals("El apellido y/o nombre están vacíos")) {
			txtApellidos.requestFocus();
		}
		JOptionPane.showMessageDialog(ventana, resultado, "Agenda",
				JOptionPane.INFORMATION_MESSAGE);
	}

	/**
	 * Deletes the selected person after a Yes; with no row selected nothing happens and no message
	 * appears.
	 */
	public void btnBorrarPersonaClic(ActionEvent evt) {
		JTable tablaPersonas = ventana.verTablaPersonas();
		int filaSeleccionada = tablaPersonas.getSelectedRow();
		if (filaSeleccionada != -1) {
			Persona personaSeleccionada = ((ModeloTablaPersonas) tablaPersonas
					.getModel()).obtenerPersona(filaSeleccionada);
			int opcionSeleccionada = JOptionPane.showConfirmDialog(ventana,
					"¿Desea borrar la persona especificada?", "Agenda",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (opcionSeleccionada == JOptionPane.YES_OPTION) {
				IGestorPersonas gp = GestorPersonas.crear();
				String resultado = gp.borrarPersona(personaSeleccionada);
				if (resultado.equals("Persona borrada")) {
					mostrarPersonas("");
					// The reload leaves no selection and empties the phones, so the first
					// remaining person is selected and loaded into the form.
					if (tablaPersonas.getRowCount() > 0) {
						tablaPersonas.setRowSelectionInterval(0, 0);
						tablaPersonasClic(null);
					}
				}
				JOptionPane.showMessageDialog(ventana, resultado, "Agenda",
						JOptionPane.INFORMATION_MESSAGE);
			}
		}
	}

	/**
	 * A new model is built on every call, so the phone list is read from the person again each
	 * time this runs.
	 */
	private void mostrarTelefonos(Persona persona) {
		ModeloTablaTelefonos mtt = new ModeloTablaTelefonos(persona);
		JTable tablaTelefonos = ventana.verTablaTelefonos();
		tablaTelefonos.setModel(mtt);
		// las columnas de identificadores quedan ocultas
		tablaTelefonos.getColumn("IDPersona").setMinWidth(0);
		tablaTelefonos.getColumn("IDPersona").setMaxWidth(0);
		tablaTelefonos.getColumn("IDPersona").setPreferredWidth(0);
		tablaTelefonos.getColumn("IDTelefono").setMinWidth(0);
		tablaTelefonos.getColumn("IDTelefono").setMaxWidth(0);
		tablaTelefonos.getColumn("IDTelefono").setPreferredWidth(0);
		// Preselecting the first phone lets modify and delete act without a click.
		if (tablaTelefonos.getRowCount() > 0) {
			tablaTelefonos.setRowSelectionInterval(0, 0);
		}
	}

	/**
	 * Read-only model over one person's phones, in column order IDPersona, IDTelefono, Tipo,
	 * Número; the ID columns stay in the model and are only hidden in the view.
	 */
	private class ModeloTablaTelefonos extends AbstractTableModel {
		private List<String> nombresColumnas = new ArrayList<>();
		/**
		 * Left null when verTelefonos throws; the table then shows zero rows and getValueAt
		 * returns null.
		 */
		private List<Telefono> telefonos;

		public ModeloTablaTelefonos(Persona unaPersona) {
			nombresColumnas.add("IDPersona");
			nombresColumnas.add("IDTelefono");
			nombresColumnas.add("Tipo");
			nombresColumnas.add("Número");
			if (unaPersona != null) {
				try {
					telefonos = unaPersona.verTelefonos();
				} catch (Exception e) {
					JOptionPane.showMessageDialog(null, "Error de conexión",
							"Agenda", JOptionPane.ERROR_MESSAGE);
				}
			} else {
				telefonos = new ArrayList<>();
			}
		}

		public Object getValueAt(int fila, int columna) {
			if (telefonos != null) {
				Telefono unTelefono = telefonos.get(fila);
				// Column 3 and any higher index return the number.
				if (columna == 0) {
					return unTelefono.verIDPersona();
				} else if (columna == 1) {
					return unTelefono.verIDTelefono();
				} else if (columna == 2) {
					return unTelefono.verTipo();
				} else {
					return unTelefono.verNumero();
				}
			}
			return null;
		}

		public int getColumnCount() {
			return nombresColumnas.size();
		}

		public int getRowCount() {
			return telefonos != null ? telefonos.size() : 0;
		}

		public String getColumnName(int columna) {
			return nombresColumnas.get(columna);
		}

		public Class getColumnClass(int columna) {
			return String.class;
		}

		/**
		 * The index is the table's selected row, used unchanged as a list index.
		 */
		public Telefono obtenerTelefono(int indice) {
			if (telefonos != null) {
				return telefonos.get(indice);
			}
			return null;
		}

		public void refrescar() {
			fireTableDataChanged();
		}
	}

	private void mostrarPersonas(String cadenaBusqueda) {
		// Replacing the model drops any selection, so callers that want a current person select a
		// row again and call tablaPersonasClic.
		ModeloTablaPersonas mtp = new ModeloTablaPersonas(cadenaBusqueda);
		JTable tablaPersonas = ventana.verTablaPersonas();
		tablaPersonas.setModel(mtp);
		// la columna del identificador queda oculta
		tablaPersonas.getColumn("IDPersona").setMinWidth(0);
		tablaPersonas.getColumn("IDPersona").setMaxWidth(0);
		tablaPersonas.getColumn("IDPersona").setPreferredWidth(0);
		// The reloaded table has no selected row, so the phones of the person shown before go too.
		mostrarTelefonos(null);
	}

	/**
	 * Opens the phone window in add mode for the selected person, or reports that none is chosen.
	 */
	public void btnNuevoTelClic(ActionEvent evt) {
		JTable tablaPersonas = ventana.verTablaPersonas();
		int filaSeleccionada = tablaPersonas.getSelectedRow();
		if (filaSeleccionada != -1) {
			Persona personaSeleccionada = ((ModeloTablaPersonas) tablaPersonas
					.getModel()).obtenerPersona(filaSeleccionada);
			ControladorTelefonos.crear(ventana, personaSeleccionada);
			// Clearing the stored controller makes the next add or modify build a fresh window for
			// the then-selected person instead of reusing this one.
			ControladorTelefonos.anular();
			mostrarTelefonos(personaSeleccionada);
		} else {
			JOptionPane.showMessageDialog(ventana, "Elija una persona",
					"Agenda", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void btnModificarTelClic(ActionEvent evt) {
		JTable tablaTelefonos = ventana.verTablaTelefonos();
		int filaSeleccionadaTel = tablaTelefonos.getSelectedRow();
		if (filaSeleccionadaTel != -1) {
			JTable tablaPersonas = ventana.verTablaPersonas();
			int filaSeleccionadaPersona = tablaPersonas.getSelectedRow();
			// The phone table is only filled from the selected person and is emptied whenever no
			// person row is selected, so a selected phone row implies a selected person row.
			Persona personaSeleccionada = ((ModeloTablaPersonas) tablaPersonas
					.getModel()).obtenerPersona(filaSeleccionadaPersona);
			Telefono telefonoSeleccionado = ((ModeloTablaTelefonos) tablaTelefonos
					.getModel()).obtenerTelefono(filaSeleccionadaTel);
			// Passing the phone puts the window in modify mode, prefilled with its type and
			// number.
			ControladorTelefonos.crear(ventana, personaSeleccionada,
					telefonoSeleccionado);
			ControladorTelefonos.anular();
			mostrarTelefonos(personaSeleccionada);
		} else {
			JOptionPane.showMessageDialog(ventana, "Elija un teléfono",
					"Agenda", JOptionPane.ERROR_MESSAGE);
		}
	}

	public void btnBorrarTelClic(ActionEvent evt) {
		JTable tablaTelefonos = ventana.verTablaTelefonos();
		int filaSeleccionadaTel = tablaTelefonos.getSelectedRow();
		if (filaSeleccionadaTel != -1) {
			JTable tablaPersonas = ventana.verTablaPersonas();
			int filaSeleccionadaPersona = tablaPersonas.getSelectedRow();
			Persona personaSeleccionada = ((ModeloTablaPersonas) tablaPersonas
					.getModel()).obtenerPersona(filaSeleccionadaPersona);
			Telefono telefonoSeleccionado = ((ModeloTablaTelefonos) tablaTelefonos
					.getModel()).obtenerTelefono(filaSeleccionadaTel);
			int opcionSeleccionada = JOptionPane.showConfirmDialog(ventana,
					"¿Desea borrar el teléfono especificado?", "Agenda",
					JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			// The phones table is rebuilt after any result of the delete, not only a successful
			// one.
			if (opcionSeleccionada == JOptionPane.YES_OPTION) {
				String resultado = personaSeleccionada
						.borrarTelefono(telefonoSeleccionado);
				JOptionPane.showMessageDialog(ventana, resultado, "Agenda",
						JOptionPane.INFORMATION_MESSAGE);
				mostrarTelefonos(personaSeleccionada);
			}
		} else {
			JOptionPane.showMessageDialog(ventana, "Elija un teléfono",
					"Agenda", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Disposes the window and closes the shared connection if one exists; a failed close is
	 * reported and the process still exits.
	 */
	public void btnSalirClic(ActionEvent evt) {
		ventana.dispose();
		Connection cnn = Conexion.verConnection();
		try {
			if (cnn != null) {
				cnn.close();
			}
			System.exit(0);
		} catch (SQLException e) {
			String mensajeError = "Error al cerrar la conexión";
			JOptionPane.showMessageDialog(null, mensajeError, "Agenda",
					JOptionPane.ERROR_MESSAGE);
		}
		System.exit(0);
	}

	/**
	 * Reloads the table with the trimmed search text, then selects and shows the first match, if
	 * any.
	 */
	public void btnBuscarClic(ActionEvent evt) {
		JTextField txtBusca = ventana.verCampoBusca();
		String cadenaBusqueda = txtBusca.getText().trim();
		mostrarPersonas(cadenaBusqueda);
		JTable tablaPersonas = ventana.verTablaPersonas();
		if (tablaPersonas.getRowCount() > 0) {
			tablaPersonas.setRowSelectionInterval(0, 0);
			tablaPersonasClic(null);
		}
	}

	public void txtBuscaPresionarTecla(KeyEvent evt) {
		// Enter in the search field runs the same search as the Buscar button.
		if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
			btnBuscarClic(null);
		}
	}

	/**
	 * Each focus handler selects the field's whole text, so typing replaces it.
	 */
	public void txtBuscaGanaFoco(FocusEvent evt) {
		ventana.verCampoBusca().selectAll();
	}

	public void txtCorreoGanaFoco(FocusEvent evt) {
		ventana.verCampoCorreo().selectAll();
	}

	public void txtDireccionGanaFoco(FocusEvent evt) {
		ventana.verCampoDireccion().selectAll();
	}

	public void txtNombresGanaFoco(FocusEvent evt) {
		ventana.verCampoNombres().selectAll();
	}

	public void txtApellidosGanaFoco(FocusEvent evt) {
		ventana.verCampoApellidos().selectAll();
	}

	/**
	 * Asks GestorPersonas for today's birthday notice and shows it only when the text is not
	 * empty.
	 */
	private void hoyCumple() {
		IGestorPersonas gp = GestorPersonas.crear();
		String aviso = gp.hoyCumple();
		if (!aviso.isEmpty()) {
			JOptionPane.showMessageDialog(ventana, aviso, "Agenda",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	public void btnCumplesClic(ActionEvent evt) {
		// The calendar window is given the people window as its parent.
		VentanaCalendario v = new VentanaCalendario(ventana);
		v.setVisible(true);
	}

	public void btnListadoClic(ActionEvent evt) {
		// The resource URL escapes spaces and accented letters (%20, %C3%B1); its URI gives back the
		// file's own path.
		String archivo = PreImpresion.class.getResource("listado.jasper")
				.toString();
		archivo = Paths.get(URI.create(archivo)).toString();
		// The report gets an empty parameter map and the same connection the rest of the program
		// shares through Conexion.
		HashMap<String, Object> parametros = new HashMap<String, Object>();
		Connection cnn = Conexion.verConnection();
		PreImpresion p = new PreImpresion(archivo, cnn, parametros);
		p.mostrar();
	}

}
