/*
 * Declares the input-handling contract: a cleanup hook plus AWT mouse callbacks and a keystroke
 * callback, each returning a boolean.
 */
package UI.everything3d.io;

import java.awt.event.MouseEvent;

import javax.swing.KeyStroke;

/**
 * interface for input classes
 *
 */
public interface ListenerModel {
	public void cleanUp();
	public boolean onEnterFrame(MouseEvent e);
	public boolean onExitFrame(MouseEvent e);
	public boolean onPush(MouseEvent e);
	public boolean onRelease(MouseEvent e);
	public boolean onMoved(MouseEvent e);
	public boolean onDragged(MouseEvent e);
	public boolean onKey(KeyStroke keyStroke);
}
