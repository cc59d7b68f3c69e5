import java.awt.Color;

/** Draws an entity's head as a square tinted by the colour, darker while it is hurt. */
public class HeadRenderer {

    public static void renderHead(Entity entity, float x, float y, int width, int height, Color tint) {
        boolean hurt = entity.getValue() instanceof HostLiving && ((HostLiving) entity.getValue()).hurtTime > 0;
        Color skin = hurt ? new Color(200, 60, 60) : new Color(180, 140, 110);
        Color color = new Color(skin.getRed() * tint.getRed() / 255, skin.getGreen() * tint.getGreen() / 255, skin.getBlue() * tint.getBlue() / 255, tint.getAlpha());
        DrawUtil.drawBorderedRect(x, y, width, height, 1.0D, color, color.darker());
    }
}
