/*
 * Fixes a rectangle at a set tilt, rotated only about the east-west axis. The constructor aims it
 * once, and later aiming calls have no effect.
 */
package plantModel.plant.heliostat;

import javax.vecmath.Vector3d;

public class FixedAxisTracker extends Rectangle {
	
	public FixedAxisTracker(double width, double height, double angleFromHorizontalDegrees,
							boolean facingNorth) {
		super(width, height);
		setupDirection(angleFromHorizontalDegrees, facingNorth);
	}	

	private void setupDirection(double angleFromHorizontalDegrees, boolean facingNorth) {
		// The tilt is taken from vertical, so the normal is (0, sin a, cos a). For example, a = 30
		// gives angle 60°, so z = 0.866 and y = 0.5: tilted 30° from straight up toward +y, or
		// toward -y when not facing north.
		double angle = Math.toRadians(90.0 - angleFromHorizontalDegrees);
		double z = Math.sin(angle);
		double y = Math.cos(angle);
		if(!facingNorth) {
			y *= -1;
		}
		Vector3d direction = new Vector3d(0, y, z);
		// This calls super to get past the no-op override below. The Rectangle constructor's own
		// lookInDirection call runs that override and builds nothing, so this is where the
		// direction and corners are first set.
		super.lookInDirection(direction);
	}

	@Override
	public void lookInDirection(Vector3d d) {
		//Do nothing, this is a fixed axis so we can't change the direction
	}
	

}
