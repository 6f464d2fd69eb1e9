/*
 * Static Swing layout helpers that fix a component's size, or wrap it in a horizontal Box or a
 * titled panel to position it. The caller adds the returned container in place of c.
 */
package Utilities;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;

public class SwingUtil {

	public static final void setd(Component c, Dimension d) {
		c.setPreferredSize(d);
		c.setMinimumSize(d);
		c.setMaximumSize(d);
	}

	public static Component shiftLeft(Component c) {
		Box b = Box.createHorizontalBox();
		b.add(c);
		// The glue after c takes all spare width, so c sits at the left edge.
		b.add(Box.createHorizontalGlue());
		return b;
	}

	public static Component center(Component c) {
		Box b = Box.createHorizontalBox();
		// Glue on both sides splits the spare width equally, which centres c.
		b.add(Box.createHorizontalGlue());
		b.add(c);
		b.add(Box.createHorizontalGlue());
		return b;
	}

	/**
	 * Puts c inside a titled border.
	 */
	public static Component titledComponent(Component c, String title) {
		// BorderLayout's centre lets c fill the panel inside the border.
		JPanel p = new JPanel(new BorderLayout());
		p.setBorder(BorderFactory.createTitledBorder(title));
		p.add(c, BorderLayout.CENTER);
		return p;
	}

}
