package UI.mainScreen;

import UI.SunapseFileFilter;

import java.awt.Component;

import javax.swing.JFileChooser;

/**
 * Wrapper class for dialog boxes requesting paths
 */
public class FileDialog {
	
	private static Class<FileDialog> FILE_DIALOG_CLASS;
	/**
	 * Key under which the last opened folder is stored.
	 */
	private static final String PREFERENCES_KEY = "SUNAPSE_PREFERENCES_KEY";

	public FileDialog() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe import utilities cannot be resolved\n"
				+ "\tThe import utilities cannot be resolved\n"
				+ "\tDialogFactory cannot be resolved\n"
				+ "\tSaveJFileChooser cannot be resolved to a type\n");
	}
	
	public static final String getOpenPath(Component dialogLocation, SunapseFileFilter...filters){
		throw new Error("Unresolved compilation problem: \n"
				+ "\tDialogFactory cannot be resolved\n");
	}
	
	/**
	 * Fetches a path for a desired save file
	 * @param dialogLocation Where the dialog box should appear
	 * @param filters Which filters to use
	 */
	public static final String getSavePath(Component dialogLocation, SunapseFileFilter...filters) {
		throw new Error("Unresolved compilation problem: \n"
				+ "\tSaveJFileChooser cannot be resolved to a type\n");
	}
	
	/**
	 * Sets the location of the JFileChooser dialog box.
	 * @param chooser Dialog box in question
	 */
	private static void setStartingFolder(JFileChooser chooser) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Updates the last folder the user opened
	 * @param path Absolute or relative path to a .sun file, XML file, or folder
	 */
	private static void updateStartingFolder(String path) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Loads the last directory the user opened
	 */
	private static String loadLastDirectory() {
		throw new Error("Unresolved compilation problem: \n");
	}

	
}
