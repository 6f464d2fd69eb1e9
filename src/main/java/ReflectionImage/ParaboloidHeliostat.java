/*
 * Models a heliostat mirror as a paraboloid dish and reflects rays off it. A ray is moved into the
 * mirror's local frame by subtracting the centre and then applying the rotation set by
 * lookInDirection. It is then intersected with the surface x²+y² = pSqr·(z+depth) inside the
 * width-by-height aperture and reflected about the surface normal. The hit point and new direction
 * are rotated and translated back to world space. The rotations in and out are shared by every
 * transform, so lookInDirection must run before getReflection whenever the facing changes; until
 * then the mirror faces +z.
 */
package ReflectionImage;

import java.util.concurrent.atomic.AtomicInteger;

import javax.vecmath.Matrix3d;
import javax.vecmath.Tuple3d;
import javax.vecmath.Vector3d;

import plantModel.plant.heliostat.Heliostat;

public class ParaboloidHeliostat {
	
	/**
	 * Shared atomic counter, so each constructed instance gets a distinct, increasing ID even
	 * across threads.
	 */
	private static AtomicInteger ID_GEN = new AtomicInteger();
	private int ID;
	
	double halfWidth;
	double halfHeight;
	double depth;
	
	/**
	 * Chosen so the aperture corner (halfWidth, halfHeight) lies at local z = 0 and the vertex at
	 * z = -depth; e.g. width 2, height 2, depth 0.5 gives pSqr = (1+1)/0.5 = 4.
	 */
	double pSqr;
	
	Vector3d translateToOrigin;
	
	Matrix3d rotateAcrossIn = new Matrix3d();
	Matrix3d rotateUpIn = new Matrix3d();
	
	Matrix3d rotateAcrossOut = new Matrix3d();
	Matrix3d rotateUpOut = new Matrix3d();
	
	Vector3d direction;
	Vector3d centre;
	
	public ParaboloidHeliostat(double x, double y, double elevation, double width, double height, double depth) {
		ID = ID_GEN.getAndIncrement();
		halfWidth = width/2;
		halfHeight = height/2;
		
		this.depth = depth;
		
		pSqr = (sqr(halfWidth) + sqr(halfHeight)) / depth;
		
		// Added, not subtracted, in worldToLocalTranslation, so the mirror centre maps to the
		// local origin.
		translateToOrigin = new Vector3d(-x, -y, -elevation);
		
		//by default, face straight up
		direction = new Vector3d(0, 0, 1);
		// in and out are initialised at their declaration below, which runs before this
		// constructor body, so setting them here is valid.
		in.setIdentity();
		out.setIdentity();
		
		centre = new Vector3d(x, y, elevation);
	}
	
	public ParaboloidHeliostat(Heliostat helio, double depth) {
		this(helio.getCentrePoint().x, helio.getCentrePoint().y, helio.getCentrePoint().z, helio.getWidth(), helio.getHeight(), depth);
	}
	
	/**
	 * Rotations set by lookInDirection; out is always the transpose, so the inverse, of in. Both
	 * start as the identity, for the default facing straight up.
	 */
	Matrix3d in = new Matrix3d();
	Matrix3d out = new Matrix3d();
	
	/**
	 * Normalises the caller's vector in place and stores its value as the facing. in =
	 * rotX(theta)·rotZ(phi): rotZ swings the direction into the y-z plane as (0, r, z), then rotX
	 * tilts it onto +z, so the look direction becomes the local axis. E.g. (0, 1, 0) gives phi 0
	 * and theta π/2, and rotX(π/2) maps it to (0, 0, 1).
	 */
	public void lookInDirection(Vector3d lookDir) {
		lookDir.normalize();
				
		direction.set(lookDir);
		
		
		double theta = Math.acos(lookDir.z);
		double phi = Math.atan2(lookDir.x, lookDir.y);
		
		Matrix3d temp = new Matrix3d();
		temp.rotZ(phi);
		in.rotX(theta);
		in.mul(temp);
		
		// A rotation's transpose is its inverse, so out undoes in.
		out.set(in);
		out.transpose();
		
	}
	
	private void worldToLocalTranslation(Vector3d v) {
		v.add(translateToOrigin);
	}
	
	private void localToWorldTranslation(Vector3d v) {
		v.sub(translateToOrigin);
	}
	
	private void worldToLocalRotation(Vector3d v) {
		in.transform(v);
	}
	
	private void localToWorldRotation(Vector3d v) {
		out.transform(v);
	}
	
