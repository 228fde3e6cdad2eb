package helper;

/**
 * Runs a task on its own thread.
 */
public final class BackgroundTask {
    public final int id;

    public BackgroundTask(int id) {
        this.id = id;
    }

    public void start(Runnable task) {
        new Thread(task, "BackgroundTask-" + id).start();
    }
}
