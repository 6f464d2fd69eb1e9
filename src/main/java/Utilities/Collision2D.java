package Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.vecmath.Point2d;

/**
 * Static 2-D intersection helpers; the constructor holds no state.
 */
public class Collision2D {
 
	public Collision2D() {
	}
	
	
	/**
	 * Finds collisions between two circles in 2-D. The list holds four
	 * points: two built from the roots of quadratics, whose coordinates are
	 * NaN when the roots are not real, and two built from the circle
	 * positions.
	 * @param x1   x position of first point
	 * @param y1   y position of first point
	 * @param r1   radius of first circle
	 * @param x2   x position of second point
	 * @param y2   y position of second point
	 * @param r2   radius of second circle
	 * @return     the points described above
	 */
	public static final List<Point2d> circleCircleCollisions(
			double x1, double y1, double r1,
			double x2, double y2, double r2) {
		
		// Coordinates
		double hValue;
		double kValue;
		
		// Distances
		double column1, row1;
		double column2, row2;
		double h, k, k2, h3;
		double h_k_sqd;
		
		// Arrays for roots
		List<Double> xPts, yPts;
		List<Point2d> points;
		double a, b, c;

		h = x1;
		k = y1;
		
		k2 = y2;
		
		column1 = x2;
		// column2 and row2 are negated so the sums below form differences: hValue = x2 - x1 and
		// kValue = y1 - y2.
		column2 = x1*-1;
		
		row1 = y1;
		row2 = y2*-1;
		
		hValue = column1 + column2;
		kValue = row1 + row2;
		
		h3 = hValue;
		
		// Squared distance between the centres, e.g. centres (0,0) and (3,4) give 25.
		h_k_sqd = h3*h3 + kValue*kValue;
		
		// Relative to the first centre, both intersections lie on the line
		// hValue*x - kValue*y = half, with half = (r1^2 - r2^2 + h_k_sqd) / 2. Putting it into the
		// first circle gives one quadratic in x and one in y.
		double half = (r1*r1 - r2*r2 + h_k_sqd) / 2;
		a = h_k_sqd;
		b = -2 * half * h3;
		c = half*half - r1*r1 * kValue*kValue;
		
		// getRoots always returns two entries; adding two more gives four x values.
		xPts = getRoots(a, b, c);
		xPts.set(0, xPts.get(0) + h);
		xPts.set(1, xPts.get(1) + h);
		xPts.add(column1);
		xPts.add(h);
		
		b = 2 * half * kValue;
		c = half*half - r1*r1 * h3*h3;
		yPts = getRoots(a, b, c);
		// The roots of each quadratic come larger first; when the centres differ in x and y with
		// the same sign, the larger x goes with the smaller y.
		if (hValue * kValue < 0)
			Collections.reverse(yPts);
		yPts.set(0, yPts.get(0) + k);
		yPts.set(1, yPts.get(1) + k);
		// The y list also gets four entries, so the sizes match and every point pairs index i of
		// both lists.
		yPts.add(k2);
		yPts.add(k);
		
		if (xPts.size() != yPts.size()) {
			throw new Error("Some error finding collisions!");
		} else {
			points = new ArrayList<Point2d>();
			for (int i = 0; i < xPts.size(); i++)
				points.add(new Point2d(xPts.get(i), yPts.get(i)));
		}
		
		return points;
	}
	
	/**
	 * Finds the collisions between a line through the origin and a circle.
	 * When the line misses the circle, the coordinates of the returned points
	 * are NaN.
	 * @param xCircle	The x value of the circle you want to connect
	 * @param yCircle	The y value of the circle you want to connect
	 * @param dirX		The direction in the x that the line is going
	 * @param dirY		The direction in the y that the line is going
	 * @param radius	The radius of the circle you want to connect
	 * @return			The points that connect the line to the circle
	 */
	public static final List<Point2d> lineCircleCollisions(
			double xCircle, double yCircle, double dirX, double dirY,
			double radius) {
		
		double h = xCircle;			// X position of center of circle
		double k = yCircle; 		// Y position of center of circle
		double r = radius;			// Radius of circle
		
		// Roots, sizes and main list
		List<Double> roots;
		List<Double> xPts, yPts;
		List<Point2d> points;
		double a, b, c;
		
		// Points on the line are t * (dirX, dirY); putting them into the
		// circle equation gives a quadratic in t.
		a = dirX*dirX + dirY*dirY;
		b = -2 * (dirX*h + dirY*k);
		c = h*h + k*k - r*r;
		roots = getRoots(a, b, c);
		
		xPts = new ArrayList<Double>();
		yPts = new ArrayList<Double>();
		// Each root t scales the direction to give a point on the line through the origin.
		for (double t : roots) {
			xPts.add(t * dirX);
			yPts.add(t * dirY);
		}
		
		if (xPts.size() != yPts.size()) {
			throw new Error("Some error finding collisions!");
		} else {
			points = new ArrayList<Point2d>();
			for (int i = 0; i < xPts.size(); i++)
				points.add(new Point2d(xPts.get(i), yPts.get(i)));
		}
		
		return points;
		
	}
	
	/**
	 * Takes in two lines y = slope * x + b and returns a list holding the
	 * point where they intersect, or null when they are parallel.
	 * @param slope1	slope of the first line
	 * @param b1		y intercept of the first line
	 * @param slope2	slope of the second line
	 * @param b2		y intercept of the second line
	 * @return			the intersection point, or null
	 */
	public static final List<Point2d> lineLineCollisions(
			double slope1 , double b1,
			double slope2, double b2) {
		
		// Slope and B's for each line
		double m1, m2;
		double yDiff;
		
		// Final list of points to return to you!
		List<Point2d> points;
		
		// Parallel lines never intersect
		if (slope1 != slope2) {
			
			points = new ArrayList<Point2d>();
			
			// Negate the second line's m and b so they can be added
			m1 = slope1;
			m2 = slope2 * -1;
			
			b2 = b2 * -1;
			
			// x of the intersection is (b2 - b1) / (m1 - m2)
			yDiff = -(b1 + b2);
			// Example: y = x and y = -x + 2 give x = 2 / 2 = 1, and the point (1, 1).
			yDiff = yDiff / (m1 + m2);
			
			// Add the intersection point
			points.add(new Point2d(yDiff,(m1*yDiff) + b1));
		
		} else {
			// Parallel lines print a message and return null rather than an empty list.
			P.ln("No points of collision!");
			return null;
		}
		
		// If system has a solution
		return points;
		
	}
	
	/**
	 * Gets the roots of a polynomial ax^2 + bx + c
	 * @param a
	 * @param b
	 * @param c
	 * @return the two roots, NaN when they are not real
	 */
	private static List<Double> getRoots(double a, double b, double c) {
		
		List<Double> roots	= new ArrayList<Double>();
		// A negative discriminant makes sqrt NaN, so both roots become NaN; with a = 0 the
		// division gives infinity or NaN.
		double root1		= Math.sqrt((b*b - 4*a*c));
		
		root1 -= b;
		root1 /= 2 * a;

		roots.add(root1);
		// Second root of the quadratic formula, (-b - sqrt(disc)) / 2a; with a = 1, b = -3, c = 2
		// the roots are 2 and 1.
		root1 = Math.sqrt(b*b - 4*a*c) + b;
		root1 *= -1;
		root1 /= 2 * a;
		
		roots.add(root1);
		return roots;
	}
	
	
}
