package UI.newFieldScreen.NewFieldPanes;

import UI.newFieldScreen.ProjectPropertiesPane;

import java.awt.Component;

import javax.swing.Box;
import javax.vecmath.Vector2d;
import javax.vecmath.Vector3d;

import org.netbeans.validation.api.builtin.stringvalidation.StringValidators;

import plantModel.plant.Field;

/**
 * A options panel for collector properties of a new plant.
 *
 */
public class CollectorPane extends ProjectPropertiesPane {

	private static final String NAME = "Thermal Collector";
	private static final String HEIGHT = "Height (m)";
	private static final String WIDTH = "Width (m)";
	private static final String ELEVATION = "Elevation (m)";
	private static final String ROTATION = "Rotation (Degrees, 0 is North)";
	private static final String TILT = "Tilt (Degrees, -90 to 90)";

	public CollectorPane() {
		super();
	}

	public CollectorPane(Field f) {
		super(f);
	}

	@Override
	protected Component getContent() {
		Box content = Box.createVerticalBox();
		// optionally load field
		Field toBeModified = toBeModified();

		// Defaults for a new plant; a modified field overwrites every one of them below.
		String heightField = "2.5";
		String widthField = "2.5";
		String elevationField = "29";
		String rotationField = "0";
		String tiltField = "0";

		// change defaults to modified field
		if (toBeModified != null) {
			heightField = Double.toString(toBeModified.getCollector()
					.getHeight());
			widthField = Double.toString(toBeModified.getCollector()
					.getWidth());
			elevationField = Double.toString(toBeModified.getCollector()
					.getElevation());
			Vector3d dir = toBeModified.getCollector().getDirection();
			// The direction's x and y give the heading; atan2(x, y) measures from +y clockwise
			// toward +x, so (0,1) gives 0 and (1,0) gives 90 degrees.
			Vector2d rotateVec = new Vector2d(dir.x, dir.y);
			rotateVec.normalize();
			double rotateAng = Math.atan2(rotateVec.x, rotateVec.y);

			rotateAng = Math.toDegrees(rotateAng);
			// atan2 returns -180 to 180 degrees; adding 360 moves negatives into 0 to 360, e.g.
			// -90 becomes 270.
			while (rotateAng < 0) {
				rotateAng += 360.0;
			}

			// An angle of exactly 360 cannot arrive here, but the modulo keeps the field within 0
			// up to but not including 360.
			rotateAng = rotateAng % 360.0;

			rotationField = Double.toString(round3(rotateAng));

			double zVal = dir.z;

			// The tilt is asin of the z component, which assumes a unit direction; z outside -1 to
			// 1 gives NaN.
			double angleRads = Math.asin(zVal);
			double angleDegs = Math.toDegrees(angleRads);

			tiltField = Double.toString(round3(angleDegs));
		}

		// Height, width and elevation must be non-negative; rotation and tilt take any number, so
		// range hints live only in the labels.
		content.add(createField(HEIGHT, StringValidators.REQUIRE_NON_NEGATIVE_NUMBER,
				heightField));
		content.add(rowPadding());
		content.add(createField(WIDTH, StringValidators.REQUIRE_NON_NEGATIVE_NUMBER, widthField));
		content.add(rowPadding());
		content.add(createField(ELEVATION, StringValidators.REQUIRE_NON_NEGATIVE_NUMBER,
				elevationField));
		content.add(rowPadding());
		content.add(createField(ROTATION, StringValidators.REQUIRE_VALID_NUMBER, rotationField));
		content.add(rowPadding());
		content.add(createField(TILT, StringValidators.REQUIRE_VALID_NUMBER, tiltField));
		content.add(rowPadding());
		content.add(Box.createVerticalGlue());

		return content;
	}

	/**
	 * Rounds to three decimals, e.g. 12.34567 becomes 12.346, so the fields show short values.
	 */
	private double round3(double value) {
		return Math.round(value * 1000) / 1000.0;
	}

	@Override
	public String getName() {
		return NAME;
	}

	/**
	 * @return the height of the collector in meters.
	 */
	public String getHeight() {
		return getField(HEIGHT);
	}

	/**
	 * @return the width of the collector in meters.
	 */
	public String getWidth() {
		return getField(WIDTH);
	}

	/**
	 * @return the elevation of the collector in meters.
	 */
	public String getElevation() {
		return getField(ELEVATION);
	}

	/**
	 * @return the rotation of the collector in degrees, where 0 degrees is
	 *         north.
	 */
	public String getRotation() {
		return getField(ROTATION);
	}

	/**
	 * @return the forward tilt of the collector in degrees, where 0 degrees is
	 *         horizontal.
	 */
	public String getTilt() {
		return getField(TILT);
	}

}
