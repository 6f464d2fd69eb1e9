/*
 * Shows the data of what a design view displays as editable name/value tables: one table for the
 * current selection and one for the new-heliostat details. Data sources report through two
 * DisplayUpdater callbacks, which route changes to setDataModel or setNewHelioDataModel and
 * endings to setDataFinished. Each DataTable stores the source and its model, then rebuilds its
 * Swing rows on its next paint. A table is cleared only when the finishing source is the one it
 * currently shows.
 */
package UI.mainScreen.DesignPanel;

import UI.mainScreen.ControllerPanel;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import UI.mainScreen.DesignPanel.DataTable.Table;

import UI.mainScreen.DesignPanel.DataTable.Row;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import Utilities.SetDimensions;
import Utilities.SwingUtil;

public class SunapseDesignMetricsPanel extends JPanel {

	private static final int SUB_PANEL_MARGIN = 10;
	private static final long serialVersionUID = -4423906992824533868L;
	private SunapseDesignPanel dp;
	private DataTable dataTable;
	private ControllerPanel cp;
	private NewHeliostatDetails nhd;
	private DataTable newHelioDataTable;
	private DisplayUpdater du, newHeliodu;
	
	/**
	 * Pairs one displayed source with its model; setData only records them and sets
	 * dataModelUpdate, and the box builds one titled, padded table per model entry when it is
	 * painted.
	 */
	class DataTable {
	
		private Box box;
		private AtomicBoolean dataModelUpdate;
		private DataModel dataModel;
		private DisplayableData tableHolder;

		DataTable() {
			dataModelUpdate = new AtomicBoolean();
			dataModelUpdate.set(false);
			box = new Box(BoxLayout.Y_AXIS) {
				private static final long serialVersionUID = -869603059289192565L;

				@Override
				public void paint(Graphics g) {
					// The rebuild runs at the next paint rather than in setData. The flag is
					// cleared only after every table has been re-added.
					if (dataModelUpdate.get()) {
						clearData();
						if (dataModel != null) {
							for (Map.Entry<String, Table> table : dataModel.entrySet()) {
								add(padLeft(SwingUtil.titledComponent(buildTable(dataModel, table.getKey(), table.getValue()), table.getKey())));
							}
						}
						dataModelUpdate.set(false);
						revalidate();
					}
					super.paint(g);
				}
			};
		}

		public Component getComponent() {
			return box;
		}

		public void setFinished(DisplayableData data) {
			// Identity check: a late finish from a source no longer shown leaves the current table
			// alone, while a null argument matches an empty table.
			if (data == tableHolder) {
				clearData();
				dataModel = null;
				tableHolder = null;
				box.revalidate();
				box.repaint();
			}
		}

		private void clearData() {
			box.removeAll();
		}

		public void setData(DisplayableData data, DataModel model) {
			tableHolder = data;
			dataModel = model;
			dataModelUpdate.set(true);
			box.repaint();
		}

		/**
		 * One line a row: its name, and its value in a text field whose edit goes back to the
		 * model.
		 */
		private Component buildTable(final DataModel model, final String title, Table table) {
			Box rows = new Box(BoxLayout.Y_AXIS);
			if (model == null || model.isEmpty()) {
				Box row = new Box(BoxLayout.X_AXIS);
				row.add(new JLabel(""));
				row.add(Box.createHorizontalGlue());
				row.add(new JLabel(""));
				rows.add(row);
			} else {
				for (final Row each : table) {
					Box row = new Box(BoxLayout.X_AXIS);
					row.add(new JLabel(each.first()));
					row.add(Box.createHorizontalGlue());
					final JTextField value = new JTextField(each.second(), 8);
					// Capping the maximum at the preferred size stops BoxLayout from stretching
					// the 8-column field, so the glue pushes it to the right edge.
					value.setMaximumSize(value.getPreferredSize());
					// Fires when the user presses Enter in the field; the text is written back
					// under this table title and row name.
					value.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							model.setField(title, each.first(), value.getText());
						}
					});
					row.add(value);
					rows.add(row);
				}
			}
			return rows;
		}
	}
	
	public SunapseDesignMetricsPanel(ControllerPanel cp) {
		super();
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.cp = cp;
		this.dataTable = new DataTable();
		this.du = new DisplayUpdater() {
			@Override
			public void dataUpdated(DisplayableData sender) {
				setDataModel(sender);
			}

			@Override
			public void finished(DisplayableData sender) {
				setDataFinished(sender);
			}
		};
		this.newHeliodu = new DisplayUpdater() {
			@Override
			public void dataUpdated(DisplayableData sender) {
				setNewHelioDataModel(sender);
			}

			@Override
			public void finished(DisplayableData sender) {
				setDataFinished(sender);
			}
		};
		this.add(SwingUtil.titledComponent(dataTable.getComponent(), ""));
		this.add(Box.createVerticalGlue());
		this.nhd = new NewHeliostatDetails();
		this.add(Box.createVerticalGlue());
		this.newHelioDataTable = new DataTable();
		this.add(SwingUtil.titledComponent(newHelioDataTable.getComponent(), "Heliostat Details"));
		// Runs last because it fills newHelioDataTable, which must already exist; nhd itself is
		// shown only through that table.
		setNewHelioDataModel(nhd);
	}
	
	/**
	 * Puts an empty label sized to SUB_PANEL_MARGIN by 0 on each side of the component, giving 10
	 * pixels of space left and right.
	 */
	private Component padLeft(Component component) {
		Box box = new Box(BoxLayout.X_AXIS);
		Dimension pdm = new Dimension(SUB_PANEL_MARGIN, 0);
		JLabel left = new JLabel(), right = new JLabel();
		SetDimensions.set(left, pdm);
		SetDimensions.set(right, pdm);
		box.add(left);
		box.add(component);
		box.add(right);
		return box;
	}

	public void setSunapseDesignPanel(SunapseDesignPanel dp) {
		this.dp = dp;
	}

	public void setDataModel(DisplayableData data) {
		// A null source clears whatever the selection table shows now.
		if (data == null) {
			setDataFinished(dataTable.tableHolder);
			return;
		}
		// Passing du lets the model report later changes, which come back here through
		// dataUpdated.
		dataTable.setData(data, data.getDataModel(du));
	}

	public void setDataFinished(DisplayableData data) {
		if (data == null) {
			return;
		}
		// Both tables get the finish; each clears only if it shows this source.
		dataTable.setFinished(data);
		newHelioDataTable.setFinished(data);
		// Ending the new-heliostat details also empties the second table and drops nhd and
		// newHeliodu, so this block runs at most once.
		if (data == nhd) {
			dataTable.setFinished(nhd);
			nhd = null;
			newHelioDataTable.setFinished(newHelioDataTable.tableHolder);
			if (newHeliodu != null) {
				newHeliodu.finished(newHelioDataTable.tableHolder);
				newHeliodu = null;
			}
		}
	}

	private void setNewHelioDataModel(DisplayableData data) {
		if (data == null) {
			setDataFinished(newHelioDataTable.tableHolder);
			return;
		}
		newHelioDataTable.setData(data, data.getDataModel(newHeliodu));
	}

	/**
	 * Sources shown in the selection table report through this updater.
	 */
	public DisplayUpdater getDisplayUpdater() {
		return du;
	}
}
