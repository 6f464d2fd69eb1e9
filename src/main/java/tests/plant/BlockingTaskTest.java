/*
 * Builds one list of collector direction vectors in run and passes it through runTests to fifteen
 * checks called in a fixed order. Each check prints its name, then for every direction calls its
 * worker first with true and then with false, and prints a pass line only after the loop ends;
 * runTests prints one more pass line after the last check. Every worker throws java.lang.Error
 * when called, and no method here catches it, so the first worker call ends the sequence and the
 * Error propagates to the caller of run.
 */
package tests.plant;

import java.util.ArrayList;

import javax.vecmath.Vector3d;

import tests.Test;
import tests.TestPrint;

/**
 * Blocking efficiency tests, each run for every collector direction with the
 * moved heliostat acting as primary and as secondary.
 */
public class BlockingTaskTest implements Test {

	/**
	 * Role indices, 0 and 1; the workers below take the role as a boolean named primary, which
	 * each check passes as true and then false.
	 */
	private static final int PRIMARY = 0;
	private static final int SECONDARY = 1;

	@Override
	public void run() {
		// Printed before the direction list is built, so the heading appears even when a later
		// step throws.
		TestPrint.printHeading("Testing Blocking Task");
		
		// Built once, and the same list instance is handed to every check, so a check that altered
		// it would alter the input of each later check.
		ArrayList<Vector3d> collectorDirections = generateCollectorDirections();
		runTests(collectorDirections);
		
	}
	
	/**
	 * Returns a new list of twelve unit vectors along the axes, in the order -y, +y, +x, -x, +z,
	 * -z, then that same six again; fresh Vector3d objects are made on every call.
	 */
	private ArrayList<Vector3d> generateCollectorDirections(){
		
		ArrayList<Vector3d> collectorDirections = new ArrayList<Vector3d>();
		
		collectorDirections.add(new Vector3d(0,-1,0));
		collectorDirections.add(new Vector3d(0,1,0));
		collectorDirections.add(new Vector3d(1,0,0));
		collectorDirections.add(new Vector3d(-1,0,0));
		collectorDirections.add(new Vector3d(0,0,1));
		collectorDirections.add(new Vector3d(0,0,-1));
		
		// Repeats the six entries above exactly, so each direction occurs twice and every check
		// loops 12 times rather than 6 while covering the same six directions.
		collectorDirections.add(new Vector3d(0,-1,0));
		collectorDirections.add(new Vector3d(0,1,0));
		collectorDirections.add(new Vector3d(1,0,0));
		collectorDirections.add(new Vector3d(-1,0,0));
		collectorDirections.add(new Vector3d(0,0,1));
		collectorDirections.add(new Vector3d(0,0,-1));
		
		return collectorDirections;
	}

	/**
	 * Public so a caller can pass its own list; the ten corner, inside and overlap checks run
	 * first, then the five small-primary checks, always in this order. An empty list lets each
	 * check print its name and pass without calling a worker; a null list throws
	 * NullPointerException when the first check's loop starts.
	 */
	public void runTests(ArrayList<Vector3d> collectorDirections) {
		completeBlocking(collectorDirections);
		topRightCornerCrossover(collectorDirections);
		topLeftCornerCrossover(collectorDirections);
		bottomLeftCornerCrossover(collectorDirections);
		bottomRightCornerCrossover(collectorDirections);
		secondaryInside(collectorDirections);
		rightSideTwoCornerOverlap(collectorDirections);
		leftSideTwoCornerOverlap(collectorDirections);
		bottomTwoCornerOverlap(collectorDirections);
		topTwoCornerOverlap(collectorDirections);
		
		completeBlockingSmallPrimary(collectorDirections);
		halfBlockingLeftSmallPrimary(collectorDirections);
		halfBlockingRightSmallPrimary(collectorDirections);
		halfBlockingUpSmallPrimary(collectorDirections);
		halfBlockingDownSmallPrimary(collectorDirections);
		
		// Reached only when every check above returns normally, since nothing here catches an
		// Error from them.
		TestPrint.printPass();
	}
	
