package UI.mainScreen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;

import plantModel.plant.DateTime;

/**
 * This is the panel that displays the information about the currently selected Heliostat. It shows the azimuth, elevation, 
 * current clock time, solar time and current date.
 * @see TopView
 * @see DateTime
 *
 */
public class StatView extends JPanel {
	private static final long serialVersionUID = 3855982669112715488L;
	private static final int TOP_HEIGHT = 100;
	private static final int WIDTH = 250;
	private Dimension d;
	private JLabel clockTime;
	private JLabel solarTime;
	private JLabel date;
	
	private JLabel helioLine1;
	private JLabel helioLine2;
	private JLabel helioLine3;
	
	private JLabel azimuth;
	private JLabel elevation;
	
	/**Construct and initialise a new StatView panel */
	public StatView() {
		// Width and height are fixed at 250 by 100 by making the size, minimum, maximum and
		// preferred all equal, so a layout manager cannot stretch or shrink the panel.
		d = new Dimension(WIDTH, TOP_HEIGHT);
		this.setBackground(Color.DARK_GRAY);
		this.setSize(d);
		this.setMinimumSize(d);
		this.setMaximumSize(d);
		this.setPreferredSize(d);
		this.setLayout(new BorderLayout());
		
		// Glue sits before, between and after the three blocks so that spare width is shared out
		// evenly and the blocks stay spaced apart rather than packed to one side.
		Box layoutBox = Box.createHorizontalBox();
		layoutBox.add(Box.createHorizontalGlue());
		buildTimeBlock(layoutBox);
		layoutBox.add(Box.createHorizontalGlue());
		buildHelioBlock(layoutBox);
		layoutBox.add(Box.createHorizontalGlue());
		buildSunBlock(layoutBox);
		layoutBox.add(Box.createHorizontalGlue());
		
		this.add(layoutBox, BorderLayout.CENTER);
		
		this.setVisible(true);
	}
	
	/**Build the box displaying sun angle information */
	private void buildSunBlock(Box b) {
		azimuth = newBoldText();
		elevation = newBoldText();
		
		Box sunBox = Box.createVerticalBox();
		sunBox.add(Box.createVerticalGlue());
		sunBox.add(azimuth);
		sunBox.add(Box.createVerticalGlue());
		sunBox.add(elevation);
		sunBox.add(Box.createVerticalGlue());
		
		b.add(sunBox);
	}
	
	/**
	 * Builds the three plain heliostat lines. Each is wrapped in its own horizontal box so that it
	 * centres in the column, while the time and sun labels sit directly in their vertical boxes.
	 */
	private void buildHelioBlock(Box b) {
		helioLine1 = newText();
		helioLine2 = newText();
		helioLine3 = newText();
		
		Box helioBox = Box.createVerticalBox();
		helioBox.add(Box.createVerticalGlue());
		helioBox.add(centreBox(helioLine1));
		helioBox.add(Box.createVerticalGlue());
		helioBox.add(centreBox(helioLine2));
		helioBox.add(Box.createVerticalGlue());
		helioBox.add(centreBox(helioLine3));
		helioBox.add(Box.createVerticalGlue());
		
		b.add(helioBox);
	}
	
	/**Given a label, return a box where it is centred */
	private Component centreBox(JLabel text) {
		Box b = Box.createHorizontalBox();
		b.add(Box.createHorizontalGlue());
		b.add(text);
		b.add(Box.createHorizontalGlue());
		return b;
	}
	
	/**Build the box display Clock Time, Solar Time and Date */
	private void buildTimeBlock(Box b) {
		clockTime = newBoldText();
		solarTime = newBoldText();
		date = newBoldText();
		
		Box timeBox = Box.createVerticalBox();
		timeBox.add(Box.createVerticalGlue());
		timeBox.add(clockTime);
		timeBox.add(Box.createVerticalGlue());
		timeBox.add(solarTime);
		timeBox.add(Box.createVerticalGlue());
		timeBox.add(date);
		timeBox.add(Box.createVerticalGlue());
		
		b.add(timeBox);
	}
	
	/**Clear the statistics for the selected Heliostat */
	public void clearHeliostatStats() {
		// Only the heliostat lines are blanked; the time, date and sun angle labels keep the last
		// values they were given.
		helioLine1.setText("");
		helioLine2.setText("");
		helioLine3.setText("");
	}
	
	/**Accepts a new Clock DateTime and displays it */
	public void newClockTime(DateTime newTime) {
		clockTime.setText("Clock Time: " + stringifyDateTime(newTime));
		// Clock and solar updates both rewrite the date label, so whichever arrived last decides
		// the date shown.
		this.newDate(newTime);
	}
	
	/**Accepts a new Solar DateTime and displays it */
	public void newSolarTime(DateTime newTime) {
		solarTime.setText("Solar Time: " + stringifyDateTime(newTime));
		this.newDate(newTime);
	}
	
	private void newDate(DateTime dt) {
		date.setText("Date: " + dt.getDate());
	}
	
	/**
	 * Hours are not padded and minutes are padded to two digits, so 9 hours and 5 minutes gives
	 * "9:05" and 14 hours and 30 minutes gives "14:30".
	 */
	private String stringifyDateTime(DateTime dt) {
		int hour = dt.getClockHour();
		int minutes = dt.getClockMinutes();
		String minStr = Integer.toString(minutes);
		if(minStr.length()<2) {
			minStr = "0" + minStr;
		}
		
		return hour + ":" + minStr;
	}
	
	/**Accepts a new Azimuth measurement and displays it */
	public void newAzimuth(double newAzimuth) {
		azimuth.setText("Azimuth: " + round2(newAzimuth));
	}
	
	/**Accepts a new Elevation measurement and displays it */
	public void newElevation(double newElevation) {
		elevation.setText("Elevation: " + round2(newElevation));
	}
	
	/**Rounds a double to two decimal places */
	public static double round2(double num) {
		// Scales by 100, rounds to the nearest whole number, then scales back, e.g. 12.3456
		// becomes 1234.56, then 1235, then 12.35. The result is still a double, so some values may
		// print with extra digits.
		double result = num*100;
		result = Math.round(result);
		result = result/100;
		return result;
	}
	
	/**Returns a new plain white JLabel of the right size and font */
	private JLabel newText() {
		JLabel l = new JLabel("");
		l.setForeground(Color.white);
		l.setFont(new Font("Helvetica", Font.PLAIN, 14));
		return l;
	}
	
	/**Returns a new bold white JLabel of the right size and font */
	private JLabel newBoldText() {
		// Keeps the name and size of the plain font and changes only the style, so bold labels
		// match plain ones in size.
		JLabel text = newText();
		Font f = text.getFont();
		Font newFont = new Font(f.getName(), Font.BOLD, f.getSize());
		text.setFont(newFont);
		return text;
	}
	
}
