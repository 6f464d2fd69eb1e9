package tests;

import plantModel.plant.Field;

/**
 * Runs large-scale performance benchmarks for the field and model classes.
 */
public class ComplexityAnalysis {

	/** Width of each square heliostat in the square tests. */
	private static final double HELIO_WIDTH = 2.0;

    public ComplexityAnalysis() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The import utilities cannot be resolved\n"
				+ "	P cannot be resolved\n"
				+ "	P cannot be resolved\n"
				+ "	P cannot be resolved\n"
				+ "	P cannot be resolved\n");
	}

	// Tests for large fields
	public static void main(String[] args) {
		throw new Error("Unresolved compilation problem: \n"
				+ "	P cannot be resolved\n");
	}

    /** Sets up and runs a model with a grid of square heliostats. */
	private void run(int x, int y, int z, int w) {
		throw new Error("Unresolved compilation problem: \n");
	}

    /** Performs a benchmark on a grid of square heliostats. */
	private void runSquareModel(int width, int length) {
		throw new Error("Unresolved compilation problems: \n"
				+ "	P cannot be resolved\n"
				+ "	P cannot be resolved\n"
				+ "	P cannot be resolved\n");
	}

	/** Generates a field of square heliostats of the given size. */
	private Field buildSquareField(int size) {
		throw new Error("Unresolved compilation problem: \n");
	}
}
