/*
 * Static numeric helpers: four-way max and min by pairwise comparison, and clamping to a range.
 */
package Utilities;

public class MathTools {
	
	public MathTools() {
	}
	
	public static final double max(double a, double b, double c, double d) {
		double g = Math.max(a, b);
		double h = Math.max(c, d);
		
		return Math.max(g, h);
	}
	
	public static final double min(double a, double b, double c, double d) {
		double g = Math.min(a, b);
		double h = Math.min(c, d);
		
		return Math.min(g, h);
	}
	
	/**
	 * With NaN both comparisons fail, so NaN is returned unchanged.
	 */
	public static final double clamp(double value, double min, double max) {
		if (value < min)
			return min;
		else if (value > max)
			return max;
		else
			return value;
	}
	
}
