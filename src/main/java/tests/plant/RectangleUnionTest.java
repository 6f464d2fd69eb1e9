/*
 * Test runner built around lists of Rectangle and a Field, with its own main entry point; its
 * constructor, run, buildField and main each throw java.lang.Error unconditionally. Construction
 * therefore fails before any field is built or any rectangles are compared, and main fails as soon
 * as it is entered.
 */
package tests.plant;

import java.util.List;

import plantModel.deadGrids.Rectangle;
import plantModel.plant.Field;

import tests.Test;

public class RectangleUnionTest implements Test {
	/**
	 * Both lists come from one declaration, are package-private, and keep their default null
	 * because the constructor throws before assigning anything.
	 */
	List<Rectangle> rects, result;
	
	/**
	 * The Error is raised after the implicit super() call, so the half-built object is never
	 * handed back to the caller.
	 */
	public RectangleUnionTest() {
		throw new Error("Unresolved compilation problems: \n\tThe import utilities cannot be resolved\n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method updateAverages() is undefined for the type Field\n\tP cannot be resolved\n\tThe method getAverageCumulativeShadingEfficiency() is undefined for the type Heliostat\n\tP cannot be resolved\n\tThe method getCumulativeShading() is undefined for the type Heliostat\n\tThe constructor Collector(int, int, int, int) is undefined\n\tThe method buildField(FieldData, Collection<HeliostatData>, Collector) in the type Field is not applicable for the arguments (ArrayList<HeliostatData>, Collector)\n");
	}
	
	@Override
	public void run() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method updateAverages() is undefined for the type Field\n\tP cannot be resolved\n\tThe method getAverageCumulativeShadingEfficiency() is undefined for the type Heliostat\n\tP cannot be resolved\n\tThe method getCumulativeShading() is undefined for the type Heliostat\n");
	}
	
	/**
	 * Declared to return a Field, but it throws before returning, so no caller ever receives a
	 * value.
	 */
	private Field buildField(){
		throw new Error("Unresolved compilation problems: \n\tThe constructor Collector(int, int, int, int) is undefined\n\tThe method buildField(FieldData, Collection<HeliostatData>, Collector) in the type Field is not applicable for the arguments (ArrayList<HeliostatData>, Collector)\n");
	}
	
	/**
	 * Standalone entry point; launching it ends with the Error uncaught on the main thread, which
	 * the JVM reports with a stack trace and a nonzero exit status.
	 */
	public static void main(String[] args){
		throw new Error("Unresolved compilation problem: \n");
	}
}
