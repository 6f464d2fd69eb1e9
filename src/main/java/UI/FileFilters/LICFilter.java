/*
 * Accepts directories and any file whose absolute path, lowercased and then trimmed, ends in
 * "lic", and pairs that test with a description and the type string "lic".
 */
package UI.FileFilters;

import UI.SunapseFileFilter;

import java.io.File;

public class LICFilter extends SunapseFileFilter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see UI.SunapseFileFilter#accept(java.io.File)
	 */
	@Override
	public boolean accept(File f) {
		// Directories pass whatever their name.
		if (f.isDirectory())
			return true;
		String fileName = f.getAbsolutePath();
		fileName = fileName.toLowerCase();
		fileName = fileName.trim();
		// The test checks only the suffix, with no dot required, so "C:\KEYS\SITE.LIC" becomes
		// "c:\keys\site.lic" and passes.
		return fileName.endsWith("lic");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see UI.SunapseFileFilter#getDescription()
	 */
	@Override
	public String getDescription() {
		return "Sunapse License File (.lic)";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see UI.SunapseFileFilter#getFileType()
	 */
	@Override
	public String getFileType() {
		return "lic";
	}

}
