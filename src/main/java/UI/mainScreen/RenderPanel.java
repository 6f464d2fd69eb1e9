/*
 * Hosts the jME canvas of a SolarRender inside a Swing panel and wires a new ListenerController to
 * that canvas's mouse events. Key strokes come in from outside through onKey: the render's mapped
 * action runs first, if one exists, then the stroke goes to the controller's listeners. The
 * constructor starts the canvas only after it is wired up and added to the panel.
 */
package UI.mainScreen;

import UI.everything3d.KeyAction;
import UI.everything3d.SolarRender;

import java.awt.BorderLayout;

import java.awt.Canvas;
import java.util.Collection;
import java.util.concurrent.Callable;

import javax.swing.JPanel;
import javax.swing.KeyStroke;

import com.jme3.system.JmeCanvasContext;

public class RenderPanel extends JPanel {

	private static final long serialVersionUID = 3979699496423004023L;
	private SolarRender sr;
	private ListenerController controller;
	private Canvas c;
	public RenderPanel(SolarRender render){
		super();
		setLayout(new BorderLayout());
		sr = render;
		sr.createCanvas();
		JmeCanvasContext ctx = (JmeCanvasContext) sr.getContext();
		ctx.setSystemListener(sr);
		c = ctx.getCanvas();
		// Keys stay with the Swing window, which hands them on through onKey.
		c.setFocusable(false);
		controller = new ListenerController();
		c.addMouseListener(controller);
		c.addMouseMotionListener(controller);
		// The render gets the same controller the canvas reports mouse events to.
		sr.setListenerController(controller);
		add(c, BorderLayout.CENTER);
		sr.startCanvas();
	}

	/**
	 * The callable runs later, on the render side, not on the calling thread.
	 */
	public void onNextFrame(Callable<Boolean> callable) {
		sr.enqueue(callable);
	}

	public Collection<KeyStroke> getKeyRequests() {
		return sr.getKeyInputRequests();
	}

	public void onKey(KeyStroke stroke) {
		KeyAction action = sr.getKeyAction(stroke);
		// A null action means the stroke has no binding; the controller still receives it.
		if (action != null)
			action.onAction();
		controller.onKey(stroke);
	}
}
