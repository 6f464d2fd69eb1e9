/*
 * Gives an arc guideline four grips: the centre, the start, the end, and a middle grip for the
 * radius. Each press copies the arc into dragLine as a preview, and each drag edits only that
 * copy. On release the final mouse position goes to the real arc only if a drag happened, and then
 * the preview is cleared. dragLine and dragging are shared by all the grips, so onDrag relies on
 * onPress having run first.
 */
package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.DesignEngine.SnapType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.vecmath.Point2d;

/**
 * Drawable class for an arc guideline
 */
public class ArcGuidelineDrawable extends GuidelineDrawable {

	private SunapseDesignPanel parent;
	private ArcGuideline dragLine;
	private ArcGuideline ag;
	/**
	 * Set by any drag and cleared on release, so a press and release without movement leaves the
	 * arc unchanged.
	 */
	private AtomicBoolean dragging = new AtomicBoolean(false);
	private List<SnapPoint> snapPoints;
	
	public ArcGuidelineDrawable(SunapseDesignPanel parent, ArcGuideline g) {
		super(parent, g);
		// The arc is drawn as a polyline of this many steps.
		setNumberOfSamples(64);
		this.parent = parent;
		ag = g;
		buildSnapPoints();
	}
	private void buildSnapPoints() {
		snapPoints = new ArrayList<SnapPoint>();
		
		//Center of guideline (move grip)
		snapPoints.add(new SnapPoint(SnapType.CENTRE) {

			@Override
			public Point2d getPointInWorld() {
				return ag.getCentrePoint();
			}

			@Override
			public void onPress() {
				dragLine = new ArcGuideline(ag);
				setDragLine(dragLine);
			}

			@Override
			public void onDrag() {
				dragging.set(true);
				dragLine.setCentrePoint(parent.getMouseCoordsSnapLockShiftLockWorld());
			}

			@Override
			public void onRelease() {
				if(dragging.get()) {
					ag.setCentrePoint(parent.getMouseCoordsSnapLockShiftLockWorld());
				}
				setDragLine(null);
				dragging.set(false);
			}
			
		});
		
		//Start point 
		snapPoints.add(new SnapPoint(SnapType.END) {
			
			@Override
			public Point2d getPointInWorld() {
				return ag.getBasePoint();
			}

			@Override
			public void onPress() {
				dragLine = new ArcGuideline(ag);
				setDragLine(dragLine);
			}

			@Override
			public void onDrag() {
				dragging.set(true);
				// Besides the start angle, this also sets the radius to the pointer's distance
				// from the centre.
				dragLine.setBasePoint(parent.getMouseCoordsSnapLockShiftLockWorld());
			}

			@Override
			public void onRelease() {
				if(dragging.get()) {
					ag.setBasePoint(parent.getMouseCoordsSnapLockShiftLockWorld());
				}
				dragging.set(false);
				setDragLine(null);
			}
		});
		//End point
		snapPoints.add(new SnapPoint(SnapType.END) {
			
			@Override
			public Point2d getPointInWorld() {
				return ag.getExtensionPoint();
			}

			@Override
			public void onPress() {
				dragLine = new ArcGuideline(ag);
				setDragLine(dragLine);
			}

			@Override
			public void onDrag() {
				dragging.set(true);
				// Only the end angle follows the pointer; the radius stays.
				dragLine.setExtensionPoint(parent.getMouseCoordsSnapLockShiftLockWorld());
			}

			@Override
			public void onRelease() {
				if(dragging.get()) {
					ag.setExtensionPoint(parent.getMouseCoordsSnapLockShiftLockWorld());
				}
				setDragLine(null);
				dragging.set(false);
				
			}
			
		});
		
		//Guide to change the arc radius. In the middle of the arc
		snapPoints.add(new SnapPoint(SnapType.MID) {

			@Override
			public Point2d getPointInWorld() {
				// The angular middle of the start-to-end run, so the grip stays on the arc as its
				// ends move.
				return ag.sampleAt(0.5);
			}

			@Override
			public void onPress() {
				dragLine = new ArcGuideline(ag);
				setDragLine(dragLine);
			}

			@Override
			public void onDrag() {
				dragging.set(true);
				Point2d posW = parent.getMouseCoordsSnapLockShiftLockWorld();
				// The radius becomes the pointer's distance from the centre, and setMidPoint sets
				// the same value again; the angles are unchanged.
				double r = dragLine.getCentrePoint().distance(posW);
				dragLine.setRadius(r);
				dragLine.setMidPoint(posW);
			}

			@Override
			public void onRelease() {
				if(dragging.get()) {
					Point2d posW = parent.getMouseCoordsSnapLockShiftLockWorld();
					double r = ag.getCentrePoint().distance(posW);
					ag.setRadius(r);
					ag.setMidPoint(posW);
				}
				setDragLine(null);
				dragging.set(false);
			}
		});
	}
	@Override
	public Collection<SnapPoint> getSnapPoints() {
		return snapPoints;
	}
}
