import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * The game's entity renderer, which modules call to draw an entity in their own passes. Its layer
 * and sprite lists are kept for the renderers that move them aside.
 */
public class EntityRenderer extends ValueHolder2 {
    private List layers = new ArrayList();
    private List sprites = new ArrayList();

    public EntityRenderer() {
        super(new Object());
    }

    public EntityRenderer(Object renderer) {
        super(renderer);
    }

    public List getLayers() {
        return this.layers;
    }

    public void setLayers(ArrayList layers) {
        this.layers = layers == null ? new ArrayList() : layers;
    }

    public List getSprites() {
        return this.sprites;
    }

    public void restore(ArrayList sprites) {
        this.sprites = sprites == null ? new ArrayList() : sprites;
    }

    /** Draws the entity through the game's renderer, its feet at x, y, z from the camera. */
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        if (this.value instanceof HostRenderer && entity.getValue() instanceof HostEntity) {
            ((HostRenderer) this.value).doRender((HostEntity) entity.getValue(), x, y, z);
        }
    }

    public void renderAt(LayoutProxy model, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender(new Entity(model.getValue()), x, y, z, yaw, partialTicks);
    }

    /** Sends what was drawn to the screen. */
    public void flush() {
        GL11.glFlush();
    }
}
