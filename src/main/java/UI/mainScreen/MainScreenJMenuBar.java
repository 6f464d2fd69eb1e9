/*
 * Builds the main window's menu bar with File, Export and Field menus whose items call into the
 * ControllerPanel and the SunapseFrame. Each export item checks the license first; with a valid
 * one it asks for a save path with an XLS filter, runs the matching Exporter call on the current
 * field and shows the returned text in a message dialog. The New Project and Project Properties
 * items open the same modal field dialog, without and with the current field. Overriding removeAll
 * rebuilds the menus, so clearing the bar restores it instead of leaving it empty.
 */
package UI.mainScreen;

import Output.Exporter;

import UI.FileFilters.SUNFilter;
import UI.FileFilters.XLSFilter;
import UI.SunapseFrame;
import UI.license.LicenseReminder;
import UI.newFieldScreen.FieldPropertiesDialog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import licensing.SunapseLicense;

public class MainScreenJMenuBar extends JMenuBar{
	private static final long serialVersionUID = 1360623426998219215L;

	/**
	 * Serves both as the parent of the file and message dialogs and as the source of the field,
	 * view mode and save operations.
	 */
	private final ControllerPanel ms;
	private final SunapseFrame sunapseFrame;
	
	public MainScreenJMenuBar(ControllerPanel ms, SunapseFrame sunapseFrame){
		this.ms = ms;
		this.sunapseFrame = sunapseFrame;
		this.addAll(getMainScreenJMenus());
	}
	
	/**
	 * Builds the menus of the main screen with their actions attached.
	 */
	public List<JMenu> getMainScreenJMenus(){
		// Every call creates new menus and items, so two calls never share components or
		// listeners.
		JMenu fileMenu = new JMenu("File");
		JMenu exportMenu = new JMenu("Export");
		JMenu tablesMenu = new JMenu("Field");

		JMenuItem newAction = new JMenuItem("New Project");
		JMenuItem openAction = new JMenuItem("Open");
		JMenuItem saveAction = new JMenuItem("Save");
		JMenuItem saveAsAction = new JMenuItem("Save as");
		JMenuItem propertiesAction = new JMenuItem("Project Properties");
		JMenuItem exitAction = new JMenuItem("Exit");

		JMenuItem exportDateTimeResults = new JMenuItem("Time Period Efficiencies");
		JMenuItem exportHeliostatResults = new JMenuItem("Heliostat Efficiencies"); 
		JMenuItem exportField = new JMenuItem("Heliostat Layout");
		JMenuItem openHeliostatTable = new JMenuItem("Heliostats");

		//attach actions to buttons

		exportField.addActionListener(new ActionListener(){
			// Without a valid license only the reminder is shown; a null path exports nothing and
			// shows no message.
			public void actionPerformed(ActionEvent e) {
				if(SunapseLicense.isValid()){
					String path = FileDialog.getSavePath(ms, new XLSFilter());
					if(path!=null){
						String outcome = Exporter.exportHeliostatLocations(ms.getField(), path);
						JOptionPane.showMessageDialog(ms, outcome);
					}
				} else { 
					new LicenseReminder();
				}
			}

		});
		exportHeliostatResults.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if(SunapseLicense.isValid()){
					String path = FileDialog.getSavePath(ms, new XLSFilter());
					if(path!=null){
						// Unlike the other two exports, this one also passes the panel's current
						// view mode.
						String outcome = Exporter.exportHeliostatEfficiencies(ms.getField(), ms.getViewMode(), path);
						JOptionPane.showMessageDialog(ms, outcome);
					}
				} else { 
					new LicenseReminder();
				}
			}	
		});
		exportDateTimeResults.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				if(SunapseLicense.isValid()){
					String path = FileDialog.getSavePath(ms, new XLSFilter());
					if(path!=null){
						String outcome = Exporter.exportTimeSliceEfficiences(ms.getField(), path);
						JOptionPane.showMessageDialog(ms, outcome);
					}
				} else { 
					new LicenseReminder();
				}
			}
		});
		newAction.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Built without a field, unlike the properties dialog below, which is given the
				// current one.
				FieldPropertiesDialog fieldCreator = new FieldPropertiesDialog(sunapseFrame);
				fieldCreator.setResizable(true);
				// 450 by 350 is used as minimum, current and preferred size; passing null to
				// setLocationRelativeTo centres the dialog on the screen.
				Dimension d = new Dimension(450,350);
				fieldCreator.setMinimumSize(d);
				fieldCreator.setSize(d);
				fieldCreator.setPreferredSize(d);
				fieldCreator.setLocationRelativeTo(null);
				// Modal, so setVisible blocks this handler until the dialog closes.
				fieldCreator.setModal(true);
				fieldCreator.setVisible(true);
			}
		});
		openAction.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
					ms.openFieldFromPath(FileDialog.getOpenPath(ms, new SUNFilter()));
			}
		});
		saveAction.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ms.save();
			}

		});
		saveAsAction.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ms.saveAs();
			}
		});
		propertiesAction.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {	
				FieldPropertiesDialog fieldProperties = new FieldPropertiesDialog(sunapseFrame, ms.getField());
				
				fieldProperties.setResizable(true);
				Dimension d = new Dimension(450,350);
				fieldProperties.setMinimumSize(d);
				fieldProperties.setSize(d);
				fieldProperties.setPreferredSize(d);
				fieldProperties.setLocationRelativeTo(null);
				fieldProperties.setModal(true);
				fieldProperties.setVisible(true);
			}
		});
		exitAction.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				// Closes the window as its close button does, so unsaved changes are offered for
				// saving before the JVM ends.
				sunapseFrame.dispatchEvent(new WindowEvent(sunapseFrame, WindowEvent.WINDOW_CLOSING));
			}
		});
		openHeliostatTable.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				ms.showHeliostatTable();
			}
		});

		// The order of adds sets the order items appear in, with a separator before Exit.
		fileMenu.add(newAction);
		fileMenu.add(openAction);
		fileMenu.add(saveAction);
		fileMenu.add(saveAsAction);
		fileMenu.add(propertiesAction);
		fileMenu.addSeparator();
		fileMenu.add(exitAction);

		exportMenu.add(exportField);
		exportMenu.add(exportHeliostatResults);
		exportMenu.add(exportDateTimeResults);

		tablesMenu.add(openHeliostatTable);
		
		// Returned in display order: File, Export, Field.
		final List<JMenu> jmenus = new ArrayList<JMenu>();
		jmenus.add(fileMenu); jmenus.add(exportMenu); jmenus.add(tablesMenu);
		return jmenus;
	}


	//add items back into menubar
	public void addAll(Collection<JMenu> jmenus){
		// A null collection leaves the bar unchanged.
		if(jmenus==null){
			return;
		}
		for(JMenu each: jmenus){
			this.add(each);
		}
	}

	@Override
	public void removeAll() {
		// The constructor and this override both rebuild from getMainScreenJMenus, so each reset
		// installs fresh items with fresh listeners.
		super.removeAll();
		this.addAll(getMainScreenJMenus());
	}
}
