package UI.mainScreen;

import javax.swing.table.DefaultTableModel;

/**
 * This is our own implementation of a DefaultTableModel, where only the second column of rows
 * that are not fixed can be edited.
 */
public class UpdatableTableModel extends DefaultTableModel {
	private static final long serialVersionUID = 9044060590577569357L;

	private DataTableUpdate[] updateTypes;
	private SystematicUpdate systematicUpdate;
	private ControlPanel parent;
	
	/** 
	 * Construct and initialise a new UpdatableTableModel from the given configuration. 
	 * */
	public UpdatableTableModel(String[][] data, String[] headers, DataTableUpdate[] updateTypes, SystematicUpdate systematicUpdate, ControlPanel parent) {
		super(data, headers);
		this.updateTypes = updateTypes;
		this.systematicUpdate = systematicUpdate;
		this.parent = parent;
	}
	
	@Override
	public boolean isCellEditable(int rowIndex, int colIndex) {
		//Only the value column of rows that are not fixed can be edited
		if(colIndex == 1) {
			if(updateTypes[rowIndex] != DataTableUpdate.FIXED) {
				return true;
			}
			else {
				return false;
			}
		}
		return false;
	}
	
	@Override
	public void fireTableCellUpdated(int row, int column) {
		super.fireTableCellUpdated(row, column);
	}
}
