/*
 * Declares one no-argument callback that mouse event handlers implement.
 */
package UI.everything3d.MouseEvents;

public interface MouseEvent {
	
	public abstract void onEvent();

}
