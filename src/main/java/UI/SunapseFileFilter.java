/*
 * A file filter that must also give the file type it handles, along with its description.
 */
package UI;

import javax.swing.filechooser.FileFilter;

public abstract class SunapseFileFilter extends FileFilter{
	public abstract String getFileType();
	@Override
	public abstract String getDescription();
}
