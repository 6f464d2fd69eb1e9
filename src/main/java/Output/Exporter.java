/*
 * Writes a solar field's data to files in two formats: Excel .xls workbooks through Apache POI
 * HSSF, and an XML document through the JDK DOM and Transformer APIs. The three spreadsheet
 * exports work the same way. Each loads the workbook already at the path if the file exists, or
 * starts a new one, then appends a fresh sheet and fills it row by row with a running index. It
 * then writes the whole workbook back over the same path, so earlier sheets in that file are kept,
 * and returns a status message instead of throwing. exportToSun builds a DOM tree from the savable
 * key/value maps of the field, a new-heliostat details object, the collector, each heliostat and
 * each guideline, and reports success as a boolean.
 */
package Output;

import UI.mainScreen.DesignPanel.Guideline;
import UI.mainScreen.DesignPanel.NewHeliostatDetails;
import UI.mainScreen.ViewMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeSet;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import plantModel.plant.Collector;
import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.MetricsAggregator;
import plantModel.plant.heliostat.Heliostat;

/**
 * Holds only static methods and static state; spreadsheet heliostat rows share the user-number
 * comparator declared at the bottom.
 */
public class Exporter {

	/**
	 * Format version written as the version attribute of the XML root element; Double.toString
	 * renders it as "0.1".
	 */
	public static final double VERSION = 0.1;
	
	/**
	 * Appends a sheet with one header row and then one row per time slice, in the order the
	 * field's MetricsAggregator returns them. Each row holds a text date-time and five
	 * efficiencies fetched for that slice by type constant. Returns the success text, or the
	 * caught exception's message, which may be null if the exception carries none.
	 */
	public static String exportTimeSliceEfficiences(Field field, String path){
		MetricsAggregator metrics = field.getMetricsAggregator();
		int rowIdx = 0;
		String message = "Export Failed.";		
		// The success text is set before any work and the catch replaces it, so reaching the
		// return without an exception means the workbook was written.
		try{
			message = "Export completed successfully.";
		File f = new File(path);
		HSSFWorkbook wb;
		// An existing file is read in full so its sheets survive when the workbook is rewritten to
		// the same path below; a file that is not a readable .xls workbook makes the constructor
		// throw and ends the export with that exception's message.
		if(f.exists()){
			InputStream in = new FileInputStream(path);
			wb = new HSSFWorkbook(in);
		} else {
			wb = new HSSFWorkbook();
		}
		// A new sheet is added on every call, so repeated exports to one file accumulate sheets.
		HSSFSheet sheet = wb.createSheet();
		
		
		// Row 0 is the header; after this rowIdx points at the first data row.
		HSSFRow row = sheet.createRow(rowIdx++);
		HSSFCell cell = row.createCell(0);
		cell.setCellValue("Date Time");
		cell = row.createCell(1);
		cell.setCellValue("Blocking");
		cell = row.createCell(2);
		cell.setCellValue("Shading");
		cell = row.createCell(3);
		cell.setCellValue("Blocking Shading Combined");
		cell = row.createCell(4);
		cell.setCellValue("Cosine");
		cell = row.createCell(5);
		cell.setCellValue("Overall");
		
		for(DateTime dt : metrics.getTimeSlices()){
			double blocking = metrics.getEfficiencyAtTimeSlice(dt, MetricsAggregator.BLOCKING);
			double shading = metrics.getEfficiencyAtTimeSlice(dt, MetricsAggregator.SHADING);
			double BS = metrics.getEfficiencyAtTimeSlice(dt, MetricsAggregator.BLOCKING_SHADING);
			double cos = metrics.getEfficiencyAtTimeSlice(dt, MetricsAggregator.COS);
			double overall = metrics.getEfficiencyAtTimeSlice(dt, MetricsAggregator.OVERALL);
			Calendar cal = Calendar.getInstance();
			cal.set(Calendar.DAY_OF_MONTH, dt.getDayOfMonth());
			cal.set(Calendar.HOUR, dt.getClockHour());
			cal.set(Calendar.MINUTE, dt.getClockMinutes());
			// Day, month and year are written unpadded in that order; only the minutes get a
			// leading zero, so hour 9 and minute 7 give "9:07".
			String dtString = dt.getDayOfMonth() + "/" + dt.getMonth() + "/" + dt.getYear() + " " + dt.getClockHour() + ":";
			// Zero-pad single-digit minutes
			if(dt.getClockMinutes() < 10){
				dtString += "0";
			}
			dtString += dt.getClockMinutes();
			row = sheet.createRow(rowIdx++);
			cell = row.createCell(0);
			cell.setCellValue(dtString);
			cell = row.createCell(1);
			cell.setCellValue(blocking);
			cell = row.createCell(2);
			cell.setCellValue(shading);
			cell = row.createCell(3);
			cell.setCellValue(BS);
			cell = row.createCell(4);
			cell.setCellValue(cos);
			cell = row.createCell(5);
			cell.setCellValue(overall);
		}
        // The output stream is opened only once the workbook is complete and is closed by
        // try-with-resources; opening it truncates the file at path, whose contents were already
        // read above.
        try(FileOutputStream fileOut = new FileOutputStream(path)){
        	wb.write(fileOut);
        }
		} catch(Exception e){
			message = e.getMessage();
		}
		return message;
	}
	
