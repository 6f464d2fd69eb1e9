package UI.preferenceScreen;

import javax.swing.JFrame;

/**
 * A frame containing user preference tabs.
 *
 */
public class PreferenceFrame extends JFrame {

	/**
	 * The frame becomes visible as soon as it is constructed.
	 */
	public PreferenceFrame() {
		super("Settings");
		add(new TabbedPanel());
		setVisible(true);
	}
}
