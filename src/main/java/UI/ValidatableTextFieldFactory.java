/*
 * Builds text fields wired to a ValidationPanel. A field with a hint starts with grey hint text
 * and gets a focus listener that turns its text white. Every field joins the panel's validation
 * group with the given validators on its first document change, and each change after that
 * revalidates the panel.
 */
package UI;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.netbeans.validation.api.builtin.stringvalidation.StringValidators;
import org.netbeans.validation.api.ui.swing.ValidationPanel;

public class ValidatableTextFieldFactory {

	/**
	 * Creates a field with no hint.
	 */
	public final static JTextField createField(String name, ValidationPanel panel, StringValidators... validators) {
		return createField(name, null, panel, validators);
	}

	/**
	 * A hint is shown as grey placeholder text; validation is attached here, once.
	 */
	public final static JTextField createField(String name, String hint, ValidationPanel panel,
			StringValidators... validators) {
		JTextField txt = new JTextField();

		// The hint is set before the document listener is attached, so it does not trigger
		// validation.
		if (hint != null) {
			txt.setText(hint);
			txt.setForeground(Color.LIGHT_GRAY.darker());
		}

		txt.setName(name);

		if (hint != null) {
			createFirstFocusClear(txt, panel, validators);
		}
		buildValidatorListener(txt, panel, validators);

		return txt;
	}

	/**
	 * Turns the text white on every focus gain and on the first focus loss; the hint text itself
	 * is left in place.
	 */
	private static void createFirstFocusClear(JTextField t, ValidationPanel panel, StringValidators... validators) {
		t.addFocusListener(new FocusListener() {
			boolean done = false;

			@Override
			public void focusGained(FocusEvent arg0) {
				t.setForeground(Color.WHITE);
			}

			@Override
			public void focusLost(FocusEvent arg0) {
				if (!done) {
					t.setForeground(Color.WHITE);
					done = true;
				}
			}

		});
	}

	private static void buildValidatorListener(JTextField txt, ValidationPanel panel,
			StringValidators... validators) {
		txt.getDocument().addDocumentListener(new DocumentListener() {
			// Holds at most this one field and acts as a flag, so the field joins the validation
			// group once, on its first insert, removal or attribute change.
			List<JTextField> added = new ArrayList<JTextField>();
			private void update() {
				if (!added.contains(txt)) {
					panel.getValidationGroup().add(txt, validators);
					added.add(txt);
				} 

				// Runs after every change, including the one that registered the field.
				panel.validate();
			}

			@Override
			public void changedUpdate(DocumentEvent arg0) {
				update();
			}

			@Override
			public void insertUpdate(DocumentEvent arg0) {
				update();
			}

			@Override
			public void removeUpdate(DocumentEvent arg0) {
				update();
			}
		});
	}
}
