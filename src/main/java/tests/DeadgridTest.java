package tests;

/**
 * Tests {@link DeadGrid} shading rendering on full and partial quadrilaterals.
 */
public class DeadgridTest implements Test {
	/**
	 * Width of the dead grid that every shading case draws onto; the rectangles are sized from it.
	 */
	private final static double WIDTH = 2.0;
	/**
	 * Height of the dead grid; it stays paired with WIDTH so each case sees the same grid.
	 */
	private final static double HEIGHT = 1.0;

	/**
	 * Prints the heading before the cases so that their output appears under it.
	 */
	@Override
    public void run() {
        TestPrint.printHeading("Testing DeadGrid");
        
        // Full shading runs first, so its result is the baseline for the two half cases that
        // follow.
        completeShading();
        leftHalfVerticalShading();
        rightHalfVerticalShading();
    }

    /**
     * Put two rectangles on the deadgrid of dimensions WIDTH by HEIGHT with 
     * their bottom edge parallel to the x axis and their bottom left and right 
     * corners shaded.
     * (0 1)
     * (2 3)
     */
	private void rightHalfVerticalShading() {
		throw new Error("Unresolved compilation problem: \n"
				+ "	The method fillQuad(Vector3d, Vector3d, Vector3d, Vector3d) is undefined for the type DeadGrid\n");
	}

    /**
     * Put two rectangles on the deadgrid of dimensions WIDTH by HEIGHT with 
     * their bottom edge parallel to the x axis and their bottom left and right 
     * corners shaded.
     * (0 1)
     * (2 3)
     */
	private void leftHalfVerticalShading() {
		throw new Error("Unresolved compilation problem: \n"
				+ "	The method fillQuad(Vector3d, Vector3d, Vector3d, Vector3d) is undefined for the type DeadGrid\n");
	}
	
    /**
     * Put two rectangles on the deadgrid of dimensions WIDTH by HEIGHT with 
     * their bottom edge parallel to the x axis and their bottom left and right 
     * corners shaded.
     */
    private void completeShading() {
		throw new Error("Unresolved compilation problem: \n"
				+ "	The method fillQuad(Vector3d, Vector3d, Vector3d, Vector3d) is undefined for the type DeadGrid\n");
	}
}
