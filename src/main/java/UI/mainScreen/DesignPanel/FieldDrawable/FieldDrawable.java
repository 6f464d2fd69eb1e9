/*
 * Groups a field's heliostats, collector and guidelines under one node by attaching three child
 * drawables built from the same panel and field. The node itself draws nothing and returns null
 * for snap points and selectables.
 */
package UI.mainScreen.DesignPanel.FieldDrawable;

import UI.mainScreen.DesignPanel.CollectorDrawable;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import java.awt.Graphics2D;
import java.util.Collection;

import plantModel.plant.Field;

public class FieldDrawable extends Drawable {
	
	
	public FieldDrawable(SunapseDesignPanel parent, Field f) {
		
		HeliostatArrayDrawable hd = new HeliostatArrayDrawable(parent, f);
		
		CollectorDrawable cd = new CollectorDrawable(parent, f);
		
		GuidelineArrayDrawable gd = new GuidelineArrayDrawable(parent, f);
		
		
		
		attachChild(hd);
		attachChild(cd);
		attachChild(gd);
		
		
	}

	/**
	 * Empty because everything visible comes from the attached children.
	 */
	@Override
	public void draw(Graphics2D g) {
	}

	@Override
	public Collection<SnapPoint> getSnapPoints() {
		return null;
	}

	@Override
	public Collection<Selectable> getSelectables() {
		return null;
	}

}
