/*
 * Runs tasks on one shared cached thread pool, which makes threads as needed and reuses idle ones,
 * and wraps each returned future in a WaitService.
 */
package plantModel.plant.Tasks.Concurrency;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import plantModel.plant.Tasks.Task;

public class TaskPool {
    private static ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized WaitService add(Task newTask) {
        return new WaitService(executor.submit(newTask));
    }
}
