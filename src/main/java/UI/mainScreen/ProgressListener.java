package UI.mainScreen;

/**
 * Receives progress updates. The optional message adds descriptive text.
 */
public interface ProgressListener {
	/**
	 * Progress is newVal within the range min to max.
	 */
	public void newProgress(double newVal, double min, double max);
	public void newProgress(double newVal, double min, double max, String message);
}
