package UI.mainScreen;

import UI.FileFilters.XLSFilter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import plantModel.plant.Field;
import plantModel.plant.FieldReader;
import plantModel.plant.HeliostatData;
import plantModel.plant.Tasks.Callback;

/**
 * This class extends JButton, meaning it behaves like a normal button with a customised action listener.
 * In particular, when the button is pressed, a list of heliostats is read in from a selected file and
 * the callback is told whether this succeeded.
 *
 * This button modifies the field to which it is passed.
 *
 */
public class ImportHeliostatsButton extends JButton {
	
	private static final long serialVersionUID = 1999423410700824298L;

	public ImportHeliostatsButton(final Field field, final Callback callback) {
		super("Import Heliostats");
		addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				// Same flow as the list constructor, except the heliostats go straight into the
				// field.
				String path;
				path = FileDialog.getOpenPath(ImportHeliostatsButton.this, new XLSFilter());
				
				// The path is always passed to the callback, even when it is null or empty.
				callback.putMsg("path", path);
				// A null or empty path means no file was chosen; the field is left unchanged and
				// the callback gets false.
				if(path == null || path.isEmpty()){
					callback.onCallback(false);
				} else {
					try{
						List<HeliostatData> helios = FieldReader.readHeliostatsFromXLS(path);
						// Heliostats are added only after the whole file has been read, so a read
						// error leaves the field as it was.
						field.addHeliostats(helios);
						callback.onCallback(true);						
					}catch(Exception e){
						e.printStackTrace();
						JOptionPane.showMessageDialog(ImportHeliostatsButton.this, "There was an error reading heliostats from that file");
						callback.onCallback(false);
					}
				}
			}
		});
	}
	
	/**
	 * Import option that adds heliostats to a temporary list.
	 * @param helios Temporary heliostats
	 */
	public ImportHeliostatsButton(final List<HeliostatData> helios, final Callback callback){
		super("Import Heliostats");
		addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				String path;
				path = FileDialog.getOpenPath(ImportHeliostatsButton.this, new XLSFilter());
				
				callback.putMsg("path", path);
				if (path == null || path.isEmpty()) {
					callback.onCallback(false);
				} else {
					try{
						// addAll runs only after a successful read, so a failed file adds nothing
						// to the list.
						helios.addAll(FieldReader.readHeliostatsFromXLS(path));
						callback.onCallback(true);
					} catch (Exception e) {
						e.printStackTrace();
						JOptionPane.showMessageDialog(ImportHeliostatsButton.this, "There was an error reading heliostats from that file");
						callback.onCallback(false);
					}
				}
				
			}
		});
	}
	
}
