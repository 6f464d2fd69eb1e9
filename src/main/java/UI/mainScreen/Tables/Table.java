/*
 * Wraps a grid described by subclasses (cell values, column names, column classes and editability)
 * in a JXTable through the inner Model. Subclasses must set their own state before calling
 * initTable, because sorting on column 0 reads the cell values straight away; fireUpdated does
 * nothing until then. Cell edits pass through Model.setValueAt to valueChangedAt, and any
 * exception is shown in an error dialog while the edit is dropped.
 */
package UI.mainScreen.Tables;

import UI.mainScreen.ControllerPanel;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.table.AbstractTableModel;

import org.jdesktop.swingx.JXTable;

public abstract class Table {

	protected ControllerPanel controller;
	
	private Model tableModel;
	
	private JXTable table;
	
	public abstract void valueChangedAt(Object o, int row, int col) throws Exception;
	
	public abstract Object valueAt(int row, int col);

	public abstract String columnName(int col);
	
	public abstract boolean isEditable(int row, int col);
	
	public abstract int numColumns();
	
	public abstract int numRows();
	
	/**
	 * The class of the column - e.g. Integer.class
	 * @param col the number column to get the class of
	 * @return a Class
	 */
	public abstract Class columnClass(int col);
		
	public Table(ControllerPanel c){
		controller = c;
	}
	
	protected void fireUpdated(){
		if (tableModel != null){
			tableModel.fireTableDataChanged();
		}
	}
	
	protected void initTable(){
		table = buildTable();
		
		// Starts sorted ascending by the first column; with sortsOnUpdates set, the order is
		// reapplied after edits and data changes.
		table.getRowSorter().toggleSortOrder(0);
		table.setSortsOnUpdates(true);
	}
	
	public Component getTable(){
		return table;
	}
	
	public int getTableWidth(){
		int width = 0;
		
		for (int i = 0; i < numColumns(); i++){
		
			// Each column gets its header text width plus four widths of "W". For example, a 40 px
			// header and a 10 px "W" give 80 px, and a further 50 px is added once after the loop.
			int headerLength = table.getFontMetrics(table.getFont()).stringWidth(columnName(i))
					+ 4*table.getFontMetrics(table.getFont()).stringWidth("W");
			
			width += headerLength;
		}
		
		width += 50;
		
		return width;
	}

	private JXTable buildTable(){
		Model m = new Model(this);
		tableModel = m;
		JXTable table = new JXTable(m);
		new ExcelAdapter(table);
		
		table.setCellSelectionEnabled(true);
		
		// Makes a cell that is still being edited stop editing when focus leaves the table, so the
		// typed value reaches setValueAt.
		table.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		
		return table;
	}
	
	
	
	
	/**
	 * Simple Model class for populating the JXTable
	 *
	 */
	class Model extends AbstractTableModel{
		
		private static final long serialVersionUID = 4164822656303063495L;
		
		private Table t;
		
		public Model(Table table){
			t = table;

		}
		
		@Override
		public int getColumnCount() {
			return t.numColumns();
		}

		@Override
		public int getRowCount() {
			return t.numRows();
		}

		@Override
		public Object getValueAt(int row, int col) {
			return t.valueAt(row, col);
		}
		
		@Override
		public void setValueAt(Object o, int row, int col){
			try{
				t.valueChangedAt(o, row, col);
				// Reached only when valueChangedAt did not throw, so a rejected value is never
				// announced as updated.
				fireTableCellUpdated(row, col);
			}
			catch (Exception e){
				// Row and column are shown one-based; for example, indexes 0 and 2 appear as row
				// 1, column 3.
				JOptionPane.showMessageDialog(null, "There was an error setting the value of row " + (row + 1) + " column " + (col + 1)
						+ " to " + o + ".\n\nThis value is invalid and has been ignored.", "Invalid value", JOptionPane.ERROR_MESSAGE);
			}
		}
		
		@Override
		public String getColumnName(int col){
			return t.columnName(col);
		}
		
		@Override
		public Class getColumnClass(int col){
			return t.columnClass(col);
		}
		
		@Override
		public boolean isCellEditable(int row, int col){
			return t.isEditable(row, col);
		}

	}
	
}
