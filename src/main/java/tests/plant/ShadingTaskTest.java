/*
 * Shading-task suite runner: run prints a heading and then calls fifteen scenario methods in a
 * fixed order, grouped as complete shading, corner crossovers, two-corner overlaps and
 * small-primary cases. Each scenario method throws java.lang.Error unconditionally, so the first
 * call, completeShading, ends run and none of the later fourteen executes.
 */
package tests.plant;

import tests.Test;
import tests.TestPrint;

public class ShadingTaskTest implements Test {
	/**
	 * run all tests in ShadingTaskTest.java
	 */
	@Override
	public void run() {
		// Unlike HeliostatTest and PlaneTest, which call TestPrint.testSuite, this suite announces
		// itself with TestPrint.printHeading, and the heading is printed before the first scenario
		// throws.
		TestPrint.printHeading("Testing Shading Task");
		// completeShading throws, so execution leaves run here; reordering these calls changes
		// only which scenario's Error is raised first.
		completeShading();
		topRightCornerCrossover();
		topLeftCornerCrossover();
		bottomLeftCornerCrossover();
		bottomRightCornerCrossover();
		secondaryInside();
		rightSideTwoCornerOverlap();
		leftSideTwoCornerOverlap();
		bottomTwoCornerOverlap();
		topTwoCornerOverlap();
		completeShadingSmallPrimary();
		halfShadingLeftSmallPrimary();
		halfShadingRightSmallPrimary();
		halfShadingUpSmallPrimary();
		// Last call in the sequence; run has no statements after it, so a normal return would
		// require every call above to return.
		halfShadingDownSmallPrimary();
	}
	
	private static final int PRIMARY = 0;
	private static final int SECONDARY = 1;
	
	
	/**
	 * Throws an unchecked Error before doing any work, so nothing is printed for this scenario
	 * beyond the suite heading.
	 */
	private void completeShading() { 
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, int) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	///////////////////////////////////////////////////////////////////////////
	///////////////  compound combinatorial shading test  /////////////////////
	///////////////////////////////////////////////////////////////////////////
	
	private void topRightCornerCrossover() {
		// The four corner-crossover methods throw Errors with identical messages, so a stack
		// trace, not the message text, tells which corner case was running.
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, double) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void topLeftCornerCrossover() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, double) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void bottomLeftCornerCrossover() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, double) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void bottomRightCornerCrossover() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, double) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	///////////////////////////////////////////////////////////////////////////////
	/////////////// compound full and partial shading test  //////////////////////
	//////////////////////////////////////////////////////////////////////////////
	
	private void secondaryInside() {
		// Opens the full-and-partial group and throws at once, like the corner cases above.
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, int) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void rightSideTwoCornerOverlap() {
		// The left-side and right-side overlap cases throw identical messages, as do the top and
		// bottom cases below, so only the stack frame tells each pair apart.
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, int) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}

	private void leftSideTwoCornerOverlap() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, int) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void bottomTwoCornerOverlap() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, double) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void topTwoCornerOverlap() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, double) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void nonRectangleSmallRotatingSecondary() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, int) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method newCosineTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}

	///////////////////////////////////////////////////////////////////////////////
	//////////  Combination full primary and secondary shading   //////////////////
	///////////////////////////////////////////////////////////////////////////////
	
	private void completeShadingSmallPrimary() {
		// Opens the small-primary group; like every scenario it throws before returning, so run
		// can only reach the half-shading calls if this one returns normally.
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, int) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void halfShadingLeftSmallPrimary() {
		// halfShadingLeftSmallPrimary and halfShadingRightSmallPrimary throw identical messages,
		// as do the Up and Down variants, so the stack trace names which one failed.
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, int) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void halfShadingRightSmallPrimary() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, int) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void halfShadingUpSmallPrimary() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, double) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	private void halfShadingDownSmallPrimary() {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, double) is undefined for the type Field\n\tThe method newShadingTask(ModifiableSun) is undefined for the type Field\n\tThe method getAverageShadingEfficiency() is undefined for the type Field\n");
	}
	
	
}
