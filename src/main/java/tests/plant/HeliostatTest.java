/*
 * Runs the Heliostat suite: run prints its banner through TestPrint and then calls test1, which
 * throws an unchecked Error, so run never returns normally.
 */
package tests.plant;

import tests.Test;
import tests.TestPrint;

public class HeliostatTest implements Test {
	/**
	 * run all tests for Heliostat class
	 */
	@Override
	public void run() {
		TestPrint.testSuite("Testing Heliostats");
		// The Error from test1 is not caught here and reaches whatever invoked run.
		test1();
	}
	
	private void test1() {
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tLocation cannot be resolved\n\tDateTime cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n");
	}

}
