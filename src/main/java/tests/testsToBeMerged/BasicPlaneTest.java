/*
 * Exercises BasicPlane through its setters, getters and pointInFrontOf, reporting each check
 * through TestPrint. run calls the three groups in a fixed order, and each group builds its own
 * BasicPlane, so no state passes between groups. Within a group one plane is reused: each setter
 * call replaces the previous value before the next check reads it back, and each group ends with
 * printPass after its evaluate calls.
 */
package tests.testsToBeMerged;

import javax.vecmath.Vector3d;

import plantModel.plant.heliostat.BasicPlane;

import tests.Test;
import tests.TestPrint;

public class BasicPlaneTest implements Test {

	@Override
	public void run() {

		TestPrint.testSuite("Basic Plane");
		
		testCenterPoint();
		testDirection();
		testPointInFrontOf();
	}

	private void testCenterPoint() {

		TestPrint.testName("Testing centre-point getters and setters.");

		BasicPlane bp1 = new BasicPlane();
		
		// Zero, fractional and negative coordinates are each checked, with every component
		// compared exactly, so the getter is expected to return the stored coordinates unchanged.
		Vector3d v11 = new Vector3d(0.0, 0.0, 0.0);
		bp1.setCentrePoint(v11);
		Vector3d v12 = bp1.getCentrePoint();
		TestPrint.evaluate("Test 1 - Center point (0,0,0) failed",
				v12.x == 0.0 && v12.y == 0.0 && v12.z == 0.0);
		
		Vector3d v21 = new Vector3d(1.5, 2.5, 3.5);
		bp1.setCentrePoint(v21);
		Vector3d v22 = bp1.getCentrePoint();
		TestPrint.evaluate("Test 2 - Center point (1.5,1.5,1.5) failed",
				v22.x == 1.5 && v22.y == 2.5 && v22.z == 3.5);
		
		Vector3d v31 = new Vector3d(-10.0, 20.0, 40.0);
		bp1.setCentrePoint(v31);
		Vector3d v32 = bp1.getCentrePoint();
		TestPrint.evaluate("Test 3 - Center point (-10,20,40) failed",
				v32.x == -10.0 && v32.y == 20.0 && v32.z == 40.0);

		TestPrint.printPass();

	}
	
	private void testDirection() {
		
		TestPrint.testName("Testing direction getter and setters.");
		BasicPlane bp1 = new BasicPlane();
		
		// A vector that already has length 1 is expected back with the same components, so unit
		// input is kept as is.
		Vector3d v11 = new Vector3d(1.0, 0.0, 0.0);
		bp1.setDirection(v11);
		Vector3d v12 = bp1.getDirection();
		TestPrint.evaluate("Test 1 - Direction (1,1,1) failed",
				v12.x == 1.0 && v12.y == 0.0 && v12.z == 0.0);
		TestPrint.evaluate("Test 1 - Direction (1,1,1) length failed",
				v12.length() == 1);
		
		// Non-unit input is expected back scaled to length 1: for (1,2,3) the length is sqrt(14),
		// about 3.742, so x should read about 0.267. The == checks use the same division, so they
		// hold only when each stored component equals component / length to the last bit.
		Vector3d v21 = new Vector3d(1.0, 2.0, 3.0);
		bp1.setDirection(v21);
		Vector3d v22 = bp1.getDirection();
		TestPrint.evaluate("Test 2 - Direction (1,2,3) failed",
				v22.x == 1.0/v21.length() && v22.y == 2.0/v21.length() && v22.z == 3.0/v21.length());
		TestPrint.evaluate("Test 2 - Direction (1,2,3) length failed",
				v22.length() == 1);
		
		Vector3d v31 = new Vector3d(-10.0, 20.0, 40.0);
		bp1.setDirection(v31);
		Vector3d v32 = bp1.getDirection();
		TestPrint.evaluate("Test 3 - Center point (-10,20,40) failed",
				v32.x == -10.0 / v31.length() && v32.y == 20.0 / v31.length() && v32.z == 40.0 / v31.length());
		TestPrint.evaluate("Test 3 - Direction (-10,20,40) length failed",
				v32.length() == 1);

		TestPrint.printPass();

	}
	
