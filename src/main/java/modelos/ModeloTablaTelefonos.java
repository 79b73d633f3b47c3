/*
 * Table model listing one person's phones, queried once in the constructor through
 * Persona.verTelefonos. Columns are person ID, phone ID, type and number, and with no person the
 * table starts empty.
 */
package modelos;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ModeloTablaTelefonos extends AbstractTableModel {
	
	private List<String> nombresColumnas = new ArrayList<String>();
	private List<Telefono> telefonos;
	
	public ModeloTablaTelefonos(Persona persona) {
		nombresColumnas.add("IDPersona");
		nombresColumnas.add("IDTelefono");
		nombresColumnas.add("Tipo");
		nombresColumnas.add("Número");
		if (persona!=null) {
			// verTelefonos returns null when its query fails, and getRowCount then reports zero
			// rows.
			telefonos = persona.verTelefonos();
		}
		else {
			telefonos = new ArrayList<Telefono>();
		}
	}

	@Override
	public Object getValueAt(int fila, int columna) {
		if (telefonos!=null) {
			Telefono telefono = telefonos.get(fila);
			if (columna==0) {
				return telefono.verIDPersona();
			}
			else if (columna==1) {
				return telefono.verIDTelefono();
			}
			else if (columna==2) {
				return telefono.verTipo();
			}
			else {
				return telefono.verNumero();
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
		return telefonos != null ? telefonos.size() : 0;
	}

	@Override
	public String getColumnName(int columna) {
		return nombresColumnas.get(columna);
	}
	
	@Override
	public Class getColumnClass(int columna) {			
		// Every column is declared as String, including the two integer ID columns.
		return String.class;
	}
	
	public Telefono obtenerTelefono(int indice) {
		if (telefonos!=null) {
			return telefonos.get(indice);
		}
		else {
			return null;
		}
	}

}
