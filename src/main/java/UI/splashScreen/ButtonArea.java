package UI.splashScreen;

/**
 * Button boundaries on the Img of the Splash Screen.
 * 
 *
 */
public class ButtonArea {

	/**
	 * Inclusive pixel rectangles on the splash image; the SplashScreen listener compares click
	 * coordinates against these.
	 */
	public final static int OPEN_XMIN = 30;
	public final static int OPEN_XMAX = 225;
	public final static int OPEN_YMIN = 27;
	public final static int OPEN_YMAX = 63;

	/**
	 * The INST area starts the New Project wizard.
	 */
	public final static int INST_XMIN = 30;
	public final static int INST_XMAX = 263;
	public final static int INST_YMIN = 64;
	public final static int INST_YMAX = 98;

	public final static int WEB_XMIN = 30;
	public final static int WEB_XMAX = 171;
	public final static int WEB_YMIN = 102;
	public final static int WEB_YMAX = 142;

}
