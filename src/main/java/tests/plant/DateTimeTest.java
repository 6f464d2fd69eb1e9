/*
 * Groups three date checks under one suite label: run prints the label with TestPrint.testSuite
 * rather than printHeading, then calls the leap-year, month-name and day-of-month checks in that
 * order. Each check throws java.lang.Error on every call and none is caught here, so a run reaches
 * only testIsLeapYear before the Error leaves run.
 */
package tests.plant;

import tests.Test;
import tests.TestPrint;

public class DateTimeTest implements Test {

	@Override
	public void run() {
		TestPrint.testSuite("DateTime Class");
		// Runs first, so a run of this class stops here; the other two checks are public and can
		// still be called directly.
		testIsLeapYear();
		testMonthStrings();
		testDayOfMonth();
	}

	/**
	 * Throws java.lang.Error unconditionally, so calling it directly fails the same way as
	 * reaching it through run would.
	 */
	public void testMonthStrings() {
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tLocation cannot be resolved\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n\tCannot invoke equals(String) on the primitive type int\n");
	}

	public void testDayOfMonth() {
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tLocation cannot be resolved\n");
	}

	public void testIsLeapYear() {
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tLocation cannot be resolved\n");
	}
}
