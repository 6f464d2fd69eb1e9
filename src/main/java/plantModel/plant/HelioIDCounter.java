package plantModel.plant;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Issues the unique IDs of heliostats, one counter per JVM.
 */
public class HelioIDCounter {

	/**
	 * Starts at 0, so the issued IDs are 0, 1, 2 and so on, and -1 is never among them.
	 */
	private static final AtomicLong next = new AtomicLong();

	public static long getAndIncrement() {
		return next.getAndIncrement();
	}

	/**
	 * An ID that is never issued, for heliostats whose ID is not yet known.
	 */
	public static long getUnused() {
		return -1;
	}

	/**
	 * Moves the counter past an ID that was loaded rather than issued, so it is never issued
	 * again.
	 */
	public static void update(long usedId) {
		// max keeps the counter from moving back, e.g. with next at 10, update(4) leaves it at 10.
		next.accumulateAndGet(usedId + 1, Math::max);
	}
}
