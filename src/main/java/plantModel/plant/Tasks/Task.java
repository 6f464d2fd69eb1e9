/*
 * Base class for work run by TaskManager. Subclasses implement doTask, and run discards its
 * result. Progress and cancellation go to the manager set by register. Before registration,
 * progress is dropped and the task reads as not cancelled.
 */
package plantModel.plant.Tasks;

import UI.mainScreen.ProgressListener;

public abstract class Task implements ProgressListener, Runnable {
    TaskManager manager;

    public abstract boolean doTask();

    public void register(TaskManager parent) {
        this.manager = parent;
    }

    @Override
    public void run() {
        doTask();
    }

    @Override
    public void newProgress(double newVal, double min, double max) {
        if (manager != null) {
            manager.newProgress(newVal, min, max);
        }
    }

    @Override
    public void newProgress(double newVal, double min, double max, String msg) {
        if (manager != null) {
            manager.newProgress(newVal, min, max, msg);
        }
    }

    public boolean isCancelled() {
        if (manager != null) {
            return manager.isCancelled();
        }
        return false;
    }
}
