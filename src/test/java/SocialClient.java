import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * One user's client for the server tests, started as the start does it (ClientLoader) and logged
 * in through AppState.connect(). The test's own user runs in the test's class loader; every other
 * user gets a loader of its own (its own Client, session and connection) and is driven through
 * apply(operation, arguments), which takes and gives plain Java values. Each operation is a call
 * the client's UI or modules make.
 */
public class SocialClient implements BiFunction<String, Object[], Object> {
    private static ClientLoader started;

    /** Another user's client, in a class loader of its own. */
    static BiFunction<String, Object[], Object> other() throws Exception {
        List<URL> urls = new ArrayList<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            urls.add(Paths.get(entry).toUri().toURL());
        }
        ClassLoader loader = new URLClassLoader(urls.toArray(new URL[0]), ClassLoader.getPlatformClassLoader());
        return (BiFunction<String, Object[], Object>) loader.loadClass("SocialClient").getDeclaredConstructor().newInstance();
    }

    /** Logs in as the game player of that name: the client started as the start does, then AppState.connect(). */
    static long logIn(String name) throws Exception {
        HostGame.get().player = new HostPlayer(name);
        started = new ClientLoader(Files.createTempDirectory("client").resolve("config.json").toFile(), false);
        return connect();
    }

    /** Shuts the client down as the host's closing does: its threads end, its link closes. */
    static void stop() {
        if (started != null) {
            started.stop();
        }
    }

    /** AppState.connect(), as the start and the home screen's retry call it; the user's id once logged in. */
    static long connect() throws Exception {
        AppState.instance.connect();
        for (int i = 0; i < 100 && !AppState.instance.isAuthenticated(); ++i) {
            Thread.sleep(50L);
        }
        return AppState.instance.isAuthenticated() ? Client.instance.getSession().getSelf().getId() : -1L;
    }

    /** Leaves the server as the home screen's sign-out does, until the link is closed. */
    static void signOut() throws InterruptedException {
        ClientServices.getInstance().signOut();
        for (int i = 0; i < 100 && Client.instance.getNetworkManager().isConnected(); ++i) {
            Thread.sleep(50L);
        }
    }

    /** The reply a request hands its consumer, or "no reply" when none comes within five seconds. */
    static Object reply(Consumer<Consumer<Object>> request) throws Exception {
        CompletableFuture<Object> reply = new CompletableFuture<>();
        request.accept(reply::complete);
        try {
            return reply.get(5L, TimeUnit.SECONDS);
        } catch (java.util.concurrent.TimeoutException e) {
            return "no reply";
        }
    }

    @Override
    public Object apply(String operation, Object[] args) {
        try {
            ClientServices services = ClientServices.getInstance();
            switch (operation) {
                case "logIn":
                    return logIn((String) args[0]);
                case "requestByName":
                    return ((FriendResponsePacket) reply(c -> services.getConnection().requestByString((String) args[0], c))).getResponse().name();
                case "answerRequest":
                    return ((FriendStatusPacket) reply(c -> services.sendStatusRequest((Long) args[0], (Boolean) args[1], c))).getStatus().name();
                case "invite":
                    return ((RequestResult) reply(c -> services.loadProfile(new GroupMember((Long) args[0], null), c, null))).getResult().name();
                case "answerInvite":
                    return ((GroupJoinResponsePacket) reply(c -> services.request((Long) args[0], (Boolean) args[1], c::accept, null))).getResult().name();
                case "leave":
                    return ((ResponseHolderPacket) reply(c -> services.fetchSession(c, null))).getResponse().name();
                case "say":
                    return ((ErrorResponsePacket) reply(c -> services.getConnection().requestMessage((String) args[0], c))).getStatus().name();
                case "whisper":
                    Object sent = reply(c -> services.getConnection().requestSessionError(new GroupMember((Long) args[0], null), (String) args[1], c));
                    return sent instanceof ResponsePacket ? ((ResponsePacket) sent).getResponseType().name() : sent;
                case "rename":
                    return ((ApiResult) reply(c -> services.submit((String) args[0], c, null))).getStatus().name();
                case "playOn":
                    // The game joins a server; the client's tick reports it (PlayerTagModule).
                    HostGame.get().serverAddress = (String) args[0];
                    return null;
                case "marker":
                    // A friend's location ping, as the world markers show it.
                    return Cache.instance.find(Client.instance.getSession().getFriends().getOrCreateFriend((Long) args[0])) != null;
                case "ping":
                    // A location ping at a block, as the friend's client sends it; whether the server allowed it.
                    LocationData block = LocationData.ofBlock((Integer) args[0], (Integer) args[1], (Integer) args[2]);
                    return ((RateLimitPacket) reply(c -> services.getConnection().requestLocation(block, c))).isAllowed();
                case "connect":
                    return connect();
                case "id":
                    return Client.instance.getSession().getSelf().getId();
                case "signOut":
                    signOut();
                    return null;
                case "stop":
                    stop();
                    return null;
                default:
                    throw new IllegalArgumentException(operation);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
