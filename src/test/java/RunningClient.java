import java.io.File;
import java.util.function.Consumer;

/**
 * The program as the stand-in game runs it, for module tests: HostMain opens its window and world,
 * a test's setup arranges the world, ClientLoader starts the client, a module is switched on as the
 * click GUI's toggle does, then ticks and frames run as the game loop runs them.
 */
final class RunningClient implements AutoCloseable {
    final HostGame game = new HostGame();
    private final HostMain host;

    RunningClient(File dir, Consumer<HostGame> setup) throws Exception {
        Natives.assume();
        HostGame.set(game);
        host = new HostMain();
        host.open();
        setup.accept(game);
        host.start(new File(dir, "client.json"));
    }

    /** The registered module of that type, switched on as the click GUI's toggle does. */
    <T extends Module2> T enable(Class<T> type) {
        T module = (T) Client.instance.getModuleManager().getModule(type);
        module.setEnabled(true);
        return module;
    }

    /** Runs game ticks, each followed by a frame. */
    void run(int ticks) {
        for (int i = 0; i < ticks; i++) {
            host.runTick();
            host.render(0.5F);
            org.lwjgl.opengl.Display.update();
        }
    }

    @Override
    public void close() throws Exception {
        host.stop();
        // The client's tick thread ends once it sees the client stopped; else it would tick on as
        // soon as the next client starts, on this game or an empty one made in its place.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof TickThread) {
                thread.join();
            }
        }
        HostGame.set(null);
    }
}
