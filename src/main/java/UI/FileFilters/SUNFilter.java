package UI.FileFilters;

import UI.SunapseFileFilter;

import java.io.File;

/**
 * Accepts directories and Sunapse field files ending in "sun".
 */
public class SUNFilter extends SunapseFileFilter {

	/*
	 * (non-Javadoc)
	 * 
	 * @see UI.SunapseFileFilter#accept(java.io.File)
	 */
	@Override
	public boolean accept(File f) {
		// Directories always pass so folder navigation keeps working under this filter.
		if (f.isDirectory())
			return true;
		String fileName = f.getAbsolutePath();
		fileName = fileName.toLowerCase();
		fileName = fileName.trim();
		// Because there is no dot in the test, "X.SUN" and "datasun" both match after lowercasing.
		return fileName.endsWith("sun");
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see UI.SunapseFileFilter#getDescription()
	 */
	@Override
	public String getDescription() {
		return "Sunapse Field File (.sun)";
	}

	/**
	 * @return "sun"
	 */
	@Override
	public String getFileType() {
		return "sun";
	}

}
