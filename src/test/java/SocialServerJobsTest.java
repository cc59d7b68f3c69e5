import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;
import java.util.function.BooleanSupplier;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.opengl.Display;

/**
 * The client's server jobs against the stand-in server started in-process. The test's user is the
 * client in this class loader, logged in as "ann" through AppState.connect(); the other users are
 * whole clients in loaders of their own (SocialClient). Every request is a call the client's UI
 * or modules make, through ClientServices, FriendService or the connection handler.
 */
class SocialServerJobsTest {
    private static final List<String> shown = new CopyOnWriteArrayList<>();
    private static final List<BiFunction<String, Object[], Object>> users = new CopyOnWriteArrayList<>();
    private static StubSocialServer server;
    private static long ann;

    @BeforeAll
    static void start() throws Exception {
        server = new StubSocialServer().start(0);
        System.setProperty("client.server", "tcp://localhost:" + server.getPort());
        Logger.getLogger("Client").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                shown.add(record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        ann = SocialClient.logIn("ann");
    }

    @AfterAll
    static void stop() {
        users.forEach(user -> call(user, "stop"));
        SocialClient.stop();
        server.stop();
        if (Natives.load()) {
            Display.destroy();
        }
    }

    private static ClientServices services() {
        return ClientServices.getInstance();
    }

    private static SocialSession session() {
        return Client.instance.getSession();
    }

    /** Another user's whole client, logged in. */
    private static BiFunction<String, Object[], Object> user(String name) throws Exception {
        BiFunction<String, Object[], Object> user = SocialClient.other();
        users.add(user);
        assertTrue((Long) call(user, "logIn", name) > 0L);
        return user;
    }

    private static Object call(BiFunction<String, Object[], Object> user, String operation, Object... args) {
        return user.apply(operation, args);
    }

    private static long id(BiFunction<String, Object[], Object> user) {
        return (Long) call(user, "id");
    }

    private static void eventually(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); ++i) {
            Thread.sleep(50L);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Friend friend(long id) {
        return session().getFriends().getOrCreateFriend(id);
    }

    /** What the game loop does each frame for the world: EventRender, as HostMain fires it. */
    private static void frame() throws Exception {
        Thread.sleep(100L);
        // The game draws its frames with a GL context.
        if (!Display.isCreated()) {
            Natives.assume();
            Display.create();
        }
        new EventRender(0.5F, new Queue2(new ArrayList())).dispatch();
    }

    private static boolean toasted(LogLevel type) {
        return Client.instance.getNotifications().getQueue().stream().anyMatch(t -> ((MotionState) t).getType() == type);
    }

    /** The other user asks ann by name; ann accepts with the call the request list (RequestManager) makes. */
    private static long befriend(BiFunction<String, Object[], Object> user) throws Exception {
        long id = id(user);
        assertEquals("SENT", call(user, "requestByName", "ann"));
        eventually(() -> session().getFriendList().getPending().contains(friend(id)));
        FriendStatusPacket accepted = (FriendStatusPacket) SocialClient.reply(c -> services().sendStatusRequest(id, true, c));
        assertEquals(FriendStatus.ACCEPTED, accepted.getStatus());
        return id;
    }

    @Test
    void logsInWithNameAndAccountAndProbesTheVersion() throws Exception {
        assertTrue(ann > 0L);
        assertEquals("ann", session().getSelf().getDisplayName());
        assertEquals(ConnectionState.AUTHENTICATED, Client.instance.getNetworkManager().getConnectionState());
        assertEquals(ConnectionState.ONLINE, AppState.instance.getConnectionState());
        // The licence server is not reached: its own failure path, not a yes.
        eventually(() -> AppState.instance.getLicenseStatus() == LicenseStatus.REGISTRATION_OFFLINE);
        ResponseWrapperPacket version = (ResponseWrapperPacket) SocialClient.reply(services().getConnection()::requestStatus);
        assertEquals(ResponseResult.SUPPORTED, version.getResponse());
        // Another account cannot log in under a name that is taken.
        BiFunction<String, Object[], Object> other = SocialClient.other();
        users.add(other);
        assertEquals(-1L, call(other, "logIn", "ANN"));
    }

    @Test
    void listsTheFriendsAtLogin() throws Exception {
        BiFunction<String, Object[], Object> bea = user("bea");
        long beaId = befriend(bea);
        eventually(() -> friend(beaId).getStatus() == PresenceStatus.ONLINE && session().getFriendList().getFriends().contains(friend(beaId)));
        call(bea, "signOut");
        eventually(() -> friend(beaId).getStatus() == PresenceStatus.OFFLINE);
        // ann's next login fetches the list again: bea offline in it.
        SocialClient.signOut();
        assertTrue(SocialClient.connect() > 0L);
        eventually(() -> session().getFriendList().getFriends().contains(friend(beaId)));
        assertEquals(PresenceStatus.OFFLINE, friend(beaId).getStatus());
        assertEquals("bea", friend(beaId).getDisplayName());
    }

    @Test
    void sendsAcceptsAndDeclinesFriendRequests() throws Exception {
        BiFunction<String, Object[], Object> cal = user("cal");
        BiFunction<String, Object[], Object> dot = user("dot");
        BiFunction<String, Object[], Object> eli = user("eli");
        long calId = id(cal);
        long dotId = id(dot);
        // By name, from the friends section; cal accepts and comes into ann's list online.
        FriendService.enumerateUsers("cal");
        eventually(() -> shown.contains(Level.SUCCESS + ": cal: SENT"));
        assertEquals("ACCEPTED", call(cal, "answerRequest", ann, true));
        eventually(() -> session().getFriendList().getFriends().contains(friend(calId)));
        // From the player list; dot declines and stays out of the list.
        FriendRequestResult listed = (FriendRequestResult) SocialClient.reply(c -> services().getFriendService().requestFriend(dotId, c, null));
        assertEquals(RequestResult.Result.SUCCESS, listed.getStatus());
        assertEquals("DECLINED", call(dot, "answerRequest", ann, false));
        assertFalse(session().getFriendList().getFriends().contains(friend(dotId)));
        // From a friend row's add button.
        FriendResult added = (FriendResult) SocialClient.reply(c -> services().getSocialService().addFriend(new GroupMember(id(eli), null), c, null));
        assertTrue(added.isSuccessful());
    }

    @Test
    void invitesIntoAGroupLeavesAndDisbandsIt() throws Exception {
        BiFunction<String, Object[], Object> fay = user("fay");
        BiFunction<String, Object[], Object> gil = user("gil");
        BiFunction<String, Object[], Object> hal = user("hal");
        assertEquals("SUCCESS", ((RequestResult) SocialClient.reply(c -> services().loadProfile(new GroupMember(id(fay), null), c, null))).getResult().name());
        assertEquals("SUCCESSFULLY_ACCEPTED", call(fay, "answerInvite", ann, true));
        assertEquals("SUCCESS", ((RequestResult) SocialClient.reply(c -> services().loadProfile(new GroupMember(id(gil), null), c, null))).getResult().name());
        assertEquals("SUCCESSFULLY_DECLINED", call(gil, "answerInvite", ann, false));
        assertEquals("SUCCESS", call(fay, "leave"));
        SocialClient.reply(c -> services().loadProfile(new GroupMember(id(hal), null), c, null));
        assertEquals("SUCCESSFULLY_ACCEPTED", call(hal, "answerInvite", ann, true));
        // The owner's leaving, confirmed in the session row, disbands the group: hal is out too.
        ResponsePacket3 disbanded = (ResponsePacket3) SocialClient.reply(c -> services().getSocialService().fetchProfile(c, null));
        assertEquals(ResponseData.SUCCESS, disbanded.getResponse());
        assertEquals("FAILED", call(hal, "leave"));
    }

    @Test
    void chatsInTheGroupAndPrivately() throws Exception {
        BiFunction<String, Object[], Object> ivy = user("ivy");
        SocialClient.reply(c -> services().loadProfile(new GroupMember(id(ivy), null), c, null));
        assertEquals("SUCCESSFULLY_ACCEPTED", call(ivy, "answerInvite", ann, true));
        assertEquals("SUCCESS", call(ivy, "say", "hello group"));
        befriend(ivy);
        Client.instance.getNotifications().getQueue().clear();
        assertEquals("SUCCESS", call(ivy, "whisper", ann, "psst"));
        eventually(() -> Client.instance.getChat().getMessages().stream().anyMatch(m -> m.getText().equals("ivy: psst")) && toasted(LogLevel.FRIENDS_NEW_CHAT));
        assertTrue(Client.instance.getChat().getMessages().stream().anyMatch(m -> m.getText().equals("ivy: hello group")));
        SocialClient.reply(c -> services().cancel3(c::accept, null));
    }

    @Test
    void changesTheDisplayName() throws Exception {
        BiFunction<String, Object[], Object> jo = user("jo_1");
        long joId = befriend(jo);
        assertEquals("SUCCESSFUL", call(jo, "rename", "jo_2"));
        eventually(() -> friend(joId).getDisplayName().equals("jo_2"));
        assertEquals("COOLDOWN", call(jo, "rename", "jo_3"));
        ApiResult taken = (ApiResult) SocialClient.reply(c -> services().submit("jo_2", c, null));
        assertEquals(ResultCode.USERNAME_TAKEN, taken.getStatus());
        assertEquals("ann", session().getSelf().getDisplayName());
    }

    @Test
    void pingsTheLookedAtPlayerWithinTheRateLimit() throws Exception {
        BiFunction<String, Object[], Object> kim = user("kim");
        befriend(kim);
        // The server's answer to the login ended the world loading; ann looks at another player.
        eventually(() -> !Client.instance.getWorld().isLoading());
        HostGame game = HostGame.get();
        game.joinWorld(new HostWorld(), game.player);
        game.player.y = 65.0;
        HostPlayer other = new HostPlayer("Steve");
        other.y = 65.0;
        other.z = 3.0;
        game.world.addEntity(other);
        game.updatePointed(4.5);
        // A press of the module's key in the game's controls: the client's tick asks for the ping
        // (PathRequester.update), the next frame sends it.
        String name = Client.instance.getModuleManager().getModule(PathRequester.class).getName();
        eventually(() -> game.settings.key(name) != null);
        HostKey key = game.settings.key(name);
        key.setPressed(true);
        key.setPressed(false);
        frame();
        eventually(() -> (Boolean) call(kim, "marker", ann));
        assertFalse(toasted(LogLevel.FRIENDS_GENERAL));
        // The last ping the server allows leaves none: asked again, the module tells the user.
        for (int i = 1; i <= StubSocialServer.PINGS; ++i) {
            key.setPressed(true);
            key.setPressed(false);
            frame();
        }
        eventually(() -> toasted(LogLevel.FRIENDS_GENERAL));
        // A screen opened: the module asks for no more.
        game.displayScreen(new HostScreen("", null));
    }

    @Test
    void pushesPresenceAndRequestsToTheLists() throws Exception {
        BiFunction<String, Object[], Object> lou = user("lou");
        long louId = befriend(lou);
        call(lou, "signOut");
        eventually(() -> friend(louId).getStatus() == PresenceStatus.OFFLINE);
        call(lou, "connect");
        eventually(() -> friend(louId).getStatus() == PresenceStatus.ONLINE && toasted(LogLevel.FRIENDS_ONLINE));
        call(lou, "playOn", "play.example");
        eventually(() -> "play.example".equals(friend(louId).getNote()));
        BiFunction<String, Object[], Object> max = user("max");
        long maxId = id(max);
        Client.instance.getNotifications().getQueue().clear();
        assertEquals("SENT", call(max, "requestByName", "ann"));
        eventually(() -> session().getFriendList().getPending().contains(friend(maxId)) && toasted(LogLevel.FRIENDS_NEW_REQUEST));
    }

    @Test
    void aRefusedRequestShowsTheCodesError() throws Exception {
        FriendService.enumerateUsers("nobody_here");
        eventually(() -> shown.contains(Level.ERROR + ": nobody_here: " + PacketResponseCode.USER_NOT_FOUND));
    }
}
