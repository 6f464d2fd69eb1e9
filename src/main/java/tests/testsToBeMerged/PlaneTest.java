/*
 * Prints a Plane suite header and then calls testSetDirection, which throws an Error at once, so
 * run never reaches testPlaneIntersects, which would throw too.
 */
package tests.testsToBeMerged;

import tests.Test;
import tests.TestPrint;

public class PlaneTest implements Test {

	@Override
	public void run() {

		TestPrint.testSuite("Plane");

		testSetDirection();
		testPlaneIntersects();
		
	}
	
	private void testSetDirection() {
		throw new Error("Unresolved compilation problems: \n\tPlane cannot be resolved to a type\n\tPlane cannot be resolved to a type\n");
	}
	
	private void testPlaneIntersects() {
		throw new Error("Unresolved compilation problems: \n\tPlane cannot be resolved to a type\n\tPlane cannot be resolved to a type\n");
	}
}