	/**
	 * Substitutes pos + t·dir into x²+y² = pSqr·(z+depth), giving a·t² + b·t + c = 0 in local
	 * coordinates, then keeps the nearest valid t; writes result and returns true only on a hit.
	 */
	private boolean paraboloidIntersection(Vector3d result, Ray r) {
		Vector3d pos = r.getPos();
		Vector3d dir = r.getDir();
		
		
		double a = sqr(dir.x) + sqr(dir.y);
		double b = 2*dir.x*pos.x + 2*dir.y*pos.y - pSqr*dir.z;
		double c = sqr(pos.x) + sqr(pos.y) - pSqr*(pos.z + depth);
		
		//linear equation
		if(a == 0) {
			// a is zero when the ray runs parallel to the local axis; if b is zero too, t is
			// infinite or NaN, hence the b check.
			double t = (-c/b);
			if(b == 0 || !validRoot(t, pos, dir)) {
				return false;
			}
			getIntersection(result, t, pos, dir);
		} else {
			double discriminant = sqr(b) - 4*a*c;
			
			if(discriminant < 0) {
				return false;
			} else {
				double t1 = (-b - Math.sqrt(discriminant)) / (2*a);
				double t2 = (-b + Math.sqrt(discriminant)) / (2*a);
				
				// Both roots valid means the ray crosses the aperture twice; the smaller t is the
				// first surface hit.
				if(validRoot(t1, pos, dir)) {
					if(validRoot(t2, pos, dir)) {
						getIntersection(result, Math.min(t1, t2), pos, dir);
					} else {
						getIntersection(result, t1, pos, dir);
					}
				} else if(validRoot(t2, pos, dir)) {
					getIntersection(result, t2, pos, dir);
				} else {
					return false;
				}
			}
			
		}
		
		return true;
	}
	
	/**
	 * A root counts only if it lies ahead of the ray origin and its x and y fall inside the
	 * rectangular aperture; z is not checked.
	 */
	private boolean validRoot(double t, Vector3d pos, Vector3d dir) {
		if(t < 0) {
			return false;
		} else {
			double x = pos.x + t*dir.x;
			if(x < -halfWidth || x > halfWidth) {
				return false;
			} else {
				double y = pos.y + t*dir.y;
				if(y < -halfHeight || y > halfHeight) {
					return false;
				} else {
					return true;
				}
			}
		}
	}
	
	/**
	 * Rays moving with or across the facing (dot ≥ 0) arrive from behind and are rejected.
	 */
	public boolean getReflection(Ray result, Ray in) {
		if(in.getDir().dot(direction) >= 0) {
			return false;
		}
		
		// Works on a copy, since the transforms below mutate the vectors returned by getPos and
		// getDir.
		Ray r = in.copy();
		
		Vector3d pos = r.getPos();
		Vector3d dir = r.getDir();
		
		
		// A position needs translation then rotation; a direction is only rotated.
		worldToLocalTranslation(pos);
		worldToLocalRotation(pos);
		worldToLocalRotation(dir);
		
		
		Vector3d intersection = new Vector3d();
		if(paraboloidIntersection(intersection, r)) {
			
			Vector3d norm = new Vector3d();
			normalAtPoint(norm, intersection);
			
			// Mirror reflection r = d − 2(n·d)n, which holds because normalAtPoint returns a unit
			// normal; d need not be unit length, so the result is normalised.
			double scale = 2*norm.dot(dir);
			
			norm.scale(scale);
			
			Vector3d reflect = new Vector3d(dir);
			reflect.sub(norm);
			reflect.normalize();
			
			
			
			// Reverses the world-to-local order: rotate back first, then translate.
			localToWorldRotation(intersection);
			localToWorldTranslation(intersection);
			
			localToWorldRotation(reflect);
			
			result.getPos().set(intersection);
			result.getDir().set(reflect);
			
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Gradient of x²+y² − pSqr·(z+depth); its z part is negative, but the normal's sign cancels
	 * out of the reflection formula.
	 */
	private void normalAtPoint(Vector3d result, Vector3d p) {
		//gradient of paraboloid is (2x, 2y, -pSqr)
		result.set(2*p.x, 2*p.y, -pSqr);
		result.normalize();
	}
	
	private static final void getIntersection(Vector3d result, double t, Vector3d eye, Vector3d dir) {
		result.set(eye.x + (dir.x * t), eye.y + (dir.y * t), eye.z + (dir.z * t));
	}
	
	private static final double sqr(double d) {
		return d * d;
	}
	
	public double getWidth() {
		return halfWidth*2;
	}
	
	public double getHeight() {
		return halfHeight*2;
	}
	
	/**
	 * Returns the stored vector itself, not a copy.
	 */
	public Vector3d getDirection() {
		return direction;
	}
	
	public Tuple3d getCentre() {
		return centre;
	}
	
	public int getID() {
		return ID;
	}
}
