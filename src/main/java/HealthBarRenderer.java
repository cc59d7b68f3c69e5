import java.awt.Color;

/** Draws an entity's health as an upright bar of the given height, green to red as it falls. */
public class HealthBarRenderer {

    public static void render(int x, int y, int size, float yaw, float pitch, Entity entity) {
        if (!(entity.getValue() instanceof HostLiving)) {
            return;
        }
        HostLiving living = (HostLiving) entity.getValue();
        float ratio = Math.max(0.0F, Math.min(1.0F, living.health / living.maxHealth));
        double filled = size * ratio;
        DrawUtil.fillRect(x, y - size, 3.0D, size, new Color(0, 0, 0, 120));
        DrawUtil.fillRect(x, y - filled, 3.0D, filled, new Color(Color.HSBtoRGB(ratio / 3.0F, 1.0F, 1.0F)));
    }
}
