package UI.mainScreen;

import UI.SunapseFileFilter;

import Utilities.DialogFactory;
import Utilities.SaveJFileChooser;

import java.awt.Component;
import java.io.File;
import java.util.prefs.Preferences;

import javax.swing.JFileChooser;

/**
 * Wrapper class for dialog boxes requesting paths
 */
public class FileDialog {
	
	private static Class<FileDialog> FILE_DIALOG_CLASS = FileDialog.class;
	/**
	 * Key under which the last opened folder is stored.
	 */
	private static final String PREFERENCES_KEY = "SUNAPSE_PREFERENCES_KEY";

	public FileDialog() {
	}
	
	public static final String getOpenPath(Component dialogLocation, SunapseFileFilter...filters){
		JFileChooser chooser = buildChooser(new JFileChooser(), filters);
		if(chooser.showOpenDialog(dialogLocation) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		File file = chooser.getSelectedFile();
		if(!file.exists()) {
			DialogFactory.error(dialogLocation, "Error", "The file " + file.getAbsolutePath() + " does not exist.");
			return null;
		}
		updateStartingFolder(file.getAbsolutePath());
		return file.getAbsolutePath();
	}
	
	/**
	 * Fetches a path for a desired save file
	 * @param dialogLocation Where the dialog box should appear
	 * @param filters Which filters to use
	 */
	public static final String getSavePath(Component dialogLocation, SunapseFileFilter...filters) {
		JFileChooser chooser = buildChooser(new SaveJFileChooser(), filters);
		if(chooser.showSaveDialog(dialogLocation) != JFileChooser.APPROVE_OPTION) {
			return null;
		}
		String path = chooser.getSelectedFile().getAbsolutePath();
		// The file type of the chosen filter is appended when the name lacks it, e.g. "plant" becomes "plant.sun".
		if(chooser.getFileFilter() instanceof SunapseFileFilter) {
			String type = ((SunapseFileFilter) chooser.getFileFilter()).getFileType();
			if(!path.toLowerCase().endsWith("." + type)) {
				path += "." + type;
			}
		}
		updateStartingFolder(path);
		return path;
	}
	
	/**
	 * Adds the filters, the last one selected, and opens the chooser in the last folder used.
	 */
	private static JFileChooser buildChooser(JFileChooser chooser, SunapseFileFilter...filters) {
		for(SunapseFileFilter each : filters) {
			chooser.addChoosableFileFilter(each);
			chooser.setFileFilter(each);
		}
		setStartingFolder(chooser);
		return chooser;
	}
	
	/**
	 * Sets the location of the JFileChooser dialog box.
	 * @param chooser Dialog box in question
	 */
	private static void setStartingFolder(JFileChooser chooser) {
		String folder = loadLastDirectory();
		if(folder != null) {
			chooser.setCurrentDirectory(new File(folder));
		}
	}
	
	/**
	 * Updates the last folder the user opened
	 * @param path Absolute or relative path to a .sun file, XML file, or folder
	 */
	private static void updateStartingFolder(String path) {
		File folder = new File(path).getAbsoluteFile();
		if(!folder.isDirectory()) {
			folder = folder.getParentFile();
		}
		if(folder != null) {
			Preferences.userNodeForPackage(FILE_DIALOG_CLASS).put(PREFERENCES_KEY, folder.getPath());
		}
	}
	
	/**
	 * Loads the last directory the user opened
	 */
	private static String loadLastDirectory() {
		return Preferences.userNodeForPackage(FILE_DIALOG_CLASS).get(PREFERENCES_KEY, null);
	}

	
}
