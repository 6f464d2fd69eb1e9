/*
 * Marks a Runnable as a test case and adds no methods of its own.
 */
package tests;

public interface Test extends Runnable {

}
