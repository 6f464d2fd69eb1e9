/*
 * Holds the size and elevation used for newly created heliostats in static fields, so every
 * instance shares the same values. Shows them as a single editable table, and saves and loads them
 * as string maps. getHeliostatData reads the current values each time it is called, so edits
 * affect only heliostats built afterwards.
 */
package UI.mainScreen.DesignPanel;

import UI.Savable;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;

import java.util.HashMap;
import java.util.Map;

import plantModel.plant.HeliostatData;

/**
 * Details for when creating a new heliostat.
 * 
 */
public class NewHeliostatDetails implements DisplayableData, Savable {

	/**
	 * Kept from the most recent getDataModel call. onChange uses it, so a model's edits notify
	 * whichever updater that instance saw last.
	 */
	private DisplayUpdater updater;

	private static double width = 2D;
	private static double height = 1.5D;
	private static double thickness = 0.1;
	private static double elevation = 1.5;

	/**
	 * Gets the data in an immutable format for a new heliostat.
	 */
	public static HeliostatData getHeliostatData() {
		return new HeliostatData(0, 0, elevation, 0, width, height, thickness);
	}

	@Override
	public DataModel getDataModel(DisplayUpdater displayUpdater) {
		updater = displayUpdater;
		DataModel model = new DataModel() {

			private static final long serialVersionUID = 3077991602795564611L;

			@Override
			public void onChange(String title, String field, String newValue) {
				try {
					// Titles other than "New Heliostats" and unknown field names are ignored. The
					// updater is still notified, as it is when the text does not parse and the old
					// value is kept.
					if (title.equals("New Heliostats")) {
						if (field.equals("Width")) {
							NewHeliostatDetails.width = Double
									.parseDouble(newValue);
						} else if (field.equals("Height")) {
							NewHeliostatDetails.height = Double
									.parseDouble(newValue);
						} else if (field.equals("Thickness")) {
							NewHeliostatDetails.thickness = Double
									.parseDouble(newValue);
						} else if (field.equals("Elevation")) {
							NewHeliostatDetails.elevation = Double
									.parseDouble(newValue);
						}
					}
				} catch (NumberFormatException e) {
					// Ignore
				}
				updater.dataUpdated(NewHeliostatDetails.this);
			}

		};

		Table table = new Table();
		table.add(new Row("Width", Double.toString(width)));
		table.add(new Row("Height", Double.toString(height)));
		table.add(new Row("Thickness", Double.toString(thickness)));
		table.add(new Row("Elevation", Double.toString(elevation)));

		model.put("New Heliostats", table);

		return model;
	}

	@Override
	public Map<String, String> getSavableData() {
		Map<String, String> data = new HashMap<String, String>();

		// The keys are lowercase and match those read by populateFrom. They are separate from the
		// capitalised row names used in the table.
		data.put("width", Double.toString(width));
		data.put("height", Double.toString(height));
		data.put("thickness", Double.toString(thickness));
		data.put("elevation", Double.toString(elevation));

		return data;
	}

	@Override
	public void populateFrom(Map<String, String> data) {
		// Every value is reset first, so a key missing from the map falls back to these values.
		// Here elevation falls back to 0, not the 1.5 set at class load. Unlike onChange, text
		// that does not parse throws NumberFormatException out of this method, and any keys
		// handled before it stay applied.
		width = 2D;
		height = 1.5D;
		thickness = 0.1;
		elevation = 0D;

		if (data.containsKey("width")) {
			width = Double.parseDouble(data.get("width"));
		}

		if (data.containsKey("height")) {
			height = Double.parseDouble(data.get("height"));
		}

		if (data.containsKey("thickness")) {
			thickness = Double.parseDouble(data.get("thickness"));
		}

		if (data.containsKey("elevation")) {
			elevation = Double.parseDouble(data.get("elevation"));
		}
	}

}
