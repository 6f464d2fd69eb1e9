/*
 * Checks that guidelines survive a .sun save and load. One linear and one arc guideline, with
 * three heliostats each, are written and read back. Each reloaded guideline is matched to its
 * original by unique id, then compared on class, points sampled at the start, middle and end, and
 * equality. The test also compares each heliostat's parent and centre, and finally the field hash.
 */
package plantModel.plant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import javax.vecmath.Point2d;
import javax.vecmath.Vector3d;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import Output.Exporter;
import UI.mainScreen.DesignPanel.ArcGuideline;
import UI.mainScreen.DesignPanel.Guideline;
import UI.mainScreen.DesignPanel.LinearGuideline;
import UI.mainScreen.DesignPanel.NewHeliostatDetails;

public class GuidelineFileTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void guidelinesComeBackFromTheSunFileWithTheirHeliostats() throws Exception {
		Field f = Field.buildField(new FieldData("Plant", 33.9, -118.2, -8), new ArrayList<HeliostatData>(),
				new Collector(4, 3, 40, new Vector3d(0, -1, 0)));
		Guideline linear = new LinearGuideline(f, new Point2d(0, -20), new Point2d(30, -50));
		// The angles -2.5 to -0.5 take the arc through negative values, so the samples would
		// differ if the reader lost a sign.
		Guideline arc = new ArcGuideline(f, new Point2d(5, 5), 60, -2.5, -0.5);
		for (Guideline g : new Guideline[] { linear, arc }) {
			f.addGuideline(g);
			g.setNumberOfHeliostats(3, NewHeliostatDetails.getHeliostatData());
		}
		String path = new File(tmp.getRoot(), "guidelines.sun").getPath();
		assertTrue(Exporter.exportToSun(f, path));

		Field read = FieldReader.readField(path);
		assertEquals(2, read.getGuidelines().size());
		for (Guideline g : new Guideline[] { linear, arc }) {
			// Found by unique id, so nothing depends on the order of the read field's guideline
			// list.
			Guideline r = read.getGuidelineByID(g.getUniqueID());
			assertEquals(g.getClass(), r.getClass());
			// Sampling at 0, 0.5 and 1 compares both ends and the middle of the shape to within
			// 1e-9.
			for (double t : new double[] { 0, 0.5, 1 }) {
				assertEquals(g.sampleAt(t).x, r.sampleAt(t).x, 1e-9);
				assertEquals(g.sampleAt(t).y, r.sampleAt(t).y, 1e-9);
			}
			assertEquals(g, r);
			// Iterating a guideline gives its heliostat ids; each id is looked up in both fields,
			// so the read must keep the original ids.
			for (Long id : r) {
				assertEquals(r, read.lookup(id).getParentGuideline());
				assertEquals(f.lookup(id).getCentrePoint(), read.lookup(id).getCentrePoint());
			}
		}
		assertEquals(f.getHash(), read.getHash());
	}
}
