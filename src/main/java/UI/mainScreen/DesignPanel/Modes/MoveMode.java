/*
 * Move tool: once a selection exists, two clicks define a vector and each selected item is shifted
 * by it.
 */
package UI.mainScreen.DesignPanel.Modes;

import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import java.util.Collection;

import javax.vecmath.Point2d;

public class MoveMode extends SelectionLinearInteractionMode
{

	public MoveMode(SunapseDesignPanel dp)
	{
		super(dp);
	}

	@Override
	public void doAction(Collection<Selectable> selected, Point2d start, Point2d end)
	{
		if (selected == null)
			return;
		// The offset is end minus start; start (1,2) and end (4,6) move each item by (3,4).
		for (Selectable each : selected)
			each.move(end.x - start.x, end.y - start.y);
	}

	@Override
	public String getName()
	{
		return "Move Tool";
	}

}
