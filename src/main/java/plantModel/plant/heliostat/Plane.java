package plantModel.plant.heliostat;

import javax.vecmath.Vector3d;

public class Plane extends BasicPlane{
	
	//These are the two directions perpendicular to the direction that the plane faces and which
	//are on the plane.
	private final Vector3d across = new Vector3d(), up = new Vector3d();
	
	//Allows the user to get the across vector of the plane.
	public Vector3d getAcross() {
		return across;
	}

	//Allows the user to get the up vector of the plane.
	public Vector3d getUp() {
		return up;
	}
	
	/*
	 * This sets the direction that the plane is facing. The across and up vector3d objects are
	 * then calculated so that they are tangent to the plane.
	 * The across vector is horizontal; if the plane faces straight up it is the x axis.
	 * */
	@Override
	public void setDirection(Vector3d direction) {
		super.setDirection(direction);
		// A normal pointing straight up or down has no horizontal part, so the cross product below
		// would be zero. The x axis is used instead.
		if (getDirection().x == 0 && getDirection().y == 0) {
			across.set(1, 0, 0);
		}
		else
			across.set(getDirection().y, -getDirection().x, 0);
		across.normalize();
		// up = across × normal. This gives a right-handed frame: across, up, then the normal.
		up.cross(across, getDirection());
		up.normalize();
	}
	
	/*
	 * Take the intersection point between a line and a plane and save it in the result vector3d.
	 * Takes as parameters the result vector3d, the point the line originates from and the vector3d
	 * direction of the line. Returns false if the line does not hit the plane in front of its origin.
	 * */
	public boolean planeIntersection(Vector3d result, Vector3d position, Vector3d direction) {
		double t = getIntersectionScale(position, direction, this.getDirection(),
				this.getCentrePoint());
		// Hits at or behind the origin are rejected, including the parallel case signalled by -1.
		if (t <= 0) {
			return false;
		} else {
			result.set(position.x + direction.x*t,
					   position.y + direction.y*t,
					   position.z + direction.z*t);
			return true;
		}
	}
	
	/*
	 * Use the parametric form of a line to get the scaling factor that needs to be applied
	 * to the direction ray in order to intersect with the plane.
	 */
	public final static double getIntersectionScale(Vector3d R, Vector3d D, Vector3d N, Vector3d S) {
		//R is the position vector3d, D is the direction vector3d, N is the vector3d normal to the plane, and
		//S is position on plane.
		
		double NdotD = N.x*D.x + N.y*D.y + N.z*D.z;
		// A line parallel to the plane either misses it or lies in it. Either way -1 is returned,
		// which callers treat as no hit.
		if (NdotD == 0) {
			return -1;	//Infinite (or zero) intersection.
		}
		double NdotRminusS = N.x*(R.x - S.x) + N.y*(R.y - S.y) + N.z*(R.z - S.z);
		// Solves N·(R + tD − S) = 0 for t.
		return -NdotRminusS/NdotD;
	}

}
