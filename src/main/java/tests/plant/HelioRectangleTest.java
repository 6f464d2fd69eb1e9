/*
 * Implements the Test contract for the HelioRectangle suite: run prints the suite banner through
 * TestPrint, then hands control to test1, which throws a java.lang.Error unconditionally, so every
 * call to run ends with that Error reaching its caller.
 */
package tests.plant;

import tests.Test;
import tests.TestPrint;

public class HelioRectangleTest implements Test {
	
	/**
	 *	Run all tests for HelioRectangle
	 */
	@Override
	public void run() {
		// The banner is printed before test1 runs, so it appears in the output even though run
		// then fails.
		TestPrint.testSuite("Testing HelioRectangle");
		test1();
	}
	
	private void test1() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor Heliostat(double, double, double, int, double, double) is undefined\n\tThe method intersection(Vector3d, Vector3d, Vector3d) is undefined for the type Heliostat\n\tThe method gridCoords(Vector3d) is undefined for the type Heliostat\n\tThe method intersection(Vector3d, Vector3d, Vector3d) is undefined for the type Heliostat\n\tThe method gridCoords(Vector3d) is undefined for the type Heliostat\n\tThe method intersection(Vector3d, Vector3d, Vector3d) is undefined for the type Heliostat\n\tThe method intersection(Vector3d, Vector3d, Vector3d) is undefined for the type Heliostat\n\tThe method gridCoords(Vector3d) is undefined for the type Heliostat\n");
	}
}
