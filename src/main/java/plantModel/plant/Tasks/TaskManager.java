/*
 * Queues tasks and runs them one after another on the thread that calls runTasks. It merges each
 * task's own progress into one overall fraction for its listeners. Tasks added during a run are
 * picked up after the current task finishes. cancelTasks stops the loop between tasks, and running
 * tasks poll isCancelled to stop early.
 */
package plantModel.plant.Tasks;

import UI.mainScreen.ProgressListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskManager implements ProgressListener {
    List<Task> tasks = new ArrayList<Task>();
    List<ProgressListener> listeners = new ArrayList<ProgressListener>();
    AtomicBoolean cancelled = new AtomicBoolean();
    /**
     * True means idle. getAndSet lets only one runTasks proceed; a concurrent call finds false and
     * returns at once.
     */
    AtomicBoolean token = new AtomicBoolean(true);
    AtomicInteger tasksCompleted = new AtomicInteger(0);
    AtomicInteger numTasks = new AtomicInteger(0);

    public synchronized void addTask(Task t) {
        t.register(this);
        tasks.add(t);
    }

    public synchronized void addAllTasks(Collection<Task> tasks) {
        for (Task each : tasks) {
            addTask(each);
        }
    }

    public synchronized void addProgressListeners(ProgressListener pl) {
        listeners.add(pl);
    }

    public boolean isCancelled() {
        return cancelled.get();
    }

    public void runTasks() {
        if (token.getAndSet(false)) {
            // Cancellation is cleared at the start, so a cancel issued before this run does not
            // stop it. When a run is cancelled, the tasks still in myTasks are dropped, not
            // requeued.
            cancelled.set(false);
            ArrayList<Task> myTasks = getTasks();

            while (!myTasks.isEmpty() && !cancelled.get()) {
                // Recomputed each round because tasks may be added mid-run. For example, 2
                // completed plus 3 pending gives 5.
                numTasks.set(myTasks.size() + tasksCompleted.get());

                Task each = myTasks.remove(0);
                each.run();

                tasksCompleted.incrementAndGet();
                myTasks.addAll(getTasks());
            }
            // Resetting the count lets the next run's fractions start from zero.
            tasksCompleted.set(0);
            token.set(true);
        }
    }


    /**
     * Drains the shared queue under the lock, so tasks added concurrently are either taken now or
     * left for the next drain.
     */
    private synchronized ArrayList<Task> getTasks() {
        ArrayList<Task> newTasks = new ArrayList<Task>();
        while (!tasks.isEmpty()) {
            newTasks.add(tasks.remove(0));
        }
        return newTasks;
    }

    @Override
    public void newProgress(double newVal, double min, double max, String msg) {

        double range = max - min;
        double val = newVal - min;
        // A task over a single item reports from 0 to 0, which is the whole of it.
        double ratio = range == 0 ? 1 : val / range;
        // With 4 tasks, 1 completed and the current task at ratio 0.5, done is 0.25 + 0.125 =
        // 0.375.
        double done = ((double) tasksCompleted.get() / numTasks.get()) + (ratio * 1.0 / numTasks.get());
        for (ProgressListener each : listeners) {
            each.newProgress(done, 0.0, 1.0, msg);
        }
    }

    @Override
    public void newProgress(double newVal, double min, double max) {
        newProgress(newVal, min, max, null);
    }

    public void cancelTasks() {
        cancelled.set(true);
    }
}
