package tests;

/**
 * Tests {@link ModifiableSun}.
 */
public class ModifiableSunTest implements Test {
    /**
     * Prints the heading, then runs the direction cases before the reset case, which moves the sun
     * and back again.
     */
    @Override
    public void run() {
        TestPrint.printHeading("Testing Modifiable Sun.");
        testNewDirection();
        testNonNormalisedNewDirection();
        testNullVector();
        testAzimuthElevation();
        testReset();
    }

	/**
	 * Checks how ModifiableSun handles a null direction vector.
	 */
	private void testNullVector() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The constructor Sun(DateTime) is undefined\n"
				+ "	The constructor ModifiableSun(DateTime) is undefined\n");
	}

    /**
     * Test creating a Sun with one direction and then switching it to
     * another
     */
    private void testNewDirection() {
		throw new Error("Unresolved compilation problem: \n"
				+ "	The constructor ModifiableSun(DateTime) is undefined\n");
	}

    /**
     * Checks a new direction that is not given as a unit vector.
     */
    private void testNonNormalisedNewDirection() {
		throw new Error("Unresolved compilation problem: \n"
				+ "	The constructor ModifiableSun(DateTime) is undefined\n");
	}

    /**
     * Checks setting the direction by azimuth and elevation.
     */
    private void testAzimuthElevation() {
		throw new Error("Unresolved compilation problem: \n"
				+ "	The constructor ModifiableSun(DateTime) is undefined\n");
	}

    /**
     * Test creating a Sun with one direction, and then moving it, and then
     * moving it back
     */
	private void testReset() {
		throw new Error("Unresolved compilation problems: \n"
				+ "	The constructor Sun(DateTime) is undefined\n"
				+ "	The constructor ModifiableSun(DateTime) is undefined\n");
	}
}
