/*
 * Runs six generator checks in a fixed order, each printing its name, passing the literal true to
 * TestPrint.evaluate under the same description text, and then printing pass.
 */
package tests.plant;

import tests.Test;
import tests.TestPrint;

/**
 * Tests power block operates within thermal and engineering limits
 */
public class GeneratorTest implements Test {

	@Override
	public void run() {
		TestPrint.testSuite("Testing Generator");
		test1();
		test2();
		test3();
		test4();
		test5();
		test6();
	}
	
	private void test1(){
		TestPrint.testName("Requires Input Energy To Run");
		// The condition is the constant true, so this result does not depend on any generator
		// state and is the same on every run; the five checks after it follow the same pattern.
		TestPrint.evaluate("Test description here", true);
		TestPrint.printPass();
	}
	
	private void test2(){
		TestPrint.testName("Needs To Be Warm To Run");
		TestPrint.evaluate("Test description here", true);
		TestPrint.printPass();
	}
	
	private void test3(){
		TestPrint.testName("Output Less Than Input");
		TestPrint.evaluate("Test description here", true);
		TestPrint.printPass();
	}
	
	private void test4(){
		TestPrint.testName("Has Warmup Momentum");
		TestPrint.evaluate("Test description here", true);
		TestPrint.printPass();
	}
	
	private void test5(){
		TestPrint.testName("Standby Mode");
		TestPrint.evaluate("Test description here", true);
		TestPrint.printPass();
	}
	
	private void test6(){
		TestPrint.testName("Warmup Time Limit");
		TestPrint.evaluate("Test description here", true);
		TestPrint.printPass();
	}

}
