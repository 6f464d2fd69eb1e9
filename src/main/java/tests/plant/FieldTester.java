/*
 * Standalone program entry point, kept apart from the Test interface the other classes here
 * implement; its static main throws java.lang.Error as soon as it starts. Eight private instance
 * helpers for charts and printouts sit beside it, each of which also throws java.lang.Error on
 * every call.
 */
package tests.plant;

/**
 * Easily visualize and test a field instance
 */
public class FieldTester {
	
	/**
	 * An uncaught Error thrown from main ends the program with a stack trace and a non-zero exit
	 * status under the standard Java launcher.
	 */
	public static void main(String args[]){
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n\tFieldGUI cannot be resolved to a type\n\tFieldGUI cannot be resolved to a type\n");
	}
	
	/**
	 * Instance method while main is static, so reaching it from main would first need a
	 * FieldTester object; it throws java.lang.Error on every call.
	 */
	private void heatChartOverall() {
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n");
	}
	
	/**
	 * Throws java.lang.Error on every call, like the other chart helpers.
	 */
	private void heatChartCosine() {
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n");
	}
	
	private void heatChartBlocking() {
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSolarRenderTestingOnly cannot be resolved to a type\n\tSolarRenderTestingOnly cannot be resolved to a type\n");
	}
	
	private void heatChartShading() {
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n");
	}
	
	/**
	 * Private, so only code inside FieldTester can call it; it throws java.lang.Error when it
	 * does.
	 */
	private void heatChartShadingAverage() {
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n");
	}
	
	private void heatChartMerged() {
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tDateTime cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n");
	}
	
	private void printShadingSingle() {
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n\tSunGeometry cannot be resolved to a type\n");
	}
	
	/**
	 * Throws java.lang.Error on every call and reads no fields, since the class declares none.
	 */
	private void printBlocking() {
		throw new Error("Unresolved compilation problems: \n\tField cannot be resolved to a type\n\tField cannot be resolved to a type\n");
	}
}
