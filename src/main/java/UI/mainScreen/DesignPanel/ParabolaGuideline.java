/*
 * Samples a curve made of a straight blend from control1 to control2 plus a derived top point
 * weighted by 1 − t²; setCurvePoints must run before sampling, since topPoint stays zero until
 * then.
 */
package UI.mainScreen.DesignPanel;

import com.jme3.math.Vector3f;

/**
 * Parabolic guideline defined by three control points and a computed top
 * point, sampled for t = [-1,1].
 */
public class ParabolaGuideline {

	Vector3f control1;
	Vector3f control2;
	Vector3f control3;
	Vector3f topPoint;
	
	/**
	 * Parameters two and three go to control3 and control2; the vectors themselves are kept, so
	 * setCurvePoints later overwrites the caller's objects.
	 */
	public ParabolaGuideline(final Vector3f ctrl1, final Vector3f ctrl3, final Vector3f ctrl2) {
		control1 = ctrl1;
		control2 = ctrl2;
		control3 = ctrl3;
		topPoint = new Vector3f();
	}
	
	/**
	 * For example, t = 0 gives topPoint + control1, and t = 1 gives control2.
	 */
	public Vector3f sampleAt(float t) {
		Vector3f retrn = topPoint.mult(1f - sqr(t));
		retrn.x += (control1.getX() * (1f - t) + control2.getX() * (t));
		retrn.y += (control1.getY() * (1f - t) + control2.getY() * (t));
		retrn.z += (control1.getZ() * (1f - t) + control2.getZ() * (t));
		return retrn;
	}
	
	private final static float sqr(float x){
		return x * x;
	}
	
	public void setCurvePoints(Vector3f ctrl1, Vector3f ctrl2, Vector3f ctrl3) {
		control1.set(ctrl1);
		control2.set(ctrl2);
		control3.set(ctrl3);
		getTopControlPoint();
	}
	
	/**
	 * Recomputes topPoint from the control points.
	 */
	private Vector3f getTopControlPoint() {
		// topPoint = control3 − (16·control1 − control2)/6; e.g. control1 (1,0,0), control2
		// (4,0,0) and control3 zero give (−2,0,0).
		Vector3f ctmp = control1.clone();
		ctmp.multLocal(16f);
		ctmp.subtract(control2, topPoint);
		topPoint.multLocal(-1f / 6f);
		topPoint.addLocal(control3);
		return topPoint;
	}

	
}
