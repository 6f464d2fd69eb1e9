package UI.mainScreen.DesignPanel.DesignEngine;

/**
 * Represents the different types of scene graph object for a {@link DesignPanel} to
 * snap to. 
 */
public enum SnapType {
	/**
	 * Endpoint of a line segment.
	 */
	END,
	/**
	 * Midpoint of a line segment
	 */
	MID,
	/**
	 * Point on an object
	 */
	ON_LINE,
	/**
	 * Central point.
	 */
	CENTRE
}
