// Stands in for the host game itself: the running instance that holds the world, the player, the
// current screen, the timer and the settings. The game loop that drives it comes with its main.
public class HostGame extends HostObject {

    private static HostGame instance;

    public HostWorld world;
    public HostPlayer player;
    public HostScreen screen;
    public final HostTimer timer = new HostTimer(20.0F);
    public final HostSettings settings = new HostSettings();
    public int displayWidth = 854, displayHeight = 480;
    public HostEntity cameraEntity;
    /** What the crosshair points at, worked out each tick: an entity, else a block, else nothing. */
    public HostEntity pointedEntity;
    public HostHit pointedBlock;
    public boolean cursorGrabbed;
    /** The depth items are drawn at in screens. */
    public float itemZLevel;
    /** Frames drawn so far; the game loop counts them. */
    public int frames;
    public String serverAddress;
    /** Chat lines the player sent, oldest first. */
    public final java.util.List<String> sentChat = new java.util.ArrayList<>();
    /** The font the game draws its text with. */
    public java.awt.Font font = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, 18);

    /** The game's enchantments by id, each with its name. */
    private static final String[] ENCHANTMENTS = { "0 protection", "1 fire protection", "2 feather falling",
            "3 blast protection", "4 projectile protection", "7 thorns", "16 sharpness", "19 knockback", "20 fire aspect",
            "21 looting", "32 efficiency", "33 silk touch", "34 unbreaking", "35 fortune", "48 power", "49 punch",
            "50 flame", "51 infinity" };

    /** Fills the enchantment registry, kept by name on the game: each entry's index is its id. */
    public HostGame() {
        java.util.List<HostObject> registry = new java.util.ArrayList<>();
        for (String e : ENCHANTMENTS) {
            HostObject entry = new HostObject();
            entry.set("index", Integer.parseInt(e.substring(0, e.indexOf(' '))));
            entry.set("name", e.substring(e.indexOf(' ') + 1));
            registry.add(entry);
        }
        set("enumValues", registry);
    }

    /** Synchronized with set: a thread that finds none cannot put its new game over one just set. */
    public static synchronized HostGame get() {
        if (instance == null) {
            instance = new HostGame();
        }
        return instance;
    }

    public static synchronized void set(HostGame game) {
        instance = game;
    }

    /** Puts a new world in place with the player standing in it. */
    public void joinWorld(HostWorld w, HostPlayer p) {
        world = w;
        player = p;
        cameraEntity = p;
        w.addEntity(p);
    }

    public void displayScreen(HostScreen s) {
        screen = s;
        if (s != null) {
            s.width = getScaledWidth();
            s.height = getScaledHeight();
        }
        cursorGrabbed = s == null && world != null;
    }

    /** The player says something: the line goes to the server. */
    public void sendChat(String line) {
        sentChat.add(line);
    }

    public int getScaleFactor() {
        int scale = 1;
        int max = settings.guiScale == 0 ? 1000 : settings.guiScale;
        while (scale < max && displayWidth / (scale + 1) >= 320 && displayHeight / (scale + 1) >= 240) {
            scale++;
        }
        return scale;
    }

    public int getScaledWidth() {
        return displayWidth / getScaleFactor();
    }

    public int getScaledHeight() {
        return displayHeight / getScaleFactor();
    }

    /** One game tick: the world and its entities advance, then the crosshair target is found. */
    public void tick() {
        if (world != null) {
            world.tick();
            updatePointed(4.5);
        }
    }

    /** Steps along the camera's look vector up to reach blocks: the first entity or solid block hit. */
    public void updatePointed(double reach) {
        pointedEntity = null;
        pointedBlock = null;
        HostEntity eye = cameraEntity != null ? cameraEntity : player;
        if (eye == null || world == null) {
            return;
        }
        HostVec look = HostVec.fromAngles(eye.yaw, eye.pitch);
        double ex = eye.x, ey = eye.y + eye.getEyeHeight(), ez = eye.z;
        for (double d = 0.0; d <= reach; d += 0.05) {
            double x = ex + look.x * d, y = ey + look.y * d, z = ez + look.z * d;
            for (HostEntity e : world.entities) {
                if (e != eye && e.getBox().contains(x, y, z)) {
                    pointedEntity = e;
                    return;
                }
            }
            int bx = (int) Math.floor(x), by = (int) Math.floor(y), bz = (int) Math.floor(z);
            HostBlock b = world.getBlock(bx, by, bz);
            if (b.solid) {
                pointedBlock = new HostHit(b, new HostPos(bx, by, bz), HostHit.faceOf(x - bx, y - by, z - bz), new HostVec(x, y, z));
                return;
            }
        }
    }
}
