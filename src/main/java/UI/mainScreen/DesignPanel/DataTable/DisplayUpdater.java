/*
 * Callbacks that receive the DisplayableData sender on update or finish.
 */
package UI.mainScreen.DesignPanel.DataTable;

public abstract class DisplayUpdater{
	
	public abstract void dataUpdated(DisplayableData sender);
	
	public abstract void finished(DisplayableData sender);
	
}
