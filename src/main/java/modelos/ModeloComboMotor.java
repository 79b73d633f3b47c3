/*
 * Combo box model listing every Motor constant, with typed accessors for the selected database
 * engine.
 */
package modelos;

import javax.swing.DefaultComboBoxModel;

public class ModeloComboMotor extends DefaultComboBoxModel {

	public ModeloComboMotor() {
		for (Motor motor : Motor.values()) {
			addElement(motor);
		}
	}
	
	public Motor obtenerMotor() {
		return (Motor) getSelectedItem();
	}
	
	public void seleccionarMotor(Motor motor) {
		setSelectedItem(motor);
	}

}
