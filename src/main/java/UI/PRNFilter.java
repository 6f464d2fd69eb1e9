package UI;

import UI.FileFilters.XLSFilter;

/**
 * Accepts directories and files ending in "prn", testing the ending as XLSFilter does.
 */
public class PRNFilter extends XLSFilter {

	@Override
	public String getDescription() {
		return "Print Files (.prn)";
	}

	@Override
	public String getFileType() {
		// The ending the inherited test checks for, given without the dot.
		return "prn";
	}

}
