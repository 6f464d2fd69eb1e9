/*
 * Checks that a guideline added to an empty field creates heliostats spread evenly along its
 * shape, and that changing the shape or the count moves and removes them. Each test adds the
 * guideline to the field before setting its heliostat count. It then finds each heliostat through
 * the field's lookup of the ids the guideline holds.
 */
package UI.mainScreen.DesignPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import javax.vecmath.Point2d;
import javax.vecmath.Vector3d;

import org.junit.Test;

import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.heliostat.Heliostat;

public class GuidelineTest {

	/**
	 * A field with no heliostats, so every heliostat a test counts came from its guideline.
	 */
	static Field emptyField() {
		return Field.buildField(new FieldData("Plant", 33.9, -118.2, -8), new ArrayList<HeliostatData>(),
				new Collector(4, 3, 40, new Vector3d(0, -1, 0)));
	}

	/**
	 * Asserts that the guideline's i-th heliostat sits at east x, north y to within 1e-9, and that
	 * it points back to this same guideline object.
	 */
	private static void assertAt(Field f, Guideline g, int i, double x, double y) {
		Heliostat h = f.lookup(g.get(i));
		assertEquals(x, h.getEast(), 1e-9);
		assertEquals(y, h.getNorth(), 1e-9);
		assertSame(g, h.getParentGuideline());
	}

	@Test
	public void aLinearGuidelineSpreadsItsHeliostatsFromStartToEnd() {
		Field f = emptyField();
		LinearGuideline g = new LinearGuideline(f, new Point2d(0, -20), new Point2d(30, -50));
		f.addGuideline(g);
		g.setNumberOfHeliostats(4, NewHeliostatDetails.getHeliostatData());
		assertEquals(4, f.numberOfHeliostats());
		// Four points from (0,-20) to (30,-50) take steps of a third, so both ends hold a
		// heliostat: i = 2 lands at (20,-40).
		for (int i = 0; i < 4; i++)
			assertAt(f, g, i, 10 * i, -20 - 10 * i);
		// They follow the guideline, and fewer leave the field.
		g.setEnd(new Point2d(0, -50));
		// With the end moved to (0,-50), the two remaining heliostats sit on the two ends, and the
		// field count drops from 4 to 2.
		g.setNumberOfHeliostats(2, NewHeliostatDetails.getHeliostatData());
		assertEquals(2, f.numberOfHeliostats());
		assertAt(f, g, 1, 0, -50);
	}

	@Test
	public void anArcGuidelineSpreadsItsHeliostatsFromBaseToExtension() {
		Field f = emptyField();
		ArcGuideline g = new ArcGuideline(f, new Point2d(5, 5), 10, 0, Math.PI / 2);
		f.addGuideline(g);
		g.setNumberOfHeliostats(3, NewHeliostatDetails.getHeliostatData());
		// Centre (5,5) and radius 10 over 0 to pi/2: index 0 is at angle 0, giving (15,5), index 2
		// at pi/2 gives (5,15), and index 1 sits at pi/4.
		assertAt(f, g, 0, 15, 5);
		assertAt(f, g, 1, 5 + 10 * Math.cos(Math.PI / 4), 5 + 10 * Math.sin(Math.PI / 4));
		assertAt(f, g, 2, 5, 15);
		// One heliostat sits on the start.
		g.setNumberOfHeliostats(1, NewHeliostatDetails.getHeliostatData());
		assertAt(f, g, 0, 15, 5);
	}
}
