/*
 * A Test whose run does nothing, so it makes no checks.
 */
package tests;

public class OptimizeTest implements Test {

	@Override
	public void run() {
	}

}
