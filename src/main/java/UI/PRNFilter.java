package UI;

import java.io.File;

public class PRNFilter extends SunapseFileFilter {

	/**
	 * Directories pass; files match on a case-insensitive "prn" ending, with no dot required.
	 */
	@Override
	public boolean accept(File f) {
		if (f.isDirectory())
			return true;
		String fileName = f.getAbsolutePath();
		fileName = fileName.toLowerCase();
		fileName = fileName.trim();
		return fileName.endsWith("prn");
	}

	@Override
	public String getDescription() {
		return "Print Files (.prn)";
	}

	@Override
	public String getFileType() {
		return "prn";
	}

}
