/**
 * Draws entities through walls itself, so other see-through renderers stand aside while it runs
 * (it runs while a world is loaded).
 */
public class ExclusiveRenderModule extends Module2 {

    public ExclusiveRenderModule() {
        super(ExclusiveRenderModule.class.getSimpleName(), -10092340, Category.LIGHT_BLUE);
    }

    public boolean isRunning() {
        return this.isEnabled() && Minecraft.getWorld().isPresent();
    }
}
