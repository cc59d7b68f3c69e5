/** The second thread of a RestartableTask, started while the main one is still busy. */
public class AltThread extends Thread {
    private final RestartableTask task;

    public AltThread(RestartableTask task) {
        this.task = task;
        this.setDaemon(true);
    }

    @Override
    public void run() {
        this.task.execute();
    }
}
