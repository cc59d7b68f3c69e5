import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * Draws entities: the stand-in game has no models, so an entity is drawn as the outline of its
 * box. Its layer and sprite lists are kept for the renderers that move them aside.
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

    /** Draws the entity's box with its feet at x, y, z from the camera, turned by yaw. */
    public void doRender(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        if (entity.getValue() instanceof HostEntity) {
            HostEntity e = (HostEntity) entity.getValue();
            drawBox(x, y, z, yaw, e.width / 2.0D, e.height);
        }
    }

    public void renderAt(LayoutProxy model, double x, double y, double z, float yaw, float partialTicks) {
        this.doRender(new Entity(model.getValue()), x, y, z, yaw, partialTicks);
    }

    private static void drawBox(double x, double y, double z, float yaw, double half, double height) {
        GL11.glPushMatrix();
        GL11.glTranslated(x, y, z);
        GL11.glRotatef(-yaw, 0.0F, 1.0F, 0.0F);
        GL11.glBegin(GL11.GL_LINES);
        double[][] corners = { { -half, -half }, { half, -half }, { half, half }, { -half, half } };
        for (int i = 0; i < 4; i++) {
            double[] a = corners[i];
            double[] b = corners[(i + 1) % 4];
            GL11.glVertex3d(a[0], 0.0D, a[1]);
            GL11.glVertex3d(b[0], 0.0D, b[1]);
            GL11.glVertex3d(a[0], height, a[1]);
            GL11.glVertex3d(b[0], height, b[1]);
            GL11.glVertex3d(a[0], 0.0D, a[1]);
            GL11.glVertex3d(a[0], height, a[1]);
        }
        GL11.glEnd();
        GL11.glPopMatrix();
    }

    /** Sends what was drawn to the screen. */
    public void flush() {
        GL11.glFlush();
    }
}