	/**
	 * Appends a sheet of label/value rows describing the field and period, then a column header
	 * row, then one row per heliostat sorted by user number. An instantaneous view writes each
	 * heliostat's current efficiencies from field.getHeliostats(); any other view writes
	 * cumulative efficiencies from field.getCumulativeModelledHeliostats(). The number of metadata
	 * rows varies, so every row takes its position from the shared rowIdx counter. Returns the
	 * status message as the other spreadsheet exports do.
	 */
	public static String exportHeliostatEfficiencies(Field field, ViewMode viewMode, String path){
		String message = "Export Failed.";
		try{
			message = "Export completed successfully.";
		File f = new File(path);
		HSSFWorkbook wb;
		if(f.exists()){
			InputStream in = new FileInputStream(path);
			wb = new HSSFWorkbook(in);
		} else {
			wb = new HSSFWorkbook();
		}
		HSSFSheet sheet = wb.createSheet();
		// Column positions shared by the header row and both data loops, so changing one moves a
		// header and its values together.
		int helioIDColumn = 0;
		int elevationColumn = 1;
		int northColumn = 2;
		int eastColumn = 3;
		int widthColumn = 4;
		int heightColumn = 5;
		int thicknessColumn = 6;
		int blockingColumn = 7;
		int shadingColumn = 8;
		int bsColumn = 9;
		int cosColumn = 10;
		int overallColumn = 11;
		
		int rowIdx = 0;
		HSSFRow row;
		// Instantaneous metadata: field name and period, plus day of year and time of day only
		// when the view has a start date-time, so 2 or 4 rows precede the column header.
		if(viewMode.isInstantaneous()){
			HSSFRow row1 = sheet.createRow(rowIdx++);
			HSSFCell cell = row1.createCell(0);
			cell.setCellValue("Field name");
			cell = row1.createCell(1);
			cell.setCellValue(field.getName());
			row1 = sheet.createRow(rowIdx++);
			cell = row1.createCell(0);
			cell.setCellValue("Period");
			cell = row1.createCell(1);
			cell.setCellValue(viewMode.getName());
			if(viewMode.getStartDateTime() != null){
				row1 = sheet.createRow(rowIdx++);
				cell = row1.createCell(0);
				cell.setCellValue("Day of year");
				cell = row1.createCell(1);
				cell.setCellValue(viewMode.getStartDateTime().getDayNumber());
				row1 = sheet.createRow(rowIdx++);
				cell = row1.createCell(0);
				cell.setCellValue("Time of day");
				cell = row1.createCell(1);
				// Hour and minutes are joined without padding here, so hour 9 and minute 5 give
				// "9:5".
				cell.setCellValue(viewMode.getStartDateTime().getClockHour() + ":" + viewMode.getStartDateTime().getClockMinutes());
			}
		} else {
			// Cumulative metadata: with month-mean days only name, period, hour interval and the
			// two sun elevation limits are written (5 rows); otherwise start and end day (each
			// only when non-null) and day interval are added, giving 6 to 8 rows.
			row = sheet.createRow(rowIdx++);
			HSSFCell cell = row.createCell(0);
			cell.setCellValue("Field name");
			cell = row.createCell(1);
			cell.setCellValue(field.getName());
			row = sheet.createRow(rowIdx++);
			cell = row.createCell(0);
			cell.setCellValue("Period");
			cell = row.createCell(1);
			cell.setCellValue(viewMode.getName());
			if(!viewMode.useMonthMeanDays()){
				if(viewMode.getStartDateTime() != null){
					row = sheet.createRow(rowIdx++);
					cell = row.createCell(0);
					cell.setCellValue("Start day of year");
					cell = row.createCell(1);
					cell.setCellValue(viewMode.getStartDateTime().getDayNumber());
				}
				if(viewMode.getEndDateTime() != null){
					row = sheet.createRow(rowIdx++);
					cell = row.createCell(0);
					cell.setCellValue("End day of year");
					cell = row.createCell(1);
					cell.setCellValue(viewMode.getEndDateTime().getDayNumber());
				}
			}
			if(!viewMode.useMonthMeanDays()){
				row = sheet.createRow(rowIdx++);
				cell = row.createCell(0);
				cell.setCellValue("Day interval");
				cell = row.createCell(1);
				cell.setCellValue(viewMode.getDayInterval());
			}
			row = sheet.createRow(rowIdx++);
			cell = row.createCell(0);
			cell.setCellValue("Hour interval");
			cell = row.createCell(1);
			cell.setCellValue(viewMode.getHourInterval());
			row = sheet.createRow(rowIdx++);
			cell = row.createCell(0);
			cell.setCellValue("Min sun elevation");
			cell = row.createCell(1);
			cell.setCellValue(viewMode.getMinSunAngle());
			row = sheet.createRow(rowIdx++);
			cell = row.createCell(0);
			cell.setCellValue("Max sun elevation");
			cell = row.createCell(1);
			cell.setCellValue(viewMode.getMaxSunAngle());
		}
		// The column header lands directly after however many metadata rows were written above.
		row = sheet.createRow(rowIdx++);
		HSSFCell cell = row.createCell(helioIDColumn);
		cell.setCellValue("Number");
		cell = row.createCell(elevationColumn);
		cell.setCellValue("Elevation");
		cell = row.createCell(northColumn);
		cell.setCellValue("North");
		cell = row.createCell(eastColumn);
		cell.setCellValue("East");
		cell = row.createCell(widthColumn);
		cell.setCellValue("Width");
		cell = row.createCell(heightColumn);
		cell.setCellValue("Height");
		cell = row.createCell(thicknessColumn);
		cell.setCellValue("Thickness");
		cell = row.createCell(blockingColumn);
		cell.setCellValue("Blocking");
		cell = row.createCell(shadingColumn);
		cell.setCellValue("Shading");
		cell = row.createCell(bsColumn);
		cell.setCellValue("Combined B/S");
		cell = row.createCell(cosColumn);
		cell.setCellValue("Cosine");
		cell = row.createCell(overallColumn);
		cell.setCellValue("Overall");
		
		// The TreeSet orders by user number; heliostats with equal user numbers compare as 0 and
		// only the first one added is kept, so duplicates produce a single row.
		TreeSet<Heliostat> userSorted = new TreeSet<Heliostat>(userNumberComparator);
		if(viewMode.isInstantaneous()){
			userSorted.addAll(field.getHeliostats());
			for(Heliostat h : userSorted){
				row = sheet.createRow(rowIdx++);
				cell = row.createCell(helioIDColumn);
				cell.setCellValue(h.getUserNumber());
				cell = row.createCell(elevationColumn);
				cell.setCellValue(h.getElevation());
				cell = row.createCell(northColumn);
				cell.setCellValue(h.getNorth());
				cell = row.createCell(eastColumn);
				cell.setCellValue(h.getEast());
				cell = row.createCell(widthColumn);
				cell.setCellValue(h.getWidth());
				cell = row.createCell(heightColumn);
				cell.setCellValue(h.getHeight());
				cell = row.createCell(thicknessColumn);
				cell.setCellValue(h.getThickness());
				cell = row.createCell(blockingColumn);
				cell.setCellValue(h.getBlockingEfficiency());
				cell = row.createCell(shadingColumn);
				cell.setCellValue(h.getShadingEfficiency());
				cell = row.createCell(bsColumn);
				cell.setCellValue(h.getBSEfficiency());
				cell = row.createCell(cosColumn);
				cell.setCellValue(h.getSolarCosine());
				cell = row.createCell(overallColumn);
				cell.setCellValue(h.getOverallEfficiency());
			}
		} else {
			// Same geometry columns as the instantaneous branch, but the efficiency columns read
			// the cumulative getters instead.
			userSorted.addAll(field.getCumulativeModelledHeliostats());
			for(Heliostat h : userSorted){
				row = sheet.createRow(rowIdx++);
				cell = row.createCell(helioIDColumn);
				cell.setCellValue(h.getUserNumber());
				cell = row.createCell(elevationColumn);
				cell.setCellValue(h.getElevation());
				cell = row.createCell(northColumn);
				cell.setCellValue(h.getNorth());
				cell = row.createCell(eastColumn);
				cell.setCellValue(h.getEast());
				cell = row.createCell(widthColumn);
				cell.setCellValue(h.getWidth());
				cell = row.createCell(heightColumn);
				cell.setCellValue(h.getHeight());
				cell = row.createCell(thicknessColumn);
				cell.setCellValue(h.getThickness());
				cell = row.createCell(blockingColumn);
				cell.setCellValue(h.getCumulativeBlockingEfficiency());
				cell = row.createCell(shadingColumn);
				cell.setCellValue(h.getCumulativeShadingEfficiency());
				cell = row.createCell(bsColumn);
				cell.setCellValue(h.getCumulativeBSEfficiency());
				cell = row.createCell(cosColumn);
				cell.setCellValue(h.getCumulativeCosEfficiency());
				cell = row.createCell(overallColumn);
				cell.setCellValue(h.getCumulativeOverallEfficiency());
			}
		}
        try(FileOutputStream fileOut = new FileOutputStream(path)){
        	wb.write(fileOut);
        }
		} catch(Exception e){
			message = e.getMessage();
		}
		return message;
	}
	
