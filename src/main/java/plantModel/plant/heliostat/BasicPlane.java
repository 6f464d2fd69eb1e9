package plantModel.plant.heliostat;

import javax.vecmath.Vector3d;

public class BasicPlane {
	
	//The centre point of the basic plane.
	private final Vector3d centre;
	
	//In 3D the plane is defined in terms of position and direction. When the basic plane is drawn on the 2D screen
	//this normal is the direction that the plane faces.
	private final Vector3d normal;
	
	//Creates basic plane with default values.
	public BasicPlane() {
		centre = new Vector3d();
		normal = new Vector3d(0, 0, 1);
	}
	
	//Allows the user to set the centre position of the plane.
	public void setCentrePoint(Vector3d centre) {
		// Copies the values, so later changes to the caller's vector do not move the plane.
		this.centre.set(centre);
	}
	
	//Allows the user to get the centre position of the plane.
	public Vector3d getCentrePoint() {
		return centre;
	}
	
	//Get the normalised direction of the plane which is perpendicular to the plane.
	public Vector3d getDirection() {
		return normal;
	}
	
	//Set the direction of the plane. The set method makes use of the set and normalize function of the 
	//Vector3d object to keep it normalised and make instantiation easy.
	public void setDirection(Vector3d direction) {
		// A zero-length direction cannot be normalized into a usable normal.
		normal.set(direction);
		normal.normalize();
	}
	
	//Determines if a point is in front of the plane.
	public boolean pointInFrontOf(Vector3d point) {
		// Dot product of the centre-to-point offset with the normal; its sign tells which side the
		// point lies on.
		double cosBeta = (point.x - this.centre.x)*(normal.x)
						+ (point.y - this.centre.y)*(normal.y)
						+ (point.z - this.centre.z)*(normal.z);
		// A point exactly on the plane gives zero and so counts as not in front.
		if (cosBeta > 0) {
			return true;
		}
		return false;
	}

}
