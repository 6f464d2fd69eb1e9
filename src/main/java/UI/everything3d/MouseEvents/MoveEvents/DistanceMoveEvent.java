/*
 * Implements the mouse event callback with a handler that performs no action.
 */
package UI.everything3d.MouseEvents.MoveEvents;

import UI.everything3d.MouseEvents.MouseEvent;

public class DistanceMoveEvent implements MouseEvent{

	@Override
	public void onEvent() {
		
		
	}
}
