/*
 * Shows a splash panel whose picture has three clickable regions, with bounds taken from
 * ButtonArea. A mouse release is tested against each rectangle in turn. A hit opens a file chooser
 * through the frame, starts the new-field designer or opens the product website in the browser.
 */
package UI.splashScreen;

import static UI.splashScreen.ButtonArea.*;

import UI.SunapseFrame;
import Utilities.DialogFactory;

import java.awt.Desktop;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URI;

import javax.swing.JPanel;

/**
 * The Sunapse splash screen that appears when the application is first opened.
 * 
 *
 */
public class SplashScreen extends JPanel {


	private static final long serialVersionUID = 8566508279516413491L;
	
	
	
	public SplashScreen(final SunapseFrame frame){
		addMouseListener(new MouseAdapter() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				// Bounds are inclusive and each region is tested separately. With the shown y
				// ranges (27-63, 64-98, 102-142), no point hits two regions, and y 99 to 101 hits
				// none.
				if (e.getX() >= OPEN_XMIN && e.getX() <= OPEN_XMAX && 
					e.getY() >= OPEN_YMIN && e.getY() <= OPEN_YMAX){
					frame.openFile(null);
				}
				if (e.getX() >= INST_XMIN && e.getX() <= INST_XMAX && 
					e.getY() >= INST_YMIN && e.getY() <= INST_YMAX){
					frame.showNewFieldDesigner();
				}
				if (e.getX() >= WEB_XMIN && e.getX() <= WEB_XMAX && 
					e.getY() >= WEB_YMIN && e.getY() <= WEB_YMAX){
					openWebsite();
				}
			}
		});
	}
	
	/**
	 * Does nothing when the desktop or its browse action is unsupported; any exception from
	 * building the URI or browsing shows an error dialog instead.
	 */
	private void openWebsite() {
		if (Desktop.isDesktopSupported()) {
			Desktop d = Desktop.getDesktop();
			if (d.isSupported(Desktop.Action.BROWSE)) {
				try {
					URI uri = new URI("http://www.product-site.example/");
					d.browse(uri);
				} catch (Exception e) {
					DialogFactory.error(this,
							"Error",
							"Problem opening web broswer.");
				}
			}
		}
	}
}
