package plantModel.plant;

/**
 * The guideline ID of a heliostat that belongs to no guideline.
 */
public class GuidelineIDCounter {

	public static Long getUnused() {
		// The same number as HelioIDCounter.getUnused, but boxed as a Long.
		return -1L;
	}
}
