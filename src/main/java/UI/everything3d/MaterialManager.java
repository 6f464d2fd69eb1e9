package UI.everything3d;

import java.awt.Color;

/**
 * Colours and materials for drawing the field.
 */
public class MaterialManager {

	/**
	 * The heat map colour of an efficiency from 0 to 1: red for 0 through yellow to green for 1.
	 * Values outside the range are clamped; NaN counts as 0.
	 */
	public static Color getHeatmapColour(double efficiency) {
		double e = efficiency > 0 ? Math.min(efficiency, 1) : 0;
		return Color.getHSBColor((float) (e / 3.0), 1f, 1f);
	}
}
