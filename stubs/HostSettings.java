// Stands in for the host game's options: view, sensitivity, GUI scale and the key bindings.
import java.util.LinkedHashMap;
import java.util.Map;

public class HostSettings extends HostObject {

    public float fov = 70.0F, gamma = 0.5F, mouseSensitivity = 0.5F, soundVolume = 1.0F;
    public int guiScale = 2, thirdPersonView, renderDistance = 8;
    public boolean viewBobbing = true, hideGui, fancyGraphics = true, smoothCamera;
    /** Key bindings by action name, in the order in which the client reads them by position (ToolbarNode, AntiAfk). */
    public final Map<String, HostKey> keys = new LinkedHashMap<>();

    public HostSettings() {
        bind("sneak", 42);
        bind("sprint", 29);
        bind("inventory", 18);
        bind("right", 32);
        bind("use", -99);
        bind("forward", 17);
        bind("back", 31);
        bind("attack", -100);
        bind("drop", 16);
        bind("jump", 57);
        bind("left", 30);
        bind("perspective", 63);
    }

    private void bind(String name, int code) {
        keys.put(name, new HostKey(name, code));
    }

    public HostKey key(String name) {
        return keys.get(name);
    }
}
