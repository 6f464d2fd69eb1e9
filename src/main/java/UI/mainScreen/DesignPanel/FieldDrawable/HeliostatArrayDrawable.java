/*
 * Draws a field's heliostats, skipping those whose own drawable reports them culled. When more
 * than 2000 are visible, it also skips tiny ones to keep redraws cheap. Snap points come only from
 * heliostats whose centre the panel does not cull, while selectables come from every heliostat.
 */
package UI.mainScreen.DesignPanel.FieldDrawable;

import UI.mainScreen.DesignPanel.DesignEngine.Drawable;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.vecmath.Point2d;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

public class HeliostatArrayDrawable extends Drawable {
	
	private Field f;
	private SunapseDesignPanel parent;
	
	public HeliostatArrayDrawable(SunapseDesignPanel parent, Field f) {
		this.f = f;
		this.parent = parent;
	}

	@Override
	public void draw(Graphics2D g) {
		//attempt to frustum cull heliostats
		List<Heliostat> notCulled = new ArrayList<Heliostat>();
		for(Heliostat each : f) {
			if(!each.getDrawable(parent).isCulled())
				notCulled.add(each);
		}
		if(notCulled.size() > 2000) {
			// World length of 2 screen pixels at the current zoom.
			double minDim = parent.screenToWorld(2.0);
			for(Heliostat each : notCulled) {
				// For example, if 2 pixels equal 0.5 world units, a 0.4 by 0.4 heliostat on a
				// guideline is skipped, but one with no parent guideline is still drawn.
				if(each.getWidth() > minDim || each.getHeight() > minDim  || each.getParentGuideline() == null) {
					each.getDrawable(parent).draw(g);
				}
			}
		} else {
			for(Heliostat each : notCulled) {
				each.getDrawable(parent).draw(g);
			}
		}
	}

	@Override
	public Collection<SnapPoint> getSnapPoints() {
		Collection<SnapPoint> snaps = new ArrayList<SnapPoint>();
		for(Heliostat each: f) {
			// Only the centre point is tested, so a heliostat overlapping the view with its centre
			// outside gives no snap points.
			if(!parent.isCulled(new Point2d(each.getCentrePoint().x, each.getCentrePoint().y))) {
				if(each.getDrawable(parent).getSnapPoints() != null)
					snaps.addAll(each.getDrawable(parent).getSnapPoints());
			}
		}
		return snaps;
	}

	@Override
	public Collection<Selectable> getSelectables() {
		// An ArrayList keeps duplicates, and culling is not applied here.
		Collection<Selectable> selects = new ArrayList<Selectable>();
		for(Heliostat each: f) {
			if(each.getDrawable(parent).getSelectables() != null)
				selects.addAll(each.getDrawable(parent).getSelectables());
		}
		return selects;
	}

}
