package UI.mainScreen.DesignPanel.DesignEngine;

import javax.vecmath.Point2d;

/**
 * <p>All SnapPoints are portions of a drawable where other products can "snap" too. Typically this would be an endpoint of a
 * rod or the joint of a beam but it could be anything, really.</p>
 * @invar Every SnapPoint has an existing type
 * 			type =/= null
 *
 */
public abstract class SnapPoint{
	/**
	 * The constructor does not check for null, so the invariant depends on callers.
	 */
	private SnapType type;
	
	public SnapPoint(SnapType type){
		this.type = type;
	}
	
	public SnapType getType(){
		return this.type;
	}

	/**
	 * Get the position of this snapPoint, in world coordinates.
	 * @return
	 */
	public abstract Point2d getPointInWorld();

	/**
	 * This abstract method gets called whenever any input is received over this snapPoint
	 */
	public abstract void onPress();
	public abstract void onDrag();
	public abstract void onRelease();
}
