/*
 * Callback contract whose single method reports a change and returns a boolean.
 */
package plantModel.plant;

public interface ChangeListener {
	public boolean onChange();
}
