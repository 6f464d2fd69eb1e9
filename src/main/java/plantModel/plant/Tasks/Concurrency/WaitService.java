package plantModel.plant.Tasks.Concurrency;

import java.util.concurrent.Future;

/**
 * Handle on a task submitted to the TaskPool.
 */
public class WaitService {
	/**
	 * Package-private, so only classes in this package can wait on it or cancel it.
	 */
	Future<?> future;

	public WaitService(Future<?> future) {
		this.future = future;
	}
}
