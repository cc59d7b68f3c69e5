/** Runs a RestartableTask's work. */
public class MainThread extends Thread {
    private final RestartableTask task;

    public MainThread(RestartableTask task) {
        this.task = task;
        this.setDaemon(true);
    }

    @Override
    public void run() {
        this.task.execute();
    }
}
