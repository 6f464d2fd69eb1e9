package tests;

import unnamed.DateTime;
import unnamed.Field;
import unnamed.SunGeometry;

/**
 * Displays 3D and scatter-plot visualisations of shading and blocking data.
 */
public class GraphicalAnalysis {
	
	/**
	 * The time, sun and field here are shared by every graphical test, so one test's settings
	 * carry into the next.
	 */
	DateTime dateTime;
	SunGeometry sun;
	Field field;
	
    /** Runs the interactive graphical analysis test. */
    public static void main(String [] args) {
        throw new Error("Unresolved compilation problem: \n");
	}
	
    /** Creates the objects used by all graphical tests. */
    public GraphicalAnalysis() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n");
	}

    /**
     * Puts the user through a dialogue to choose which method is tested.
     */
	private void getMethod() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n");
	}

	/**
	 * Reads the user's menu choice for getMethod.
	 */
	private static int readOption() {
		throw new Error("Unresolved compilation problem: \n");
	}

    /** Displays the supported graphical analysis options. */
    private static void printOptions() {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Draws the field in 3D using the shared sun, time and field.
	 */
	private void renderThreeDimension() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n");
	}
	
    /**
     * Renders a heat chart of the day length and number of visible heliostats
     * for each mirror of a tilt and coelevation angle for a location.
     */
	private void heatChartOverall() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n");
	}

    /**
     * Renders a heat chart of the cosine efficiency for each mirror for a
     * tilt and coelevation angle for a location.
     */
	private void heatChartCosine() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n");
	}

    /**
     * Renders a 3D heat chart of the number of visible heliostats
     * for each mirror of a tilt and coelevation angle for a location.
     */
	private void heatChartBlocking() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n");
	}

	/**
     * Renders a heat chart of the shading efficiency for each mirror for a 
     * given solar position.
	 */
	private void heatChartShading() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n");
	}

    /**
     * Renders a heat chart of the shading efficiency for each mirror for a
     * set of days over the course of a day.
     */
	private void heatChartShadingAverage() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n");
	}

    /**
     * Renders a heat chart of the merged efficiency for each mirror averaged
     * over a set of days.
     */
	private void heatChartMergedAverage() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n");
	}

    /** Prints a DataSeries of the shading efficiency over the course of a day. */
	private void printShading() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n");
	}

    /** Prints a DataSeries of the blocking efficiency over the course of a day. */
	private void printBlocking() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n");
	}
	
}