	/**
	 * Writes to the field's own file path through the two-argument overload.
	 */
	public static String exportHeliostatLocations(Field field){
		return exportHeliostatLocations(field, field.getFilePath());
	}
	
	/**
	 * Appends a sheet with a header in row 0 and, for each heliostat sorted by user number, its
	 * number, elevation, north and east position, width, height and thickness. Returns the status
	 * message as the other spreadsheet exports do.
	 */
	public static String exportHeliostatLocations(Field field, String path){
		String message = "Export Failed.";
		try{
			message = "Export completed successfully.";
		File f = new File(path);
		HSSFWorkbook wb;
		if(f.exists()){
			InputStream in = new FileInputStream(path);
			wb = new HSSFWorkbook(in);
		} else {
			wb = new HSSFWorkbook();
		}
		HSSFSheet sheet = wb.createSheet();
		int helioIDColumn = 0;
		int elevationColumn = 1;
		int northColumn = 2;
		int eastColumn = 3;
		int widthColumn = 4;
		int heightColumn = 5;
		int thicknessColumn = 6;
		
		HSSFRow row = sheet.createRow(0);
		HSSFCell cell = row.createCell(helioIDColumn);
		cell.setCellValue("Number");
		cell = row.createCell(elevationColumn);
		cell.setCellValue("Elevation");
		cell = row.createCell(northColumn);
		cell.setCellValue("North");
		cell = row.createCell(eastColumn);
		cell.setCellValue("East");
		cell = row.createCell(widthColumn);
		cell.setCellValue("Width");
		cell = row.createCell(heightColumn);
		cell.setCellValue("Height");
		cell = row.createCell(thicknessColumn);
		cell.setCellValue("Thickness");
				
		TreeSet<Heliostat> userSorted = new TreeSet<Heliostat>(userNumberComparator);
		userSorted.addAll(field.getHeliostats());
		
		int i = 0;
		for(Heliostat h : userSorted){
			// Post-increment plus one puts the first heliostat under the header: i=0 writes row 1,
			// then i=1 writes row 2.
			row = sheet.createRow(i++ + 1);
			cell = row.createCell(helioIDColumn);
			cell.setCellValue(h.getUserNumber());
			cell = row.createCell(elevationColumn);
			cell.setCellValue(h.getElevation());
			cell = row.createCell(northColumn);
			cell.setCellValue(h.getNorth());
			cell = row.createCell(eastColumn);
			cell.setCellValue(h.getEast());
			cell = row.createCell(widthColumn);
			cell.setCellValue(h.getWidth());
			cell = row.createCell(heightColumn);
			cell.setCellValue(h.getHeight());
			cell = row.createCell(thicknessColumn);
			cell.setCellValue(h.getThickness());
		}

        try(FileOutputStream fileOut = new FileOutputStream(path)){
        	wb.write(fileOut);
        }
		} catch(Exception e){
			message = e.getMessage();
		}
		return message;
	}
	
