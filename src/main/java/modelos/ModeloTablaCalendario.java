/*
 * Builds a 31-row birthday table with a day-number column followed by one column per month. The
 * constructor fetches calendar entries from GestorPersonas once and parses each day/month/name
 * string into a grid cell, and the grid is not refreshed afterwards. Names that share a day and
 * month are joined in one cell with " - ".
 */
package modelos;

import interfaces.IGestorPersonas;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ModeloTablaCalendario extends AbstractTableModel {
	
	private List<String> nombresColumnas = new ArrayList<String>();
	/**
	 * Row index is the day minus one; column 0 holds the day number, and columns 1 to 12 are
	 * January to December, matching nombresColumnas.
	 */
	private StringBuilder[][] matrizCalendario = new StringBuilder[31][13];
	
	public ModeloTablaCalendario() {
		nombresColumnas.add("Día");
		nombresColumnas.add("Enero");
		nombresColumnas.add("Febrero");
		nombresColumnas.add("Marzo");
		nombresColumnas.add("Abril");
		nombresColumnas.add("Mayo");
		nombresColumnas.add("Junio");
		nombresColumnas.add("Julio");
		nombresColumnas.add("Agosto");
		nombresColumnas.add("Setiembre");
		nombresColumnas.add("Octubre");
		nombresColumnas.add("Noviembre");	
		nombresColumnas.add("Diciembre");
		
		IGestorPersonas gp = GestorPersonas.crear();
		
		// inicia la matriz del calendario
		for (int i=1; i<=31; i++) {
			matrizCalendario[i-1][0] = new StringBuilder(Integer.toString(i));
			for (int j=2; j<=13; j++) {
				matrizCalendario[i-1][j-1] = new StringBuilder();
			}
		}

		List<String> calendario = gp.calendario();
		// asigna nombres a la matriz de acuerdo a los cumpleaños
		if (calendario != null) {
			for (String entradaCalendario : calendario) {
				String[] datosCalendario = entradaCalendario.split("/");
				int dia = Integer.parseInt(datosCalendario[0]);
				int mes = Integer.parseInt(datosCalendario[1]);
				String nombre = datosCalendario[2];
				// The month is used directly as the column because column 0 holds the day, so day
				// 5 of month 3 lands in row 4, column 3; an empty cell takes the name, a filled
				// one gets it appended.
				if (matrizCalendario[dia-1][mes].length() == 0) {
					matrizCalendario[dia-1][mes] = new StringBuilder(nombre);
				}
				else {
					matrizCalendario[dia-1][mes].append(" - ").append(nombre);
				}				
			}							
		}
	}

	@Override
	public Object getValueAt(int fila, int columna) {
		return matrizCalendario[fila][columna].toString();
	}

	@Override
	public int getColumnCount() {
		return nombresColumnas.size();
	}
	
	@Override
	public int getRowCount() {
		// Every month shows 31 rows, so days a month lacks stay as blank cells.
		return 31;
	}

	@Override
	public String getColumnName(int columna) {
		return nombresColumnas.get(columna);
	}
	
	@Override
	public Class getColumnClass(int columna) {			
		return String.class;
	}

}
