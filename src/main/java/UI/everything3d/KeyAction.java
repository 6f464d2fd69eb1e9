package UI.everything3d;

/**
 * An action that can be bound to a key.
 */
public interface KeyAction {

	/**
	 * The action to take place when the bound key is pressed.
	 */
	public void onAction();
}
