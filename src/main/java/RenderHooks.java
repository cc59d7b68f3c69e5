// The hooks around the game's render calls; hookRegistry counts how deep the hooked calls are nested.
public class RenderHooks {

    public static final RenderHooks hookRegistry = new RenderHooks();

    private int depth;

    public void beginHook() {
        depth++;
    }

    public void endHook() {
        if (depth > 0) {
            depth--;
        }
    }
}
