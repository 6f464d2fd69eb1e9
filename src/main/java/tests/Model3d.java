package tests;

import unnamed.DateTime;
import unnamed.Field;
import unnamed.Location;
import unnamed.SunGeometry;

/**
 * Displays a three-dimensional visualisation of a field at a chosen time.
 */
public class Model3d {
	
	/**
	 * Model state shared by the constructor and renderThreeDimension; the location is kept with
	 * the sun and time it goes with.
	 */
	DateTime dateTime;
	SunGeometry sun;
	Field field;
	Location location;
	
    /** Creates and shows the model visualisation. */
    public static void main(String [] args) {
        throw new Error("Unresolved compilation problem: \n");
	}
	
    /**
     * Point the java3D to the visualisation module.
     * <p/>
     * Also creates an example Sun and field ready to render
     */
    public Model3d() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Location cannot be resolved to a type\n"
				+ "	Location cannot be resolved\n"
				+ "	Location cannot be resolved\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n");
	}
    
    /**
     * Draws the example field under the sun built by the constructor.
     */
    private void renderThreeDimension() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	SolarRenderTestingOnly cannot be resolved to a type\n"
				+ "	Field cannot be resolved to a type\n"
				+ "	SunGeometry cannot be resolved to a type\n"
				+ "	DateTime cannot be resolved to a type\n");
	}
}
