/*
 * Holds a mutable ray: an origin and a direction, each in its own vector.
 */
package ReflectionImage;

import javax.vecmath.Vector3d;

public class Ray {

	private Vector3d pos;
	private Vector3d dir;

	/**
	 * Copies both arguments, so later changes to them do not reach the ray; the getters return the
	 * live vectors, which callers change in place.
	 */
	public Ray(Vector3d pos, Vector3d dir) {
		this.pos = new Vector3d(pos);
		this.dir = new Vector3d(dir);
	}

	public Ray() {
		pos = new Vector3d();
		dir = new Vector3d();
	}

	public Vector3d getPos() {
		return pos;
	}

	public Vector3d getDir() {
		return dir;
	}

	public Ray copy() {
		return new Ray(new Vector3d(pos), new Vector3d(dir));
	}
}