	/**
	 * Creates the root field element with the format version and fills a field-data child with one
	 * element per entry of the field's savable map. It then attaches the root as the document
	 * element. exportToSun appends the other sections to the returned element, so this must run
	 * first. A DOM document accepts one document element only, so a second call on the same
	 * document throws.
	 */
	private static Element buildRootNode(Field f, Document doc){
		Element rootNode = doc.createElement("field");
		rootNode.setAttribute("version", Double.toString(VERSION));
		Element fieldDataNode = doc.createElement("field-data");
		Map<String, String> data = f.getSavableData();
		for(Map.Entry<String, String> each : data.entrySet()){
			buildTextNode(each.getKey(), each.getValue(), fieldDataNode, doc);
		}
		rootNode.appendChild(fieldDataNode);
		doc.appendChild(rootNode);
		return rootNode;
	}
	
	/**
	 * Saves the data of a freshly constructed NewHeliostatDetails, not anything held by the field;
	 * the node is returned unattached for the caller to append.
	 */
	private static Node buildNewHeliostatDataNode(Document doc){
		Element helioDataNode = doc.createElement("new-heliostat");
		Map<String, String> data = new NewHeliostatDetails().getSavableData();
		for(Map.Entry<String, String> each : data.entrySet()){
			buildTextNode(each.getKey(), each.getValue(), helioDataNode, doc);
		}
		return helioDataNode;
	}
	
