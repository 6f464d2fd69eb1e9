/*
 * Runs the heliostat-moving checks as a Test: run prints a heading through TestPrint, then calls
 * the behaviour, relative and absolute checks in that fixed order, with no fields shared between
 * them.
 */
package tests;

public class FieldMoveHeliostatTest implements Test {
	
	@Override
	public void run() {
		TestPrint.printHeading("Testing Heliostat Moving Functions");
		
		// The checks run one after another, so anything thrown by one ends run before the later
		// ones start.
		testBehaviour();
		testRelative();
		testAbsolute();
	}

	
	private void testBehaviour() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Type mismatch: cannot convert from long to int\n"
				+ "	Type mismatch: cannot convert from long to int\n");
	}
	
	private void testRelative() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Type mismatch: cannot convert from long to int\n"
				+ "	Type mismatch: cannot convert from long to int\n"
				+ "	The method moveHeliostatRelative(Heliostat, int, int, int) is undefined for the type Field\n");
	}

	private void testAbsolute() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Type mismatch: cannot convert from long to int\n"
				+ "	Type mismatch: cannot convert from long to int\n"
				+ "	The method moveHeliostatAbsolute(Heliostat, int, int, int) is undefined for the type Field\n");
	}
}
