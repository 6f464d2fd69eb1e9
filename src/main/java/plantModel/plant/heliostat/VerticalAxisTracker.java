package plantModel.plant.heliostat;

import javax.vecmath.Vector2d;
import javax.vecmath.Vector3d;

/**
 * Panel that turns about the vertical axis toward a given direction while holding a fixed tilt
 * from horizontal.
 */
public class VerticalAxisTracker extends Rectangle {

	private double angleFromHorizontalDegrees;
	
    public VerticalAxisTracker(double width, double height, double angleFromHorizontalDegrees) {
    	super(width, height);
    	this.angleFromHorizontalDegrees = angleFromHorizontalDegrees;
    }
    
    private void tiltToAngleFromHorizontal() {
    	double angle = Math.toRadians(90 - angleFromHorizontalDegrees);
    	Vector3d currentDirection = new Vector3d(this.getDirection());
    	currentDirection.normalize();
    	Vector2d xy = new Vector2d(currentDirection.x, currentDirection.y);
    	double xyLength = xy.length();
    	// Straight up has no heading to keep, so the panel then tilts toward +y.
    	if (xyLength == 0) {
    		currentDirection.y = 1;
    		xyLength = 1;
    	}
    	// The elevation is set so the normal sits at 90 minus the tilt above the ground, e.g. a 30
    	// degree tilt gives tan(60°) times the horizontal length.
    	double z = xyLength * Math.tan(angle);
    	Vector3d newDirection = new Vector3d(currentDirection.x, currentDirection.y, z);
    	newDirection.normalize();
    	super.lookInDirection(newDirection);
    }
    
    @Override
    public void lookInDirection(Vector3d d) {
    	// The base aim comes first because the tilt step reads getDirection() and keeps only its
    	// horizontal heading.
    	super.lookInDirection(d);
    	tiltToAngleFromHorizontal();
    }

}
