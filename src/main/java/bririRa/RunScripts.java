/*
 * Declares an empty public class with no fields or methods.
 */
package bririRa;

public class RunScripts {

}
