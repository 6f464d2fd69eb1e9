/*
 * Declares a mouse adapter that holds a map from ActionPanel2 keys to components, a JPanel and a
 * Box. Its constructor and each of its methods throw an Error as soon as they run, so none returns
 * normally and creating an instance fails.
 */
package UI.mainScreen;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;

import javax.swing.Box;
import javax.swing.JPanel;

class PanelManager2 extends MouseAdapter{
	/**
	 * Keyed by ActionPanel2, valued by the component tied to each.
	 */
	HashMap<ActionPanel2, Component> panels;
	JPanel mainPanel;
	Box v;
	public PanelManager2(JPanel panel){
		super();
		throw new Error("Unresolved compilation problems: \n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n");
	}
	
    public void addChild(final String name, Component component, int index) {
		throw new Error("Unresolved compilation problems: \n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n");
    }

	@Override
	public void mousePressed(MouseEvent e) {
		throw new Error("Unresolved compilation problem: \n");
	}

	void togglePanelVisibility(ActionPanel2 panel) {
		throw new Error("Unresolved compilation problems: \n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n\tActionPanel cannot be resolved to a type\n");
	}

	public Component getComponent() {
		throw new Error("Unresolved compilation problem: \n");
	}
	
}
