/*
 * Draws each guideline of a field and gathers their snap points and selectables, asking each
 * guideline for its drawable for the panel. The field's guideline list is read on each call, so
 * guidelines added to it show up on the next draw or query.
 */
package UI.mainScreen.DesignPanel.FieldDrawable;

import UI.mainScreen.DesignPanel.DesignEngine.Drawable;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.Guideline;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import java.awt.Graphics2D;
import java.util.Collection;
import java.util.HashSet;

import plantModel.plant.Field;

public class GuidelineArrayDrawable extends Drawable {

	
	private Field f;
	private SunapseDesignPanel parent;
	public GuidelineArrayDrawable(SunapseDesignPanel parent, Field f) {
		this.f = f;
		this.parent = parent;
	}
	
	@Override
	public void draw(Graphics2D g) {
		for(Guideline each: f.getGuidelines()) {
			each.getDrawable(parent).draw(g);
		}
	}

	@Override
	public Collection<SnapPoint> getSnapPoints() {
		// A HashSet merges equal snap points from different guidelines; a guideline whose drawable
		// returns null adds nothing.
		Collection<SnapPoint> snaps = new HashSet<SnapPoint>();
		for(Guideline each: f.getGuidelines()) {
			if(each.getDrawable(parent).getSnapPoints() != null)
				snaps.addAll(each.getDrawable(parent).getSnapPoints());
		}
		return snaps;
	}

	@Override
	public Collection<Selectable> getSelectables() {
		// The same merging and null skipping applies to selectables.
		Collection<Selectable> selects = new HashSet<Selectable>();
		for(Guideline each: f.getGuidelines()) {
			if(each.getDrawable(parent).getSelectables() != null)
				selects.addAll(each.getDrawable(parent).getSelectables());
		}
		return selects;
	}

}
