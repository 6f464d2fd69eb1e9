/*
 * Static helpers over JOptionPane.showMessageDialog that take the title before the message; error
 * and info differ only in the dialog's icon type.
 */
package Utilities;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * Streamlines standard dialog construction.
 *
 */
public class DialogFactory {

	public DialogFactory() {
	}

	public static final void error(Component parent, String title, String message) {
		JOptionPane.showMessageDialog(parent,
			    message,
			    title,
			    JOptionPane.ERROR_MESSAGE);
	}

	public static final void info(Component parent, String title, String message) {
		JOptionPane.showMessageDialog(parent,
			    message,
			    title,
			    JOptionPane.INFORMATION_MESSAGE);
	}
}
