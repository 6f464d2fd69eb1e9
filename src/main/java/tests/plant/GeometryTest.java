/*
 * Runs a single geometry check, test1, which throws java.lang.Error on every call, so run never
 * returns normally.
 */
package tests.plant;

import tests.Test;

public class GeometryTest implements Test {

	@Override
	public void run() {
		test1();
	}
	
	private void test1() {
		throw new Error("Unresolved compilation problems: \n\tGeometry cannot be resolved\n\tGeometry cannot be resolved\n\tGeometry cannot be resolved\n\tGeometry cannot be resolved\n\tGeometry cannot be resolved\n");
	}

}
