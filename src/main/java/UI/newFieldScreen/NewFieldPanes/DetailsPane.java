package UI.newFieldScreen.NewFieldPanes;

import UI.newFieldScreen.ProjectPropertiesPane;

import java.awt.Component;

import javax.swing.Box;

import org.netbeans.validation.api.builtin.stringvalidation.StringValidators;

import plantModel.plant.Field;

/**
 * A main properties panel for a new plant.
 *
 */
public class DetailsPane extends ProjectPropertiesPane {

	private static final String NAME = "Project Details";
	private static final String PROJECT_NAME = "Project name";
	private static final String LATITUDE = "Latitude (South is positive)";
	private static final String LONGITUDE = "Longitude (East is positive)";
	private static final String UTCOFFSET = "UTC Offset";

	public DetailsPane() {
		super();
	}

	public DetailsPane(Field f) {
		super(f);
	}

	@Override
	protected Component getContent() {
		Box content = Box.createVerticalBox();

		// optionally load field
		Field toBeModified = toBeModified();

		// Defaults for a new project; a modified field replaces all four values.
		String nameField = "Untitled Project";
		String latitudeField = "-39.74059";
		String longitudeField = "-105.169287";
		String utcOffsetField = "-7";

		// change defaults to modified field
		if (toBeModified != null) {
			nameField = toBeModified.getName();
			latitudeField = Double.toString(toBeModified.getLatitude());
			longitudeField = Double.toString(toBeModified.getLongitude());
			// The offset is a whole number of hours, matching the integer validator on this field.
			utcOffsetField = Integer.toString(toBeModified.getUTCOffset());
		}

		// The label strings double as the keys that getField uses, so renaming a label changes the
		// lookup key too.
		content.add(createField(PROJECT_NAME, StringValidators.REQUIRE_NON_EMPTY_STRING,
				nameField));
		content.add(rowPadding());
		content.add(createField(LATITUDE, StringValidators.REQUIRE_VALID_NUMBER, latitudeField));
		content.add(rowPadding());
		content.add(createField(LONGITUDE, StringValidators.REQUIRE_VALID_NUMBER,
				longitudeField));
		content.add(rowPadding());
		content.add(createField(UTCOFFSET, StringValidators.REQUIRE_VALID_INTEGER,
				utcOffsetField));
		content.add(Box.createVerticalGlue());
		return content;
	}

	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * @return the name of the project
	 */
	public String getProjectName() {
		return getField(PROJECT_NAME);
	}

	/**
	 * @return the latitude of the location in degrees.
	 */
	public String getLatitude() {
		return getField(LATITUDE);
	}

	/**
	 * @return the longitude of the location in degrees.
	 */
	public String getLongitude() {
		return getField(LONGITUDE);
	}

	/**
	 * @return the Coordinated Universal Time offset (timezone) in hours.
	 */
	public String getUTCOffset() {
		return getField(UTCOFFSET);
	}

}
