// Stands in for the host game's main and game loop: it opens the window, fills a small world,
// starts the client, then runs 20 ticks a second and draws frames, firing the client's events
// where the game's injected hooks would, and hands keyboard and mouse over as window messages.
import java.awt.Canvas;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class HostMain {

    private final HostGame game = HostGame.get();
    private final Frame frame = new Frame("Host game");
    private final Canvas canvas = new Canvas();
    private volatile boolean closing;
    private ClientLoader client;
    private long ticks;
    /** The other entities the server has sent so far, and the screen the modules last heard of. */
    private final java.util.Set<HostEntity> tracked = new java.util.HashSet<>();
    private HostScreen shown;

    public static void main(String[] args) throws Exception {
        HostMain host = new HostMain();
        int status = 1;
        try {
            host.open();
            host.start(new File(args.length > 0 ? args[0] : "run/client.json"));
            while (!host.closing && !Display.isCloseRequested()) {
                host.runFrame();
            }
            status = 0;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            host.stop();
            System.exit(status);
        }
    }

    /** The window, and a world with the player, a few blocks, entities and items. */
    public void open() {
        canvas.setSize(game.displayWidth, game.displayHeight);
        frame.add(canvas);
        frame.pack();
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                closing = true;
            }
        });
        frame.setVisible(true);

        HostWorld world = new HostWorld();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                world.setBlock(x, 62, z, HostBlock.STONE);
                world.setBlock(x, 63, z, HostBlock.DIRT);
                world.setBlock(x, 64, z, HostBlock.GRASS);
            }
        }
        world.setBlock(3, 65, 2, HostBlock.CHEST);
        world.setBlock(-3, 65, 4, HostBlock.ORE);
        world.setBlock(0, 65, 5, HostBlock.WOOD);
        HostPlayer player = new HostPlayer("Player");
        player.x = 0.5;
        player.y = 65.0;
        player.z = 0.5;
        player.onGround = true;
        // Looking at the ground a few blocks ahead, as a player stands on joining.
        player.pitch = 35.0F;
        player.inventory.set(0, new HostItemStack(HostItem.DIAMOND_SWORD, 1));
        player.inventory.set(1, new HostItemStack(HostItem.IRON_PICKAXE, 1));
        player.inventory.set(2, new HostItemStack(HostItem.STONE, 64));
        player.inventory.set(3, new HostItemStack(HostItem.BOW, 1));
        game.joinWorld(world, player);
        HostPlayer other = new HostPlayer("Steve");
        other.x = 4.5;
        other.y = 65.0;
        other.z = 3.5;
        world.addEntity(other);
        HostLiving cow = new HostLiving.Animal("cow");
        cow.x = -3.5;
        cow.y = 65.0;
        cow.z = -2.5;
        world.addEntity(cow);
        HostLiving zombie = new HostLiving.Monster("zombie");
        zombie.x = 2.5;
        zombie.y = 65.0;
        zombie.z = -4.5;
        world.addEntity(zombie);
        HostItemEntity drop = new HostItemEntity(new HostItemStack(HostItem.DIRT, 3));
        drop.x = -1.5;
        drop.y = 65.0;
        drop.z = 2.5;
        world.addEntity(drop);
        game.displayScreen(null);
        game.updatePointed(4.5);
    }

    /** The client's start, then its display in the canvas. */
    public void start(File config) throws Exception {
        client = new ClientLoader(config, false);
        client.start(new Launcher(canvas));
    }

    /** Runs the ticks that are due, then one frame. */
    public void runFrame() {
        game.timer.advance(System.currentTimeMillis());
        for (int i = 0; i < Math.min(10, game.timer.elapsedTicks); i++) {
            runTick();
        }
        input();
        render(game.timer.partialTicks);
        Display.update();
        Display.sync(60);
    }

    /**
     * One game tick: the key presses taken, the player's update and movement (its walk read from the
     * movement keys), the world's, then the server's packets: the join on the first tick, then those
     * about the other entities.
     */
    public void runTick() {
        HostPlayer player = game.player;
        takePresses(player);
        new EnabledTurnAction().dispatch();
        new MotionEvent(EventType.enabledState).dispatch();
        player.walk(game.settings);
        game.tick();
        new MotionEvent(EventType.disabledState).dispatch();
        new PostMotionEvent(0, player.x, player.y, player.z).dispatch();
        new DisabledTurnAction().dispatch();
        new ModeEntity(new Entity2(player)).dispatch();
        if (ticks++ == 0) {
            // Joined: the join packet, the world loaded, the loading screen closed, a chat line.
            new AttachEntity(new Attachment(new HostPacket(player))).dispatch();
            new TemplateBounds(true).dispatch();
            new EntityEvent(new ItemStack(player.getHeldItem())).dispatch();
            new ScreenEvent(EventType.disabledState).dispatch();
            new PayloadEvent(new TextComponentProxy("Steve joined the game")).dispatch();
        }
        for (HostEntity e : new java.util.ArrayList<>(game.world.entities)) {
            if (e == player) {
                continue;
            }
            if (tracked.add(e)) {
                receive(new HostPacket.Track(e), e);
            } else if ((e.x != e.prevX || e.y != e.prevY || e.z != e.prevZ) && !receive(new HostPacket.Move(e), e)) {
                // A move kept from the game leaves the entity where it was.
                e.setPosition(e.prevX, e.prevY, e.prevZ);
            }
        }
        if (game.screen != shown) {
            shown = game.screen;
            new ScreenEvent(shown != null ? EventType.enabledState : EventType.disabledState).dispatch();
        }
    }

    /** The presses the game takes each tick: attacks on the entity under the crosshair, the inventory opened. */
    private void takePresses(HostPlayer player) {
        HostKey attack = game.settings.key("attack"), inventory = game.settings.key("inventory");
        for (; attack.pressCount > 0; attack.pressCount--) {
            HostEntity target = game.pointedEntity;
            if (target instanceof HostLiving && !new AttackEvent(new EntityProxy(target)).dispatch()
                    && player.attack((HostLiving) target)) {
                new LabelEntity(new EntityProxy(target), target.name + " was slain by " + player.name).dispatch();
            }
        }
        for (; inventory.pressCount > 0; inventory.pressCount--) {
            if (game.screen == null) {
                game.displayScreen(new HostScreen("inventory", null));
            }
        }
    }

    /** A packet from the server about another entity; a module cancelling it keeps it from the game (false). */
    private boolean receive(HostPacket packet, HostEntity e) {
        new SecondaryCauseEvent(e).dispatch();
        if (new PacketEvent(new ValueHolder2(packet)).dispatch()) {
            return false;
        }
        new EntityEvent3(new ValueHolder2(packet)).dispatch();
        new IncomingPacket(e).dispatch();
        return true;
    }

    /** The world, the entities with their render hooks, then the client's HUD and GUI on top. */
    public void render(float partialTicks) {
        // The game's own state for a frame, whatever a module left set.
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Its light for what is drawn while lighting is on: the current colour, lit from above.
        GL11.glEnable(GL11.GL_LIGHT0);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glDisable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glLineWidth(1.0F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glViewport(0, 0, Display.getWidth(), Display.getHeight());
        GL11.glClearColor(0.45F, 0.65F, 0.95F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        CameraInterpolator.updateRenderPosition();
        drawWorld(partialTicks);
        Queue2 queue = new Queue2(new java.util.ArrayList());
        new EventRender(partialTicks, queue).dispatch();
        HostRenderer living = new HostRenderer(queue);
        EntityRenderer renderer = new EntityRenderer(living);
        HostPlayer p = game.player;
        for (HostEntity e : new java.util.ArrayList<>(game.world.entities)) {
            if (e == p || new EntityEvent2(new Entity2(e)).dispatch()) {
                continue;
            }
            // From the camera, both interpolated between their last two ticks.
            double x = e.prevX + (e.x - e.prevX) * partialTicks - (p.prevX + (p.x - p.prevX) * partialTicks);
            double y = e.prevY + (e.y - e.prevY) * partialTicks - (p.prevY + (p.y - p.prevY) * partialTicks);
            double z = e.prevZ + (e.z - e.prevZ) * partialTicks - (p.prevZ + (p.z - p.prevZ) * partialTicks);
            GL11.glColor3f(0.85F, 0.85F, 0.85F);
            if (!(e instanceof HostLiving)) {
                if (!e.invisible) {
                    drawBox(e, x, y, z);
                }
            } else {
                // The living renderer for a visible entity, unless a module drew it itself.
                if (!new MovingSprite(new EntityWrapper(e), renderer, x, y, z, partialTicks).dispatch() && !e.invisible) {
                    living.doRender(e, x, y, z);
                }
                new SpriteEntity(new Entity(e), renderer, partialTicks).dispatch();
            }
            if (e.isBurning()) {
                HostBlock in = game.world.getBlock((int) Math.floor(e.x), (int) Math.floor(e.y), (int) Math.floor(e.z));
                new WaterRenderEvent(new HostedProxy(e), new RenderStateAccessor(living), new EntityProxy(e),
                        new BlockId(in), partialTicks, e.width * 1.4F).dispatch();
            }
        }
        ModuleScreen screen = ModuleScreen.instance;
        screen.renderAll();
        if (screen.isEnabled()) {
            screen.renderFrame();
        }
        game.frames++;
    }

    /**
     * The camera at the player's eyes, then each column's highest block as a plain coloured cube (all
     * its solid blocks while XRayAction is cancelled), each unless BlockRenderEvent is cancelled; then
     * the outline of the block under the crosshair, unless ObjectEffect is cancelled.
     */
    private void drawWorld(float partialTicks) {
        HostPlayer p = game.player;
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(70.0F, (float) Display.getWidth() / Display.getHeight(), 0.05F, 256.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glRotatef(p.pitch, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(p.yaw + 180.0F, 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(0.0F, -p.getEyeHeight(), 0.0F);
        GL11.glLight(GL11.GL_LIGHT0, GL11.GL_POSITION, (java.nio.FloatBuffer) org.lwjgl.BufferUtils.createFloatBuffer(4).put(new float[] { 0.0F, 1.0F, 0.0F, 0.0F }).flip());
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        double cx = p.prevX + (p.x - p.prevX) * partialTicks, cy = p.prevY + (p.y - p.prevY) * partialTicks;
        double cz = p.prevZ + (p.z - p.prevZ) * partialTicks;
        boolean hidden = new XRayAction().dispatch();
        GL11.glBegin(GL11.GL_QUADS);
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                int y = game.world.topSolidBelow(x, HostWorld.MAX_Y, z);
                for (; y != Integer.MIN_VALUE; y = hidden ? game.world.topSolidBelow(x, y - 1, z) : Integer.MIN_VALUE) {
                    HostBlock b = game.world.getBlock(x, y, z);
                    if (new BlockRenderEvent(b).dispatch()) {
                        continue;
                    }
                    float shade = (x + z & 1) == 0 ? 1.0F : 0.9F;
                    int rgb = b == HostBlock.GRASS ? 0x5D9B3A : b == HostBlock.CHEST ? 0x9C6B30 : b == HostBlock.WOOD ? 0xB8945F : 0x8A8A8A;
                    GL11.glColor3f((rgb >> 16 & 255) / 255.0F * shade, (rgb >> 8 & 255) / 255.0F * shade, (rgb & 255) / 255.0F * shade);
                    box(x - cx, y - cy, z - cz, x + 1 - cx, y + 1 - cy, z + 1 - cz, rgb);
                }
            }
        }
        GL11.glEnd();
        HostHit hit = game.pointedBlock;
        if (hit != null && !new ObjectEffect(hit.block).dispatch()) {
            double x = hit.pos.x - cx - 0.002, y = hit.pos.y - cy - 0.002, z = hit.pos.z - cz - 0.002;
            GL11.glColor3f(0.0F, 0.0F, 0.0F);
            GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_LINE);
            GL11.glBegin(GL11.GL_QUADS);
            box(x, y, z, x + 1.004, y + 1.004, z + 1.004, -1);
            GL11.glEnd();
            GL11.glPolygonMode(GL11.GL_FRONT_AND_BACK, GL11.GL_FILL);
        }
        GL11.glColor3f(1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /** An entity as a plain box in the current colour. */
    static void drawBox(HostEntity e, double x, double y, double z) {
        double w = e.width / 2.0;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glBegin(GL11.GL_QUADS);
        box(x - w, y, z - w, x + w, y + e.height, z + w, -1);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    /** A box's top and four sides; the sides in the colour rgb darkened, or in the current colour for -1. */
    private static void box(double x0, double y0, double z0, double x1, double y1, double z1, int rgb) {
        quad(x0, y1, z0, x0, y1, z1, x1, y1, z1, x1, y1, z0);
        if (rgb >= 0) {
            GL11.glColor3f((rgb >> 16 & 255) / 320.0F, (rgb >> 8 & 255) / 320.0F, (rgb & 255) / 320.0F);
        }
        quad(x0, y1, z0, x1, y1, z0, x1, y0, z0, x0, y0, z0);
        quad(x0, y1, z1, x1, y1, z1, x1, y0, z1, x0, y0, z1);
        quad(x0, y1, z0, x0, y1, z1, x0, y0, z1, x0, y0, z0);
        quad(x1, y1, z0, x1, y1, z1, x1, y0, z1, x1, y0, z0);
    }

    private static void quad(double... v) {
        for (int i = 0; i < 12; i += 3) {
            GL11.glVertex3d(v[i], v[i + 1], v[i + 2]);
        }
    }

    /**
     * Keyboard and mouse as the window messages a native hook hands the client; what the client does
     * not keep reaches the game's key bindings.
     */
    public void input() {
        Platform platform = Platform.getInstance();
        while (Keyboard.next()) {
            int vk = toVirtualKey(Keyboard.getEventKey(), Keyboard.getEventCharacter());
            boolean down = Keyboard.getEventKeyState();
            if (vk == 0 || !platform.checkHandler(down ? 256 : 257, vk, 0)) {
                press(Keyboard.getEventKey(), down);
            }
            if (down && Keyboard.getEventCharacter() != Keyboard.CHAR_NONE) {
                platform.checkHandler(258, Keyboard.getEventCharacter(), 0);
            }
        }
        while (Mouse.next()) {
            long pos = (Mouse.getEventX() & 0xFFFF) | (long) ((Display.getHeight() - 1 - Mouse.getEventY()) & 0xFFFF) << 16;
            int button = Mouse.getEventButton();
            if (button >= 0 && button < 3) {
                if (!platform.checkHandler((Mouse.getEventButtonState() ? 513 : 514) + 3 * button, 0, pos)) {
                    press(-100 + button, Mouse.getEventButtonState());
                }
            } else if (Mouse.getEventDWheel() != 0) {
                platform.checkHandler(522, (long) (Mouse.getEventDWheel() & 0xFFFF) << 16, pos);
            } else {
                platform.checkHandler(512, 0, pos);
            }
        }
    }

    /** The key bindings on an LWJGL key, or a mouse button from -100, follow it. */
    private void press(int code, boolean down) {
        for (HostKey key : game.settings.keys.values()) {
            if (key.code == code) {
                key.setPressed(down);
            }
        }
    }

    /** The Windows virtual-key code of an LWJGL key. */
    static int toVirtualKey(int key, char character) {
        switch (key) {
            case Keyboard.KEY_RSHIFT: return 161;
            case Keyboard.KEY_LSHIFT: return 160;
            case Keyboard.KEY_LCONTROL: return 162;
            case Keyboard.KEY_RCONTROL: return 163;
            case Keyboard.KEY_ESCAPE: return 27;
            case Keyboard.KEY_RETURN: return 13;
            case Keyboard.KEY_BACK: return 8;
            case Keyboard.KEY_TAB: return 9;
            case Keyboard.KEY_SPACE: return 32;
            case Keyboard.KEY_LEFT: return 37;
            case Keyboard.KEY_UP: return 38;
            case Keyboard.KEY_RIGHT: return 39;
            case Keyboard.KEY_DOWN: return 40;
            case Keyboard.KEY_DELETE: return 46;
            default:
                if (key >= Keyboard.KEY_F1 && key <= Keyboard.KEY_F10) {
                    return 112 + key - Keyboard.KEY_F1;
                }
                String name = Keyboard.getKeyName(key);
                return name != null && name.length() == 1 ? name.charAt(0) : 0;
        }
    }

    /** Closing the window shuts the client down. */
    public void stop() throws Exception {
        if (client != null) {
            client.stop();
        }
        Display.destroy();
        // Hidden, not disposed: a disposed canvas leaves an X error for the next display made.
        Display.setParent(null);
        frame.setVisible(false);
    }
}
