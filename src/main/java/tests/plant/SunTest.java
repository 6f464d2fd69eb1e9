package tests.plant;

import tests.Test;
import tests.TestPrint;

/**
 * Sun test suite. The parallel arrays hold the expected values for each point by index: entry i of
 * every array belongs to the same case.
 */
public class SunTest implements Test {
	/**
	 * array of parameter times that correspond to testing
	 * and non-testing spots	
	 */
	private static final double[] hourArray = {6.5, 7.0, 12.5, 0.5, -1};
	
	/**
	 * array of parameter hour angles that correspond to 
	 * testing and non-testing spots	
	 */
	private static final double[] hourAngleArray = {-82.5, -75.0, 7.5, -172.5, -1};
	
	/**
	 * array of parameter day numbers that correspond to 
	 * testing and non-testing spots	
	 */
	private static final double[] dayNumberArray = {275, 184, 14, 1, -1};
	
	/**
	 * array of parameter declinations that correspond to 
	 * testing and non-testing spots	
	 */
	private static final double[] declinationArray = {-4.61197, 22.9719, -21.436, -23.011, -1};
	
	/**
	 * array of parameter cosZenith values that correspond to testing and
	 * non-testing spots	
	 */
	private static final double[] cosZenithArray = {0.06289, 0.41579, 0.56072, -0.9751, -1};
	
	/**
	 * array of parameter ETHoriz values that correspond to testing and
	 * non-testing spots	
	 */
	private static final double[] radiationArray = {0.054161, 0.358046, 0.482824, 0.0, -1};
	
	/**
	 * number of testing spots available	
	 */
	private static final int NUMBER_TESTING_POINTS = 4;
	
	
	/**
	 * run all tests for the Sun.java class
	 */
	@Override
	public void run() {
		TestPrint.testSuite("Testing Sun");
		// test2 throws an Error, so test3 to test5 never run.
		test2();
		test3();
		test4();
		test5();
	}
	
	private void test2() {
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tThe constructor Sun(DateTime) is undefined\n\tThe constructor DateTime(double, double, int) is undefined\n");
	}
	
	private void test3() {
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tThe constructor Sun(DateTime) is undefined\n\tThe constructor DateTime(double, double, int) is undefined\n");
	}
	
	private void test4() {
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tThe constructor Sun(DateTime) is undefined\n\tThe constructor DateTime(double, double, int) is undefined\n\tThe method cosZenith() is undefined for the type Sun\n");
	}
	
	private void test5() {
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tThe constructor Sun(DateTime) is undefined\n\tThe constructor DateTime(double, double, int) is undefined\n\tThe method etHorizontalRadiation() is undefined for the type Sun\n");
	}
	
	
}
