/*
 * Lets the user place a linear guideline with two clicks. The first button release stores a
 * snapped world start point. The second builds a LinearGuideline from that start to the current
 * snapped point, hands it to the panel and clears both points. While a start is held, draw paints
 * a light gray line to the cursor and getGuideline returns a preview guideline. Mode forwards
 * every input event to the inner listener, which asks the DisplayUpdater captured by getDataModel
 * to refresh. The data table is therefore rebuilt from start, end and cursor as the mouse moves,
 * and Escape leaves the mode.
 */
package UI.mainScreen.DesignPanel.Modes;

import UI.everything3d.io.ListenerModel;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.DesignEngine.SnapPoint;
import UI.mainScreen.DesignPanel.Guideline;
import UI.mainScreen.DesignPanel.LinearGuideline;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Collection;

import javax.swing.KeyStroke;
import javax.vecmath.Point2d;

public class LinearGuidelineMode extends Mode
{

	/**
	 * World-space first point; null means no click has been made yet, and it goes back to null
	 * after each guideline is added.
	 */
	private Point2d start = null;
	/**
	 * Non-null only inside onRelease; between events it is null, so the Point 2 table falls back
	 * to the cursor position.
	 */
	private Point2d end = null;
	private SunapseDesignPanel panel;
	/**
	 * Set only by getDataModel; until then every listener callback skips its refresh or finish
	 * call.
	 */
	private DisplayUpdater updater;
	private LinearGuidelineModeListener lgml = new LinearGuidelineModeListener();

	public LinearGuidelineMode(SunapseDesignPanel parent)
	{
		panel = parent;
	}

	@Override
	public void draw(Graphics2D g)
	{
		if (start != null)
		{
			// pos is used as a screen position, like startScreen, so both ends of the drawn line
			// are in the same space.
			Point2d pos = panel.getMouseCoordsSnapLockShiftLock(start);
			Point2d startScreen = panel.worldToScreen(start);
			g.setColor(Color.LIGHT_GRAY);
			g.drawLine((int) startScreen.x, (int) startScreen.y, (int) pos.x, (int) pos.y);

		}

	}

	@Override
	public Collection<SnapPoint> getSnapPoints()
	{

		return null;
	}

	@Override
	public Collection<Selectable> getSelectables()
	{
		return null;
	}

	@Override
	public DataModel getDataModel(DisplayUpdater du)
	{
		updater = du;

		DataModel dm = new DataModel()
		{
			private static final long serialVersionUID = 3077991602795564611L;

			@Override
			public void onChange(String title, String field, String newValue)
			{
			}
		};
		Table t1 = new Table();
		t1.add(new Row("Type", "Linear"));
		t1.add(new Row("Heliostats", ""));
		Table t2 = new Table();
		if (start != null)
		{
			t2.add(new Row("x", round(start.x) + ""));
			t2.add(new Row("y", round(start.y) + ""));
		}
		else
		{
			Point2d pos = panel.getMouseCoordsSnapLockShiftLock(start);
			// The cursor's screen position is checked against the panel size so x and y stay blank
			// while the mouse is outside the panel; world coordinates are fetched only when it is
			// inside.
			if (pos.x < 0 || pos.x > panel.getBounds().width || pos.y < 0 || pos.y > panel.getBounds().height)
			{
				t2.add(new Row("x", ""));
				t2.add(new Row("y", ""));
			}
			else
			{
				pos = panel.getMouseCoordsSnapLockShiftLockWorld(start);
				t2.add(new Row("x", round(pos.x) + ""));
				t2.add(new Row("y", round(pos.y) + ""));
			}
		}
		Table t3 = new Table();
		if (end != null)
		{
			t3.add(new Row("x", round(end.x) + ""));
			t3.add(new Row("y", round(end.y) + ""));
		}
		else
		{
			Point2d pos = panel.getMouseCoordsSnapLockShiftLock(start);
			// Point 2 is blank before the first click as well as off-panel, so it tracks the
			// cursor only once a start exists.
			if (start == null || pos.x < 0 || pos.x > panel.getBounds().width || pos.y < 0 || pos.y > panel.getBounds().height)
			{
				t3.add(new Row("x", ""));
				t3.add(new Row("y", ""));
			}
			else
			{
				pos = panel.getMouseCoordsSnapLockShiftLockWorld(start);
				t3.add(new Row("x", round(pos.x) + ""));
				t3.add(new Row("y", round(pos.y) + ""));
			}
		}

		// Section titles become the headings of the table that the updater displays.
		dm.put("Guideline", t1);
		dm.put("Point 1", t2);
		dm.put("Point 2", t3);

		return dm;
	}

	@Override
	protected ListenerModel getListenerModel()
	{
		return lgml;
	}

	class LinearGuidelineModeListener implements ListenerModel
	{

		@Override
		public void cleanUp()
		{
			// Tells the updater this mode is done so it can drop the mode's data display.
			if (updater != null)
				updater.finished(LinearGuidelineMode.this);
		}

		@Override
		public boolean onPush(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(LinearGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onRelease(MouseEvent e)
		{
			if (start == null)
			{
				start = panel.getMouseCoordsSnapLockShiftLockWorld(start);
			}
			else
			{
				end = panel.getMouseCoordsSnapLockShiftLockWorld(start);
				// The guideline is built while both points are set; clearing them afterwards makes
				// the next release begin a new guideline.
				panel.addGuideline(new LinearGuideline(panel.getField(), start, end));
				end = null;
				start = null;
			}
			if (updater != null)
				updater.dataUpdated(LinearGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onEnterFrame(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(LinearGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onExitFrame(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(LinearGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onMoved(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(LinearGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onDragged(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(LinearGuidelineMode.this);
			return false;
		}

		@Override
		public boolean onKey(KeyStroke k)
		{
			// Identity comparison works because KeyStroke.getKeyStroke returns a shared instance
			// for equal strokes.
			if (k == KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0))
			{
				// Clearing the panel's mode ends this tool; the key is reported as handled.
				panel.setMode(null);
				return true;
			}
			else
				return false;
		}

	}

	@Override
	public String getName()
	{
		return "Linear Guideline Tool";
	}

	@Override
	public Guideline getGuideline()
	{
		if (start == null)
			return null;
		// Preview runs from start to the shift-locked world cursor; before the first click there
		// is nothing to preview.
		Point2d mouse = panel.getMouseCoordsShiftLockWorld(start);
		return new LinearGuideline(panel.getField(), start, mouse);
	}

}
