/*
 * Turns the camera of a SolarRender when the mouse is dragged. A press records the pointer
 * position, and each drag takes the pixel change since the last recorded position and queues a
 * rotation on the render side through enqueue. Every handler returns false, so the controller
 * never removes it as finished.
 */
package UI.mainScreen;

import UI.everything3d.SolarRender;
import UI.everything3d.io.ListenerModel;

import java.awt.event.MouseEvent;

import javax.swing.KeyStroke;

import com.jme3.math.Matrix3f;
import com.jme3.math.Quaternion;
import com.jme3.math.Vector2f;
import com.jme3.math.Vector3f;
import com.jme3.renderer.Camera;

public class ModelBaseListener implements ListenerModel {


	/**
	 * Last pointer position; starts at the origin until the first press.
	 */
	private Vector2f oldScreen;
	/**
	 * Radians the camera turns per pixel dragged.
	 */
	private static final float ROTATION_SPEED = 0.005f;
	private SolarRender sr;
	public ModelBaseListener(SolarRender render){
		this.sr = render;
		oldScreen = new Vector2f();
	}
	@Override
	public void cleanUp() {
		
	}

	@Override
	public boolean onEnterFrame(MouseEvent event) {
		return false;
	}

	@Override
	public boolean onExitFrame(MouseEvent event) {
		return false;
	}

	@Override
	public boolean onPush(MouseEvent event) {
		oldScreen = new Vector2f(event.getX(), event.getY());
		return false;
	}

	@Override
	public boolean onRelease(MouseEvent event) {
		return false;
	}
	
	@Override
	public boolean onMoved(MouseEvent event) {
		return false;
	}

	@Override
	public boolean onDragged(MouseEvent event) {
		// Turns the camera as far as the mouse moved, as jME's FlyByCamera does.
		final float dx = event.getX() - oldScreen.x, dy = event.getY() - oldScreen.y;
		// Stored before queueing so the next drag measures only its own movement.
		oldScreen = new Vector2f(event.getX(), event.getY());
		// Dragging 100 pixels right gives -0.5 radians about the world up axis; vertical motion
		// turns about the camera's current left axis.
		sr.enqueue(() -> {
			rotateCamera(-dx * ROTATION_SPEED, Vector3f.UNIT_Y);
			rotateCamera(-dy * ROTATION_SPEED, sr.getCamera().getLeft());
		});
		return false;
	}

	@Override
	public boolean onKey(KeyStroke stroke) {
		return false;
	}


	/**
	 * Rotates the camera's up, left and direction vectors by one matrix, then rebuilds the
	 * orientation from them and normalizes it so rounding does not leave a non-unit quaternion.
	 */
	void rotateCamera(float angle, Vector3f axis) {
		Camera cam = sr.getCamera();
		Matrix3f mat = new Matrix3f();
		mat.fromAngleNormalAxis(angle, axis);
		Vector3f up = cam.getUp();
		Vector3f left = cam.getLeft();
		Vector3f dir = cam.getDirection();
		mat.mult(up, up);
		mat.mult(left, left);
		mat.mult(dir, dir);
		Quaternion q = new Quaternion();
		q.fromAxes(left, up, dir);
		q.normalizeLocal();
		cam.setAxes(q);
	}

}
