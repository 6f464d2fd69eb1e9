package tests;

import java.time.LocalDateTime;
import java.util.TimeZone;

import plantModel.plant.Field;

public class SunFun {

	/**
	 * Prints the sun geometry 25 times for hourly steps from noon.
	 */
	public static void main(String[] args) {
		Field f = new Field(1,false,1,1e6, Location.getLosAngelesLocation());
		LocalDateTime t = LocalDateTime.of(2014, 3, 21, 16, 0);
		TimeZone PacificTimeZone = TimeZone.getTimeZone("US/Pacific");

		// The geometry is set only once here. The later values of t are built but never applied,
		// so all 25 lines print the same state.
		f.getSunGeometry().set(t, PacificTimeZone);
		int month = 2;
		int day = 9;
		double hour = 12.0;
		for (int i = 0; i <= 24; i++) {
			// The fractional hour becomes minutes, for example 12.5 gives 12:30.
			t = LocalDateTime.of(2014, month, day, (int)hour, (int)((hour-(int)hour)*60));
			hour += 1;
			System.out.println(f.getSunGeometry());
		}
	}

}
