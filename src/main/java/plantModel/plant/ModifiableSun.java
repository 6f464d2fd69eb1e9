package plantModel.plant;

import javax.vecmath.Vector2d;
import javax.vecmath.Vector3d;

/**
 * Sun whose direction can be set directly from a vector, overriding the computed date/time
 * position.
 */
public class ModifiableSun extends Sun {

	public ModifiableSun(DateTime d, Field f) {
		super(d, f);
	}

	public void newSolarDirectionVector(Vector3d newDirection) {
		// A zero vector has no direction, so the sun is left unchanged.
		if (newDirection.equals(new Vector3d(0, 0, 0))) {
			return;
		}
		// Correction to make sure the vector is unit length/normalised
		newDirection.normalize();

		// Calculate new Azimuth based on the angle between the new direction
		// and north-south.
		Vector2d newDirectionXY = new Vector2d(newDirection.x, newDirection.y);
		Vector2d north = new Vector2d(0, 1);

		newDirectionXY.normalize();
		north.normalize();

		// A straight-up or straight-down vector has no horizontal part, so azimuth falls back to
		// 0.
		if (newDirection.x == 0 && newDirection.y == 0) {
			azimuth = 0;
		} else if (newDirectionXY.x > 0) {
			azimuth = Math.abs(Math.toDegrees(newDirectionXY.angle(north)));
		} else {
			azimuth = -1.0 * Math.abs(Math.toDegrees(newDirectionXY
					.angle(north)));
		}

		// Calculate new Elevation based on the angle between the new direction
		// and up-horizontal.
		// Area of interest differs dependent on whether elevation is
		// positive(quadrant I) or negative (quadrant III)
		if (newDirection.x == 0 && newDirection.y == 0) {
			if (newDirection.z > 0) {
				elevation = 90;
			} else {
				elevation = -90;
			}
		} else if (newDirection.z > 0) {
			elevation = Math.abs(Math.toDegrees(newDirection.angle(new Vector3d(
					newDirection.x, newDirection.y, 0))));
		} else {
			elevation = -1.0 * Math.abs(Math.toDegrees(newDirection
					.angle(new Vector3d(newDirection.x, newDirection.y, 0))));
		}

		// Exact zero components are nudged to a tiny value before the final normalise, as the base
		// class does for elevation and azimuth.
		if (newDirection.x == 0)
			newDirection.x = 0.00000001;
		if (newDirection.y == 0)
			newDirection.y = 0.00000001;
		if (newDirection.z == 0)
			newDirection.z = 0.00000001;

		// Correction to make sure the vector is unit length/normalised
		newDirection.normalize();
		solarVector = new Vector3d(newDirection.x, newDirection.y,
				newDirection.z);
	}

	/**
	 * reset the sun to the saved date time and location
	 */
	public void resetToOriginalDateTimePosition() {
		// Recomputes elevation, azimuth and vector from the stored date time and location,
		// discarding any direction set above.
		super.update(d, f);
	}

}