	/**
	 * One child element per collector entry; the caller attaches the returned element.
	 */
	private static Element buildCollectorNode(Collector c, Document doc){
		Element collectorNode = doc.createElement("collector");
		Map<String, String> data = c.getSavableData();
		for(Map.Entry<String, String> each : data.entrySet()){
			buildTextNode(each.getKey(), each.getValue(), collectorNode, doc);
		}
		return collectorNode;
	}
	
	/**
	 * Iterates the field itself, so heliostats appear in the field's iteration order rather than
	 * sorted by user number as in the spreadsheets.
	 */
	private static Element buildHeliostatNodes(Field field, Document doc){
		Element heliosNode = doc.createElement("heliostats");
		for(Heliostat each : field){
			Element helio = buildHeliostatNode(each, field, doc);
			heliosNode.appendChild(helio);
		}
		return heliosNode;
	}
	
	/**
	 * Each savable entry of one heliostat becomes a child element of its heliostat element.
	 */
	private static Element buildHeliostatNode(Heliostat h, Field field, Document doc){
		Element helioNode = doc.createElement("heliostat");
		Map<String, String> data = h.getSavableData();
		for(Map.Entry<String, String> each : data.entrySet()){
			buildTextNode(each.getKey(), each.getValue(), helioNode, doc);
		}
		return helioNode;
	}
	
