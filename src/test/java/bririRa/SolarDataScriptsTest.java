package bririRa;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.vecmath.Vector3d;

import org.junit.Test;

import plantModel.plant.heliostat.VerticalAxisTracker;

public class SolarDataScriptsTest {

	/** Runs the program with the given arguments and returns the cosine it prints. */
	static double cosine(String... args) throws Exception {
		// System.out is restored in finally, so a main that throws does not leave later tests
		// printing into this buffer.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			SolarDataScripts.main(args);
		} finally {
			System.setOut(out);
		}
		// The whole output must be one number; any other printed text makes the parse fail.
		return Double.parseDouble(buf.toString().trim());
	}

	/**
	 * 23 March 2014 (the day the code's declination is 0), 9:00 at latitude 34.9, longitude 138.6,
	 * UTC+9.5 cut to 9: solar hour = 9 + 138.6/15 - 9 - 0.1111 (equation of time, -6.67 minutes)
	 * = 9.1289, so the hour angle H = -43.07 degrees. Panel tilt 20.
	 * Fixed panel facing the equator: cos = cos(lat - tilt) cos H = cos 14.9 x cos 43.07 = 0.70599.
	 * Tracking panel: sin(el) = cos H cos lat = 0.5992, el = 36.81, cos = sin(el + tilt) = 0.83686.
	 */
	@Test
	public void fixedAndTrackingCosinesFollowTheSun() throws Exception {
		// The arguments are mode, tilt, latitude, longitude, year, month, day, hour, minute, UTC
		// offset. A tolerance of 1e-4 allows for the five-digit worked values.
		assertEquals(0.70599, cosine("fixed", "20", "34.9", "138.6", "2014", "3", "23", "9", "0", "9.5"), 1e-4);
		assertEquals(0.83686, cosine("tracking", "20", "34.9", "138.6", "2014", "3", "23", "9", "0", "9.5"), 1e-4);
	}

	/** A tracker holds its tilt, also when built (facing up) and when the sun is overhead. */
	@Test
	public void aTrackerAimedStraightUpKeepsItsTilt() {
		VerticalAxisTracker p = new VerticalAxisTracker(1, 1, 35);
		// A new tracker faces up, so the overhead sun gives 1. After it is aimed up it keeps its
		// 35-degree tilt, giving cos 35 = 0.819.
		assertEquals(1, p.getCosineFraction(new Vector3d(0, 0, 1)), 1e-9);
		p.lookInDirection(new Vector3d(0, 0, 1));
		assertEquals(Math.cos(Math.toRadians(35)), p.getCosineFraction(new Vector3d(0, 0, 1)), 1e-9);
	}
}
