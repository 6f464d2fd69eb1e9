package UI.mainScreen.tooltips;

import UI.ValidatableTextFieldFactory;
import UI.everything3d.io.ListenerModel;

import java.util.HashMap;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.netbeans.validation.api.builtin.stringvalidation.StringValidators;
import org.netbeans.validation.api.ui.swing.ValidationPanel;

/**
 * Parameterized tool-tips are validated. Extend this class to provide such tool-tips
 *
 */
public abstract class ParameterizedToolTip extends ToolTip {
	
	private static final long serialVersionUID = -2130746519882095841L;
	
	
	private ValidationPanel panel = new ValidationPanel();
	
	private Box content = Box.createHorizontalBox();
	
	private Map<String, JTextField> parameters = new HashMap<String, JTextField>();
	
	/**
	 * Parameters are read during construction, so subclasses must not depend on their own fields
	 * being set in getParameters.
	 */
	public ParameterizedToolTip(ListenerModel parent) {
		super(parent);
		Map<String, StringValidators[]> prms = getParameters();
		
		// HashMap gives no fixed order, so fields may appear in any order across the row.
		for (Map.Entry<String, StringValidators[]> each : prms.entrySet()){
			addParameter(each);
		}
		
		panel.setInnerComponent(content);
		
		panel.setBorder(BorderFactory.createEtchedBorder());
		panel.setOpaque(false);
		
		add(panel);
		
		pack();
	}
	
	/**
	 * Get the parameters.  key = parameter name, value = list of validators
	 * @return a map
	 */
	protected abstract Map<String, StringValidators[]> getParameters();

	private void addParameter(Map.Entry<String, StringValidators[]> each) {
		JTextField field = ValidatableTextFieldFactory.createField(each.getKey(), panel, each.getValue());
		field.setColumns(8);
		JLabel hint = new JLabel(each.getKey() + " ");
		
		hint.setOpaque(false);
		field.setOpaque(false);
		
		content.add(hint);
		content.add(field);
		
		parameters.put(each.getKey(), field);
	}
	
	/**
	 * Get the value of the parameter with specified name
	 * @param name name of the parameter
	 * @return the value
	 */
	public String getValue(String name) {
		// Returns null for a name that was not among the parameters.
		if (parameters.get(name) == null){
			return null;
		}
		else{
			return parameters.get(name).getText();
		}
	}
	
	public boolean inputIsValid(){
		// The validation group returns null when there is no problem, so null means valid.
		if (panel.getValidationGroup().performValidation() == null){
			return true;
		}
		else{
			return false;
		}
	}
	
}
