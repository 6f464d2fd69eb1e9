package tests;

import java.util.ArrayList;

/**
 * Runs all designated Test cases.
 */
public class Tester {

	/**
	 * Failures only print and throw nothing, so the final banner counts them and a failed run
	 * exits with status 1.
	 */
	public static void main(String[] args) {
		TestPrint.printHeading("Starting Tests");
		
		ArrayList<Test> testList = new ArrayList<Test>();
		testList.add(new DateTimeConversionTest());
		
		runTests(testList);
		if (TestPrint.getFailures() == 0) {
			TestPrint.printHeading("All Tests Passed - You Are Awesome!");
		} else {
			TestPrint.printHeading(TestPrint.getFailures() + " Checks Failed");
			System.exit(1);
		}
	}


	/**
	 * Tests run in list order; an exception from one stops the rest.
	 */
	private static void runTests(ArrayList<Test> testList) {
		for (Test each : testList) each.run();
	}

}
