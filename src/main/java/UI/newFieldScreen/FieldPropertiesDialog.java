/*
 * A three-step wizard dialog that collects details, collector and heliostat settings and builds a
 * Field from them. It either creates a new field or rebuilds the one passed to the constructor.
 * The three panes share a CardLayout keyed by each pane's name, and paneNum indexes the pane
 * shown; updatePane syncs the title, card and highlighted subtitle to it. Next and Back move
 * paneNum. On the last pane, Next checks isValid on every pane, parses their text, builds a Field,
 * hands it to the SunapseFrame through showNewField, and disposes the dialog.
 */
package UI.newFieldScreen;

import UI.SunapseFrame;
import UI.newFieldScreen.NewFieldPanes.CollectorPane;
import UI.newFieldScreen.NewFieldPanes.DetailsPane;
import UI.newFieldScreen.NewFieldPanes.HeliostatPane;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.vecmath.Vector3d;

import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.heliostat.Heliostat;

public class FieldPropertiesDialog extends JDialog {
	
	private static final long serialVersionUID = 5429340398997091550L;
	private static final int NAV_BAR_PADDING = 10;

	/**
	 * Index into panes of the card now shown; the Next and Back handlers keep it between 0 and
	 * panes.length - 1.
	 */
	private int paneNum = 0;
	
	private DetailsPane dp;
	private CollectorPane cp;
	private HeliostatPane hp;

	private ProjectPropertiesPane[] panes;
	private CardLayout cardLayout = new CardLayout();
	private JPanel cardPanel = new JPanel(cardLayout);
	private JLabel title;
	private JLabel[] subTitles;
	
	private SunapseFrame controller;
	/**
	 * Set once a Field has been built and handed to the controller, so a repeated Next press on
	 * the last pane builds nothing more.
	 */
	private boolean hasRenderedNewField = false;
	/**
	 * The field being edited, or null when creating one; its heliostats are carried into the
	 * rebuilt field and its file path copied over.
	 */
	private Field toBeUpdated = null;
	
	/**
	 * Use this constructor if you want this
	 * Dialog to perform opperations on <code>f</code>
	 * (The purpose of this option is for viewing/editing
	 * properties of an existing field)
	 * @param c
	 * @param f
	 */
	public FieldPropertiesDialog(SunapseFrame c, Field f) {
		toBeUpdated = f;
		setLayout(new BorderLayout());
		this.controller = c;
		
		// buildPanes must run before buildTitleBar, because buildSubTitles sizes its grid and
		// label array from panes. updatePane needs title and subTitles, so it runs last.
		buildPanes(f);
		Box layout = Box.createVerticalBox();
		layout.add(buildTitleBar());
		layout.add(cardPanel);
		layout.add(buildNavBar());
		add(layout);
		updatePane();
	}
	
	/**
	 * Use this constructor if you want
	 * this Dialog to create a new Field
	 * @param c
	 */
	public FieldPropertiesDialog(SunapseFrame c) {
		this(c, null);
	}
	
	private void updatePane() {
		ProjectPropertiesPane pane = panes[paneNum];
		title.setText(pane.getName());
		cardLayout.show(cardPanel, pane.getName());
		
		for(int i = 0; i < subTitles.length; i++) {
			// The subtitle at the current index is drawn light gray and the others dark gray,
			// marking the active step on the dark bar.
			subTitles[i].setForeground(i==paneNum?Color.LIGHT_GRAY:Color.DARK_GRAY);
		}
	}
	
	/**
	 * Instantiates the Panes.
	 * @param f 
	 */
	private void buildPanes(Field f) {
		// Each pane is given f, which is null when a new field is being created.
		dp = new DetailsPane(f);
		cp = new CollectorPane(f);
		hp = new HeliostatPane(f);
		panes = new ProjectPropertiesPane[]{dp, cp, hp};

		//Add the panes to the cardPanel
		for(ProjectPropertiesPane each : panes) {
			cardPanel.add(each.getPane(), each.getName());
		}
	}
	
	private Component buildNavBar() {
		JButton cancelBtn = new JButton("Cancel");
		cancelBtn.addActionListener(cancelActn);
			
		JButton backBtn = new JButton("Back");
		backBtn.addActionListener(backActn);
		
		JButton nextBtn = new JButton("Next");
		nextBtn.addActionListener(nextActn);
		
		Box v = Box.createVerticalBox();
		
		Box navBar = Box.createHorizontalBox();
		navBar.add(Box.createHorizontalStrut(NAV_BAR_PADDING));
		navBar.add(cancelBtn);
		// Cancel sits at the left edge, and the glue pushes Back and Next to the right, each gap
		// NAV_BAR_PADDING wide.
		navBar.add(Box.createHorizontalGlue());
		navBar.add(backBtn);
		navBar.add(Box.createHorizontalStrut(NAV_BAR_PADDING));
		navBar.add(nextBtn);
		navBar.add(Box.createHorizontalStrut(NAV_BAR_PADDING));
		
		v.add(Box.createVerticalStrut(NAV_BAR_PADDING));
		v.add(navBar);
		v.add(Box.createVerticalStrut(NAV_BAR_PADDING));
		
		// The colour is DARK_GRAY darkened twice; setOpaque(true) is what makes the Box paint it.
		v.setBackground(Color.DARK_GRAY.darker().darker());
		v.setOpaque(true);

		return v;
	}

