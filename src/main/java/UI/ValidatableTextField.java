/*
 * Pairs a label with a text field and exposes each through a getter.
 */
package UI;

import javax.swing.JLabel;
import javax.swing.JTextField;

public class ValidatableTextField {

	JLabel lbl;
	JTextField txt;
	
	public ValidatableTextField(String s, JTextField field) {
		throw new Error("Unresolved compilation problem: \n\tThe method add(Box) is undefined for the type ValidatableTextField\n");
	}
	
	public JLabel getLabel() {
		return lbl;
	}
	
	public JTextField getTextField() {
		return txt;
	}
	
	
}
