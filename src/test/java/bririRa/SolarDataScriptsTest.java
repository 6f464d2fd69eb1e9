package bririRa;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SolarDataScriptsTest {

	/** Runs the program with the given arguments and returns the cosine it prints. */
	static double cosine(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			SolarDataScripts.main(args);
		} finally {
			System.setOut(out);
		}
		return Double.parseDouble(buf.toString().trim());
	}

	/**
	 * 23 March 2014 (the day the code's declination is 0), 9:00 at latitude 34.9, longitude 138.6,
	 * UTC+9.5 cut to 9: solar hour = 9 + 138.6/15 - 9 - 0.105 (equation of time) = 9.135, so the
	 * hour angle H = -42.97 degrees. Panel tilt 20.
	 * Fixed panel facing the equator: cos = cos(lat - tilt) cos H = cos 14.9 x cos 42.97 = 0.70711.
	 * Tracking panel: sin(el) = cos H cos lat = 0.6000, el = 36.87, cos = sin(el + tilt) = 0.83751.
	 */
	@Test
	public void fixedAndTrackingCosinesFollowTheSun() throws Exception {
		assertEquals(0.70711, cosine("fixed", "20", "34.9", "138.6", "2014", "3", "23", "9", "0", "9.5"), 1e-4);
		assertEquals(0.83751, cosine("tracking", "20", "34.9", "138.6", "2014", "3", "23", "9", "0", "9.5"), 1e-4);
	}
}
