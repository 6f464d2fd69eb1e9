/*
 * Callback applied to one element of type T.
 */
package Utilities;

public interface ForEach<T> {
	public void pleaseDo( T t );
}
