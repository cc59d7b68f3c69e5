/*
 * Draws a world marker in two ways: as a ring with its name, and as a translucent red cube over
 * the block cell that holds the marker's position, but only when the world reports collision boxes
 * in that cell. drawBox snaps the position to a cell and moves the GL origin to that cell relative
 * to the camera. It then fills a slightly oversized unit cube and traces its edges with lines.
 * drawFilledBox and drawBoxEdges only emit vertices, so the caller must set colour and GL state
 * first. getBlockPos rounds the same way, so the block it reports is the one drawn.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class BoundingBoxRenderer extends WorldMarker
{
    /**
     * Static, so every instance shares it; it stays null until setStrings or clinitProxy assigns
     * it.
     */
    private static String[] strings;

    @Override
    public void render(boolean isCurrentPlayer)
    {
        Color color = ColorUtil.fromValue(getColorValue());
        double x = 0;
        double y = 0;

        // With x and y both 0, the first two arguments work out to (-6, -14), placing the ring
        // above the label origin.
        RenderUtil.drawRing((float)(x - 6.0), (float)(y - 6.0 - 8), 12, 6, 1, color);
        // The y + 6.0 - 6.0 term cancels, so the name is drawn at the origin itself.
        Client.instance.getFontRenderer().getFont(1.00000, false).drawString(getName(), x, y + 6.0 - 6.0, color);

    }

    public static String[] getStrings()
    {
        return strings;
    }

    /**
     * Emits 24 vertices as 12 GL_LINES segments: four around the bottom face, four vertical edges,
     * and four around the top face.
     */
    public void drawBoxEdges(BoundingBox box)
    {
        GL11.glBegin(GL11.GL_LINES);
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
        GL11.glEnd();
    }


    
    @Override
    public void drawBox()
    {
        // The cube is drawn one unit wide from this corner, so these values are the cell's minimum
        // corner on each axis.
        double x = MathUtil.floor(getX());
        double y = MathUtil.floor(getY());
        double z = MathUtil.floor(getZ());

        // With no collision boxes in the cell, the method returns before touching any GL state or
        // the matrix stack.
        if (Minecraft.getWorld().getCollisions(x, y, z).isEmpty())
        {
            return;
        }

        // This push pairs with the pop at the end, so the two translations below do not leak into
        // later rendering.
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_LINE_SMOOTH);
        GL11.glLineWidth(2.0F);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        // Depth writes are switched off so the translucent fill does not hide geometry drawn after
        // it; they are switched back on before restoreRender.
        DepthState.setMask(false);
        // Subtracting the view entity's position makes coordinates camera-relative, and the next
        // translate to the cell relies on that.
        GL11.glTranslated(-Minecraft.getRenderViewEntity().getPosX(), -Minecraft.getRenderViewEntity().getPosY(), -Minecraft.getRenderViewEntity().getPosZ());

        GL11.glTranslated(x, y, z);
        GlHelper.setupRender();

        Color color = Color.red;
        Color outlineColor = Color.red;

        // Only the RGB of color is used here; alpha is fixed at 0.6 for the fill.
        GL11.glColor4f(color.getRed() / 255.0F, color.getGreen() / 255.0F, color.getBlue() / 255.0F, 0.6F);
        // The fill reaches 0.001 past each face, from -0.001 to 1.001 on every axis, so it sits
        // just outside the block's own surfaces.
        drawFilledBox(BoundingBox.of(-0.001, -0.001, -0.001, 1.001, 1.001, 1.001));
        GL11.glColor4f(outlineColor.getRed() / 255.0F, outlineColor.getGreen() / 255.0F, outlineColor.getBlue() / 255.0F, outlineColor.getAlpha() / 255.0F);
        GL11.glLineWidth(2.0F);
        // The edges use the unit box inflated by 0.002 on each axis, past the fill's 0.001, so the
        // lines lie outside the filled faces.
        drawBoxEdges(BoundingBox.of(0, 0, 0, 1, 1, 1).inflate(0.002f, 0.002f, 0.002f));
        DepthState.setMask(true);
        GlHelper.restoreRender();

        // These states are set to fixed values, not to whatever they held before drawBox ran.
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_LINE_SMOOTH);
        GL11.glPopMatrix();
    }

    /**
     * The coordinates are floored, matching drawBox. At x = -0.3 this gives -1 in both.
     */
    @Override
    public BlockPos getBlockPos()
    {
        return BlockPos.of((int)Math.floor(getX()), (int)Math.floor(getY()), (int)Math.floor(getZ()));
    }

    public BoundingBoxRenderer(Friend friend, double[] values)
    {
        super(friend, values);
    }

    // Replaces the string table with a fresh one once it has been set
    static void clinitProxy()
    {
        if (getStrings() != null)
        {
            // Only a table that is already non-null is replaced; if none was ever set, it stays
            // null.
            setStrings(new String[2]);
        }
    }

    public static void setStrings(String[] newStrings)
    {
        strings = newStrings;
    }

    /**
     * Emits six GL_QUADS of four vertices each: bottom, top, then the min-Z, max-X, max-Z and
     * min-X sides. Colour and blend state come from the caller, as in drawBoxEdges.
     */
    public void drawFilledBox(BoundingBox box)
    {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMinZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMaxX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMaxX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMinZ());
        GL11.glVertex3d(box.getMinX(), box.getMinY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMaxZ());
        GL11.glVertex3d(box.getMinX(), box.getMaxY(), box.getMinZ());
        GL11.glEnd();
    }
}
