/*
 * Holds the import step of the new-plant form, where a user adds heliostats from XLS files.
 * getContent makes a fresh empty list and hands that same list, with a callback, to an
 * ImportHeliostatsButton. After each import the callback refreshes two status labels from that
 * list's size plus any heliostats already in the field being edited, so the labels and
 * getHeliostatData read the same state.
 */
package UI.newFieldScreen.NewFieldPanes;

import UI.mainScreen.ImportHeliostatsButton;
import UI.newFieldScreen.ProjectPropertiesPane;

import java.awt.Component;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Box;
import javax.swing.JLabel;

import plantModel.plant.Field;
import plantModel.plant.HeliostatData;
import plantModel.plant.Tasks.Callback;

/**
 * A options panel for heliostat properties of a new plant.
 * 
 *
 */
public class HeliostatPane extends ProjectPropertiesPane {

	private static final String NAME = "Heliostats";
	private JLabel fileLabel;
	private JLabel numHeliosLabel;
	private Box labelBox;
	private List<HeliostatData> helios;

	public HeliostatPane() {
		super();
	}

	public HeliostatPane(Field f) {
		super(f);
	}

	@Override
	protected Component getContent() {
		// A new list is created on every getContent call, so heliostats gathered by an earlier
		// build of this pane are not carried over.
		helios = new ArrayList<HeliostatData>();

		// optionally load field
		Field toBeModified = toBeModified();

		labelBox = Box.createVerticalBox();

		fileLabel = new JLabel("File Loaded: None");
		numHeliosLabel = new JLabel("Heliostats in Project: 0");
		// When editing an existing field, the count starts at that field's heliostats rather than
		// zero.
		if (toBeModified != null) {
			numHeliosLabel.setText("Heliostats in Project: "
					+ toBeModified.numberOfHeliostats());
		}
		labelBox.add(horizPad(fileLabel));
		labelBox.add(horizPad(numHeliosLabel));

		Box content = Box.createVerticalBox();
		content.add(Box.createVerticalGlue());
		content.add(horizPad(new JLabel("Add heliostats to your project from XLS files")));
		content.add(Box.createVerticalGlue());
		content.add(horizPad(new ImportHeliostatsButton(helios,
				getUpdateCallback(toBeModified))));
		content.add(Box.createVerticalGlue());
		content.add(horizPad(labelBox));
		content.add(Box.createVerticalGlue());

		return content;
	}

	/**
	 * Returns the list given to the import button, so it holds whatever that button added since
	 * the last getContent call.
	 */
	public List<HeliostatData> getHeliostatData() {
		return helios;
	}

	private Callback getUpdateCallback(final Field toBeModified) {
		return new Callback() {

			@Override
			public void onCallback(boolean success) {
				// The total is the edited field's heliostats plus the list's current size, for
				// example 10 existing and 5 imported show 15.
				int num = 0;
				if (toBeModified != null) {
					num += toBeModified.numberOfHeliostats();
				}
				num += helios.size();
				if (success) {
					// The callback's "path" message is treated as a file path, and only its last
					// name element is shown.
					String path = this.getMsg("path");
					File f = new File(path);
					String fileName = f.getName();
					fileLabel.setText("File Loaded: " + fileName);
					numHeliosLabel.setText("Heliostats in Project: " + num);
				} else {
					fileLabel.setText("File Loaded: None");
					numHeliosLabel.setText("Heliostats in Project: " + num);
				}
			}
		};
	}

	@Override
	public String getName() {
		return NAME;
	}

	private Component vertPad(Component c) {
		Box vert = Box.createVerticalBox();
		vert.add(Box.createVerticalGlue());
		vert.add(c);
		vert.add(Box.createVerticalGlue());
		return vert;
	}

	/**
	 * Glue on both sides centres the component horizontally within the row.
	 */
	private Component horizPad(Component c) {
		Box horiz = Box.createHorizontalBox();
		horiz.add(Box.createHorizontalGlue());
		horiz.add(c);
		horiz.add(Box.createHorizontalGlue());
		return horiz;
	}

}
