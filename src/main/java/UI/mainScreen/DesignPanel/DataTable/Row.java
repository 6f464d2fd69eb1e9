/*
 * String pair of field name and value, with setters that rename or revalue it.
 */
package UI.mainScreen.DesignPanel.DataTable;

import Utilities.Pair;

public class Row extends Pair<String, String> {
	
	public Row(String fieldName, String value){
		super(fieldName, value);
	}
	public void setFieldName(String name){
		this.setFirst(name);
	}
	public void setValue(String value){
		this.setSecond(value);
	}
}
