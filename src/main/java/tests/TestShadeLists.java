/*
 * A Test with an empty run, so it performs no checks.
 */
package tests;

public class TestShadeLists implements Test {

	@Override
	public void run() {
	}

}
