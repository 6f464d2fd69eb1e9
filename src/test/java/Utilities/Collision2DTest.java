package Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.List;

import javax.vecmath.Point2d;

import org.junit.Test;

public class Collision2DTest {

	/**
	 * Circle (0, 0) r 5 against circles about (7, 1): with r 5 they meet at (3, 4) and (4, -3),
	 * with r sqrt(5) at (5, 0) and (4.8, 1.4). The last two points are the centres.
	 */
	@Test
	public void circleIntersectionsLieOnBothCircles() {
		for (double r2 : new double[] { 5, Math.sqrt(5) }) {
			List<Point2d> pts = Collision2D.circleCircleCollisions(0, 0, 5, 7, 1, r2);
			for (int i = 0; i < 2; i++) {
				assertEquals(5, pts.get(i).distance(new Point2d(0, 0)), 1e-9);
				assertEquals(r2, pts.get(i).distance(new Point2d(7, 1)), 1e-9);
			}
			// Two different points show that the circles cross rather than touch.
			assertNotEquals(pts.get(0), pts.get(1));
			// The centres come second circle first: (7, 1), then (0, 0).
			assertEquals(new Point2d(7, 1), pts.get(2));
			assertEquals(new Point2d(0, 0), pts.get(3));
		}
	}
}
