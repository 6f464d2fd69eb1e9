package dorriTor;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeStepTest {

	/**
	 * Three hours at prices 50, 100, 10.
	 * Keeping level i gives level (int)(0.97 i); selling gives 10 levels fewer and earns
	 * price x 10 when i >= 10.
	 * Last hour: every level is worth 10. Middle hour: i >= 10 sells for 1000 + 10 = 1010,
	 * below 10 selling earns nothing and ties go to STORE.
	 * First hour: i = 10 keeps 9 (worth 10) or sells 500 + 10 = 510: SELL. i = 11 keeps 10
	 * (worth 1010) against 500 + 10: STORE. i = 21 keeps 20 (1010) or sells to 10: 500 + 1010: SELL.
	 */
	@Test
	public void recursionPicksStoreOrSell() {
		TimeStep[] hours = solve(50, 100, 10);
		TimeStep first = hours[0], middle = hours[1];

		assertEquals("STORE", middle.getOptimalDecision(9));
		assertEquals("SELL", middle.getOptimalDecision(10));
		assertEquals("SELL", first.getOptimalDecision(10));
		assertEquals("STORE", first.getOptimalDecision(11));
		assertEquals("STORE", first.getOptimalDecision(20));
		assertEquals("SELL", first.getOptimalDecision(21));
		assertEquals(1510.0, first.getVal(21), 0);
	}

	/**
	 * Prices with cents: selling at level 10 in the first hour earns 50.25 x 10 = 502.5 and leaves
	 * level 0 for the last hour, worth its price 10.4, so the level is worth 512.9 in full.
	 */
	@Test
	public void fractionalPricesKeepTheirCents() {
		// With a tolerance of 1e-9, prices rounded to whole units would give 510 and fail.
		assertEquals(512.9, solve(50.25, 10.4)[0].getVal(10), 1e-9);
	}

	/** Hours without sun (DNI 0) at these prices, storage limit 1000, generation 10, solved from the last back. */
	private static TimeStep[] solve(double... prices) {
		// These are static values shared by every TimeStep. They are set on each solve, so the
		// order the tests run in does not matter.
		JustDoIt.STORAGE_LIM = 1000;
		JustDoIt.GENERATION = 10;
		TimeStep[] hours = new TimeStep[prices.length];
		for (int i = 0; i < prices.length; i++) {
			// DNI is 0 in every hour, so only the stored level and price decide the value.
			hours[i] = new TimeStep(i, "h" + i, prices[i], 0);
			if (i > 0) {
				hours[i - 1].setNext(hours[i]);
				hours[i].setPrevious(hours[i - 1]);
			}
		}
		// The solve goes from the last hour back, because each hour's values are built from the
		// next hour's.
		for (int i = prices.length - 1; i >= 0; i--)
			hours[i].solve();
		return hours;
	}
}
