package plantModel.plant.heliostat;

import Utilities.MathTools;

import javax.vecmath.Vector3d;

public class Rectangle extends Plane{
	/*
	 * The points of the rectangle, named by the direction they are in from the
	 * centre point.
	 */
	private Vector3d topE = new Vector3d();
	private Vector3d topW = new Vector3d();
	private Vector3d bottomE = new Vector3d();
	private Vector3d bottomW = new Vector3d();
	
	//The rectangle's width in the across direction and its height in the up direction (in terms
	//of the plane).
	private double width, height;
	
	//When setting up a rectangle, the only other parameter needed to be given to the constructor
	//is the width and height. The rectangle created will initially face straight up.
	public Rectangle(double width, double height) {
		// The super constructor has already set the normal to straight up, so this aims the
		// rectangle up and builds its corners.
		setDimensions(width, height);
	}
	
	@Override
	/*
	 * This performs the same function as the method in the Plane class - however it then
	 * modifies Result to match the original parametric form that was used to describe the
	 * rectangle.
	 */
	public boolean planeIntersection(Vector3d result, Vector3d position, Vector3d direction) {
		if (super.planeIntersection(result, position, direction)) {
			//Convert the intersection point (in result) to the rectangle's original parametric form.
			result.sub(getCentrePoint());
			double x = result.dot(getAcross());
			double y = result.dot(getUp());
			// The result is left in these local coordinates, not in world space.
			result.set(x + width/2, y + height/2, 0);
			return true;
		} else {
			return false;
		}
	}
	
	/*
	 * This is similar to the planeIntersection method in the Plane class, except
	 * it only returns true if the intersection point is also inside the rectangle.
	 */
	public boolean rectangleIntersection(Vector3d result, Vector3d position, Vector3d direction) {
		// Calls the plane version directly to skip Rectangle's own override, which would convert
		// the point twice.
		if (super.planeIntersection(result, position, direction)) {
			//Convert the intersection point (in result) to the rectangle's original parametric form.
			result.sub(getCentrePoint());
			double x = result.dot(getAcross());
			double y = result.dot(getUp());
			// The result is rewritten even when the hit misses, so callers must check the returned
			// value.
			result.set(x + width/2, y + height/2, 0);
			// The test uses centred coordinates, so edges count as inside.
			if ((x <= width/2 && y <= height/2 && x >= -width/2 && y >= -height/2)) {
				return true;
			} else {
				return false;
			}
		} 
		return false;
	}
	
	//Used to set the centre point of the rectangle. The corners are recalculated so the
	//rectangle is moved in 3D space.
	@Override
	public void setCentrePoint(Vector3d v) {
		super.setCentrePoint(v);
		buildCorners();
	}
	
	//Sets the dimensions of the rectangle. The plane vectors of across and up are also generated using
	//lookInDirection keeping the same direction the plane was pointing before as it calls its own method.
	public void setDimensions(double width, double height) {
		this.width = width;
		this.height = height;
		// Reuses the current normal only to rebuild the frame and the corners for the new size.
		lookInDirection(getDirection()); //Recalculate the plane vectors and corners
	}
	
	//Calls the method addressed in the parent class to determine the direction that the plane is
	//facing. Afterwards buildCorners is called which generates the corners and stores them.
	public void lookInDirection(Vector3d d) {
		// Normalizes the caller's vector in place, so the argument is changed.
		d.normalize();
		setDirection(d);
		buildCorners();
	}
	
	//Generate corners for rectangle and then shift them by the relevant centre point vector3d.
	//This requires knowledge of the plane vectors that were generated from the
	//direction the plane is facing, so Plane's setDirection must be calculated before this
	//method runs.
	protected void buildCorners() {
		// The corners are stored relative to the centre first and then shifted by it. These must
		// be fresh vectors because topE and the other corners are overwritten with add(a, b).
		Vector3d EW = new Vector3d();
		Vector3d NS = new Vector3d();
		EW.scale(width/2, getAcross());
		NS.scale(height/2, getUp());
		topE.add(EW, NS);
		// Flipping EW and then NS in turn walks the four sign combinations of ±width/2 and
		// ±height/2.
		EW.negate();
		topW.add(EW, NS);
		NS.negate();
		bottomW.add(EW, NS);
		EW.negate();
		bottomE.add(EW, NS);
		topE.add(getCentrePoint());
		topW.add(getCentrePoint());
		bottomE.add(getCentrePoint());
		bottomW.add(getCentrePoint());
	}
	
	//Get the position of the top corner east of the centre.
	public Vector3d getTopE() {
		return topE;
	}
	
	//Get the position of the top corner west of the centre.
	public Vector3d getTopW() {
		return topW;
	}

	//Get the position of the bottom corner east of the centre.
	public Vector3d getBottomE() {
		return bottomE;
	}

	//Get the position of the bottom corner west of the centre.
	public Vector3d getBottomW() {
		return bottomW;
	}
	
	//Get the width of the rectangle.
	public double getWidth() {
		return width;
	}
	
	//Get the height of the rectangle.
	public double getHeight() {
		return height;
	}
	
	//Get result of dotting beam with direction vector3d of rectangle. This will be the
	//proportion. If set to 0 then the beam is completely perpendicular to the rectangle.
	public double getCosineFraction(Vector3d beam) {
		// Both vectors must be unit length for this to be a true cosine.
		double cosineFraction = beam.dot(getDirection());
		//If the incoming beam is exactly perpendicular to the direction then the value of 0 is
		//returned. If the beam is pointing the wrong way it won't make sense to return a minus value
		//so the fraction is set to 0.
		if (cosineFraction < 0) {
			cosineFraction = 0;
		}
		return cosineFraction;
	}
	
	//Get the outermost horizontal radius of the rectangle from its corners.
	public double getCurrentRadius() {
		double currentRadSqr = MathTools.max(outerRadiusSqr(getTopE()), outerRadiusSqr(getTopW()),
				outerRadiusSqr(getBottomE()), outerRadiusSqr(getBottomW()));
		return Math.sqrt(currentRadSqr);
	}
	
	private double outerRadiusSqr(Vector3d v) {
		double x = v.x - getCentrePoint().x;
		double y = v.y - getCentrePoint().y;
		return x*x + y*y;
	}
	
	/*
	 * Get the area of the rectangle.
	 */
	public double getArea() {
		return width*height;
	}
}
