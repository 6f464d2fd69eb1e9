/*
 * Declares a single constructor that takes a jME asset manager, a rectangle from the dead-grids
 * model, a jME material and the tower's total height. The class has no fields or other members.
 */
package UI.everything3d;

import plantModel.deadGrids.Rectangle;

import com.jme3.asset.AssetManager;
import com.jme3.material.Material;

public class FastQuad {

	public FastQuad(AssetManager assetManager, Rectangle r, Material mat,
			double totalHeightOfTower) {
		throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tGeometry cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tP cannot be resolved\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tVector2f cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tType cannot be resolved to a variable\n\tBufferUtils cannot be resolved\n\tType cannot be resolved to a variable\n\tBufferUtils cannot be resolved\n\tType cannot be resolved to a variable\n\tBufferUtils cannot be resolved\n");
	}

}
