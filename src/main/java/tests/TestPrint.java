/*
 * Console helpers for tests. Headings print between framing lines, and each evaluate method prints
 * a description followed by PASS or a FAIL banner. Failures never throw; they only raise a shared
 * static counter that getFailures reports, so a runner reads it after every test has run.
 */
package tests;

import javax.vecmath.Vector3d;

public class TestPrint {
	private static final int BANNER_SIZE = 50;
	/**
	 * Shared by all tests for the life of the process and never reset.
	 */
	private static int failures = 0;

	private final static void printBanner() {
		for (int i = 0; i < BANNER_SIZE; i++) System.out.print("=");
		System.out.println();
	}
	
	public final static void printHeading(String heading) {
		printBanner();
		System.out.println(heading);
		printBanner();
	}

	public final static void testSuite(String name) {
		System.out.printf("| Running Test Suite [%s] ==\n", name);		
	}
	
	public final static void testName(String name) {
		System.out.printf("| [%s]\n", name);
	}

	/**
	 * The description prints without a newline, so the verdict ends the same line.
	 */
	public final static void evaluate(String description, boolean condition) {
		String dot = "> ";
		System.out.print(dot + description);
		if (condition) {
			printPass();
		} else {
			failWhale();
			//TODO: Throw an exception
		}
	}

	/**
	 * Passes when the absolute difference is at most the tolerance: expected 1.0, actual 1.0004
	 * and tolerance 0.001 give error 0.0004, a pass.
	 */
	public final static void evaluateTolerance(String description, double expected, double actual, double tolerance) {
		String cat = "| ";
		System.out.printf(cat + "%s [Desired=%.4f, Actual=%.4f, Error=%.4f, Tolerance=%.4f]", description, expected, actual, Math.abs(actual-expected),tolerance);
		if (Math.abs(actual - expected) <= tolerance) {
			printPass();
		} else {
			failWhale();
			//TODO: Throw an exception
		}
	}
	
	public final static void evaluateTolerantEqualVectors(String description, Vector3d expected, Vector3d actual, double tolerance) {
		String cat = "| ";
		System.out.print(cat + description);
		// epsilonEquals checks x, y and z separately against the tolerance.
		if (expected.epsilonEquals(actual, tolerance)) {
			printPass();
		} else {
			failWhale();
			//TODO: Throw an exception
		}
	}

	public final static void printPass() {
		for (int i = 0; i < 5; i++) System.out.print(".");
		System.out.println("PASS");
	}
	
	private final static void printTimes(String label, int count) {
		StringBuilder timesString = new StringBuilder(count);
		for (int i = 0; i < count; i++) {
			timesString.append(label);
			if (i < count - 1) timesString.append(", ");
		}
		System.out.println(timesString.toString());		
	}
	
	/**
	 * The number of checks that have failed so far.
	 */
	public final static int getFailures() {
		return failures;
	}
	
	private final static void failWhale() {
		failures++;
		System.out.println("FAIL");
		System.out.println("-------------------------");
		System.out.println("    [>_<']");
		System.out.println(" .\"\"``\"\"-...________");
		System.out.println(" `---====:::::.....'");
		System.out.println("-------------------------");
	}

}
