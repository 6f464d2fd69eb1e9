/*
 * Gives a linear guideline three drag handles: its start, its midpoint and its end. On press, each
 * handle copies the guideline into dragLine and passes it to the superclass as a preview. Dragging
 * moves the matching point of the copy to the snapped mouse position. On release, the same change
 * is applied to the real guideline, but only if a drag happened, and then the preview is cleared.
 * Moving the midpoint shifts the whole line, because setMid moves both ends by the same step. Each
 * handle reads its position from the guideline when asked, so the handles follow later edits.
 */
package UI.mainScreen.DesignPanel;

import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.DesignEngine.SnapType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.vecmath.Point2d;

public class LinearGuidelineDrawable extends GuidelineDrawable {

	private LinearGuideline lg;
	private LinearGuideline dragLine;
	private SunapseDesignPanel parent;
	
	private List<SnapPoint> snapPoints;
	
	private AtomicBoolean dragging = new AtomicBoolean(false);

	public LinearGuidelineDrawable(SunapseDesignPanel parent,
			LinearGuideline guideline) {
		super(parent, guideline);
		setNumberOfSamples(1);

		this.parent = parent;
		lg = guideline;
		
		buildSnapPoints();
	}

	private void buildSnapPoints() {
		snapPoints = new ArrayList<>();
		
		// Start handle. It shares SnapType.END with the end handle; the two differ only in which
		// point they read and set.
		snapPoints.add(new SnapPoint(SnapType.END) {
			
			@Override
			public void onPress() {
				dragLine = new LinearGuideline(lg);
				setDragLine(dragLine);
			}
			
			@Override
			public void onDrag() {
				dragging.set(true);
				dragLine.setStart(parent.getMouseCoordsSnapLockShiftLockWorld(this));
			}
			
			@Override
			public void onRelease() {
				// A press with no drag between it and the release changes nothing on the real
				// guideline, but the preview is still removed.
				if(dragging.get()){
					lg.setStart(parent.getMouseCoordsSnapLockShiftLockWorld(this));
				}
				setDragLine(null);
				dragging.set(false);
			}
			
			@Override
			public Point2d getPointInWorld() {
				return lg.getStart();
			}
		});
		
		snapPoints.add(new SnapPoint(SnapType.MID) {
			
			@Override
			public void onPress() {
				dragLine = new LinearGuideline(lg);
				setDragLine(dragLine);
			}
			
			@Override
			public void onDrag() {
				dragging.set(true);
				// Passing the mouse position moves the copy so its midpoint lands there, keeping
				// the line's length and direction.
				dragLine.setMid(parent.getMouseCoordsSnapLockShiftLockWorld(this));
			}
			
			@Override
			public void onRelease() {
				if(dragging.get()){
					lg.setMid(parent.getMouseCoordsSnapLockShiftLockWorld(this));
				}
				setDragLine(null);
				dragging.set(false);
			}
			
			@Override
			public Point2d getPointInWorld() {
				return lg.getMid();
			}
		});
		
		snapPoints.add(new SnapPoint(SnapType.END) {
			
			@Override
			public void onPress() {
				dragLine = new LinearGuideline(lg);
				setDragLine(dragLine);
			}
			
			@Override
			public void onDrag() {
				dragging.set(true);
				dragLine.setEnd(parent.getMouseCoordsSnapLockShiftLockWorld(this));
			}
			
			@Override
			public void onRelease() {
				if(dragging.get()){
					lg.setEnd(parent.getMouseCoordsSnapLockShiftLockWorld(this));
				}
				setDragLine(null);
				dragging.set(false);
			}
			
			@Override
			public Point2d getPointInWorld() {
				return lg.getEnd();
			}
		});
	}
	
	@Override
	public Collection<SnapPoint> getSnapPoints() {
		return snapPoints;
	}

}