	/**
	 * One guideline element per entry of field.getGuidelines(), in that collection's order.
	 */
	private static Element buildGuidelineNodes(Field field, Document doc){
		Element guidelinesNode = doc.createElement("guidelines");
		for(Guideline each : field.getGuidelines()){
			Element guideline = buildGuidelineNode(each, field, doc);
			guidelinesNode.appendChild(guideline);
		}
		return guidelinesNode;
	}

	private static Element buildGuidelineNode(Guideline g, Field field, Document doc){
		Element guidelineNode = doc.createElement("guideline");
		Map<String, String> data = g.getSavableData();
		for(Map.Entry<String, String> each : data.entrySet()){
			buildTextNode(each.getKey(), each.getValue(), guidelineNode, doc);
		}
		return guidelineNode;
	}

	/**
	 * Makes a child element named by key holding value as text. A key that is not a valid XML name
	 * makes createElement throw a DOMException, and a null value throws NullPointerException at
	 * toString; either ends exportToSun with false.
	 */
	private static void buildTextNode(String key, Object value, Element parentElement, Document doc){
		Element node = doc.createElement(key);
		node.appendChild(doc.createTextNode(value.toString()));
		parentElement.appendChild(node);
	}
	
	/**
	 * Builds the whole DOM in memory, then serialises it to path. Sections follow the root's
	 * field-data in this order: new-heliostat, collector, heliostats, guidelines. Any exception is
	 * printed and reported as false; true means the transform finished.
	 */
	public static boolean exportToSun(Field field, String path){

	    try {
	    	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	    	DocumentBuilder builder;
			builder = factory.newDocumentBuilder();
		    Document doc = builder.newDocument();
		    
			// The root goes first because it attaches itself as the document element; the sections
			// appended next follow field-data in document order.
			Element rootNode = buildRootNode(field, doc);
			rootNode.appendChild(buildNewHeliostatDataNode(doc));
			rootNode.appendChild(buildCollectorNode(field.getCollector(), doc));
			rootNode.appendChild(buildHeliostatNodes(field, doc));
			rootNode.appendChild(buildGuidelineNodes(field, doc));

			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			// A transformer created without a stylesheet copies the tree unchanged into the output
			// file.
			Transformer transformer = transformerFactory.newTransformer();
			DOMSource source = new DOMSource(doc);
			StreamResult result = new StreamResult(new File(path));
			transformer.transform(source, result);
	    } catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
		
	}
	
	
	/**
	 * Orders heliostats by integer user number, ascending; returning 0 for equal numbers is what
	 * makes the TreeSets above drop heliostats that share a number.
	 */
	private static Comparator<Heliostat> userNumberComparator = new Comparator<Heliostat>(){
		public int compare(Heliostat h1, Heliostat h2){
			return (new Integer(h1.getUserNumber())).compareTo(new Integer(h2.getUserNumber()));
		}
	};

}