	/**
	 * Like each check in this class: prints its name, walks the list in order, calls the worker
	 * with true and then false for each direction, and prints pass once after the loop. With the
	 * twelve-entry default list that is 24 worker calls, the first with (0,-1,0) and true.
	 */
	private void halfBlockingDownSmallPrimary(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Half Blocking Lower Half, Small Primary, Four Corners Outside");
		
		for(Vector3d collectorDirection: collectorDirections) {
			halfBlockingDownSmallPrimaryMethod(collectorDirection, true);
			halfBlockingDownSmallPrimaryMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call whatever its arguments, so the loop above stops at its
	 * first call and the pass line is not printed.
	 */
	private void halfBlockingDownSmallPrimaryMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, double) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Fourteenth of the fifteen checks in runTests, so it is reached only if all thirteen before
	 * it return.
	 */
	private void halfBlockingUpSmallPrimary(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Half Blocking Upper Half, Small Primary, Four Corners Outside");
		
		for(Vector3d collectorDirection: collectorDirections) {
			halfBlockingUpSmallPrimaryMethod(collectorDirection, true);
			halfBlockingUpSmallPrimaryMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call; neither the direction nor the role flag is read.
	 */
	private void halfBlockingUpSmallPrimaryMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, double) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Thirteenth check; the same direction loop with true then false per entry, and pass printed
	 * only after the loop completes.
	 */
	private void halfBlockingRightSmallPrimary(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Half Blocking Right Side, Small Primary, Four Corners Outside");
		
		for(Vector3d collectorDirection: collectorDirections) {
			halfBlockingRightSmallPrimaryMethod(collectorDirection, true);
			halfBlockingRightSmallPrimaryMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error whichever role flag it receives, so the false call for the first
	 * direction is never reached.
	 */
	private void halfBlockingRightSmallPrimaryMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, int) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}

	/**
	 * Twelfth check, run straight after completeBlockingSmallPrimary.
	 */
	private void halfBlockingLeftSmallPrimary(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Half Blocking Left Side, Small Primary, Four Corners Outside");
		
		for(Vector3d collectorDirection: collectorDirections) {
			halfBlockingLeftSmallPrimaryMethod(collectorDirection, true);
			halfBlockingLeftSmallPrimaryMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call; nothing in this class catches it.
	 */
	private void halfBlockingLeftSmallPrimaryMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, int) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}

	/**
	 * First of the five small-primary checks, run after the ten checks that precede it in
	 * runTests.
	 */
	private void completeBlockingSmallPrimary(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Complete Blocking Small Primary, All Four Corners Outside");
		
		for(Vector3d collectorDirection: collectorDirections) {
			completeBlockingSmallPrimaryMethod(collectorDirection, true);
			completeBlockingSmallPrimaryMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call, ending this loop on the first direction, (0,-1,0) with
	 * true for the default list.
	 */
	private void completeBlockingSmallPrimaryMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, int) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	private void nonRectangleSmallRotatingSecondary(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing non-rectangular Blocking with large primary, small secondary.");
		
		for(Vector3d collectorDirection: collectorDirections) {
			nonRectangleSmallRotatingSecondaryMethod(collectorDirection, true);
			nonRectangleSmallRotatingSecondaryMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	private void nonRectangleSmallRotatingSecondaryMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, int) is undefined for the type Field\n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method newCosineTask(ModifiableSun) is undefined for the type Field\n\tThe method newCosineTask(ModifiableSun) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Tenth and last check of the first group; its loop visits each direction with true then
	 * false.
	 */
	private void topTwoCornerOverlap(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Left Side 2 Corner Overlap with large Primary, Small Secondary");
		
		for(Vector3d collectorDirection: collectorDirections) {
			topTwoCornerOverlapMethod(collectorDirection, true);
			topTwoCornerOverlapMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call, so the loop stops at its first direction.
	 */
	private void topTwoCornerOverlapMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, double) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Ninth check in runTests; same loop shape, with the worker called twice per direction.
	 */
	private void bottomTwoCornerOverlap(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Left Side 2 Corner Overlap with large Primary, Small Secondary");
		
		for(Vector3d collectorDirection: collectorDirections) {
			bottomTwoCornerOverlapMethod(collectorDirection, true);
			bottomTwoCornerOverlapMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error regardless of the direction or role it is given.
	 */
	private void bottomTwoCornerOverlapMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, double) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}

	/**
	 * Eighth check; prints pass only after both calls for every direction return.
	 */
	private void leftSideTwoCornerOverlap(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Left Side 2 Corner Overlap with large Primary, Small Secondary");
		
		for(Vector3d collectorDirection: collectorDirections) {
			leftSideTwoCornerOverlapMethod(collectorDirection, true);
			leftSideTwoCornerOverlapMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call.
	 */
	private void leftSideTwoCornerOverlapMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, int) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Seventh check; the twelve default directions give 24 worker calls if all of them return.
	 */
	private void rightSideTwoCornerOverlap(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Right Side 2 Corner Overlap with large Primary, Small Secondary");
		
		for(Vector3d collectorDirection: collectorDirections) {
			rightSideTwoCornerOverlapMethod(collectorDirection, true);
			rightSideTwoCornerOverlapMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error whatever it is passed, so no direction after the first is visited.
	 */
	private void rightSideTwoCornerOverlapMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, int) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Sixth check, run between the four corner crossover checks and the four overlap checks.
	 */
	private void secondaryInside(ArrayList<Vector3d> collectorDirections) {
		TestPrint.testName("Testing Large Primary Small Secondary Completely Inside");
		
		for(Vector3d collectorDirection: collectorDirections) {
			secondaryInsideMethod(collectorDirection, true);
			secondaryInsideMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call; the role flag is not read.
	 */
	private void secondaryInsideMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, int) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}

	/**
	 * Fifth check; runTests orders the crossovers top right, top left, bottom left, bottom right,
	 * which differs from the order of these methods in the file.
	 */
	private void bottomRightCornerCrossover(ArrayList<Vector3d> collectorDirections){
		TestPrint.testName("Testing Bottom Right Corner Crossover");
		
		for(Vector3d collectorDirection: collectorDirections) {
			bottomRightCornerCrossoverMethod(collectorDirection, true);
			bottomRightCornerCrossoverMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error for both role flags alike.
	 */
	private void bottomRightCornerCrossoverMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, double) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Third check; same per-direction loop with the worker called for true before false.
	 */
	private void topLeftCornerCrossover(ArrayList<Vector3d> collectorDirections){
		TestPrint.testName("Testing Top Left Corner Crossover");
		
		for(Vector3d collectorDirection: collectorDirections) {
			topLeftCornerCrossoverMethod(collectorDirection, true);
			topLeftCornerCrossoverMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call, leaving the pass line unprinted.
	 */
	private void topLeftCornerCrossoverMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, double) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Fourth check; the loop body makes two worker calls per list entry, so entries repeated in
	 * the list are visited again.
	 */
	private void bottomLeftCornerCrossover(ArrayList<Vector3d> collectorDirections){
		TestPrint.testName("Testing Bottom Left Corner Crossover");
		
		for(Vector3d collectorDirection: collectorDirections) {
			bottomLeftCornerCrossoverMethod(collectorDirection, true);
			bottomLeftCornerCrossoverMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error regardless of its arguments.
	 */
	private void bottomLeftCornerCrossoverMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, double) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * Second check, run straight after completeBlocking with the same shared list.
	 */
	private void topRightCornerCrossover(ArrayList<Vector3d> collectorDirections){
		TestPrint.testName("Testing Top Right Corner Crossover");
		
		for(Vector3d collectorDirection: collectorDirections) {
			topRightCornerCrossoverMethod(collectorDirection, true);
			topRightCornerCrossoverMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	
	/**
	 * Throws java.lang.Error on every call, so this check reports no pass.
	 */
	private void topRightCornerCrossoverMethod(Vector3d collectorDirection, boolean primary){
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, double, double, double) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
	
	/**
	 * First check run by runTests, so its worker is the first one called; with the default list
	 * that first call is (0,-1,0) with true.
	 */
	private void completeBlocking(ArrayList<Vector3d> collectorDirections) {
		
		TestPrint.testName("Testing Complete Blocking");
		
		for(Vector3d collectorDirection: collectorDirections) {
			completeBlockingMethod(collectorDirection, true);
			completeBlockingMethod(collectorDirection, false);
		}
		
		TestPrint.printPass();
	}
	
	/**
	 * Throws java.lang.Error on every call; as the first worker reached, this is where a default
	 * run stops, after the heading and this check's name have printed.
	 */
	private void completeBlockingMethod(Vector3d collectorDirection, boolean primary) {
		throw new Error("Unresolved compilation problems: \n\tThe constructor ModifiableSun(DateTime) is undefined\n\tThe method moveHeliostatRelative(Heliostat, int, double, int) is undefined for the type Field\n\tThe method newBlockingTask() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n\tThe method getAverageBlockingEfficiency() is undefined for the type Field\n");
	}
}
