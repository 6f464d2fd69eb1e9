/*
 * Copies each selected item, offset by the vector from a start point to an end point, and then
 * selects every copy produced. Items whose copy returns null add nothing.
 */
package UI.mainScreen.DesignPanel.Modes;

import UI.mainScreen.DesignPanel.DesignEngine.DesignPanel;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import java.util.Collection;
import java.util.HashSet;

import javax.vecmath.Point2d;

public class CopyMode extends SelectionLinearInteractionMode {

	private DesignPanel parent;
	
	public CopyMode(SunapseDesignPanel dp) {
		super(dp);
		parent = dp;
	}

	@Override
	public void doAction(Collection<Selectable> selected, Point2d start, Point2d end) {
		
		Collection<Selectable> newSelects = new HashSet<Selectable>();
		
		if(selected != null) {
			for (Selectable s : selected) {
				// For example, a start of (1,2) and an end of (4,6) place the copies 3 right and 4
				// up in world units.
				Collection<Selectable> copied = s.copy(end.x-start.x, end.y-start.y);
				if(copied != null) newSelects.addAll(copied);
			}
		}
		
		// If nothing was copied, the current selection is left as it is.
		if(!newSelects.isEmpty()) {
			parent.getSelectionManager().select(newSelects);
		}
	}

	@Override
	public String getName() {
		return "Copy Tool";
	}

}
