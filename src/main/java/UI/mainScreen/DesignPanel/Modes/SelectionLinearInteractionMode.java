/*
 * Base for tools that first take a selection and then apply an action between two clicked points.
 * On attach, the listener decorates the panel's selection manager and registers a one-shot
 * selection callback. When a selection arrives, the callback highlights the items, or ends the
 * tool if nothing was selected. It then unregisters itself and removes the decoration. After that,
 * the first release records a start point, and the second calls doAction with the selection and
 * both points and then clears them. getDataModel reports start, end, delta and selection size, and
 * it is refreshed on each mouse event.
 */
package UI.mainScreen.DesignPanel.Modes;

import UI.everything3d.io.ListenerModel;
import UI.mainScreen.DecoratorListenerModel;
import UI.mainScreen.DesignPanel.DataTable.DataModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayUpdater;
import UI.mainScreen.DesignPanel.DataTable.Row;
import UI.mainScreen.DesignPanel.DataTable.Table;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import UI.mainScreen.DesignPanel.DesignEngine.SelectionCallback;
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

public abstract class SelectionLinearInteractionMode extends Mode
{

	public abstract void doAction(Collection<Selectable> selected, Point2d start, Point2d end);

	class SelectionListener extends DecoratorListenerModel
	{
		/**
		 * False until the selection callback fires, and releases record no points until then;
		 * nothing sets it back to false.
		 */
		private boolean selectionReceived;

		public void onAttach()
		{
			// Puts the selection manager in front as the decorated listener while a selection is
			// being made; decorate(null) in the callback detaches it.
			decorate(parent.getSelectionManager(), false);
			parent.getSelectionManager().setSelectionCallback(new SelectionCallback() {

				@Override
				public void onSelection()
				{
					Collection<Selectable> selection = getSelection();
					// A null or empty selection ends the tool through the listener controller
					// instead of waiting for clicks.
					if (selection != null && selection.size() > 0)
						for (Selectable each : selection)
							each.onHoverOn();
					else
						parent.getListenerController().listenerFinished(SelectionLinearInteractionMode.this);
					// Removing the callback after its first call makes it fire once per attach.
					parent.getSelectionManager().setSelectionCallback(null);
					decorate(null);
					selectionReceived = true;
				}
			});
		}

		@Override
		protected void decoratedCleanUp()
		{
			if (updater != null)
				updater.finished(SelectionLinearInteractionMode.this);
		}

		@Override
		protected boolean decoratedOnEnterFrame(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(SelectionLinearInteractionMode.this);
			return false;
		}

		@Override
		protected boolean decoratedOnExitFrame(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(SelectionLinearInteractionMode.this);
			return false;
		}

		@Override
		protected boolean decoratedOnPush(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(SelectionLinearInteractionMode.this);
			return false;
		}

		@Override
		protected boolean decoratedOnRelease(MouseEvent e)
		{
			// Points are taken only after the selection step is complete and a selection still
			// exists.
			if (selectionReceived && getSelection() != null)
			{
				if (start == null)
				{
					start = parent.getMouseCoordsSnapLockShiftLockWorld(start);
				}
				else
				{
					end = parent.getMouseCoordsSnapLockShiftLockWorld(start);
					// The action runs while both points are set; resetting them afterwards lets
					// the next release start a new operation.
					doAction(getSelection(), start, end);
					end = null;
					start = null;
				}
			}
			if (updater != null)
				updater.dataUpdated(SelectionLinearInteractionMode.this);
			return false;
		}

		@Override
		protected boolean decoratedOnMoved(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(SelectionLinearInteractionMode.this);
			return false;
		}

		@Override
		protected boolean decoratedOnDragged(MouseEvent e)
		{
			if (updater != null)
				updater.dataUpdated(SelectionLinearInteractionMode.this);
			return false;
		}

		@Override
		protected boolean decoratedOnKey(KeyStroke k)
		{
			if (k == KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0))
			{
				parent.setMode(null);
				// Escape leaves the tool and also drops the current selection.
				parent.getSelectionManager().unselectAll();
				return true;
			}
			else
				return false;
		}
	}

	/**
	 * World-space anchor set by the first release; null between operations.
	 */
	private Point2d start = null;
	private Point2d end = null;
	private SunapseDesignPanel parent;
	private DisplayUpdater updater;
	private SelectionListener sl = new SelectionListener();

	public SelectionLinearInteractionMode(SunapseDesignPanel dp)
	{
		parent = dp;
	}

	@Override
	public void onAttach()
	{
		sl.onAttach();
	}

	private Collection<Selectable> getSelection()
	{
		return parent.getSelectionManager().getSelection();
	}

	@Override
	protected ListenerModel getListenerModel()
	{
		return sl;
	}

	@Override
	public void draw(Graphics2D g)
	{
		if (start != null)
		{
			Point2d pos = parent.getMouseCoordsSnapLockShiftLock(start);
			Point2d startScreen = parent.worldToScreen(start);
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
		// Start shows the live cursor until the first click, then the fixed start point; it is
		// blank without a selection.
		if (getSelection() == null)
		{
			t1.add(new Row("x", ""));
			t1.add(new Row("y", ""));
		}
		else
		{
			t1.add(new Row("x", round(start == null ? parent.getMouseCoordsSnapLockShiftLockWorld(start).x : start.x) + ""));
			t1.add(new Row("y", round(start == null ? parent.getMouseCoordsSnapLockShiftLockWorld(start).y : start.y) + ""));
		}
		Table t2 = new Table();
		// End and Delta stay blank until a start exists, then follow the cursor.
		t2.add(new Row("x",
				(start == null ? "" : round(parent.getMouseCoordsSnapLockShiftLockWorld(start).x)) +
						""));
		t2.add(new Row("y",
				(start == null ? "" : round(parent.getMouseCoordsSnapLockShiftLockWorld(start).y)) +
						""));
		Table t3 = new Table();
		// Delta is the cursor minus start: start (2,3) with the cursor at (5,7) shows (3,4).
		t3.add(new Row("x",
				(start == null ? "" : round(parent.getMouseCoordsSnapLockShiftLockWorld(start).x -
						start.x)) +
						""));
		t3.add(new Row("y",
				(start == null ? "" : round(parent.getMouseCoordsSnapLockShiftLockWorld(start).y -
						start.y)) +
						""));
		Table t4 = new Table();
		// Number shows how many items are selected, or is blank when the selection is null.
		t4.add(new Row("Number", getSelection() == null ? ""
				: getSelection().size() + ""));

		dm.put("Start", t1);
		dm.put("End", t2);
		dm.put("Delta", t3);
		dm.put("Selection", t4);

		return dm;
	}

	@Override
	public Guideline getGuideline()
	{
		if (start == null || end == null)
			return null;
		return new LinearGuideline(parent.getField(), start, end);
	}

}
