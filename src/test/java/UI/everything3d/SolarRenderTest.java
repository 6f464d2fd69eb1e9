package UI.everything3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.vecmath.Vector3d;

import org.junit.Test;

import UI.mainScreen.ProgressListener;
import UI.mainScreen.ViewConfiguration;
import UI.mainScreen.ViewMode;
import plantModel.plant.Collector;
import plantModel.plant.DateTime;
import plantModel.plant.Field;
import plantModel.plant.FieldData;
import plantModel.plant.HeliostatData;
import plantModel.plant.MetricsAggregator;
import plantModel.plant.Tasks.Callback;
import plantModel.plant.heliostat.Heliostat;

public class SolarRenderTest {

	/** A winter morning (latitude is south positive): the sun stands 10 degrees high in the north-east. */
	private static final DateTime LOW_SUN = new DateTime(8.0, 172, 2024);

	/**
	 * Two 2 m heliostats south of the tower, the second 4 m from the first in the direction the
	 * first's shadow falls at LOW_SUN, or 20 m east of there when clear.
	 */
	private static Field twoHeliostats(boolean clear) {
		// The collector faces south, toward heliostats at negative north.
		Collector c = new Collector(4, 3, 40, new Vector3d(0, -1, 0));
		return Field.buildField(new FieldData("Shade", 33.9, -118.2, -8), Arrays.asList(
				new HeliostatData(-30, 0, 1.5, 1, 2, 2, 0.1),
				new HeliostatData(-32.4, clear ? 16.8 : -3.2, 1.5, 2, 2, 2, 0.1)), c);
	}

	/** Starts the configuration as the ControlPanel does; the queue hears the callback. */
	private static BlockingQueue<Boolean> start(SolarRender sr, ViewMode vm) {
		// Capacity 1 holds the single callback of one run; add throws if a second callback arrives
		// before the poll.
		final BlockingQueue<Boolean> done = new ArrayBlockingQueue<Boolean>(1);
		sr.updateViewConfig(new ViewConfiguration(vm, TextureMode.OVERALL), new Callback() {
			@Override
			public void onCallback(boolean completed) {
				done.add(completed);
			}
		});
		return done;
	}

	private static boolean update(SolarRender sr, ViewMode vm) throws InterruptedException {
		// On timeout poll gives null, and unboxing it throws, so a run that never calls back fails
		// the test.
		return start(sr, vm).poll(30, TimeUnit.SECONDS);
	}

	@Test
	public void pointInTimeShadesTheHeliostatInAnothersShadow() throws Exception {
		ViewMode vm = new ViewMode("Point in time", LOW_SUN, LOW_SUN, 1, 1);
		Field shaded = twoHeliostats(false);
		// The same render is reused at 317 with another field, so setField must carry over to the
		// next run.
		SolarRender sr = new SolarRender(shaded, new DateTime(), null);
		assertTrue(update(sr, vm));
		// Allows half a degree of error in the elevation.
		assertEquals(10, sr.getSun().getElevation(), 0.5);
		Field clear = twoHeliostats(true);
		sr.setField(clear);
		assertTrue(update(sr, vm));

		Heliostat[] s = shaded.getHeliostats().toArray(new Heliostat[2]);
		Heliostat[] c = clear.getHeliostats().toArray(new Heliostat[2]);
		assertEquals(1, s[0].getShadingEfficiency(), 0);
		// Sampling the second mirror's face for rays to the sun that hit the first gives 0.43.
		assertEquals(0.43, s[1].getShadingEfficiency(), 0.02);
		assertEquals(1, c[1].getShadingEfficiency(), 0);
		assertTrue(shaded.getShadingEfficiency() < clear.getShadingEfficiency());
		assertTrue(shaded.getOverallEfficiency() < clear.getOverallEfficiency());
	}

	@Test
	public void cumulativeRunHasOneSlicePerModelledTime() throws Exception {
		Field f = twoHeliostats(false);
		SolarRender sr = new SolarRender(f, new DateTime(), null);
		ViewMode meanDays = new ViewMode("Mean month days", 6);
		assertTrue(update(sr, meanDays));
		// The second run on the same field must not add to the first: 48 slices, not 96.
		assertTrue(update(sr, meanDays));

		// 12 days at 0, 6, 12 and 18 h; a second run starts from an empty aggregator.
		MetricsAggregator ma = f.getMetricsAggregator();
		assertEquals(48, ma.getTimeSlices().size());
		double shading = ma.getCumulativeFieldEfficiency(MetricsAggregator.SHADING);
		assertTrue(shading > 0 && shading <= 1);
		assertEquals(2, sr.getHeatMapBuilders().size());
		// A point-in-time run after it leaves nothing of it on the heat map.
		assertTrue(update(sr, new ViewMode("Point in time", LOW_SUN, LOW_SUN, 1, 1)));
		assertTrue(sr.getHeatMapBuilders().isEmpty());
	}

	@Test
	public void cancelStopsALongRun() throws Exception {
		Field f = twoHeliostats(false);
		SolarRender sr = new SolarRender(f, new DateTime(), null);
		final BlockingQueue<String> progress = new ArrayBlockingQueue<String>(1);
		sr.addProgressListener(new ProgressListener() {
			@Override
			public void newProgress(double current, double total, double fraction) {
			}

			@Override
			public void newProgress(double current, double total, double fraction, String message) {
				// Only messages are kept; offer drops the rest while one message is waiting.
				if (message != null)
					progress.offer(message);
			}
		});
		// 365 days × 24 h × 20 slices per hour (a 0.05 h interval) = 175200 slices.
		int slices = 365 * 24 * 20;
		BlockingQueue<Boolean> done = start(sr, new ViewMode("Yearly",
				new DateTime(0.0, 1, 2024), new DateTime(0.0, 365, 2024), 1, 0.05));
		// A null from the timeout would throw here, failing the test rather than hanging.
		assertTrue(progress.poll(30, TimeUnit.SECONDS).matches("Day .*/365"));
		sr.cancelTasks();

		// A cancelled run calls back with false.
		assertFalse(done.poll(30, TimeUnit.SECONDS));
		// Fewer than a tenth of the full slice count shows the run stopped early.
		assertTrue(f.getMetricsAggregator().getTimeSlices().size() < slices / 10);
	}
}
