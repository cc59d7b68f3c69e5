/**
 * Keeps ConnectionModule's session up: while the client runs, a missing or closed session is
 * replaced, one attempt at a time, every five seconds.
 */
class ConnectionThread extends Thread {
    private static final long RETRY_MILLIS = 5000L;
    final ConnectionModule owner;

    ConnectionThread(ConnectionModule owner) {
        this.owner = owner;
        this.setDaemon(true);
    }

    @Override
    public void run() {
        while (!Client.instance.isShutdown()) {
            if (!this.owner.isSessionActive() && !ConnectionModule.isConnecting(this.owner)) {
                ConnectionModule.setConnecting(this.owner, true);
                try {
                    ConnectionModule.assignSession(this.owner, new Connection());
                } catch (RuntimeException e) {
                    Client.log(String.valueOf(e));
                } finally {
                    ConnectionModule.setConnecting(this.owner, false);
                }
            }
            try {
                Thread.sleep(RETRY_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
