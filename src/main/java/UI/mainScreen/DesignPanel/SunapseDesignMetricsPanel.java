package UI.mainScreen.DesignPanel;

import UI.mainScreen.ControllerPanel;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import UI.mainScreen.DesignPanel.DataTable.Table;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.table.TableModel;

import unnamed.Pair;
import utilities.ImageLoader;
import utilities.SetDimensions;
import utilities.SwingUtil;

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
	 * One titled block of rows whose Swing children are rebuilt lazily during paint, after setData
	 * raises dataModelUpdate.
	 */
	class DataTable {
	
		private Box box;
		private String previousDataHash;
		private ArrayList<Pair<JLabel, TableModel>> dataModels;
		private AtomicBoolean dataModelUpdate;
		private DataModel dataModel;
		private DisplayableData tableHolder;

		DataTable() {
			dataModels = new ArrayList<Pair<JLabel, TableModel>>();
			dataModelUpdate = new AtomicBoolean();
			dataModelUpdate.set(false);
			box = new Box(BoxLayout.Y_AXIS) {
				private static final long serialVersionUID = -869603059289192565L;

				@Override
				public void paint(Graphics g) {
					// The rebuild runs at the next paint rather than in setData. The flag is
					// cleared only after every label row has been re-added.
					if (dataModelUpdate.get()) {
						clearData();
						for (Pair<JLabel, TableModel> label : dataModels) {
							add(padLeft(SwingUtil.titledComponent(label.first(), buildTable(dataModel, label.second().getRowCount() > 0 ? "Inspector Info" : "", new Table(label.second())))));
						}						
						dataModelUpdate.set(false);
					}
					super.paint(g);
				}
			};
			previousDataHash = "";
			du = DisplayUpdater.buildUpdater();
			dataModel = new DataModel();
			du.startDisplay(dataModel);
			tableHolder = dataModel;
		}

		public Component getComponent() {
			return box;
		}

		/**
		 * This only clears the table when data is the object currently shown. A stale finish for
		 * other data is ignored, so it cannot blank newer content.
		 */
		public void setFinished(DisplayableData data) {
			if (data == tableHolder) {
				clearData();
				dataModel.setData(null);
				tableHolder = null;
				// Resetting the hash lets the same data be shown again by a later setData.
				previousDataHash = "";
			}
		}

		private void clearData() {
			for (Pair<JLabel, TableModel> label : dataModels) {
				label.first().setText("");
			}
			box.removeAll();
		}

		public void setData(DisplayableData data, DataModel model) {
			// Data whose hash equals the last shown one does not trigger a rebuild, even if it is
			// a different object.
			if (data.getHash().equals(previousDataHash)) {
				return; // optimization: this exact data is already
						// displayed
			}
			previousDataHash = data.getHash();
			tableHolder = data;
			dataModel.setData(data);
			dataModelUpdate.set(true);
		}

		private Component buildTable(DataModel model, String string, Table table) {
			Box row = new Box(BoxLayout.X_AXIS);
			// With no data, the two empty labels keep the row's layout the same as a filled row.
			if (!model.hasData()) {
				row.add(new JLabel(""));
				row.add(Box.createHorizontalGlue());
				row.add(new JLabel(""));
			} else {
				row.add(new JLabel(model.getRow(0).second().toString()));
				row.add(Box.createHorizontalGlue());
				row.add(new JLabel(model.getRow(0).first().toString()));
			}
			return row;
		}
	}
	
	public SunapseDesignMetricsPanel(ControllerPanel cp) {
		super();
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.cp = cp;
		this.dataTable = new DataTable();
		this.add(SwingUtil.titledComponent(SwingUtil.applyGridEmpty(dataTable.getComponent()), ""));
		this.add(Box.createVerticalGlue());
		this.nhd = new NewHeliostatDetails();
		this.add(Box.createVerticalGlue());
		this.newHelioDataTable = new DataTable();
		this.add(SwingUtil.titledComponent(SwingUtil.applyGridEmpty(newHelioDataTable.getComponent()), "Heliostat Details"));
	}

	private ImageIcon getWebIcon(String iconName) {
		return ImageLoader.getWebIcon(iconName).getIcon();
	}
	
	private Component padLeft(Component component) {
		Box box = new Box(BoxLayout.X_AXIS);
		Dimension pdm = new Dimension(SUB_PANEL_MARGIN, 0);
		box.add(SetDimensions.fixedSize(new JLabel(), pdm));
		box.add(component);
		box.add(SetDimensions.fixedSize(new JLabel(), pdm));
		return SetDimensions.fixedHeight(box, 0);
	}

	public void setSunapseDesignPanel(SunapseDesignPanel dp) {
		this.dp = dp;
	}

	/**
	 * A null argument means nothing is selected, so whatever this panel's table currently holds is
	 * finished.
	 */
	public void setDataModel(DisplayableData data) {
		if (data == null) {
			setDataFinished(dataTable.tableHolder);
			return;
		}
		dataTable.setData(data, du.getDataModel());
	}

	/**
	 * Both tables are offered the finish, and each clears only if it holds data. Finishing nhd
	 * also clears the new-heliostat table and ends its updater, if one exists.
	 */
	public void setDataFinished(DisplayableData data) {
		if (data == null) {
			return;
		}
		dataTable.setFinished(data);
		newHelioDataTable.setFinished(data);
		if (data == nhd) {
			dataTable.setFinished(nhd);
			// nhd is nulled after use, so this branch can run at most once per panel.
			nhd = null;
			newHelioDataTable.setFinished(newHelioDataTable.tableHolder);
			if (newHeliodu != null) {
				newHeliodu.endDisplay(newHelioDataTable.tableHolder, null);
				newHeliodu = null;
			}
		}
	}

	private void setNewHelioDataModel(DisplayableData data) {
		if (data == null) {
			setDataFinished(newHelioDataTable.tableHolder);
			return;
		}
		newHelioDataTable.setData(data, du.getDataModel());
	}

	public DisplayUpdater getDisplayUpdater() {
		return du;
	}
}
