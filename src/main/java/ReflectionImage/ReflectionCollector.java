/*
 * Accumulates where reflected rays land on a collector surface, as hit counts on a fixed 1024×1024
 * grid. recordReflection marks cells in a per-pass boolean layer, so repeated hits on one cell
 * within a pass count once. addLayer then folds that layer into illumGrid and starts a fresh one.
 * After n layers each cell holds 0 to n, the number of passes that hit it; getDiscreteColour turns
 * a fraction into a colour band.
 */
package ReflectionImage;

import com.jme3.texture.Texture;

import java.awt.Color;

import com.jme3.material.Material;
import javax.vecmath.Vector3d;

import plantModel.plant.Collector;

import com.jme3.asset.AssetManager;

public class ReflectionCollector extends Collector {

	private static final int PAINT_WIDTH = 1024;
	private static final int PAINT_HEIGHT = 1024;

	/**
	 * illumGrid counts, per cell, the layers that hit it; layerGrid marks hits in the current
	 * layer only.
	 */
	int[][] illumGrid;
	boolean[][] layerGrid;

	private int layers;

	/**
	 * Set only by the copying constructor; when present, its footprint sits centred in this
	 * enlarged area.
	 */
	private Collector original;

	/**
	 * Ten bands running from yellow through red and violet to black, indexed by the given
	 * fraction.
	 */
	private Color[] discreteGradient = { new Color(254, 250, 0), new Color(237, 163, 0), new Color(222, 112, 0),
			new Color(207, 73, 0), new Color(190, 43, 0), new Color(172, 24, 74), new Color(153, 12, 198),
			new Color(114, 2, 243), new Color(81, 0, 151), new Color(0, 0, 0) };

	public ReflectionCollector(double width, double height, double elevation, Vector3d direction) {
		super(width, height, elevation, direction);
		reset();
	}

	public ReflectionCollector(Collector collector) {
		// The recording area is ten times the collector's width and height, so reflections that
		// miss the real collector are still captured.
		this(collector.getWidth() * 10, collector.getHeight() * 10, collector.getElevation(), collector.getDirection());
		original = collector;
	}

	/**
	 * Replaces both grids and zeroes the layer count, discarding every recorded hit.
	 */
	public void reset() {
		illumGrid = new int[PAINT_WIDTH][PAINT_HEIGHT];
		layerGrid = new boolean[PAINT_WIDTH][PAINT_HEIGHT];
		layers = 0;
	}

	public void recordReflection(Ray in) {
		Vector3d result = new Vector3d();
		if (this.rectangleIntersection(result, in.getPos(), in.getDir())) {
			// Scales the hit's x and y by the collector size into grid cells; e.g. width 20 and x
			// = 5 give 1024·0.25 = 256.
			double x = PAINT_WIDTH * (result.x / getWidth());
			double y = PAINT_HEIGHT * (result.y / getHeight());
			int paintX = clamp(x, 0, PAINT_WIDTH - 1);
			int paintY = clamp(y, 0, PAINT_HEIGHT - 1);

			// Setting rather than counting keeps each cell at one hit per layer.
			layerGrid[paintX][paintY] = true;
		}
	}

	/**
	 * Floors first, so −0.3 becomes −1 and then 0, and 1024.0 becomes the last index 1023.
	 */
	private static final int clamp(double d, int min, int max) {
		d = Math.floor(d);
		return (int) Math.max(min, Math.min(max, d));
	}

	public Material getGreyScaleMaterial(AssetManager manager) {
		throw new Error("Unresolved compilation problems: \n\tAssetManager cannot be resolved to a type\n\tThe method getAdditionalRenderState() is undefined for the type Material\n\tBlendMode cannot be resolved to a variable\n\tThe method setTexture(String, Texture) is undefined for the type Material\n");
	}

	public Material getBlankMaterial(AssetManager manager) {
		throw new Error("Unresolved compilation problems: \n\tAssetManager cannot be resolved to a type\n\tThe method getAdditionalRenderState() is undefined for the type Material\n\tBlendMode cannot be resolved to a variable\n\tThe method setTexture(String, Texture) is undefined for the type Material\n");
	}

	public Material getHeatMapMaterial(AssetManager manager) {
		throw new Error("Unresolved compilation problems: \n\tAssetManager cannot be resolved to a type\n\tThe method getAdditionalRenderState() is undefined for the type Material\n\tBlendMode cannot be resolved to a variable\n\tThe method setTexture(String, Texture) is undefined for the type Material\n");
	}

	private Texture getBlankTexture() {
		throw new Error("Unresolved compilation problem: \n\tThe method getTexture() from the type PaintableTexture refers to the missing type Texture\n");
	}

	private Texture getGreyScaleTexture() {
		throw new Error("Unresolved compilation problem: \n\tThe method getTexture() from the type PaintableTexture refers to the missing type Texture\n");
	}

	public Texture getHeatMapTexture() {
		throw new Error("Unresolved compilation problem: \n\tThe method getTexture() from the type PaintableTexture refers to the missing type Texture\n");
	}

	private Color getDiscreteColour(double x, double y, float percent) {
		// Zero maps to fully transparent, so unlit cells stay blank.
		if (percent == 0) {
			return new Color(0, 0, 0, 0);
		} else {
			// percent 0.35 gives 3.5, cast to band 3; percent 1.0 gives 10, capped to band 9.
			int val = (int) Math.min(percent * discreteGradient.length, discreteGradient.length - 1);

			if (original == null) {
				return discreteGradient[val];
			} else {
				// Bounds of the original collector centred in this area, in the same units as x
				// and y; e.g. area width 20 and original width 2 give 9 to 11.
				double startWidth = getWidth() / 2 - original.getWidth() / 2;
				double endWidth = getWidth() / 2 + original.getWidth() / 2;

				double startHeight = getHeight() / 2 - original.getHeight() / 2;
				double endHeight = getHeight() / 2 + original.getHeight() / 2;

				// points outside the original collector are drawn translucent
				if (x < startWidth || x > endWidth || y < startHeight || y > endHeight) {
					return new Color(discreteGradient[val].getRed(), discreteGradient[val].getGreen(),
							discreteGradient[val].getBlue(), 100);
				} else {
					return discreteGradient[val];
				}
			}
		}
	}

	/**
	 * Folds the current layer into the counts and starts an empty layer; call it once per pass,
	 * after that pass's recordReflection calls.
	 */
	public void addLayer() {
		for (int x = 0; x < PAINT_WIDTH; x++) {
			for (int y = 0; y < PAINT_HEIGHT; y++) {
				if (layerGrid[x][y]) {
					illumGrid[x][y]++;
				}
			}
		}

		layerGrid = new boolean[PAINT_WIDTH][PAINT_HEIGHT];

		layers++;
	}

	public int getNumLayers() {
		return layers;
	}

}
