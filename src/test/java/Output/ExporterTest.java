/*
 * Checks that Exporter writes heliostat layout, heliostat efficiencies and time-slice efficiencies
 * into .xls workbooks. Each test builds a small field and runs the efficiency work through a
 * TaskManager. It then exports to a path in a temporary folder, reopens the workbook with Apache
 * POI, and compares cells with the values held by the field or its MetricsAggregator. Two exports
 * to the same path leave two sheets in one workbook, in call order. The efficiencies must be
 * computed before exporting, because the sheets are checked against the heliostats' stored
 * results.
 */
package Output;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import UI.mainScreen.ViewMode;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.vecmath.Vector3d;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import plantModel.plant.Collector;
import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.MetricsAggregator;
import plantModel.plant.Sun;
import plantModel.plant.Tasks.CumulativeTask;
import plantModel.plant.Tasks.TaskManager;
import plantModel.plant.heliostat.Heliostat;

public class ExporterTest {

	/**
	 * Each export call's returned message is compared with this text to show it succeeded before
	 * the file is read.
	 */
	private static final String DONE = "Export completed successfully.";

	/**
	 * JUnit gives each test a fresh directory and deletes it afterwards, so workbooks from one run
	 * never meet another.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Three heliostats side by side east to west, close enough to shade each other when the sun is low. */
	private static Field rowField() {
		// The three entries differ only in their second argument, 5 apart, and their fourth, 1 to
		// 3, so differences between exported rows come from placement.
		List<HeliostatData> helios = new ArrayList<HeliostatData>(Arrays.asList(
				new HeliostatData(30, -5, 2, 1, 4, 4, 0.1),
				new HeliostatData(30, 0, 2, 2, 4, 4, 0.1),
				new HeliostatData(30, 5, 2, 3, 4, 4, 0.1)));
		Collector c = new Collector(4, 3, 40, new Vector3d(0, 1, 0));
		return Field.buildField(new FieldData("Row", 33.9, -118.2, -8), helios, c);
	}

	/**
	 * The HSSFWorkbook constructor reads the whole stream, so the stream can be closed before the
	 * workbook is used.
	 */
	private static HSSFWorkbook read(String path) throws Exception {
		FileInputStream in = new FileInputStream(path);
		HSSFWorkbook wb = new HSSFWorkbook(in);
		in.close();
		return wb;
	}

	/**
	 * A missing cell makes getCell return null and fails here with a NullPointerException, and a
	 * text cell makes getNumericCellValue throw, rather than giving a wrong number.
	 */
	private static double value(HSSFRow row, int column) {
		return row.getCell(column).getNumericCellValue();
	}

	/** The heliostat rows under the "Number" header at headerRow: the heliostat's place and efficiencies. */
	private static void assertHeliostatRows(HSSFSheet sheet, int headerRow, Field field, boolean cumulative) {
		// The header texts in column 0 and column 11 pin the column layout that the indices below
		// depend on.
		assertEquals("Number", sheet.getRow(headerRow).getCell(0).getStringCellValue());
		assertEquals("Overall", sheet.getRow(headerRow).getCell(11).getStringCellValue());
		// getLastRowNum is zero-based, so this means exactly one row per heliostat with nothing
		// after it; with the header at row 4 and three heliostats the last row is 7.
		assertEquals(headerRow + field.numberOfHeliostats(), sheet.getLastRowNum());
		int r = headerRow + 1;
		// The sheet rows must follow the field's iteration order, since r advances once per
		// heliostat.
		for (Heliostat h : field) {
			HSSFRow row = sheet.getRow(r++);
			// A delta of 0 demands the very same double, so the exporter must write values
			// unrounded.
			assertEquals(h.getUserNumber(), value(row, 0), 0);
			assertEquals(h.getEast(), value(row, 3), 0);
			// The flag picks the cumulative getters for a cumulative run and the instantaneous
			// ones otherwise; the instantaneous partner of the cumulative cosine efficiency is
			// getSolarCosine.
			assertEquals(cumulative ? h.getCumulativeBlockingEfficiency() : h.getBlockingEfficiency(), value(row, 7), 0);
			assertEquals(cumulative ? h.getCumulativeShadingEfficiency() : h.getShadingEfficiency(), value(row, 8), 0);
			assertEquals(cumulative ? h.getCumulativeCosEfficiency() : h.getSolarCosine(), value(row, 10), 0);
			assertEquals(cumulative ? h.getCumulativeOverallEfficiency() : h.getOverallEfficiency(), value(row, 11), 0);
		}
	}

