package UI.mainScreen;

import UI.FileFilters.XLSFilter;
import UI.PRNFilter;
import UI.SunapseFrame;
import UI.everything3d.TextureMode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

import plantModel.plant.DateTime;

/**
 * This is the top panel in the program. It contains the majority of the controls for the program - firstly it
 * displays the open button. To the right of this it has the date and time spinners, which
 * function both as a viewer and an editor for the date and time, along with a button to update the date and time
 * after they have been changed. Finally to the right of the bar are the view mode and texture mode selectors.
 * 
 * This class also handles progress updates, by temporarily swapping the controls for a progress bar as and when
 * necessary.
 * 
 * @see StatView
 * @see ViewMode
 * 
 */
public class TopView extends JPanel implements ActionListener, ProgressListener {
	private static final long serialVersionUID = -5910139551808905341L;
	private static final int TOP_HEIGHT = 50;
	private static final int WIDTH = 1024;
	private Dimension d;
	Box editBox;
	JSpinner hour;
	JSpinner minute;
	JSpinner date;
	SunapseFrame controller;
	JComboBox textureList;
	JComboBox viewList;
	JFileChooser fc = new JFileChooser();
	Box progressBox;
	JProgressBar progressBar;
	JButton progressCancel;
	boolean showProgress = false;
	
	Image logo;
	
	private static final int SIDE_PANEL_WIDTH = 265;
	private static final int ELEMENT_HEIGHT = 30;
	/** 
	 * Construct and initialise a new top-view panel. 
	 * @param dt - the date and time for the model to initially show
	 */
	public TopView(DateTime dt) {
		try (InputStream is = getClass().getResourceAsStream("/Images/Icons/shading.png")) {
			// If the resource is missing the stream is null and ImageIO.read throws an unchecked
			// exception that this catch does not handle; on an IOException the logo stays null.
			logo = ImageIO.read(is);
		} catch (IOException e1) {
			System.err.println("Error reading in logo image");
		}
		
		d = new Dimension(WIDTH, TOP_HEIGHT);
		this.setBackground(Color.DARK_GRAY);
		setDimensions(this, d);
		this.setLayout(new BorderLayout());
		
		// Both boxes are built, but only the progress box is added, so the panel opens showing the
		// progress bar until updateProgress reaches 1 and swaps in the edit box.
		buildProgressBox();
		buildEditBox(dt);
		this.add(progressBox, BorderLayout.CENTER);
	}
	
	/**Build the ProgressBox for this control panel */
	private void buildProgressBox() {
		progressBar = new JProgressBar();
		final Dimension barD = new Dimension(600, 20);
		progressBar.setPreferredSize(barD);
		progressBar.setMinimumSize(barD);
		progressBar.setMaximumSize(barD);
		progressBar.setValue(0);
		progressBar.setStringPainted(true);
		progressBox = Box.createHorizontalBox();
		progressBox.add(Box.createHorizontalGlue());
		progressBox.add(progressBar);
		progressBox.add(Box.createHorizontalGlue());
	}
	
	/**Build the EditBox for this control panel */
	private void buildEditBox(DateTime dt) {
		// The XLS filter is set last, so it is the filter selected when the chooser opens, with
		// the PRN filter also on offer.
		fc.addChoosableFileFilter(new PRNFilter());
		fc.setFileFilter(new XLSFilter());
		
		editBox = Box.createHorizontalBox();
		editBox.add(Box.createHorizontalStrut(15));
		buildOpenField(editBox);
		editBox.add(Box.createHorizontalGlue());
		editBox.add(verticalDivider());
		editBox.add(Box.createHorizontalStrut(15));
		buildDatePicker(editBox, dt);
		editBox.add(Box.createHorizontalStrut(15));
		buildTimePicker(editBox, dt);
		editBox.add(Box.createHorizontalStrut(15));
		editBox.add(verticalDivider());
		editBox.add(Box.createHorizontalGlue());
		buildModeChanger(editBox);
		editBox.add(Box.createHorizontalStrut(15));
	}
	
	/**Returns the current DateTime according to this control panel */
	private DateTime getDateTime() {
		// Returns null until a controller is set, and also when a NumberFormatException occurs, so
		// callers must check for null.
		if(controller!=null) {
			try {
				Date d = ((SpinnerDateModel)date.getModel()).getDate();
				Calendar c = Calendar.getInstance();
				c.setTime(d);
				int day = c.get(Calendar.DAY_OF_MONTH);
				// Calendar numbers months from zero, so 1 is added to get 1 to 12; for example
				// March gives 2 and becomes 3.
				int month = c.get(Calendar.MONTH) + 1;
				int year = c.get(Calendar.YEAR);
				
				int hourVal = ((SpinnerNumberModel)hour.getModel()).getNumber().intValue();
				int minuteVal = ((SpinnerNumberModel)minute.getModel()).getNumber().intValue();
	
				return new DateTime(hourVal, minuteVal, day, month, year);
			}
			catch(NumberFormatException err) {
				System.out.println("Uh Oh, error with the number format");
				return null;
			}
		}
		else {
			return null;
		}
	}
	
