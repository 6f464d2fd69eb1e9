package plantModel.plant;

import UI.mainScreen.DesignPanel.ArcGuideline;
import UI.mainScreen.DesignPanel.FermatGuideline;
import UI.mainScreen.DesignPanel.GuidelineType;
import UI.mainScreen.DesignPanel.LinearGuideline;
import UI.mainScreen.DesignPanel.NewHeliostatDetails;

import Output.Exporter;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import plantModel.plant.heliostat.Heliostat;

/**
 * Reads what Output.Exporter writes: a whole field from a .sun file, and a heliostat layout from
 * the .xls sheet of an exported layout.
 */
public class FieldReader {

	/** The format version that Exporter writes. */
	private static final String VERSION = Double.toString(Exporter.VERSION);

	/**
	 * Reads the first sheet of a layout written by Exporter.exportHeliostatLocations: a header
	 * row, then Number, Elevation, North, East, Width, Height, Thickness, up to the first empty
	 * row.
	 */
	public static List<HeliostatData> readHeliostatsFromXLS(String path) throws Exception {
		List<HeliostatData> helios = new ArrayList<HeliostatData>();
		// try-with-resources closes the workbook and then the stream, on error as well.
		try (InputStream in = new FileInputStream(path); HSSFWorkbook wb = new HSSFWorkbook(in)) {
			HSSFSheet sheet = wb.getSheetAt(0);
			// Row 0 is the header. A row counts as empty when the row or its column-0 cell is
			// absent, so one gap ends the read.
			for (int i = 1; sheet.getRow(i) != null && sheet.getRow(i).getCell(0) != null; i++) {
				// Cells 1..6 must be present and numeric; otherwise the exception reaches the
				// caller.
				HSSFRow row = sheet.getRow(i);
				// HeliostatData takes north before east.
				helios.add(new HeliostatData(row.getCell(2).getNumericCellValue(),
						row.getCell(3).getNumericCellValue(), row.getCell(1).getNumericCellValue(),
						(int) row.getCell(0).getNumericCellValue(), row.getCell(4).getNumericCellValue(),
						row.getCell(5).getNumericCellValue(), row.getCell(6).getNumericCellValue()));
			}
		}
		// An empty layout is refused, so callers never receive an empty list from this method.
		if (helios.isEmpty()) {
			throw new Exception("No heliostats in " + path);
		}
		return helios;
	}

	/**
	 * Reads a field saved by Exporter.exportToSun. The field data, collector and heliostats are
	 * required; the new-heliostat defaults and guidelines are read when present.
	 */
	public static Field readField(String path) throws Exception {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(path));
		Element root = doc.getDocumentElement();
		// A missing attribute reads as "" and is accepted. VERSION comes from Double.toString, so
		// version 2 is written "2.0", and a file that says "2" is refused.
		if (!root.getTagName().equals("field")
				|| !(root.getAttribute("version").isEmpty() || root.getAttribute("version").equals(VERSION))) {
			throw new Exception(path + " is not a field file of version " + VERSION);
		}
		// The collector is built first, since Field's constructor links the collector back to the
		// field.
		Collector collector = new Collector(readMap(section(root, "collector", true)));
		// Built with empty data; populateFrom then sets the saved name and location and resets any
		// value that is absent to 0.
		Field field = new Field(new FieldData(null, 0, 0, 0), collector);
		field.populateFrom(readMap(section(root, "field-data", true)));

		List<Map<String, String>> helioMaps = readMaps(section(root, "heliostats", true));
		// Saved IDs are reused, so the counter moves past them; a repeated ID is dropped so that
		// the copy takes a fresh one.
		Set<String> ids = new HashSet<String>();
		for (Map<String, String> each : helioMaps) {
			if (each.containsKey("id")) {
				// ids compares the raw text, so "5" and " 5" count as different even though
				// parsing trims both.
				if (ids.add(each.get("id"))) {
					HelioIDCounter.update(Long.parseLong(each.get("id").trim()));
				} else {
					each.remove("id");
				}
			}
		}
		// Built only after every saved ID is registered, so a fresh ID given to a duplicate cannot
		// equal a saved ID that comes later.
		List<Heliostat> helios = new ArrayList<Heliostat>();
		for (Map<String, String> each : helioMaps) {
			helios.add(new Heliostat(each, field));
		}
		// putAll builds one bucket list over the full set, so the grid is fixed from all
		// heliostats at once.
		field.putAll(helios);

		Element newHeliostat = section(root, "new-heliostat", false);
		if (newHeliostat != null) {
			new NewHeliostatDetails().populateFrom(readMap(newHeliostat));
		}
		Element guidelines = section(root, "guidelines", false);
		if (guidelines != null) {
			for (Map<String, String> each : readMaps(guidelines)) {
				try {
					// Checked in this order: LINEAR by type, then the arc marker, then ARC by
					// type, which loads as a FermatGuideline. Entries that match none of these are
					// skipped without notice.
					if (GuidelineType.LINEAR.name().equals(each.get("type"))) {
						field.addGuideline(new LinearGuideline(each, field));
					} else if ("arcguideline".equals(each.get("guidelineType"))) {
						field.addGuideline(new ArcGuideline(each, field));
					} else if (GuidelineType.ARC.name().equals(each.get("type"))) {
						field.addGuideline(new FermatGuideline(each, field));
					}
				} catch (Throwable t) {
					// A guideline that does not load leaves its heliostats free.
					t.printStackTrace();
				}
			}
		}
		// Set only after everything has loaded, so the path always names a file that was read in
		// full.
		field.setFilePath(path);
		return field;
	}

	/**
	 * Returns the first direct child with that tag; later children with the same tag are ignored.
	 */
	private static Element section(Element root, String name, boolean required) throws Exception {
		for (Element each : children(root)) {
			if (each.getTagName().equals(name)) {
				return each;
			}
		}
		if (required) {
			throw new Exception("The field file has no " + name);
		}
		return null;
	}

	private static List<Element> children(Element parent) {
		List<Element> ret = new ArrayList<Element>();
		// Keeps element children only; the text and comments between tags are skipped.
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				ret.add((Element) n);
			}
		}
		return ret;
	}

	/** Each leaf child's tag and text, as getSavableData wrote them. */
	private static Map<String, String> readMap(Element parent) {
		Map<String, String> map = new HashMap<String, String>();
		for (Element each : children(parent)) {
			// A repeated tag keeps its last text; getTextContent joins all nested text into one
			// string.
			map.put(each.getTagName(), each.getTextContent());
		}
		return map;
	}

	private static List<Map<String, String>> readMaps(Element parent) {
		List<Map<String, String>> maps = new ArrayList<Map<String, String>>();
		for (Element each : children(parent)) {
			maps.add(readMap(each));
		}
		return maps;
	}
}
