/*
 * Accepts directories and any file whose lowercased, trimmed absolute path ends in the string from
 * getFileType(), so "C:\DATA\RUN.XLS" passes and "run.xlsx" does not.
 */
package UI.FileFilters;

import UI.SunapseFileFilter;

import java.io.File;

public class XLSFilter extends SunapseFileFilter {

	@Override
	public boolean accept(File f) {
		if (f.isDirectory())
			return true;
		String fileName = f.getAbsolutePath();
		fileName = fileName.toLowerCase();
		fileName = fileName.trim();
		// The suffix comes from getFileType(), so changing that method also changes what this test
		// matches.
		return fileName.endsWith(getFileType());
	}

	@Override
	public String getDescription() {
		return "Excel 2007 Files (.xls)";
	}

	@Override
	public String getFileType() {
		return "xls";
	}

}
