/*
 * Exercises ControllerPanel on a two-heliostat field. It checks that saving and then opening from
 * the path gives back a new Field with the same heliostats, and that unsaved-change tracking
 * follows heliostat moves and saves. It also checks that replacing the field closes an open
 * heliostat table, and that key bindings reach only the view on show. Each test builds its own
 * SunapseFrame; only the key test shows it and starts the 3D SolarRender, and it stops the render
 * and disposes the frame in a finally block.
 */
package UI.mainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Window;
import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

import javax.vecmath.Vector3d;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.jme3.math.Vector3f;

import UI.SunapseFrame;
import UI.everything3d.SolarRender;
import UI.mainScreen.DesignPanel.DesignEngine.DesignPanel;
import UI.mainScreen.Tables.HeliostatDialog;
import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.heliostat.Heliostat;

/**
 * The main screen's project file jobs and key bindings. Builds the main screen, and shows it only for
 * the 3D view (needs a display, as CI's xvfb-run gives).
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
		// save writes to the field's file path, so the path is set first; newFile creates that
		// file in the temporary folder.
		saved.setFilePath(tmp.newFile("plant.sun").getPath());
		ControllerPanel cp = new ControllerPanel(saved, new SunapseFrame());
		cp.save();

		// Opening replaces the panel's field, so getField afterwards returns the field read from
		// disk.
		cp.openFieldFromPath(saved.getFilePath());

		Field opened = cp.getField();
		// A different object proves the field was read back from the file and not reused.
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
		// A field just opened counts as saved.
		assertFalse(cp.hasUnsavedChanges());
	}

	@Test
	public void unsavedAfterAHeliostatMovesNotAfterSave() throws Exception {
		Field f = field();
		f.setFilePath(tmp.newFile("plant.sun").getPath());
		ControllerPanel cp = new ControllerPanel(f, new SunapseFrame());
		// The heliostat is moved through the field itself, not through the panel, yet the panel
		// still reports the change.
		f.iterator().next().moveRelative(1, 0, 0);
		assertTrue(cp.hasUnsavedChanges());

		cp.save();
		assertFalse(cp.hasUnsavedChanges());

		// Tracking goes on after a save, so a later move marks the field unsaved again.
		f.iterator().next().moveRelative(0, 0.5, 0);
		assertTrue(cp.hasUnsavedChanges());
	}

	/** A heliostat table left open is closed when the project is replaced, so it edits no old field. */
	@Test
	public void newFieldClosesTheHeliostatTable() {
		ControllerPanel cp = new ControllerPanel(field(), new SunapseFrame());
		// heliostatTableShowing finds the table by scanning every window for a showing
		// HeliostatDialog.
		cp.showHeliostatTable();
		assertTrue(heliostatTableShowing());

		// newField returns true when it replaces the project, and the open table must be gone
		// afterwards.
		assertTrue(cp.newField(field()));
		assertFalse(heliostatTableShowing());
	}

	private static boolean heliostatTableShowing() {
		for (Window each : Window.getWindows()) {
			if (each instanceof HeliostatDialog && each.isShowing())
				return true;
		}
		return false;
	}

	/** With the 3D view shown, a key both views ask for moves its camera and leaves the design view. */
	@Test
	public void keysReachTheShownViewOnly() throws Exception {
		SunapseFrame frame = new SunapseFrame();
		ControllerPanel cp = new ControllerPanel(field(), frame);
		// The design view is taken as the first child of the panel's centre component, so this
		// depends on that layout.
		Container view = (Container) ((BorderLayout) cp.getLayout()).getLayoutComponent(BorderLayout.CENTER);
		DesignPanel dp = (DesignPanel) view.getComponent(0);
		frame.add(cp);
		frame.setSize(800, 600);
		// Showing the frame and switching to the 3D view happen on the event thread, in that
		// order.
		SwingUtilities.invokeAndWait(() -> {
			frame.setVisible(true);
			cp.setSimulation(true);
		});
		SolarRender sr = cp.getModel();
		try {
			// The camera is read inside a task enqueued on the render's own thread, and it is
			// cloned because getLocation returns the camera's live vector; the 60 s wait leaves
			// time for the engine to start.
			Vector3f before = sr.enqueue(() -> sr.getCamera().getLocation().clone()).get(60, TimeUnit.SECONDS);
			double designX = dp.getCameraPosition().x;

			key(cp, "pressed LEFT");
			// The key is held for 500 ms so the camera moves over several frames before the
			// release.
			Thread.sleep(500);
			key(cp, "released LEFT");

			Vector3f after = sr.enqueue(() -> sr.getCamera().getLocation().clone()).get(60, TimeUnit.SECONDS);
			// A move of more than 1 unit shows the 3D camera responded, while the design camera's
			// x must stay exactly the same.
			assertTrue(before.distance(after) > 1);
			assertEquals(designX, dp.getCameraPosition().x, 0);
		} finally {
			// Stopping the render and disposing the frame in finally keeps the engine thread and
			// window from outliving a failed test.
			sr.stop(true);
			frame.dispose();
		}
	}

	/** Sends the key as the focused main screen's bindings do. */
	private static void key(ControllerPanel cp, String stroke) throws Exception {
		KeyStroke k = KeyStroke.getKeyStroke(stroke);
		// The action bound to the stroke in the WHEN_FOCUSED map is looked up and run on the event
		// thread with a null event; a stroke with no binding fails with a NullPointerException.
		SwingUtilities.invokeAndWait(() -> cp.getActionMap().get(cp.getInputMap(JComponent.WHEN_FOCUSED).get(k))
				.actionPerformed(null));
	}
}
