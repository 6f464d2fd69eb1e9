package UI.mainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;

import javax.vecmath.Vector3d;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import UI.SunapseFrame;
import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.heliostat.Heliostat;

/**
 * The main screen's project file jobs. Builds the main screen without showing it (needs a display,
 * as CI's xvfb-run gives).
 */
public class ControllerPanelTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static Field field() {
		return Field.buildField(new FieldData("Plant", 35, 10, 1),
				Arrays.asList(new HeliostatData(40, -6, 2, 1, 8, 8, 0.2), new HeliostatData(40, 6, 2, 2, 8, 8, 0.2)),
				new Collector(6, 6, 60, new Vector3d(0, -1, 0)));
	}

	/** A saved project, opened with the call the Open menu item makes. */
	@Test
	public void openGivesTheSavedFieldBack() throws Exception {
		Field saved = field();
		saved.setFilePath(tmp.newFile("plant.sun").getPath());
		ControllerPanel cp = new ControllerPanel(saved, new SunapseFrame());
		cp.save();

		cp.openFieldFromPath(saved.getFilePath());

		Field opened = cp.getField();
		assertNotSame(saved, opened);
		assertEquals("Plant", opened.getName());
		assertEquals(saved.getFilePath(), opened.getFilePath());
		assertEquals(2, opened.numberOfHeliostats());
		Iterator<Heliostat> it = opened.iterator();
		for (Heliostat each : saved) {
			Heliostat back = it.next();
			assertEquals(each.getHelioID(), back.getHelioID());
			assertEquals(each.getEast(), back.getEast(), 1e-9);
			assertEquals(each.getNorth(), back.getNorth(), 1e-9);
		}
		assertFalse(cp.hasUnsavedChanges());
	}

	@Test
	public void unsavedAfterAHeliostatMovesNotAfterSave() throws Exception {
		Field f = field();
		f.setFilePath(tmp.newFile("plant.sun").getPath());
		ControllerPanel cp = new ControllerPanel(f, new SunapseFrame());
		f.iterator().next().moveRelative(1, 0, 0);
		assertTrue(cp.hasUnsavedChanges());

		cp.save();
		assertFalse(cp.hasUnsavedChanges());

		f.iterator().next().moveRelative(0, 0.5, 0);
		assertTrue(cp.hasUnsavedChanges());
	}
}
