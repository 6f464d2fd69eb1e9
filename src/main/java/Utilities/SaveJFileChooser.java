/*
 * File chooser for saving that asks for OK/Cancel confirmation before approving a file that
 * already exists.
 */
package Utilities;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

public class SaveJFileChooser extends JFileChooser{
  private static final long serialVersionUID = 236037457518184630L;
  public SaveJFileChooser(){super();}
  
  @Override
  public void approveSelection(){
    File f = getSelectedFile();
    // Cancel, or closing the dialog, leaves the chooser open for another choice.
    if (!f.exists() || JOptionPane.showConfirmDialog(null, "File " + f.getAbsolutePath() + " already exists, are you sure?", "Name Exists", JOptionPane.OK_CANCEL_OPTION) == JOptionPane.OK_OPTION) {
      super.approveSelection();
    }
  }
}
