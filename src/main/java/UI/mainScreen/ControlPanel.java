/*
 * Builds the side panel of the main screen: three two-column tables (date and time, field,
 * heliostat), each in a TablePanel that shows either the table or an "N/A" placeholder, with a
 * ViewSwitcher below them. Values are pulled from the ControllerPanel passed in and written to
 * column 1 of a table at a fixed row index. refresh() hides all three tables; refresh(boolean) is
 * called after a run to fill in the date/time and field rows and hide the heliostat rows;
 * newHeliostatStats fills in one heliostat. Progress reports from the model are forwarded to the
 * ViewSwitcher.
 */
package UI.mainScreen;

import UI.mainScreen.ControlPanelElements.ViewSwitcher;
import UI.mainScreen.tablePanels.TablePanel;

import Utilities.SwingUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.Box;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;

import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.MetricsAggregator;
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
	private static final int HELIOSTAT_NUMBER=0;
	private static final int HELIOSTAT_NORTHING=1;
	private static final int HELIOSTAT_EASTING=2;
	private static final int HELIOSTAT_ELEVATION=3;
	private static final int HELIOSTAT_BLOCKING=4;
	private static final int HELIOSTAT_SHADING=5;
	private static final int HELIOSTAT_COSINE=6;
	private static final int HELIOSTAT_OVERALL=7;
	private static final int FIELD_BLOCKING=0;
	private static final int FIELD_SHADING=1;
	private static final int FIELD_COSINE=2;
	private static final int FIELD_OVERALL=3;
	/**
	 * Height in pixels of every table row.
	 */
	private static final int ROW_HEIGHT=20;


	// main tables that will hold data
	private TablePanel dateTimePanel, heliostatPanel, fieldPanel;
	/**
	 * Column 0 holds the row name and column 1 holds the value written by the setters below.
	 */
	private JTable dateTimeTable, heliostatTable, fieldTable;

	// switches between views
	private ViewSwitcher viewSwitcher;


	// reference to an object that takes care of systematic screen updates
	private SystematicUpdate systematicUpdate;


	private ControllerPanel controller;

	public ControlPanel(ControllerPanel controller) {

		super();
		this.controller = controller;
		// Must exist before the tables are built, because buildDataTable passes it to every table
		// model.
		systematicUpdate = new SystematicUpdate();
		viewSwitcher = new ViewSwitcher(this);
		setLayout(new BorderLayout());
		SwingUtil.setd(this, new Dimension(250, 0));
		// Width is capped at 250 pixels while the height can grow without limit.
		setMaximumSize(new Dimension(250, Integer.MAX_VALUE));

		Box v = Box.createVerticalBox();
		v.add(buildDataTable());
		// The glue takes spare height, so the tables stay at the top and the view switcher at the
		// bottom.
		v.add(Box.createVerticalGlue());
		v.add(SwingUtil.titledComponent(viewSwitcher.getComponent(), "View"));
		add(v, BorderLayout.CENTER);

		// Registers this panel to receive the model's progress, which it passes on to the view
		// switcher.
		controller.addProgressListener(this);
		// Every table starts on its "N/A" placeholder until results arrive.
		refresh();
	}

	private Component buildDataTable() {
		Box v = Box.createVerticalBox();
		v.add(buildTableDivider("Date and Time"));
		v.add(buildDateTimeStats());
		v.add(buildTableDivider("Field"));
		v.add(buildFieldStats());
		v.add(buildTableDivider("Heliostat"));
		v.add(buildHelioStats());
		return v;
	}

	private Component buildNaPanel(String placeholderText){
		return SwingUtil.center(new JLabel(placeholderText));
	}

	private Component buildHelioStats() {
		heliostatTable = buildDataTable(fixedRows("Number", "Northing", "Easting", "Elevation", "Blocking", "Shading", "Cosine", "Overall"));
		heliostatPanel = new TablePanel(heliostatTable, buildNaPanel("N/A: select a heliostat"));
		return heliostatPanel.getComponent();
	}

	private Component buildFieldStats() {
		fieldTable = buildDataTable(fixedRows("Blocking", "Shading", "Cosine", "Overall"));
		fieldPanel = new TablePanel(fieldTable, buildNaPanel("N/A: press Update"));
		return fieldPanel.getComponent();
	}

	private Component buildDateTimeStats() {
		dateTimeTable = buildDataTable(fixedRows("Clock Time", "Solar Time", "Date", "Azimuth", "Elevation"));
		dateTimePanel = new TablePanel(dateTimeTable, buildNaPanel("N/A"));
		return dateTimePanel.getComponent();
	}


	/**
	 * Rows in the order given, none of them editable.
	 */
	private static Map<String, DataTableUpdate> fixedRows(String... names) {
		// The LinkedHashMap keeps insertion order, which becomes the row order; a repeated name
		// would collapse into one row and shift the later indices.
		Map<String, DataTableUpdate> rows = new LinkedHashMap<String, DataTableUpdate>();
		for(String each : names){
			rows.put(each, DataTableUpdate.FIXED);
		}
		return rows;
	}

	/**
	 * One row per entry, in the map's order: the name, then its value (empty until set).
	 */
	private JTable buildDataTable(Map<String, DataTableUpdate> dataToHave) {
		// For example, rows "Blocking" and "Shading" give {{"Blocking", ""}, {"Shading", ""}}.
		String[][] data = new String[dataToHave.size()][];
		int i = 0;
		for(String each : dataToHave.keySet()){
			data[i++] = new String[]{each, ""};
		}
		// The column headers are empty, and the DataTableUpdate array lists each row's kind in the
		// same order as the rows.
		JTable table = new JTable(new UpdatableTableModel(data, new String[]{"", ""},
				dataToHave.values().toArray(new DataTableUpdate[0]), systematicUpdate, this));
		table.setRowHeight(ROW_HEIGHT);
		// With focus turned off, clicking the table does not take the focus away from the other
		// components.
		table.setFocusable(false);
		return table;
	}


	private Component buildTableDivider(String title) {
		JLabel label = new JLabel(title);
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		return SwingUtil.shiftLeft(label);
	}

	/**
	 * Hours are not padded and minutes are padded to two digits, e.g. "9:05".
	 */
	private String stringifyDateTime(DateTime dateTime){
		return dateTime.getClockHour() + ":" + (dateTime.getClockMinutes() < 10 ? "0" : "") + dateTime.getClockMinutes();
	}

	private void newClockTime(DateTime time){
		dateTimeTable.setValueAt(stringifyDateTime(time), DATE_TIME_CLOCK_TIME, 1);
		// The date row is filled together with the clock time; solar time fills only its own row.
		dateTimeTable.setValueAt(time.getDate(), DATE_TIME_DATE, 1);
	}

	private void newSolarTime(DateTime time){
		dateTimeTable.setValueAt(stringifyDateTime(time), DATE_TIME_SOLAR_TIME, 1);
	}

	private void newAzimuth(double azimuth){
		dateTimeTable.setValueAt(twoDP(azimuth), DATE_TIME_AZIMUTH, 1);
	}

	private void newElevation(double elevation){
		dateTimeTable.setValueAt(twoDP(elevation), DATE_TIME_ELEVATION, 1);
	}

	/**
	 * Shows the heliostat's position and losses: cumulative ones when the results are cumulative.
	 */
	public void newHeliostatStats(Heliostat heliostat){
		ViewMode vm = controller.getViewMode();
		// With no view mode yet, the point-in-time values are shown.
		boolean cumulative = vm != null && vm.isCumulative();
		heliostatTable.setValueAt(heliostat.getUserNumber(), HELIOSTAT_NUMBER, 1);
		heliostatTable.setValueAt(twoDP(heliostat.getNorth()), HELIOSTAT_NORTHING, 1);
		heliostatTable.setValueAt(twoDP(heliostat.getEast()), HELIOSTAT_EASTING, 1);
		heliostatTable.setValueAt(twoDP(heliostat.getElevation()), HELIOSTAT_ELEVATION, 1);
		heliostatTable.setValueAt(twoDP(cumulative ? heliostat.getCumulativeBlockingEfficiency() : heliostat.getBlockingEfficiency()), HELIOSTAT_BLOCKING, 1);
		heliostatTable.setValueAt(twoDP(cumulative ? heliostat.getCumulativeShadingEfficiency() : heliostat.getShadingEfficiency()), HELIOSTAT_SHADING, 1);
		// The point-in-time cosine row reads getSolarCosine, while the cumulative one reads
		// getCumulativeCosEfficiency.
		heliostatTable.setValueAt(twoDP(cumulative ? heliostat.getCumulativeCosEfficiency() : heliostat.getSolarCosine()), HELIOSTAT_COSINE, 1);
		heliostatTable.setValueAt(twoDP(cumulative ? heliostat.getCumulativeOverallEfficiency() : heliostat.getOverallEfficiency()), HELIOSTAT_OVERALL, 1);
		// Brings the table back from its placeholder once every row is set.
		heliostatPanel.viewValidScreen();
	}

	private double twoDP(double dbl){
		// Rounds to two decimals: 0.8367 gives 83.67, which Math.round makes 84, and dividing by
		// 100.0 gives 0.84.
		return Math.round(dbl * 100) / 100.0;
	}

	/**
	 * A view mode refused by its specifier (null) starts nothing.
	 */
	public void updateViewConfig(ViewConfiguration config){
		if(config.getViewMode() != null){
			controller.updateViewConfig(config);
		}
	}

	/**
	 * Date and time belong to a point in time; a cumulative run has none.
	 */
	private void updateStats(boolean cumulative){
		if(cumulative){
			setDateTimeStatsNA();
			getCumulativeFieldStats();
		}
		else{
			getDateTimeStats();
			getFieldStats();
		}
		// The field table becomes visible in both cases, while the date/time table only becomes
		// visible when getDateTimeStats runs.
		fieldPanel.viewValidScreen();
	}

	private void setFieldStatsNA(){
		fieldPanel.viewNAScreen();
	}

	private void setHeliostatStatsNA(){
		heliostatPanel.viewNAScreen();
	}

	private void setDateTimeStatsNA(){
		dateTimePanel.viewNAScreen();
	}

	private void getFieldStats(){
		// Reads the field's current point-in-time efficiencies.
		Field field = controller.getField();
		fieldTable.setValueAt(twoDP(field.getBlockingEfficiency()), FIELD_BLOCKING, 1);
		fieldTable.setValueAt(twoDP(field.getShadingEfficiency()), FIELD_SHADING, 1);
		fieldTable.setValueAt(twoDP(field.getCosEfficiency()), FIELD_COSINE, 1);
		fieldTable.setValueAt(twoDP(field.getOverallEfficiency()), FIELD_OVERALL, 1);
	}

	private void getCumulativeFieldStats(){
		// Each cumulative value is fetched from the field's aggregator by its metric constant.
		MetricsAggregator ma = controller.getField().getMetricsAggregator();
		fieldTable.setValueAt(twoDP(ma.getCumulativeFieldEfficiency(MetricsAggregator.BLOCKING)), FIELD_BLOCKING, 1);
		fieldTable.setValueAt(twoDP(ma.getCumulativeFieldEfficiency(MetricsAggregator.SHADING)), FIELD_SHADING, 1);
		fieldTable.setValueAt(twoDP(ma.getCumulativeFieldEfficiency(MetricsAggregator.COS)), FIELD_COSINE, 1);
		fieldTable.setValueAt(twoDP(ma.getCumulativeFieldEfficiency(MetricsAggregator.OVERALL)), FIELD_OVERALL, 1);
	}

	private void getDateTimeStats(){
		newClockTime(controller.getDateTime());
		newSolarTime(controller.getSolarTime());
		newAzimuth(controller.getAzimuth());
		newElevation(controller.getElevation());
		dateTimePanel.viewValidScreen();
	}

	@Override
	public void newProgress(double newVal, double min,double max,
			String msg) {
		// The message variant and the plain variant below both go straight to the view switcher.
		viewSwitcher.newProgress(newVal, min, max, msg);
	}

	@Override
	public void newProgress(double newVal,double min, 
			double max) {
		viewSwitcher.newProgress(newVal, min, max);
	}

	/**
	 * Shows the results of the run that has just finished.
	 */
	public void refresh(boolean cumulative){
		// Heliostat values shown before the run are hidden until newHeliostatStats shows a
		// heliostat again.
		updateStats(cumulative);
		setHeliostatStatsNA();
	}

	/**
	 * Back to "N/A" until the next results, e.g. for a new field.
	 */
	public void refresh(){
		// Unlike refresh(boolean), this reads nothing from the controller and only switches all
		// three tables to their placeholders.
		setDateTimeStatsNA();
		setFieldStatsNA();
		setHeliostatStatsNA();
	}

}
