package UI.everything3d;

import UI.everything3d.FieldMeshes.FrontGeometry;
import UI.mainScreen.ViewMode;

import java.util.Collection;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;

/**
 * Holds the heliostat scene parts for a field: a detail node, the front panels and the heliostat
 * currently held in "off". The constructor always throws java.lang.Error, so none of these fields
 * are ever assigned and the instance methods below cannot be reached on a real object.
 */
public class HeliostatNode {
	private Node detailNode;
	private AssetManager assetManager;
	private Heliostat off;
	private Collection<FrontGeometry> frontPanels;
	private SolarRender sr;

	public HeliostatNode(AssetManager assetManager, SolarRender sr) {
		throw new Error("Unresolved compilation problems: \n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tThe import com.jme3 cannot be resolved\n\tNode cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tThe method detachAllChildren() is undefined for the type HeliostatNode\n\tSpatial cannot be resolved to a type\n\tType mismatch: cannot convert from element type FrontGeometry to Spatial\n\tSpatial cannot be resolved to a type\n\tThe method buildBackAndBase(Field) from the type HeliostatNode refers to the missing type Geometry\n\tThe method attachChild(HeliostatOutlineGeometry) is undefined for the type HeliostatNode\n\tThe method attachChild(BaseOutlineGeometry) is undefined for the type HeliostatNode\n\tThe method attachChild(CollectorOutlineGeometry) is undefined for the type HeliostatNode\n\tThe method attachChild(TowerOutlineGeometry) is undefined for the type HeliostatNode\n\tGeometry cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n");
	}

	/**
	 * Always throws Error; the view mode, texture mode and focus-mirror flag it takes are never
	 * used.
	 */
	public void build(Field field, ViewMode vm, TextureMode tm,
			boolean drawFocusMirror) {
		throw new Error("Unresolved compilation problems: \n\tThe method detachAllChildren() is undefined for the type HeliostatNode\n\tSpatial cannot be resolved to a type\n\tType mismatch: cannot convert from element type FrontGeometry to Spatial\n\tSpatial cannot be resolved to a type\n\tThe method buildBackAndBase(Field) from the type HeliostatNode refers to the missing type Geometry\n\tThe method attachChild(HeliostatOutlineGeometry) is undefined for the type HeliostatNode\n\tThe method attachChild(BaseOutlineGeometry) is undefined for the type HeliostatNode\n\tThe method attachChild(CollectorOutlineGeometry) is undefined for the type HeliostatNode\n\tThe method attachChild(TowerOutlineGeometry) is undefined for the type HeliostatNode\n");
	}

	/**
	 * Always throws Error, so no collection is returned.
	 */
	private Collection<Geometry> buildBackAndBase(Field field) {
		throw new Error("Unresolved compilation problems: \n\tGeometry cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n");
	}

	/**
	 * Always throws Error regardless of arguments, so frontPanels never receives a value from
	 * here.
	 */
	private Collection<FrontGeometry> buildFront(Field field, ViewMode vm,
			TextureMode tm, boolean drawFocusMirror) {
		throw new Error("Unresolved compilation problem: \n\tAssetManager cannot be resolved to a type\n");
	}

	/**
	 * Always throws Error.
	 */
	public void unDetailAll() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Always throws Error, even for a null heliostat.
	 */
	public void detailHeliostat(Heliostat h, ViewMode vm, TextureMode tm,
			boolean drawFocusMirror) {
		throw new Error("Unresolved compilation problems: \n\tSpatial cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tAssetManager cannot be resolved to a type\n\tSpatial cannot be resolved to a type\n\tNode cannot be resolved to a type\n");
	}

	/**
	 * Always throws Error, so it gives no true or false answer for any texture mode.
	 */
	private static final boolean detailableTextureMode(TextureMode tm) {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Always throws Error; detailNode is left unassigned.
	 */
	private void resetDetailNode() {
		throw new Error("Unresolved compilation problems: \n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n\tNode cannot be resolved to a type\n");
	}

	/**
	 * Always throws Error. The parameter shadows the field of the same name, so inside this method
	 * "off" means the argument.
	 */
	private void swapBases(Heliostat off) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
