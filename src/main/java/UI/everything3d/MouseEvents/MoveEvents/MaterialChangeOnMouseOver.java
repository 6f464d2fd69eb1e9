/*
 * Swaps a geometry's material on pointer roll-over: rolling on applies the onRoll material, and
 * rolling off restores the offRoll one. Both materials are fixed at construction and reused on
 * every switch.
 */
package UI.everything3d.MouseEvents.MoveEvents;

import UI.everything3d.onRollOver;

import com.jme3.scene.Geometry;
import com.jme3.material.Material;

public class MaterialChangeOnMouseOver implements onRollOver{
	
	private Geometry geometry;
	private Material onRoll;
	private Material offRoll;
	
	public MaterialChangeOnMouseOver(Geometry geo, Material onRoll, Material offRoll){
		this.geometry = geo;
		this.onRoll = onRoll;
		this.offRoll = offRoll;
	}

	@Override
	public void rollOn() {
		geometry.setMaterial(onRoll);
	}

	@Override
	public void rollOff() {
		geometry.setMaterial(offRoll);
	}

}
