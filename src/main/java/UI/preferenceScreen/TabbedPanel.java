package UI.preferenceScreen;

import javax.swing.JTabbedPane;

/**
 * The tabs of the settings frame; none are added yet.
 */
public class TabbedPanel extends JTabbedPane {
}
