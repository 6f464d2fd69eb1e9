package Utilities;

/**
 * A callback applied to one pair of values at a time; the two-argument twin of ForEach.
 */
public interface ForEachPair<A, B> {
	/**
	 * Called once per pair; any result has to be passed back through side effects.
	 */
	public void pleaseDo( A a, B b );
}
