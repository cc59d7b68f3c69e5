/**
 * Wraps the game's options: view settings and the key bindings the modules read and press.
 */
public class GameOptions extends ValueHolder2 {

    public GameOptions(Object value) {
        super(value);
    }

    private HostSettings settings() {
        return (HostSettings) value;
    }

    private GraphicsTarget key(String name) {
        return new GraphicsTarget(settings().key(name));
    }

    /** The key binding of that name; a module's own joins the game's controls, bound to no key, when first asked for. */
    public GraphicsTarget getBinding(String name) {
        return new GraphicsTarget(settings().keys.computeIfAbsent(name, key -> new HostKey(key, 0)));
    }

    /** 0 first person, 1 behind, 2 in front. */
    public int getPerspective() {
        return settings().thirdPersonView;
    }

    public float getGamma() {
        return settings().gamma;
    }

    /** The render scale grows with the view distance: 1 at the default 8 chunks. */
    public float getRenderScale() {
        return settings().renderDistance / 8.0F;
    }

    public boolean isFancy() {
        return settings().fancyGraphics;
    }

    public boolean getHudFlag() {
        return settings().hideGui;
    }

    public void setHudFlag(boolean hidden) {
        settings().hideGui = hidden;
    }

    public GraphicsTarget getToggleKey() {
        return key("sneak");
    }

    public GraphicsTarget getClockwiseKey() {
        return key("right");
    }

    public GraphicsTarget getCounterClockwiseKey() {
        return key("left");
    }

    public GraphicsTarget getFlagKey() {
        return key("sprint");
    }

    public GraphicsTarget getStatsHandler() {
        return key("jump");
    }

    public GraphicsTarget getTarget() {
        return key("use");
    }

    public GraphicsTarget getRenderBuffer() {
        return key("sprint");
    }

    public GraphicsTarget getRenderTarget() {
        return key("inventory");
    }

    public GraphicsTarget getSlotA() {
        return key("forward");
    }

    public GraphicsTarget getSlotB() {
        return key("left");
    }

    public GraphicsTarget getSlotC() {
        return key("back");
    }

    public GraphicsTarget getSlotD() {
        return key("right");
    }

    public GraphicsTarget getSlotE() {
        return key("jump");
    }

    public GraphicsTarget getSlotF() {
        return key("attack");
    }

    public GraphicsTarget getSlotG() {
        return key("use");
    }
}
