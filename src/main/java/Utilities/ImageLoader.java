package Utilities;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * This is used to load images from resources within the jar file.
 * 
 *
 */
public class ImageLoader {
	
	public static ImageIcon loadImage(String localPath) {
		// Tries the path relative to this class first, then from the classpath root.
		URL imgURL = ImageLoader.class.getResource(localPath);
		if (imgURL == null)
			imgURL = ImageLoader.class.getResource('/' + localPath);
		
		if (imgURL == null)
			return new ImageIcon();
		else
			return new ImageIcon(imgURL);
	}
	
	public static ImageIcon getSunapseLogoSmall() {
		return loadImage("/Images/sunapseIcon.png");
	}

}
