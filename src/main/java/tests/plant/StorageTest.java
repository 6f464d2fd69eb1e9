package tests.plant;

import tests.Test;
import tests.TestPrint;

/**
 * Storage test suite. All four cases are placeholders that evaluate the constant true and always
 * pass.
 */
public class StorageTest implements Test {

	@Override
	public void run() {
		// Unlike the other suites, every case here returns normally, so all four run in order.
		TestPrint.testSuite("Testing Storage");
		test1();
		test2();
		test3();
		test4();
	}
	
	/**
	 * test_1. Storage levels; currently a placeholder that always passes.
	 */
	private void test1() {
		TestPrint.testName("Storage Levels");
		
		String description = "Test description here";
		// Hard-coded true, so evaluate cannot report a failure here.
		boolean test = true;
		
		// evaluate receives the placeholder description. printPass is called unconditionally
		// afterwards, so a pass is printed whatever evaluate reports.
		TestPrint.evaluate(description, test);
		TestPrint.printPass();
	}
	
	/**
	 * test_2. Basic convective loss; currently a placeholder that always passes.
	 */
	private void test2() {
		TestPrint.testName("Basic Convective Loss");
		
		String description = "Test description here";
		boolean test = true;
		
		TestPrint.evaluate(description, test);
		TestPrint.printPass();
	}
	
	/**
	 * test_3. Advanced convective loss; currently a placeholder that always passes.
	 */
	private void test3() {
		TestPrint.testName("Advanced Convective Loss");
		
		String description = "Test description here";
		boolean test = true;
		
		TestPrint.evaluate(description, test);
		TestPrint.printPass();
	}

	
	/**
	 * test_4. Storage heat dissipation; currently a placeholder that always passes.
	 */
	private void test4() {
		TestPrint.testName("Storage Heat Dissipation");
		
		String description = "Test description here";
		boolean test = true;
		
		TestPrint.evaluate(description, test);
		TestPrint.printPass();
	}
	
}
