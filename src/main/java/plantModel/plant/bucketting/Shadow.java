package plantModel.plant.bucketting;

import javax.vecmath.Vector3d;

/**
 * A shadow is a quadrilateral given by four corners plus the direction it is cast in.
 */
public abstract class Shadow {
	abstract public Vector3d getShadowDirection();
	abstract public Vector3d getP1(); //p1 and p3 are ends of the diagonal,
									  //p2 and p4 are ends of the diagonal
	abstract public Vector3d getP2();
	abstract public Vector3d getP3();
	abstract public Vector3d getP4();
}
