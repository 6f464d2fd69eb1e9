/*
 * Prints a heading and then calls three cosine checks in order; each throws java.lang.Error when
 * called, so a run prints the heading and then stops at test1 with that Error.
 */
package tests.plant;

import tests.Test;
import tests.TestPrint;

public class CosineTest implements Test {

	@Override
	public void run() {
		TestPrint.printHeading("Cosine Efficiency");
		test1();
		test2();
		test3();
	}
	
	public void test1(){
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tLocation cannot be resolved\n\tThe constructor Sun(DateTime) is undefined\n");
	}

	public void test2(){
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tLocation cannot be resolved\n\tThe constructor Sun(DateTime) is undefined\n");
	}
	public void test3(){
		throw new Error("Unresolved compilation problems: \n\tLocation cannot be resolved\n\tLocation cannot be resolved\n\tThe constructor Sun(DateTime) is undefined\n");
	}


}
