/*
 * Checks that moving a mixed selection shifts each heliostat by the drag offset and that the
 * field's blocking lookup sees the new places. The selection holds a free heliostat plus every
 * selectable of a guideline. A helper gathers the heliostats that getBlockedHeliostats reports
 * through its callback into a set. The far heliostat must not be blocked by the free one before
 * the move, and must be after it.
 */
package UI.mainScreen.DesignPanel.Modes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Point2d;
import javax.vecmath.Vector3d;

import org.junit.Test;

import UI.mainScreen.DesignPanel.LinearGuideline;
import UI.mainScreen.DesignPanel.NewHeliostatDetails;
import UI.mainScreen.DesignPanel.SunapseDesignPanel;
import UI.mainScreen.DesignPanel.DesignEngine.Selectable;
import Utilities.ForEach;
import plantModel.plant.Collector;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.heliostat.Heliostat;

public class MoveModeTest {

	/**
	 * Collects every heliostat the callback reports; the set drops any reported twice.
	 */
	private static Set<Heliostat> blockersOf(Heliostat h, Collector c) {
		final Set<Heliostat> found = new HashSet<Heliostat>();
		h.getBlockedHeliostats(c, new ForEach<Heliostat>() {
			@Override
			public void pleaseDo(Heliostat each) {
				found.add(each);
			}
		});
		return found;
	}

	@Test
	public void movingASelectionMovesEachHeliostatByTheOffsetAndReindexesIt() {
		// A free heliostat off to the side, one far out on the north-south axis, and a
		// guideline of two.
		List<HeliostatData> helios = new ArrayList<HeliostatData>(Arrays.asList(
				new HeliostatData(-40, 30, 1.5, 1, 2, 1.5, 0.1),
				new HeliostatData(-80, 0, 1.5, 2, 2, 1.5, 0.1)));
		Field f = Field.buildField(new FieldData("Plant", 33.9, -118.2, -8), helios,
				new Collector(4, 3, 40, new Vector3d(0, 1, 0)));
		java.util.Iterator<Heliostat> it = f.iterator();
		// Relies on the field iterating in the order of the list: the free heliostat first, the
		// far one second.
		Heliostat free = it.next(), far = it.next();
		LinearGuideline g = new LinearGuideline(f, new Point2d(40, -20), new Point2d(40, -30));
		f.addGuideline(g);
		g.setNumberOfHeliostats(2, NewHeliostatDetails.getHeliostatData());
		// Before the move, the free heliostat at east 30 is off to the side and does not block the
		// far one.
		assertFalse(blockersOf(far, f.getCollector()).contains(free));

		SunapseDesignPanel dp = new SunapseDesignPanel();
		Collection<Selectable> selection = new ArrayList<Selectable>(free.getDrawable(dp).getSelectables());
		selection.addAll(g.getDrawable(dp).getSelectables());
		// The drag from (5,5) to (-25,7) is an offset of 30 west and 2 north.
		new MoveMode(dp).doAction(selection, new Point2d(5, 5), new Point2d(-25, 7));

		// The free heliostat goes from east 30, north -40 to east 0, north -38.
		assertEquals(0, free.getEast(), 1e-9);
		assertEquals(-38, free.getNorth(), 1e-9);
		// The guideline's first heliostat goes from (40,-20) to (10,-18), and the second from
		// north -30 to -28.
		assertEquals(10, f.lookup(g.get(0)).getEast(), 1e-9);
		assertEquals(-18, f.lookup(g.get(0)).getNorth(), 1e-9);
		assertEquals(-28, f.lookup(g.get(1)).getNorth(), 1e-9);
		// Now between the far heliostat and the collector, the bucket index finds it there.
		assertTrue(blockersOf(far, f.getCollector()).contains(free));
	}
}
