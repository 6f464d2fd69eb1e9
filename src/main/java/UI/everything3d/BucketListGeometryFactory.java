/*
 * Offers one static factory method that takes a jME asset manager, a bucket list, the tower's
 * total height and the current view and texture modes, and is declared to return a jME Geometry.
 * The class has no fields.
 */
package UI.everything3d;

import UI.mainScreen.ViewMode;

import plantModel.plant.bucketting.BucketList;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Geometry;

public class BucketListGeometryFactory {
	public BucketListGeometryFactory() {
		throw new Error("Unresolved compilation problems: \n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tGeometry cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tType cannot be resolved to a variable\n\tBufferUtils cannot be resolved\n\tType cannot be resolved to a variable\n\tBufferUtils cannot be resolved\n\tType cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tBlendMode cannot be resolved to a variable\n\tCullHint cannot be resolved to a variable\n\tcom.jme3 cannot be resolved to a variable\n");
	}

	/**
	 * Being static and final, this method is called on the class itself, and no subclass can hide
	 * it.
	 */
	public static final Geometry buildGeometry(AssetManager assetManager,
			BucketList list, double totalHeightOfTower, ViewMode viewMode,
			TextureMode textureMode) {
		throw new Error("Unresolved compilation problems: \n\tGeometry cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tVector3f cannot be resolved to a type\n\tThe method lukeToJME(Tuple3d) from the type SolarRender refers to the missing type Vector3f\n\tMesh cannot be resolved to a type\n\tMesh cannot be resolved to a type\n\tType cannot be resolved to a variable\n\tBufferUtils cannot be resolved\n\tType cannot be resolved to a variable\n\tBufferUtils cannot be resolved\n\tType cannot be resolved to a variable\n\tGeometry cannot be resolved to a type\n\tGeometry cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tMaterial cannot be resolved to a type\n\tBlendMode cannot be resolved to a variable\n\tCullHint cannot be resolved to a variable\n\tcom.jme3 cannot be resolved to a variable\n");
	}
}
