package UI.mainScreen;

import UI.mainScreen.ControlPanelElements.ViewSwitcher;
import UI.mainScreen.tablePanels.TablePanel;

import java.awt.Component;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JTable;

import plantModel.plant.DateTime;
import plantModel.plant.heliostat.Heliostat;

// this class sets up and manages the display of the control panel
public class ControlPanel extends JPanel implements ProgressListener {

	private static final long serialVersionUID = 2303541754263617487L;

	// row number of each statistic in its table
	private static final int DATE_TIME_CLOCK_TIME=0;
	private static final int DATE_TIME_SOLAR_TIME=1;
	private static final int DATE_TIME_DATE=2;
	private static final int DATE_TIME_AZIMUTH=3;
	private static final int DATE_TIME_ELEVATION=4;
	/**
	 * Heliostat table rows 0 to 7: identity and position first, then the loss factors, then the
	 * overall figure.
	 */
	private static final int HELIOSTAT_NUMBER=0;
	private static final int HELIOSTAT_NORTHING=1;
	private static final int HELIOSTAT_EASTING=2;
	private static final int HELIOSTAT_ELEVATION=3;
	private static final int HELIOSTAT_BLOCKING=4;
	private static final int HELIOSTAT_SHADING=5;
	private static final int HELIOSTAT_COSINE=6;
	private static final int HELIOSTAT_OVERALL=7;
	/**
	 * Field table rows 0 to 3 follow the same loss order as rows 4 to 7 of the heliostat table.
	 */
	private static final int FIELD_BLOCKING=0;
	private static final int FIELD_SHADING=1;
	private static final int FIELD_COSINE=2;
	private static final int FIELD_OVERALL=3;
	/**
	 * Pixel height of each table row.
	 */
	private static final int ROW_HEIGHT=20;


	// main tables that will hold data
	private TablePanel dateTimePanel, heliostatPanel, fieldPanel;
	private JTable dateTimeTable, heliostatTable, fieldTable;

	// switches between views
	private ViewSwitcher viewSwitcher;


	// reference to an object that takes care of systematic screen updates
	private SystematicUpdate systematicUpdate;


	/**
	 * Owning panel that holds this control panel.
	 */
	private ControllerPanel controller;

	public ControlPanel(ControllerPanel controller) {

		super();
		if (true) {
			throw new Error("Unresolved compilation problems: \n"
					+ "\tThe import utilities cannot be resolved\n"
					+ "\tSwingUtil cannot be resolved\n"
					+ "\tSwingUtil cannot be resolved\n"
					+ "\tSwingUtil cannot be resolved\n"
					+ "\tSwingUtil cannot be resolved\n"
					+ "\tSwingUtil cannot be resolved\n");
		}

	}

	private Component buildDataTable() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tSwingUtil cannot be resolved\n"
				+ "\tSwingUtil cannot be resolved\n"
				+ "\tSwingUtil cannot be resolved\n");
	}

	private Component buildNaPanel(String placeholderText){
		throw new Error("Unresolved compilation problem: \n"
				+ "\tSwingUtil cannot be resolved\n");
	}

	private Component buildHelioStats() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private Component buildFieldStats() {
		throw new Error("Unresolved compilation problem: \n");
	}

	private Component buildDateTimeStats() {
		throw new Error("Unresolved compilation problem: \n");
	}


	private JTable buildDataTable(Map<String, DataTableUpdate> dataToHave) {
		throw new Error("Unresolved compilation problem: \n");
	}


	private Component buildTableDivider(String title) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private String stringifyDateTime(DateTime dateTime){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void newClockTime(DateTime time){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void newSolarTime(DateTime time){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void newAzimuth(double azimuth){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void newElevation(double elevation){
		throw new Error("Unresolved compilation problem: \n");
	}

	public void newHeliostatStats(Heliostat heliostat){
		throw new Error("Unresolved compilation problem: \n");
	}

	private double twoDP(double dbl){
		throw new Error("Unresolved compilation problem: \n");
	}

	public void updateViewConfig(ViewConfiguration config){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void updateStats(boolean cumulative){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void setFieldStatsNA(){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void setHeliostatStatsNA(){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void setDateTimeStatsNA(){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void getFieldStats(){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void getCumulativeFieldStats(){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void getDateTimeStats(){
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void newProgress(double task, double calculating,double complete,
			String callerID) {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public void newProgress(double calculating,double complete, 
			double started) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void refresh(boolean cumulative){
		throw new Error("Unresolved compilation problem: \n");
	}

	public void refresh(){
		throw new Error("Unresolved compilation problem: \n");
	}

}
