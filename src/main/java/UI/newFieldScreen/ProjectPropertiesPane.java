package UI.newFieldScreen;

import UI.ValidatableTextFieldFactory;

import java.awt.Component;
import java.awt.Dimension;
import java.util.HashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.netbeans.validation.api.builtin.stringvalidation.StringValidators;
import org.netbeans.validation.api.ui.ValidationGroup;
import org.netbeans.validation.api.ui.swing.ValidationPanel;

import plantModel.plant.Field;

/**
 * A class that consolidates
 * a Swing Pane with methods
 * that handle the labels/fields
 * as a matrix/block.
 * Sub-classes must over-ride the
 * getContent() method which is where
 * a builder-like pattern is applied
 * to "stack" labels/text fields in 
 * a Box
 *
 */
public abstract class ProjectPropertiesPane {
	private static final int ROW_HEIGHT = 25;
	private static final int LABEL_WIDTH = 150;
	private static final int ROW_PADDING = 5;

	//The table of all the fields that have been created.
	private Map<String, JTextField> fields = new HashMap<String, JTextField>();
	
	//Dirty/Validatable form stuff
	private ValidationPanel panel;
	private ValidationGroup group;
	private Field toBeModified;

	public ProjectPropertiesPane() {
		this(null);
	}
	
	public ProjectPropertiesPane(Field f) {
		this.toBeModified = f;
		// The panel and group must be set before getContent() runs, because the subclass's
		// createField calls use panel. Note that getContent is called from this constructor,
		// before subclass fields are initialised.
		this.panel = new ValidationPanel();
		this.group = panel.getValidationGroup();
		Box contentBox = Box.createVerticalBox();
		contentBox.add(getContent());
		panel.setInnerComponent(contentBox);
	}
	
	public abstract String getName();
	protected abstract Component getContent();	
	
	/**
	 * Returns the ValidationPanel
	 * @return
	 */
	public Component getPane() {
		return panel;
	}
	
	/**
	 * Returns rowPadding() to add to
	 * the box (needs to be done in
	 * subclasses, for now).
	 * @return
	 */
	protected Component rowPadding() {
		Box padding = Box.createVerticalBox();
		padding.add(Box.createVerticalStrut(ROW_PADDING));
		return padding;
	}
	
	protected Field toBeModified() {
		return toBeModified;
	}
	
	/**
	 * Returns a <code>JLabel</code>
	 * @param text
	 * @return
	 */
	protected Component createLabel(String text) {
		Box b = Box.createHorizontalBox();
		JLabel label = new JLabel(text);
		ProjectPropertiesPane.forceDimension(label, new Dimension(LABEL_WIDTH, ROW_HEIGHT));
		
		b.add(label);		
		return b;
	}
	
	/**
	 * Returns a Box that has a Fixed length <code>JLabel</code>
	 * and a <code>JTextField</code> that has been added to 
	 * an internal list for validation
	 * @param name
	 * @param validators the types of validators to apply to <code>field</code>
	 * @return the Box
	 */
	protected Component createField(String name, StringValidators validators) {
		return createField(name, validators, null);
	}

	/**
	 * Overloaded method for creating a <code>field</code>
	 * with a non-null <code>hint</code> (Swing JTextField PROP_PROMPT)
	 * @param name
	 * @param validators
	 * @param hint
	 * @return
	 */
	protected Component createField(String name, StringValidators validators, String hint) {		
		Box b = Box.createHorizontalBox();
		JTextField field = ValidatableTextFieldFactory.createField(name, hint, panel, validators);
		// Fields are keyed by name, so a second field with the same name replaces the first in
		// this map and only the later one is checked and read.
		fields.put(name, field);
		
		JLabel label = new JLabel(name);
		ProjectPropertiesPane.forceDimension(label, new Dimension(LABEL_WIDTH, ROW_HEIGHT));
		field.setMaximumSize(new Dimension(Integer.MAX_VALUE, ROW_HEIGHT));
		
		b.add(label);
		b.add(field);
		
		return b;
	}

	/**
	 * Returns the string contained in the 
	 * field created in createField() method
	 * with name/label equal to <code>name</code>
	 * @param name
	 * @return
	 */
	protected String getField(String name) {
		// A name never passed to createField gives null from the map, so getText throws
		// NullPointerException.
		return fields.get(name).getText();
	}
	
	/**
	 * Checks to make sure none of the fields in the 
	 * internal table are empty. This method should only
	 * be used if the content to be validated in the JPanel module
	 * are non-critical and just used to check whether the modules from one
	 * JPanel module to another
	 * @return
	 */
	public boolean isValid() {
		// Any empty field fails at once, before the validation group is consulted.
		for(JTextField each : fields.values()) {
			if(each.getText().equals("")) {
				return false;
			}
		}
		
		//Make sure that the validation group
		//(the dirty form in the ValidationPanel) reports no problem
		return this.group.performValidation() == null;
	}

	/**
	 * All four sizes are set so the box layouts cannot stretch or shrink the label, which keeps
	 * every row's label column 150 by 25.
	 */
	private static final void forceDimension(Component c, Dimension d) {
		c.setSize(d);
		c.setMinimumSize(d);
		c.setMaximumSize(d);
		c.setPreferredSize(d);
	}
}
