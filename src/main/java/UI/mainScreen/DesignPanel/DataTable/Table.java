/*
 * List of rows searched linearly by field name.
 */
package UI.mainScreen.DesignPanel.DataTable;

import java.util.ArrayList;
import java.util.Iterator;

public class Table extends ArrayList<Row> {
	
	private static final long serialVersionUID = 4686937988998802113L;

	public boolean containsField(String field) {
		Iterator<Row> iter = this.iterator();
		boolean f = false;
		// Stops at the first row whose name matches.
		while (iter.hasNext() && !f){
			String tf = iter.next().first();
			f = tf.equals(field);
		}
		return f;
	}

	public Row getRow(String field) {
		Iterator<Row> iter = this.iterator();
		Row r = null;
		// Scans every row without stopping, so with duplicate names the last match wins. Returns
		// null when none match.
		while (iter.hasNext()){
			Row row = iter.next();
			String tf = row.first();
			if (tf.equals(field))
				r = row;
		}
		return r;
	}
}