	private Component buildTitleBar() {
		title = new JLabel();
		// Keeps the default family and style at twice the default size.
		title.setFont(
				new Font(title.getFont().getFamily(), 
						title.getFont().getStyle(),
						title.getFont().getSize() * 2)
					);

		Box v = Box.createVerticalBox();

		Box titleBar = Box.createHorizontalBox();
		titleBar.add(Box.createHorizontalStrut(NAV_BAR_PADDING));
		titleBar.add(title);
		titleBar.add(Box.createHorizontalGlue());

		v.add(Box.createVerticalStrut(NAV_BAR_PADDING));
		v.add(titleBar);
		v.add(Box.createVerticalStrut(NAV_BAR_PADDING));
		v.add(buildSubTitles());
		v.add(Box.createVerticalStrut(NAV_BAR_PADDING));
		
		v.setBackground(Color.DARK_GRAY.darker().darker());
		v.setOpaque(true);
		
		return v;
	}

	private Component buildSubTitles() {
		JPanel subPanel = new JPanel(new GridLayout(1, panes.length));
		subTitles = new JLabel[panes.length];
		
		int idx = 0;
		for(ProjectPropertiesPane each : panes) {
			JLabel subLbl = new JLabel(each.getName(), JLabel.CENTER);
			// The int cast truncates, so a default size of 12 becomes 11 (12 × 0.95 = 11.4).
			subLbl.setFont(
					new Font(subLbl.getFont().getFamily(), 
							subLbl.getFont().getStyle(),
							(int) (subLbl.getFont().getSize() * 0.95))
					);
			subLbl.setOpaque(false);
			subPanel.add(subLbl);
			// subTitles is filled in panes order, so index i matches pane i when updatePane
			// compares it with paneNum.
			subTitles[idx++] = subLbl;
		}
		subPanel.setOpaque(false);
		return subPanel;
	}
	
	private final ActionListener cancelActn = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent arg0) {
			// Cancel shows the main frame again before disposing this dialog.
			controller.setVisible(true);
			close();
		}
	};
	
	private final ActionListener nextActn = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent arg0) {
			//Done, if necessary, check to see if ready to be added to Plant
			if(paneNum >= panes.length - 1){	
				boolean done = true;
				for(ProjectPropertiesPane each : panes) {
					if(!each.isValid()) 
						done = false;
				}
				
				//All panes are valid (they are "dirty" forms) and has not rendered a new field
				if(done && !hasRenderedNewField) {
					// Passing isValid means no field is empty and the validation group reported no
					// problem. parseDouble still throws NumberFormatException on text it cannot
					// read as a number.
					double newWidth = Double.parseDouble( cp.getWidth() );			
					double newHeight = Double.parseDouble( cp.getHeight() );
					double newElevation = Double.parseDouble( cp.getElevation() );
					Vector3d collectorVector = getCollectorVector(
							Double.parseDouble(cp.getRotation()),
							Double.parseDouble(cp.getTilt()));
					
					String name = dp.getProjectName();
					double latitude = Double.parseDouble(dp.getLatitude());
					double longitude = Double.parseDouble(dp.getLongitude());
					// Integer.parseInt accepts only whole numbers, so an offset such as 5.5 throws
					// here.
					int UTCOffset = Integer.parseInt(dp.getUTCOffset());

					ArrayList<HeliostatData> helios = new ArrayList<HeliostatData>();
					// Heliostats of the field being edited come first, and those from the
					// heliostat pane are appended after them.
					if(toBeUpdated != null) {
						for(Heliostat each : toBeUpdated.getHeliostats()) {
							helios.add(each.getData());
						}
					}
					if(hp != null)
						helios.addAll(hp.getHeliostatData());

					Collector c = new Collector(newWidth, newHeight, newElevation, collectorVector);
					FieldData fd = new FieldData(name, latitude, longitude, UTCOffset);
					
					Field f = Field.buildField(fd, helios, c);
					// The edited project keeps its file, so Save writes back to it.
					if(toBeUpdated != null)
						f.setFilePath(toBeUpdated.getFilePath());
					
					controller.showNewField(f);
					// Set before disposing, so a later Next press on this dialog is ignored.
					hasRenderedNewField = true;
					close();
				}
			}
			else {
				// Only reached when paneNum is below the last index, so the increment stays in
				// bounds.
				paneNum++;
				updatePane();
			}
		}
		
		/**
		 * 
		 * @param rot 0-360 degrees
		 * @param tilt -90(down) to 90 (up)
		 * @return
		 */
		private Vector3d getCollectorVector(double rot, double tilt) {
			// Returns a unit vector. Tilt is clamped to [-90, 90] and gives z = sin(tilt); the
			// horizontal length sqrt(1 - z²) is split by rotation as x = sin(rot), y = cos(rot),
			// so rot 0 points along +y and 90 along +x. Example: rot 90, tilt 30 gives z = 0.5,
			// radius ≈ 0.866, vector ≈ (0.866, 0, 0.5).
			if(tilt > 90) tilt = 90;
			if(tilt < -90) tilt = -90;

			double z = Math.toRadians(tilt); 
			z = Math.sin(z);
			rot = Math.toRadians(rot);
			
			double rotRadius = Math.sqrt(1-z*z);
			
			double x = Math.sin(rot) * rotRadius;
			double y = Math.cos(rot) * rotRadius;
			
			return new Vector3d(x, y, z);
		}
	};

	private final ActionListener backActn = new ActionListener() {
		@Override
		public void actionPerformed(ActionEvent arg0) {
			// On the first pane, Back closes the dialog without showing the controller again,
			// unlike Cancel.
			if(paneNum > 0) {
				paneNum--;
				updatePane();
			}
			else {
				close();
			}
		}
	};
	
	/**
	 * Only disposes this dialog; showing the main frame again is left to the caller, as the Cancel
	 * handler does.
	 */
	public void close() {
		this.dispose();
	}
}
