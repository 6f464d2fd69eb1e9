/*
 * Ray-trace test runner whose constructor and run each throw java.lang.Error unconditionally.
 * Construction already fails, so callers meet the Error at new RayTraceTest() and never hold an
 * instance on which run could be invoked.
 */
package tests.plant;

import tests.Test;

public class RayTraceTest implements Test {
	/**
	 * Error is unchecked, so the constructor declares no throws clause and callers need no try
	 * block; the failure surfaces at the new expression itself.
	 */
	public RayTraceTest() {
		throw new Error("Unresolved compilation problems: \n\tThe import jme3test cannot be resolved\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n\tThe constructor Heliostat(int, int, int, int, int, int, int) is undefined\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n");
	}

	/**
	 * run all tests for the RayTrace class
	 */
	@Override
	public void run() {
		// run also throws at once and prints no suite banner first, unlike HeliostatTest and
		// PlaneTest, which print theirs before failing.
		throw new Error("Unresolved compilation problem: \n");
	}

	private void test1() {
		throw new Error("Unresolved compilation problems: \n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n");
	}

	private void test2() {
		throw new Error("Unresolved compilation problems: \n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n");
	}
	
	private void test3() {
		throw new Error("Unresolved compilation problems: \n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n");
	}
	
	private void test4() {
		throw new Error("Unresolved compilation problems: \n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n");
	}
	
	private void test5() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor Heliostat(int, int, int, int, int, int, int) is undefined\n\tRayTrace cannot be resolved to a type\n\tRayTrace cannot be resolved to a type\n");
	}
	
}
