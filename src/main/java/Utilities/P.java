/*
 * Shorthands for printing to standard output, with and without a trailing newline.
 */
package Utilities;

public class P {
	
	public P() {
	}
	
	public static void p( Object object ) {
		System.out.print( object );
	}
	
	public static void ln( Object object ) {
		System.out.println( object );
	}
	
	public static void ln() {
		System.out.println();
	}
	
}
