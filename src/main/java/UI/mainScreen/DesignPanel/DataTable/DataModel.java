/*
 * Maps titles to tables of field/value rows, keeping insertion order. Subclasses implement
 * onChange, which setField calls only when it overwrites an existing field.
 */
package UI.mainScreen.DesignPanel.DataTable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map.Entry;

public abstract class DataModel extends LinkedHashMap<String, Table>{
	
	private static final long serialVersionUID = -4285848953883287082L;

	public abstract void onChange(String title, String field, String value);
	
	public void setField(String title, String field, String value){
		if(!containsKey(title)){
			this.put(title, new Table());
		}
		Table t = get(title);
		// A missing title first gets an empty table. Setting field "x" twice appends a row on the
		// first call, then overwrites it and fires onChange once on the second.
		if(t.containsField(field)){
			t.getRow(field).setValue(value);
			onChange(title,field,value);
		} else{
			t.add(new Row(field, value));
		}
	}

	// Concatenates every title with its field names; values are left out.
	public String getTitleFieldHash(){
		Iterator<Entry<String, Table>> tableIter = entrySet().iterator();
		String ans = "";
		while(tableIter.hasNext()){
			Entry<String, Table> groupEntry = tableIter.next();
			String title = groupEntry.getKey();
			ans += title;
			Iterator<Row> fieldIter = groupEntry.getValue().iterator();
			while(fieldIter.hasNext()){
				Row fieldRow = fieldIter.next();
				ans += fieldRow.first();
			}
			
		}
		return ans;
	}

}