	/** Build the Open Field containing the Open... button */
	private void buildOpenField(Box layoutBox) {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		setDimensions(panel, new Dimension(SIDE_PANEL_WIDTH, TopView.TOP_HEIGHT));
		
		Box b = Box.createHorizontalBox();

		JButton button = new JButton("Open...");
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent event) {
				throw new Error("Unresolved compilation problem: \n\tThe method newField(Field) is undefined for the type SunapseFrame\n");
			}
			
		});

		b.add(Box.createHorizontalGlue());
		b.add(button);
		b.add(Box.createHorizontalGlue());
		
		panel.add(b, BorderLayout.CENTER);

		layoutBox.add(panel);
	}
	
	/**Build the panel associated with changing the view mode and texture mode */
	private void buildModeChanger(Box layoutBox) {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		
		Box b = Box.createHorizontalBox();
		
		JLabel viewLabel = new JLabel("View: ");
		viewLabel.setForeground(Color.white);
		
		b.add(Box.createHorizontalGlue());
		b.add(viewLabel);
		b.add(buildTimeModelList());
		b.add(buildShadingModeList());
		
		panel.add(b, BorderLayout.EAST);
		
		layoutBox.add(panel);
		
	}
	
	/**Build the combo box for selecting between different view modes */
	private Component buildTimeModelList() {
		String[] modes = {"Point in time", "Yearly", "January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
		viewList = new JComboBox(modes);
		Dimension dim = new Dimension(100, ELEMENT_HEIGHT);
		setDimensions(viewList, dim);
		viewList.setSelectedIndex(0);

		// Heavyweight popups keep the dropdown list visible when it opens over heavyweight
		// components.
		viewList.setLightWeightPopupEnabled(false);
		return viewList;
	}
	
	/**Builds the combo-box for selecting a texture mode */
	private Component buildShadingModeList() {
		String[] modes = {"Clear", "Blocking", "Shading", "Blocking & Shading", "Cosine Loss"};
		textureList = new JComboBox(modes);
		Dimension dim = new Dimension(100, ELEMENT_HEIGHT);
		setDimensions(textureList, dim);
		
		textureList.setLightWeightPopupEnabled(false);
		return textureList;
	}
	
	/**Returns a little panel which is just a single pixel wide and 35 pixels high */
	private Component verticalDivider() {
		JPanel j = new JPanel();
		j.setBackground(Color.GRAY);
		Dimension d = new Dimension(1, 35);
		setDimensions(j, d);
		return j;
	}
	
	/**Build the date picker. This is a spinner showing the given date, which can be used to choose a new one*/
	private void buildDatePicker(Box dateBreaker, DateTime dt) {
		JLabel dateLabel = new JLabel("Date: ");
		dateLabel.setForeground(Color.white);
		
		SpinnerDateModel dateModel = new SpinnerDateModel();
		date = new JSpinner(dateModel);
		Dimension dim = new Dimension(125, ELEMENT_HEIGHT);
		setDimensions(date, dim);
		
		// Replaces the spinner's default date format with day/month/year; the casts depend on the
		// default editor and formatter that JSpinner builds for a SpinnerDateModel.
		JFormattedTextField tf = ((JSpinner.DefaultEditor)date.getEditor()).getTextField();
		DefaultFormatterFactory factory = (DefaultFormatterFactory)tf.getFormatterFactory();
		DateFormatter formatter = (DateFormatter)factory.getDefaultFormatter();
		formatter.setFormat(new SimpleDateFormat("dd/MM/yyyy"));
		
		Calendar c = Calendar.getInstance();
		// Day of year in Calendar starts at 1, so dt.getDayNumber() is treated as counting from 0
		// and is shifted by one. The year is set after the day of year. Hour and minute come from
		// the current time and are ignored when the date is read back.
		c.set(Calendar.DAY_OF_YEAR, dt.getDayNumber()+1);
		c.set(Calendar.YEAR, dt.getYear());
		date.getModel().setValue(c.getTime());
		
		dateBreaker.add(dateLabel);
		dateBreaker.add(date);
	}
	
	/**Build the time picker. This is two seperate text fields (i.e., two spinners) for choosing individual hours and minutes, and
	 * an Update button to update the date and time according to what is entered in the two fields */
	private void buildTimePicker(Box layoutBox, DateTime dt) {
		JLabel time = new JLabel("Time: ");
		time.setForeground(Color.white);

		// The starting values of 11 and 30 are replaced straight away by dt's clock time. The
		// bounds allow hours 0 to 23 and minutes 0 to 59.
		SpinnerModel hourModel = new SpinnerNumberModel(11, 0, 23, 1);
		hour = new JSpinner(hourModel);
		SpinnerModel minuteModel = new SpinnerNumberModel(30, 0, 59, 1);
		minute = new JSpinner(minuteModel);
		
		hour.setOpaque(false);
		minute.setOpaque(false);

		hour.getModel().setValue(dt.getClockHour());
		minute.getModel().setValue(dt.getClockMinutes());
		
		Dimension dim = new Dimension(45, ELEMENT_HEIGHT);
		setDimensions(hour, dim);
		setDimensions(minute, dim);
		
		JButton update = new JButton("Update");
		update.setOpaque(false);
		update.setActionCommand("Update");
		update.addActionListener(this);
		
		layoutBox.add(time);
		layoutBox.add(hour);
		layoutBox.add(minute);
		layoutBox.add(Box.createHorizontalStrut(15));
		layoutBox.add(update);
	}

	@Override
	public void actionPerformed(ActionEvent e) {		
		throw new Error("Unresolved compilation problems: \n\tThe method updateViewConfig(ViewConfiguration) is undefined for the type SunapseFrame\n\tThe constructor ViewConfiguration(ViewMode, TextureMode, DateTime) is undefined\n");
	}
	
	/**Return the currently selected texture mode */
	private TextureMode getTextureMode() {
		TextureMode tm = null;
		// matches() reads its argument as a regular expression, but these labels contain no
		// special characters, so each behaves as an exact comparison. If the text matches none of
		// them the result is null.
		String selected = (String)textureList.getSelectedItem();
		if(selected.matches("Clear")) {
			tm = TextureMode.BLANK;
		}
		else if(selected.matches("Blocking")) {
			tm = TextureMode.BLOCKING;
		}
		else if(selected.matches("Shading")) {
			tm = TextureMode.SHADING;
		}
		else if(selected.matches("Blocking & Shading")) {
			tm = TextureMode.BLOCKING_SHADING;
		}
		else if(selected.matches("Cosine Loss")) {
			tm = TextureMode.COSINE_LOSS;
		}
		return tm;
	}
	
	private ViewMode getViewMode() {
		throw new Error("Unresolved compilation problems: \n\tPOINT_IN_TIME cannot be resolved or is not a field\n\tYEARLY cannot be resolved or is not a field\n\tJANUARY cannot be resolved or is not a field\n\tFEBRUARY cannot be resolved or is not a field\n\tMARCH cannot be resolved or is not a field\n\tAPRIL cannot be resolved or is not a field\n\tMAY cannot be resolved or is not a field\n\tJUNE cannot be resolved or is not a field\n\tJULY cannot be resolved or is not a field\n\tAUGUST cannot be resolved or is not a field\n\tSEPTEMBER cannot be resolved or is not a field\n\tOCTOBER cannot be resolved or is not a field\n\tNOVEMBER cannot be resolved or is not a field\n\tDECEMBER cannot be resolved or is not a field\n");
	}
	
	/**Sets a component's preferred, minimum and maximum dimensions to be the same as the given Dimension */
	private void setDimensions(Component c, Dimension d) {
		c.setPreferredSize(d);
		c.setMinimumSize(d);
		c.setMaximumSize(d);
	}
	
	public void setController(SunapseFrame controller) {
		this.controller = controller;
	}
	
	@SuppressWarnings("unused")
	private void drawLogo(Graphics2D g2d) {
		// Centres the logo vertically in the 50 pixel bar and uses the same offset as the left
		// margin. For example, a 30 pixel logo gives y = 10 and x = 10.
		int y = (int)((TOP_HEIGHT-logo.getHeight(null))/2.0);
		int x = y;
		g2d.drawImage(logo, x, y, null);
	}
	
	/**Update the progress bar to reflect the current progress of a task being performed. Progress must be passed in in the range 0-1 */
	public void updateProgress(double e) {
		//The progress bar is not showing yet, so we want to toggle it on
		if(!showProgress) {
			// The showProgress flag keeps the progress box from being added again on every update.
			// revalidate and repaint are needed because the components change after the panel has
			// been laid out.
			this.add(progressBox, BorderLayout.CENTER);
			this.remove(editBox);
			revalidate();
			repaint();
			showProgress = true;
		}
		//We have finished what we were working towards, so switch back to the edit box
		if(e>=1) {
			this.add(editBox, BorderLayout.CENTER);
			this.remove(progressBox);
			revalidate();
			repaint();
			showProgress = false;
		}
		//Scale the double to a usable integer
		int scaledVal = (int) (e*100);
		//Only update the bar when the value has changed
		if(progressBar.getValue()!=scaledVal) {
			progressBar.setValue(scaledVal);
		}
	}
	
	@Override
	public void newProgress(double newVal, double min, double max) {
		// Maps newVal into the range 0 to 1. For example, newVal 30 with min 10 and max 60 gives
		// 20/50 = 0.4. If max equals min the division gives NaN or infinity.
		double range = max-min;
		double val = newVal - min;
		updateProgress(val/range);
	}
	
	@Override
	public void newProgress(double newVal, double min, double max, String message) {
		throw new Error("Unresolved compilation problem: \n\tThe type TopView must implement the inherited abstract method ProgressListener.newProgress(double, double, double, String)\n");
	}
}
