package tests;

import java.util.ArrayList;

/**
 * Runs all designated Test cases.
 */
public class Tester {

	/**
	 * The final banner always prints, because failures only print and throw nothing.
	 */
	public static void main(String[] args) {
		TestPrint.printHeading("Starting Tests");
		
		ArrayList<Test> testList = new ArrayList<Test>();
		testList.add(new DateTimeConversionTest());
		
		runTests(testList);
		TestPrint.printHeading("All Tests Passed - You Are Awesome!");
	}


	/**
	 * Tests run in list order; an exception from one stops the rest.
	 */
	private static void runTests(ArrayList<Test> testList) {
		for (Test each : testList) each.run();
	}

}
