/*
 * Runs the Plane suite: run prints a banner and then calls test2, whose unconditional Error ends
 * every run.
 */
package tests.plant;

import tests.Test;
import tests.TestPrint;

public class PlaneTest implements Test {
	
	/**
	 * run all tests for the Plane class
	 */
	@Override
	public void run() {
		TestPrint.testSuite("Testing Plane");
		// test2 is the only check invoked, and its Error leaves run uncaught.
		test2();
	}
	
	private void test2() {
		throw new Error("Unresolved compilation problems: \n\tPlane cannot be resolved to a type\n\tPlane cannot be resolved to a type\n\tPlane cannot be resolved to a type\n\tPlane cannot be resolved to a type\n");
	}
}
