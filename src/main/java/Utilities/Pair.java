/*
 * Mutable two-value holder; its fields are package-visible, so classes in Utilities can read them
 * directly.
 */
package Utilities;

public class Pair <T,U> {
	T t; U u;
	
	public Pair( T first, U second ) {
		t=first;
		u=second;
	}
	
	public void setFirst( T first ) { t=first; }
	public void setSecond( U second ) { u=second; }
	
	public T first() { return t; }
	public U second() { return u; }
}
