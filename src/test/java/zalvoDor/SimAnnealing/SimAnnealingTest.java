/*
 * Checks three parts of the annealing search. FieldState must copy a field faithfully, and a full
 * run must never end worse than it started. The test for accepting a worse result must refuse at
 * very low temperature and accept at very high temperature. smallField gives four heliostats at
 * distinct places, the fourth with other dimensions, so the copy check covers values per
 * heliostat.
 */
package zalvoDor.SimAnnealing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Iterator;

import javax.vecmath.Vector3d;

import org.junit.Test;

import plantModel.plant.Collector;
import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.Sun;
import plantModel.plant.heliostat.Heliostat;

public class SimAnnealingTest {

	/** Four heliostats north of a tower; at noon in December the first blocks the second. */
	private static Field smallField() {
		return Field.buildField(new FieldData("Small", 35, 0, 0), Arrays.asList(
				new HeliostatData(20, 0, 1, 1, 2, 2, 0.1),
				new HeliostatData(22, 0, 1, 2, 2, 2, 0.1),
				new HeliostatData(25, 4, 1, 3, 2, 2, 0.1),
				new HeliostatData(25, -4, 1.5, 4, 3, 2, 0.2)),
				new Collector(4, 3, 20, new Vector3d(0, 1, 0)));
	}

	@Test
	public void generatedFieldHoldsTheSameHeliostats() {
		Field f = smallField();
		// generateField builds a new field from the state; its name, latitude, collector hash,
		// count and each heliostat's number, centre and dimensions must match, in order.
		Field copy = new FieldState(f).generateField();
		assertEquals(f.getName(), copy.getName());
		assertEquals(f.getLatitude(), copy.getLatitude(), 0);
		assertEquals(f.getCollector().getHash(), copy.getCollector().getHash());
		assertEquals(f.numberOfHeliostats(), copy.numberOfHeliostats());
		Iterator<Heliostat> expected = f.iterator();
		for (Heliostat h : copy) {
			Heliostat e = expected.next();
			assertEquals(e.getUserNumber(), h.getUserNumber());
			assertEquals(e.getCentrePoint(), h.getCentrePoint());
			assertEquals(e.getWidth(), h.getWidth(), 0);
			assertEquals(e.getHeight(), h.getHeight(), 0);
			assertEquals(e.getThickness(), h.getThickness(), 0);
		}
	}

	@Test
	public void annealingKeepsTheBestField() {
		Field f = smallField();
		Sun s = new Sun(new DateTime(12, 0, 21, 12, 2024), f);
		SimAnnealing sa = new SimAnnealing(f, s, null);
		// The starting field's fitness under this sun is the baseline.
		double start = sa.evaluate(f, s);
		sa.run();
		// The field the run ends with must score at least the baseline, which holds when the best
		// field seen is kept rather than the last one tried.
		assertTrue(sa.evaluate(sa.getField(), s) >= start);
	}

	@Test
	public void neverAcceptsWorseNearZeroTemperature() {
		// Before a run the current fitness is 0, so any negative fitness is worse.
		SimAnnealing sa = new SimAnnealing(smallField(), null, null);
		// The call is repeated 1000 times so that a single chance acceptance would show; with the
		// first argument at 1e-9, a drop of 0.001 must be refused every time.
		for (int i = 0; i < 1000; i++) {
			assertFalse(sa.shouldAcceptAnyway(1e-9, -0.001));
		}
		// With the first argument at 1e9, the same drop must be accepted.
		assertTrue(sa.shouldAcceptAnyway(1e9, -0.001));
	}
}
