package UI.mainScreen;

import UI.everything3d.SolarRender;
import UI.everything3d.io.ListenerModel;

import java.awt.event.MouseEvent;

import javax.swing.KeyStroke;

import com.jme3.math.Vector2f;
import com.jme3.math.Vector3f;

/**
 * Listener meant to be registered with ListenerController. Any handler returning true gets it
 * cleaned up and removed there.
 */
public class ModelBaseListener implements ListenerModel {


	/**
	 * Last screen position, used as the reference point for drag deltas.
	 */
	private Vector2f oldScreen;
	private SolarRender sr;
	public ModelBaseListener(SolarRender render){
		throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tVector2f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tThe method getCamera() is undefined for the type SolarRender\n\tVector2f cannot be resolved to a type\n\tThe method enqueue(new Callable<Spatial>(){}) is undefined for the type SolarRender\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tMatrix3f cannot be resolved to a type\n\tMatrix3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tQuaternion cannot be resolved to a type\n\tQuaternion cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n");
	}
	@Override
	public void cleanUp() {
		throw new Error("Unresolved compilation problem: \n");
		
	}

	@Override
	public boolean onEnterFrame(MouseEvent event) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public boolean onExitFrame(MouseEvent event) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public boolean onPush(MouseEvent event) {
		throw new Error("Unresolved compilation problems: \n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n");
	}

	@Override
	public boolean onRelease(MouseEvent event) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	@Override
	public boolean onMoved(MouseEvent event) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public boolean onDragged(MouseEvent event) {
		throw new Error("Unresolved compilation problems: \n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tVector2f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tThe method getCamera() is undefined for the type SolarRender\n\tVector2f cannot be resolved to a type\n");
	}

	@Override
	public boolean onKey(KeyStroke stroke) {
		throw new Error("Unresolved compilation problems: \n\tThe method enqueue(new Callable<Spatial>(){}) is undefined for the type SolarRender\n\tSpatial cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n");
	}


	void rotateCamera(float angle, Vector3f axis) {
		throw new Error("Unresolved compilation problems: \n\tVector3f cannot be resolved to a type\n\tMatrix3f cannot be resolved to a type\n\tMatrix3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tVector3f cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n\tQuaternion cannot be resolved to a type\n\tQuaternion cannot be resolved to a type\n\tThe method getCamera() is undefined for the type SolarRender\n");
	}

}
