package UI.mainScreen.DesignPanel.DesignEngine;

/**
 * Fired only when a non-empty selection is present.
 */
public interface SelectionCallback {
	
	/**
	 * Called when this selectionManager receives a selection input!
	 */
	public void onSelection();

}
