package UI.mainScreen;

import UI.everything3d.SolarRender;

import java.awt.Canvas;
import java.util.Collection;
import java.util.concurrent.Callable;

import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Panel that hosts a Canvas for a SolarRender and owns a ListenerController for its input.
 */
public class RenderPanel extends JPanel {

	private static final long serialVersionUID = 3979699496423004023L;
	private SolarRender sr;
	private ListenerController controller;
	private Canvas c;
	public RenderPanel(SolarRender render){
		super();
		throw new Error("Unresolved compilation problems: \n\tThe import com.jme3 cannot be resolved\n\tThe method createCanvas() is undefined for the type SolarRender\n\tJmeCanvasContext cannot be resolved to a type\n\tJmeCanvasContext cannot be resolved to a type\n\tThe method getContext() is undefined for the type SolarRender\n\tThe method enqueue(Callable<Boolean>) is undefined for the type SolarRender\n");
	}

	/**
	 * The callable is meant to run on the renderer's next frame, not on the calling thread.
	 */
	public void onNextFrame(Callable<Boolean> callable) {
		throw new Error("Unresolved compilation problem: \n\tThe method enqueue(Callable<Boolean>) is undefined for the type SolarRender\n");
	}

	public Collection<KeyStroke> getKeyRequests() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void onKey(KeyStroke stroke) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
