/*
 * Shows a geometry only while the pointer is over something: rolling on attaches it as a child of
 * the given node, and rolling off detaches it again.
 */
package UI.everything3d.MouseEvents.MoveEvents;

import UI.everything3d.onRollOver;

import com.jme3.scene.Geometry;
import com.jme3.scene.Node;

public class AttachGeometryOnMouseOver implements onRollOver{
	
	private Geometry geometry;
	private Node node;
	
	public AttachGeometryOnMouseOver(Geometry geometry, Node node){
		this.geometry = geometry;
		this.node = node;
	}

	@Override
	public void rollOn() {
		node.attachChild(geometry);
	}

	@Override
	public void rollOff() {
		node.detachChild(geometry);
	}

}
