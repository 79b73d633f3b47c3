/*
 * Combo box model filled with every TipoTelefono constant in declaration order, exposing the
 * selection as a TipoTelefono through typed accessors.
 */
package modelos;

import javax.swing.DefaultComboBoxModel;

public class ModeloComboTipoTelefono extends DefaultComboBoxModel {

	public ModeloComboTipoTelefono() {
		for (TipoTelefono tipo : TipoTelefono.values()) {
			addElement(tipo);
		}
	}
	
	public TipoTelefono obtenerTipoTelefono() {
		return (TipoTelefono) getSelectedItem();
	}
	
	public void seleccionarTipoTelefono(TipoTelefono tipo) {
		setSelectedItem(tipo);
	}

}
