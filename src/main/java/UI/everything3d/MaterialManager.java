package UI.everything3d;

import java.awt.Color;

import com.jme3.asset.AssetManager;
import com.jme3.material.Material;
import com.jme3.material.RenderState.BlendMode;
import com.jme3.math.ColorRGBA;
import com.jme3.texture.Texture;

/**
 * Colours and materials for drawing the field.
 */
public class MaterialManager {

	/**
	 * jME's stock unshaded definition; Color and VertexColor, set below, are parameters of it.
	 */
	private static final String UNSHADED = "Common/MatDefs/Misc/Unshaded.j3md";

	/**
	 * Set by the render when it starts; every material below is made with it.
	 */
	private static AssetManager assetManager;

	public static void setAssetManager(AssetManager manager) {
		// Must be called before any material getter here, since every one of them reads this
		// field.
		assetManager = manager;
	}

	/**
	 * The heat map colour of an efficiency from 0 to 1: red for 0 through yellow to green for 1.
	 * Values outside the range are clamped; NaN counts as 0.
	 */
	public static Color getHeatmapColour(double efficiency) {
		// NaN fails the > test and becomes 0. Hue is e/3, so 0.5 gives 1/6, which is yellow, and 1
		// gives 1/3, which is green.
		double e = efficiency > 0 ? Math.min(efficiency, 1) : 0;
		return Color.getHSBColor((float) (e / 3.0), 1f, 1f);
	}

	/**
	 * A flat colour that ignores the lights; a translucent colour is blended.
	 */
	public static Material getUnshaded(Color c) {
		Material mat = new Material(assetManager, UNSHADED);
		mat.setColor("Color", toColorRGBA(c));
		if (c.getAlpha() < 255)
			mat.getAdditionalRenderState().setBlendMode(BlendMode.Alpha);
		return mat;
	}

	/**
	 * Unshaded, coloured by the mesh's vertex colours.
	 */
	public static Material getVertexColoured() {
		Material mat = new Material(assetManager, UNSHADED);
		mat.setBoolean("VertexColor", true);
		return mat;
	}

	/**
	 * Plain ground lit by the sun; the tree holds no ground art.
	 */
	public static Material groundMaterial() {
		Material mat = new Material(assetManager, "Common/MatDefs/Light/Lighting.j3md");
		mat.setBoolean("UseMaterialColors", true);
		mat.setColor("Diffuse", toColorRGBA(new Color(150, 140, 100)));
		mat.setColor("Ambient", toColorRGBA(new Color(150, 140, 100)));
		return mat;
	}

	/**
	 * The tree holds no sky art: a plain sky blue.
	 */
	public static Texture getDaySkyTexture() {
		return plainTexture(new Color(135, 190, 235));
	}

	/**
	 * The tree holds no sky art: a plain night blue.
	 */
	public static Texture getNightSkyTexture() {
		return plainTexture(new Color(10, 15, 40));
	}

	private static Texture plainTexture(Color c) {
		// Every texel is the same colour, so a 4x4 size is enough.
		PaintableTexture pt = new PaintableTexture(4, 4);
		pt.setBackground(c);
		return pt.getTexture();
	}

	public static ColorRGBA toColorRGBA(Color c) {
		// Scales the 0..255 channels to jME's 0..1, e.g. 150 becomes about 0.588.
		return new ColorRGBA(c.getRed() / 255f, c.getGreen() / 255f, c.getBlue() / 255f, c.getAlpha() / 255f);
	}
}
