package UI.everything3d;

import UI.everything3d.FieldMeshes.BackAndBaseGeometryFactory;
import UI.everything3d.FieldMeshes.BaseLayerGeometryFactory;
import UI.everything3d.FieldMeshes.DeadGridGeometryBuilder;
import UI.everything3d.FieldMeshes.FrontGeometry;
import UI.everything3d.FieldMeshes.HeatMapGeometryBuilder;
import UI.everything3d.FieldMeshes.OutlineGeometries.BaseOutlineGeometry;
import UI.everything3d.FieldMeshes.OutlineGeometries.CollectorOutlineGeometry;
import UI.everything3d.FieldMeshes.OutlineGeometries.HeliostatOutlineGeometry;
import UI.everything3d.FieldMeshes.OutlineGeometries.TowerOutlineGeometry;
import UI.mainScreen.ViewMode;

import java.util.Collection;

import plantModel.plant.Field;
import plantModel.plant.heliostat.Heliostat;
import plantModel.plant.heliostat.Rectangle;

import com.jme3.asset.AssetManager;
import com.jme3.scene.Geometry;
import com.jme3.scene.Node;
import com.jme3.scene.Spatial;
import com.jme3.material.RenderState.FaceCullMode;
import com.jme3.math.Quaternion;
import com.jme3.math.Vector3f;

/**
 * Holds the heliostat scene parts for a field: a detail node, the front panels and the heliostat
 * currently held in "off".
 */
public class HeliostatNode extends Node {
	private Node detailNode;
	private AssetManager assetManager;
	private Heliostat off;
	private Collection<FrontGeometry> frontPanels;
	private SolarRender sr;

	public HeliostatNode(AssetManager assetManager, SolarRender sr) {
		super("Heliostats");
		this.assetManager = assetManager;
		this.sr = sr;
		resetDetailNode();
	}

	/**
	 * The focus-mirror flag is handed on to the front geometry factory as its showTurnedOff.
	 */
	public void build(Field field, ViewMode vm, TextureMode tm,
			boolean drawFocusMirror) {
		detachAllChildren();
		off = null;
		frontPanels = buildFront(field, vm, tm, drawFocusMirror);
		for (Spatial each : frontPanels)
			attachChild(each);
		for (Spatial each : buildBackAndBase(field))
			attachChild(each);
		attachChild(new HeliostatOutlineGeometry(field));
		attachChild(new BaseOutlineGeometry(field));
		attachChild(new CollectorOutlineGeometry(field.getCollector()));
		attachChild(new TowerOutlineGeometry(field.getCollector()));
		resetDetailNode();
	}

	private Collection<Geometry> buildBackAndBase(Field field) {
		return BackAndBaseGeometryFactory.buildGeometries(assetManager, field);
	}

	private Collection<FrontGeometry> buildFront(Field field, ViewMode vm,
			TextureMode tm, boolean drawFocusMirror) {
		return BaseLayerGeometryFactory.buildGeometries(assetManager, field, vm, tm, drawFocusMirror);
	}

	public void unDetailAll() {
		swapBases(null);
		resetDetailNode();
	}

	/**
	 * Shows the heliostat's lost areas (or, after a cumulative run, its heat map) on its mirror.
	 */
	public void detailHeliostat(Heliostat h, ViewMode vm, TextureMode tm,
			boolean drawFocusMirror) {
		unDetailAll();
		Collection<Spatial> detail;
		if (vm != null && !vm.isInstantaneous())
			detail = HeatMapGeometryBuilder.buildGeometries(assetManager, h, sr.getHeatMapBuilders());
		else if (detailableTextureMode(tm))
			detail = DeadGridGeometryBuilder.buildGeometries(assetManager, h, tm);
		else
			return;
		// The detail covers the heliostat's own face, which is hidden meanwhile.
		swapBases(h);
		for (Spatial each : detail)
			detailNode.attachChild(each);
	}

	private static final boolean detailableTextureMode(TextureMode tm) {
		return tm == TextureMode.BLOCKING || tm == TextureMode.SHADING || tm == TextureMode.BLOCKING_SHADING;
	}

	private void resetDetailNode() {
		if (detailNode != null)
			detachChild(detailNode);
		detailNode = new Node("Detail");
		attachChild(detailNode);
	}

	/**
	 * The parameter shadows the field of the same name, so inside this method "off" means the
	 * argument.
	 */
	private void swapBases(Heliostat off) {
		if (frontPanels == null)
			return;
		for (FrontGeometry each : frontPanels) {
			if (this.off != null)
				each.turnOnHeliostat(this.off);
			if (off != null)
				each.turnOffHeliostat(off);
		}
		this.off = off;
	}

	/**
	 * Lays a quad built from (0, 0) to (width, height) on the heliostat's mirror, as its dead grids
	 * measure it: x across from the west edge, y up from the bottom, just in front of the face.
	 * The model's frame (across, up, normal) is left-handed, so the quad's own face points back
	 * into the mirror and is drawn from both sides.
	 */
	public static void placeOnMirror(Geometry g, Rectangle h) {
		Vector3f across = SolarRender.lukeToJME(h.getAcross());
		Vector3f up = SolarRender.lukeToJME(h.getUp());
		Vector3f normal = SolarRender.lukeToJME(h.getDirection());
		g.setLocalRotation(new Quaternion().fromAxes(across, up, normal.negate()));
		g.setLocalTranslation(SolarRender.lukeToJME(h.getBottomW()).addLocal(normal.mult(0.02f)));
		g.getMaterial().getAdditionalRenderState().setFaceCullMode(FaceCullMode.Off);
	}
}
