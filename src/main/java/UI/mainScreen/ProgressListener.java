package UI.mainScreen;

/**
 * Receives progress updates. The optional message adds descriptive text.
 */
public interface ProgressListener {
	/**
	 * The fraction is passed separately from current and total rather than derived here.
	 */
	public void newProgress(double current, double total, double fraction);
	public void newProgress(double current, double total, double fraction, String message);
}
