/*
 * Opens an 800 by 600 window showing a JMapViewer map; closing the window exits the JVM.
 */
package UI.maps;

import javax.swing.JFrame;

import org.openstreetmap.gui.jmapviewer.JMapViewer;

public class WorldMap {

	public static void main(String[] args) {
		JMapViewer map = new JMapViewer();
		JFrame frame = new JFrame("World Map");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.add(map);
		frame.setSize(800, 600);
		frame.setVisible(true);
	}

}
