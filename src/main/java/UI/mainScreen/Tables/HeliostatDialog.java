/*
 * Shows a field's heliostats in an editable, scrollable table inside a dialog, with an import
 * button centred below it. The dialog builds the table, fills it from the field and sizes itself
 * to the table's computed width by 500 pixels high. When an import reports that it finished, the
 * callback refreshes the table from the same field.
 */
package UI.mainScreen.Tables;

import UI.mainScreen.ControllerPanel;
import UI.mainScreen.ImportHeliostatsButton;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;

import plantModel.plant.Field;
import plantModel.plant.Tasks.Callback;

public class HeliostatDialog extends JDialog {

	private static final long serialVersionUID = 689920061830810559L;
	
	public HeliostatDialog(final Field field, ControllerPanel cp) {
		setTitle("Heliostats");
		final HeliostatTable helioTable = new HeliostatTable(field, cp);

		//the scroll pane for the table
		JScrollPane sp = new JScrollPane(helioTable.getTable());
		sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			
		helioTable.update(field);

		helioTable.getTable().setFocusable(false);
		sp.setFocusable(false);
		
		// The table refreshes only when done is true, so an import that did not finish leaves the
		// rows as they were.
		JButton importBtn = new ImportHeliostatsButton(field,new Callback(){
			@Override
			public void onCallback(boolean done) {
				if (done){
					helioTable.update(field);
				}
			}
		});
		
		importBtn.setFocusable(false);
		
		Box horizBox = Box.createHorizontalBox();
		// Glue on both sides of the button keeps it centred horizontally, however wide the dialog
		// is.
		horizBox.add(Box.createHorizontalGlue());
		horizBox.add(importBtn);
		horizBox.add(Box.createHorizontalGlue());
		
		setLayout(new BorderLayout());
		
		this.setPreferredSize(new Dimension(helioTable.getTableWidth(), 500));
		this.setSize(new Dimension(helioTable.getTableWidth(), 500));
		add(sp, BorderLayout.CENTER);
		
		add(horizBox, BorderLayout.SOUTH);
		
		this.setFocusable(false);
	}
	
}
