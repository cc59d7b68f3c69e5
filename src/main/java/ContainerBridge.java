import org.lwjgl.opengl.GL11;

/**
 * The container table of the session: the game's item renderer, which draws item stacks into
 * screens. The host game has no item art, so a stack shows as a blank square in its item's shade.
 */
public class ContainerBridge {

    public static Object findInventoryHolder(ContainerBridge t) {
        return HostGame.get();
    }

    private static void drawStack(Object stack, int x, int y) {
        HostItemStack s = (HostItemStack) stack;
        if (s == null || s.isEmpty()) {
            return;
        }
        float shade = 0.4F + (s.item.id % 6) * 0.1F;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(shade, shade, shade, 1.0F);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex2f(x, y);
        GL11.glVertex2f(x, y + 16);
        GL11.glVertex2f(x + 16, y + 16);
        GL11.glVertex2f(x + 16, y);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    /** The durability bar under a damaged stack: green when whole, red when nearly broken. */
    private static void drawOverlay(Object stack, int x, int y) {
        HostItemStack s = (HostItemStack) stack;
        if (s == null || s.isEmpty() || s.item.maxDamage <= 0 || s.damage <= 0) {
            return;
        }
        float left = 1.0F - (float) s.damage / s.item.maxDamage;
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glColor4f(0.0F, 0.0F, 0.0F, 1.0F);
        GL11.glVertex2f(x + 2, y + 13);
        GL11.glVertex2f(x + 2, y + 15);
        GL11.glVertex2f(x + 15, y + 15);
        GL11.glVertex2f(x + 15, y + 13);
        GL11.glColor4f(1.0F - left, left, 0.0F, 1.0F);
        GL11.glVertex2f(x + 2, y + 13);
        GL11.glVertex2f(x + 2, y + 14);
        GL11.glVertex2f(x + 2 + 13 * left, y + 14);
        GL11.glVertex2f(x + 2 + 13 * left, y + 13);
        GL11.glEnd();
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public static void interactBlockAtPos(ContainerBridge t, Object renderer, Object font, Object image, Object stack, int x, int y) {
        drawOverlay(stack, x, y);
    }

    public static void interactBlockSimple(ContainerBridge t, Object renderer, Object font, Object stack, int x, int y) {
        drawOverlay(stack, x, y);
    }

    public static void useItemOnAtPos(ContainerBridge t, Object renderer, Object font, Object image, Object stack, int x, int y) {
        drawStack(stack, x, y);
    }

    public static void useItemOnSimple(ContainerBridge t, Object renderer, Object stack, int x, int y) {
        drawStack(stack, x, y);
    }

    /** The depth the renderer draws items at. */
    public static void setAnimationSpeedValue(ContainerBridge t, Object renderer, float z) {
        ((HostGame) renderer).itemZLevel = z;
    }

    public static float getAnimationProgressValue(ContainerBridge t, Object renderer) {
        return ((HostGame) renderer).itemZLevel;
    }
}
