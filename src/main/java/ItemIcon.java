import java.awt.Color;

/** Draws a potion effect's icon: a square in the effect's own colour. */
public class ItemIcon {

    private static Color colorOf(ItemStack2 effect, float alpha) {
        Color color = new Color(Color.HSBtoRGB(effect.getId() / 23.0F, 0.7F, 0.9F));
        return new Color(color.getRed(), color.getGreen(), color.getBlue(), Math.round(Math.max(0.0F, Math.min(1.0F, alpha)) * 255.0F));
    }

    public static void drawIcon(ItemStack2 effect, float x, float y, int width, int height, float alpha) {
        DrawUtil.fillRect(x, y, width, height, colorOf(effect, alpha));
    }

    public static void draw(ItemStack2 effect, int x, int y, int width, int height, float alpha) {
        drawIcon(effect, (float) x, (float) y, width, height, alpha);
    }
}
