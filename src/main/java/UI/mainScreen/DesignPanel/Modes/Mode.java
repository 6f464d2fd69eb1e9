/*
 * Base for design-panel tools: each mode can be drawn, supplies display data and is itself a
 * ListenerModel. Every input callback is forwarded unchanged to the object from getListenerModel,
 * so a subclass supplies its behaviour by returning a listener. onAttach is an empty hook that
 * subclasses may override.
 */
package UI.mainScreen.DesignPanel.Modes;

import UI.everything3d.io.ListenerModel;
import UI.mainScreen.DesignPanel.DataTable.DisplayableData;
import UI.mainScreen.DesignPanel.DesignEngine.Drawable;
import UI.mainScreen.DesignPanel.Guideline;

import java.awt.event.MouseEvent;

import javax.swing.KeyStroke;

public abstract class Mode extends Drawable implements ListenerModel, DisplayableData
{
	public void onAttach()
	{
	}

	/**
	 * Rounds to three decimals: 1.23456 becomes 1234.56, Math.round gives 1235, and dividing by
	 * 1000 gives 1.235.
	 */
	protected static final double round(double d)
	{
		double factor = Math.pow(10, 3);
		return Math.round(d * factor) / factor;
	}

	public abstract Guideline getGuideline();

	public abstract String getName();

	/**
	 * Called on every forwarded event, so it must not return null or the forwarding methods throw
	 * NullPointerException.
	 */
	protected abstract ListenerModel getListenerModel();

	@Override
	public void cleanUp()
	{
		getListenerModel().cleanUp();
	}

	@Override
	public boolean onEnterFrame(MouseEvent e)
	{
		return getListenerModel().onEnterFrame(e);
	}

	@Override
	public boolean onExitFrame(MouseEvent e)
	{
		return getListenerModel().onExitFrame(e);
	}

	@Override
	public boolean onPush(MouseEvent e)
	{
		return getListenerModel().onPush(e);
	}

	@Override
	public boolean onRelease(MouseEvent e)
	{
		return getListenerModel().onRelease(e);
	}

	@Override
	public boolean onMoved(MouseEvent e)
	{
		return getListenerModel().onMoved(e);
	}

	@Override
	public boolean onDragged(MouseEvent e)
	{
		return getListenerModel().onDragged(e);
	}

	@Override
	public boolean onKey(KeyStroke k)
	{
		return getListenerModel().onKey(k);
	}

}
