/*
 * A Swing panel that is constructed for a given integer index and declares a fixed panel height of
 * 25.
 */
package UI.mainScreen;

import javax.swing.JPanel;

public class UpdateBox extends JPanel {
	private static final long serialVersionUID = -4600247438449291008L;
	private static final int PANEL_HEIGHT = 25;
	
	/**
	 * Calls the JPanel superclass constructor first, so the panel starts with JPanel's default
	 * settings.
	 */
	public UpdateBox(int index) {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tSwingUtil cannot be resolved\n\tSwingUtil cannot be resolved\n");
	}
}