	private void testPointInFrontOf() {
		
		TestPrint.testName("Testing point in front of");
		BasicPlane bp1 = new BasicPlane();

		// With the centre at the origin and direction +x, the asserted outcomes follow the sign of
		// x alone: (100,-1,-1) is in front and (-100,100,100) is not, whatever y and z are.
		Vector3d v11c = new Vector3d(0.0, 0.0, 0.0);
		Vector3d v11d = new Vector3d(1.0, 0.0, 0.0);
		bp1.setCentrePoint(v11c);
		bp1.setDirection(v11d);
		
		Vector3d v11t1 = new Vector3d(2.0, 0.0, 0.0);
		Vector3d v11t2 = new Vector3d( 0.1, 0.1, 0.1);
		Vector3d v11t3 = new Vector3d(100.0, -1.0, -1.0);

		Vector3d v11f1 = new Vector3d(-1.0, 0.0, 0.0);
		Vector3d v11f2 = new Vector3d(-0.1, -0.1, -0.1);
		Vector3d v11f3 = new Vector3d(-100.0, 100.0, 100.0);
		Vector3d v11f4 = new Vector3d(-100.0, -100.0, 200.0);
		

		TestPrint.evaluate("Test 1 - In front (2,0,0) failed",
				bp1.pointInFrontOf(v11t1));
		TestPrint.evaluate("Test 2 - In front (0.1,0.1,0.1) failed",
				bp1.pointInFrontOf(v11t2));
		TestPrint.evaluate("Test 3 - In front (100,-1,-1) failed",
				bp1.pointInFrontOf(v11t3));
		
		TestPrint.evaluate("Test 4 - In front (-1,0,0) failed",
				!bp1.pointInFrontOf(v11f1));
		TestPrint.evaluate("Test 5 - In front (-0.1,-0.1,-0.1) failed",
				!bp1.pointInFrontOf(v11f2));
		TestPrint.evaluate("Test 6 - In front (-100,100,100) failed",
				!bp1.pointInFrontOf(v11f3));
		TestPrint.evaluate("Test 7 - In front (-100,-100,200) failed",
				!bp1.pointInFrontOf(v11f4));
		
		
		// The same plane is moved and flipped; the expectations match the sign of (point -
		// centre)·direction, e.g. (0,0,0) gives (-1,-1,-1)·(-1,-1,-1) = 3, in front, while (2,3,2)
		// gives (1,2,1)·(-1,-1,-1) = -4, behind.
		Vector3d v21c = new Vector3d(1.0, 1.0, 1.0);
		Vector3d v21d = new Vector3d(-1.0, -1.0, -1.0);
		bp1.setCentrePoint(v21c);
		bp1.setDirection(v21d);
		
		Vector3d v21t1 = new Vector3d(0.0, 0.0, 0.0);
		Vector3d v21t2 = new Vector3d(0.1, 0.1, 0.1);
		Vector3d v21t3 = new Vector3d(-100.0, -1.0, -1.0);

		Vector3d v21f1 = new Vector3d(40.0, 50.0, 50.0);
		Vector3d v21f2 = new Vector3d(2.0, 3.0, 2.0);
		// The centre lies on the plane (dot product 0) and is asserted as not in front, so the
		// boundary counts as behind.
		Vector3d v21f3 = new Vector3d(1.0, 1.0, 1.0);

		TestPrint.evaluate("Test 8 - In front (0,0,0) failed",
				bp1.pointInFrontOf(v21t1));
		TestPrint.evaluate("Test 9 - In front (0.1,0.1,0.1) failed",
				bp1.pointInFrontOf(v21t2));	
		TestPrint.evaluate("Test 10 - In front (-100,-1,-1) failed",
				bp1.pointInFrontOf(v21t3));
		
		TestPrint.evaluate("Test 11 - In front (40,50,50) failed",
				!bp1.pointInFrontOf(v21f1));
		TestPrint.evaluate("Test 12 - In front (2,3,2) failed",
				!bp1.pointInFrontOf(v21f2));	
		TestPrint.evaluate("Test 13 - In front (1,1,1) failed",
				!bp1.pointInFrontOf(v21f3));
		

		TestPrint.printPass();

	}

}