	@Test
	public void pointInTimeLayoutAndEfficienciesGoToOneWorkbook() throws Exception {
		Field field = rowField();
		DateTime dt = new DateTime(7, 30, 172, 2013);
		Sun sun = new Sun(dt, field);
		// The heliostats are aimed for this sun before the efficiency tasks are queued, and the
		// results are read right after runTasks returns, so the test relies on that call finishing
		// all tasks.
		field.aimHeliostats(sun);
		TaskManager tm = new TaskManager();
		tm.addAllTasks(field.getEfficiencyCalculations(dt, sun, null));
		tm.runTasks();

		String path = new File(tmp.getRoot(), "point.xls").getPath();
		assertEquals(DONE, Exporter.exportHeliostatLocations(field, path));
		// Exporting efficiencies to the path that already holds the layout adds a second sheet
		// instead of replacing the file, as the sheet count below shows.
		assertEquals(DONE, Exporter.exportHeliostatEfficiencies(field, new ViewMode("Point in time", dt, dt, 1, 1), path));

		HSSFWorkbook wb = read(path);
		assertEquals(2, wb.getNumberOfSheets());
		HSSFSheet layout = wb.getSheetAt(0);
		assertEquals("Thickness", layout.getRow(0).getCell(6).getStringCellValue());
		// Row 0 is the header, so the last row index equals the heliostat count.
		assertEquals(field.numberOfHeliostats(), layout.getLastRowNum());
		Iterator<Heliostat> helios = field.iterator();
		for (int r = 1; r <= layout.getLastRowNum(); r++) {
			Heliostat h = helios.next();
			assertEquals(h.getUserNumber(), value(layout.getRow(r), 0), 0);
			assertEquals(h.getNorth(), value(layout.getRow(r), 2), 0);
		}
		HSSFSheet efficiencies = wb.getSheetAt(1);
		// In the point-in-time header block, row 2 holds the day number and row 3 the clock time
		// passed to DateTime, and the heliostat table starts at row 4.
		assertEquals(172, value(efficiencies.getRow(2), 1), 0);
		assertEquals("7:30", efficiencies.getRow(3).getCell(1).getStringCellValue());
		assertHeliostatRows(efficiencies, 4, field, false);
	}

	@Test
	public void cumulativeRunExportsHeliostatAndTimeSliceEfficiencies() throws Exception {
		Field field = rowField();
		// The run covers days 172 and 173 of 2013; the end day shows up in row 3 and the last
		// argument, 2, in row 5 of the exported sheet.
		ViewMode viewMode = new ViewMode("Two days", new DateTime(0, 172, 2013), new DateTime(0, 173, 2013), 1, 2);
		TaskManager tm = new TaskManager();
		tm.addTask(new CumulativeTask(field, viewMode, null));
		tm.runTasks();

		String path = new File(tmp.getRoot(), "cumulative.xls").getPath();
		assertEquals(DONE, Exporter.exportHeliostatEfficiencies(field, viewMode, path));
		assertEquals(DONE, Exporter.exportTimeSliceEfficiences(field, path));

		HSSFWorkbook wb = read(path);
		assertEquals(2, wb.getNumberOfSheets());
		HSSFSheet efficiencies = wb.getSheetAt(0);
		assertEquals(173, value(efficiencies.getRow(3), 1), 0);
		assertEquals(2, value(efficiencies.getRow(5), 1), 0);
		// The cumulative header block is longer than the point-in-time one, so the heliostat table
		// starts at row 8 instead of 4.
		assertHeliostatRows(efficiencies, 8, field, true);

		MetricsAggregator metrics = field.getMetricsAggregator();
		HSSFSheet slices = wb.getSheetAt(1);
		assertEquals("Overall", slices.getRow(0).getCell(5).getStringCellValue());
		assertEquals(24, metrics.getTimeSlices().size());
		// With the header at row 0, a last row index of 24 means one row for each of the 24
		// slices.
		assertEquals(24, slices.getLastRowNum());
		int r = 1;
		boolean overallBelowCosine = false;
		for (DateTime dt : metrics.getTimeSlices()) {
			HSSFRow row = slices.getRow(r++);
			// The month is fixed at 6 because days 172 and 173 of 2013 fall in June, so each label
			// reads day/6/2013 hour:00.
			assertEquals(dt.getDayOfMonth() + "/6/2013 " + dt.getClockHour() + ":00", row.getCell(0).getStringCellValue());
			assertEquals(metrics.getEfficiencyAtTimeSlice(dt, MetricsAggregator.SHADING), value(row, 2), 0);
			assertEquals(metrics.getEfficiencyAtTimeSlice(dt, MetricsAggregator.COS), value(row, 4), 0);
			assertEquals(metrics.getEfficiencyAtTimeSlice(dt, MetricsAggregator.OVERALL), value(row, 5), 0);
			// The 1e-6 margin keeps rounding noise from counting as lower, and |= records whether
			// any slice at all had overall efficiency below cosine.
			overallBelowCosine |= value(row, 5) < value(row, 4) - 1e-6;
		}
		// Shading at low sun makes the overall efficiency differ from the cosine.
		assertTrue(overallBelowCosine);
	}
}
