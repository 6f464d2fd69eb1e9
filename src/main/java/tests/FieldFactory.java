package tests;

import plantModel.plant.Field;

/**
 * Builds reusable {@link Field} fixtures for tests.
 */
public class FieldFactory {
    /**
     * Generates a field with two identical heliostats.
     */
    public static Field generateTwoIdenticalHeliostatField() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The constructor Collector(int, int, int, int) is undefined\n"
				+ "	The method buildField(FieldData, Collection<HeliostatData>, Collector) in the type Field is not applicable for the arguments (ArrayList<HeliostatData>, Collector)\n");
	}

    /**
     * Generates a field with two identical heliostats with small secondary
     * mirrors.
     */
	public static Field generateTwoIdenticalSmallSecondaryField() {
		throw new Error("Unresolved compilation problem: \n"
				+ "	The method buildField(FieldData, Collection<HeliostatData>, Collector) in the type Field is not applicable for the arguments (ArrayList<HeliostatData>, Collector)\n");
	}

	/**
	 * Generates a field with two identical heliostats with small primary
	 * mirrors.
	 */
	public static Field generateTwoIdenticalSmallPrimaryField() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The constructor Collector(int, int, int, int) is undefined\n"
				+ "	The method buildField(FieldData, Collection<HeliostatData>, Collector) in the type Field is not applicable for the arguments (ArrayList<HeliostatData>, Collector)\n");
	}

}
