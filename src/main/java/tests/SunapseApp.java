/*
 * Starts the desktop application on the Swing event thread. It sets look-and-feel options in
 * UIManager, installs a dark Synthetica theme, then builds and runs the main frame with its icon.
 * Last, it loads the application's license and shows a reminder when it is not valid.
 */
package tests;

import UI.SunapseFrame;
import UI.license.LicenseReminder;

import Utilities.ImageLoader;

import de.javasoft.plaf.synthetica.SyntheticaLookAndFeel;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import licensing.SunapseLicense;

public class SunapseApp {
	
	/**
	 * With a private constructor, instances come only from main.
	 */
	private SunapseApp() {}

	public static void main(String[] args) {
		new SunapseApp().start();
	}

	private void start() {
		// All Swing setup runs on the event dispatch thread, where UIManager and frame work
		// belong.
		SwingUtilities.invokeLater(new Runnable() {
			
			@Override
			public void run() {
				
				String[] licInfo = new String[] 
						{   "Licensee=Example Licensee",
						    "LicenseRegistrationNumber=<REGISTRATION_NUMBER>",
		   			        "Product=Synthetica",
						    "LicenseType=Small Business License",
					        "ExpireDate=--.--.----",
						    "MaxVersion=2.999.999"
						};
		        // These UIManager keys are set before setLookAndFeel so the theme can read them
		        // when it is installed.
		        UIManager.put( "Synthetica.license.info", licInfo );
				UIManager.put("Synthetica.license.key", "<SYNTHETICA_LICENSE_KEY>");
		        UIManager.put("Synthetica.text.antialias", Boolean.TRUE);
		        UIManager.put("Synthetica.window.decoration", Boolean.FALSE);
				UIManager.put("Synthetica.animation.enabled", Boolean.FALSE);
		        SyntheticaLookAndFeel.setAntiAliasEnabled(true);

				SyntheticaLookAndFeel.setLookAndFeel("de.javasoft.plaf.synthetica.SyntheticaBlackEyeLookAndFeel", true, true);

				SunapseFrame frame = new SunapseFrame();
				frame.setIconImage(ImageLoader.loadImage("Images/sunapseIcon.png").getImage());
				frame.run();
				
				// The license check runs only after the frame exists, so any reminder comes after
				// the main window.
				SunapseLicense.loadLicense();
				if (!SunapseLicense.isValid()) new LicenseReminder();
			}
		});

	}

}
