/*
 * Supplies a JPanel that can take keyboard focus and accept focus requests, with BorderLayout when
 * no layout manager is given.
 */
package UI;

import java.awt.BorderLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

public class FocusableJPanel extends JPanel{
	private static final long serialVersionUID = 257810717480205085L;

	public FocusableJPanel() {
		setLayout(new BorderLayout());
		build();
	}
	
	public FocusableJPanel(LayoutManager lm) {
		setLayout(lm);
		build();
	}
	
	private void build() {
		setFocusable(true);
		setRequestFocusEnabled(true);
	}
}
