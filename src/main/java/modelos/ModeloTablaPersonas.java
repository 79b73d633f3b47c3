/*
 * Table model showing the people who match a search string, loaded once in the constructor through
 * GestorPersonas. Column 0 is the person's ID and column 1 shows "Apellidos, Nombres". A failed
 * search leaves the list null, which getRowCount reports as zero rows, and obtenerPersona maps a
 * row back to its Persona.
 */
package modelos;

import interfaces.IControladorLogin;
import interfaces.IGestorPersonas;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

public class ModeloTablaPersonas extends AbstractTableModel {
	
	private List<String> nombresColumnas = new ArrayList<String>();
	private List<Persona> personas = new ArrayList<Persona>();
	
	public ModeloTablaPersonas(String cadenaBusqueda) {
		nombresColumnas.add("IDPersona");
		nombresColumnas.add("Personas");
		
		IGestorPersonas gp = GestorPersonas.crear();
		try {
			personas = gp.buscar(cadenaBusqueda);
		}
		catch (Exception e) {
			// Shown only if buscar throws; GestorPersonas.buscar catches its own errors and
			// returns null.
			JOptionPane.showMessageDialog(null, IGestorPersonas.MENSAJE_ERROR,
					IControladorLogin.TITULO_APLICACION, JOptionPane.ERROR_MESSAGE);
		}
	}

	@Override
	public Object getValueAt(int fila, int columna) {
		if (personas!=null) {
			Persona unaPersona = personas.get(fila);
			if (columna==0) {
				return unaPersona.verID();
			}
			else {
				return unaPersona.verApellidos() +
						", " + unaPersona.verNombres();
			}
		}
		return null;
	}

	@Override
	public int getColumnCount() {
		return nombresColumnas.size();
	}
	
	@Override
	public int getRowCount() {
		return personas != null ? personas.size() : 0;
	}

	@Override
	public String getColumnName(int columna) {
		return nombresColumnas.get(columna);
	}
	
	@Override
	public Class getColumnClass(int columna) {			
		if (columna==0) {
			return Integer.class;
		}
		else {
			return String.class;
		}
	}
	
	/**
	 * Returns null when the search failed; an index outside the list throws from List.get.
	 */
	public Persona obtenerPersona(int indice) {
		if (personas!=null) {
			return personas.get(indice);
		}
		else {
			return null;
		}
	}

}
