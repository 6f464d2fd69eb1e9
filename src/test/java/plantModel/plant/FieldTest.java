/*
 * Checks a field built from wizard data and its round trips through the .sun project file and the
 * .xls layout export. Each test compares the rebuilt values with the original heliostat by
 * heliostat, in iteration order. The readers must therefore keep the order in which the field was
 * written. Files go to a temporary folder that JUnit removes after each test.
 */
package plantModel.plant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.vecmath.Vector3d;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Output.Exporter;
import plantModel.plant.heliostat.Heliostat;

public class FieldTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A field as the New Project wizard builds it. */
	static Field wizardField() {
		// HeliostatData takes north first and east second, as the getNorth and getEast checks
		// below show; the three heliostats differ in user number and size.
		List<HeliostatData> helios = new ArrayList<HeliostatData>(Arrays.asList(
				new HeliostatData(-30, 5, 1.5, 1, 2, 1.5, 0.1),
				new HeliostatData(-40, -5, 1.5, 2, 2, 1.5, 0.1),
				new HeliostatData(-50, 0, 2.0, 3, 3, 2.0, 0.2)));
		Collector c = new Collector(4, 3, 40, new Vector3d(0, -1, 0));
		return Field.buildField(new FieldData("Test Plant", 33.9, -118.2, -8), helios, c);
	}

	@Test
	public void buildFieldHoldsTheWizardsDataAndHeliostats() {
		Field f = wizardField();
		assertEquals("Test Plant", f.getName());
		assertEquals(33.9, f.getLatitude(), 0);
		assertEquals(-8, f.getUTCOffset());
		// A field built in memory has no file path until it is saved or read.
		assertNull(f.getFilePath());
		assertEquals(3, f.numberOfHeliostats());
		// Ids must rise strictly in iteration order, and each id must look up its own heliostat.
		long previous = Long.MIN_VALUE;
		for (Heliostat h : f) {
			assertTrue(h.getHelioID() > previous);
			previous = h.getHelioID();
			assertEquals(h, f.lookup(h.getHelioID()));
		}
		// The bucket index finds each heliostat at its place.
		Heliostat first = f.iterator().next();
		assertEquals(-30, first.getNorth(), 0);
		// Moving it 100 east takes east 5 to 105; lookup by id still finds it, and the count stays
		// at 3.
		first.moveRelative(100, 0, 0);
		assertEquals(105, f.lookup(first.getHelioID()).getEast(), 1e-9);
		assertEquals(3, f.numberOfHeliostats());
	}

	@Test
	public void sunFileGivesTheFieldBack() throws Exception {
		Field f = wizardField();
		String path = new File(tmp.getRoot(), "plant.sun").getPath();
		assertTrue(Exporter.exportToSun(f, path));

		Field read = FieldReader.readField(path);
		// The reader records the path the field was read from.
		assertEquals(path, read.getFilePath());
		assertEquals(f.getName(), read.getName());
		assertEquals(f.getLatitude(), read.getLatitude(), 0);
		assertEquals(f.getLongitude(), read.getLongitude(), 0);
		assertEquals(f.getUTCOffset(), read.getUTCOffset());
		assertEquals(f.getCollector().getHash(), read.getCollector().getHash());
		// Equal collector and field hashes show that the file keeps everything those hashes cover.
		assertEquals(f.getHash(), read.getHash());
		Iterator<Heliostat> expected = f.iterator();
		for (Heliostat h : read) {
			Heliostat e = expected.next();
			assertEquals(e.getHelioID(), h.getHelioID());
			assertEquals(e.getCentrePoint(), h.getCentrePoint());
		}
		// Loaded ids are never issued again.
		long largest = 0;
		for (Heliostat h : read) {
			largest = Math.max(largest, h.getHelioID());
		}
		// A heliostat added after the read gets an id above every loaded id, and the count rises
		// from 3 to 4.
		assertTrue(read.addHeliostat(new HeliostatData(0, 0, 1, 4, 2, 2, 0.1)).getHelioID() > largest);
		assertEquals(4, read.numberOfHeliostats());
	}

	@Test
	public void xlsLayoutGivesTheHeliostatsBack() throws Exception {
		Field f = wizardField();
		String path = new File(tmp.getRoot(), "layout.xls").getPath();
		// This export reports success as a message string rather than as a boolean.
		assertEquals("Export completed successfully.", Exporter.exportHeliostatLocations(f, path));

		// The xls reader returns plain HeliostatData, not a field, so only the number, position
		// and size columns are compared.
		List<HeliostatData> read = FieldReader.readHeliostatsFromXLS(path);
		assertEquals(3, read.size());
		Iterator<Heliostat> expected = f.iterator();
		for (HeliostatData hd : read) {
			Heliostat e = expected.next();
			assertEquals(e.getUserNumber(), hd.getUserNumber());
			assertEquals(e.getNorth(), hd.getNorth(), 0);
			assertEquals(e.getEast(), hd.getEast(), 0);
			assertEquals(e.getElevation(), hd.getElevation(), 0);
			assertEquals(e.getWidth(), hd.getWidth(), 0);
			assertEquals(e.getThickness(), hd.getThickness(), 0);
		}
	}
}
